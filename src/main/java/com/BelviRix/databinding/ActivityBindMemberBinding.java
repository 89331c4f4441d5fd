/*
 * Binds the activity_bind_member layout to twenty typed child views under a LinearLayout root: one
 * button, two check boxes, six edit texts, one image, five linear layouts, one recycler view and
 * four text views. inflate creates the tree and passes its root to bind. bind looks up each child
 * by id in declaration order and, once all are found, builds one holder of final references. The
 * first lookup that returns null ends the search, and the exception reports that id's resource
 * name. The binding only hands out views; reading input, toggling sections and filling the list
 * are left to the code that uses it.
 */
package com.BelviRix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.BelviRix.R;

public final class ActivityBindMemberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCommit;

  /**
   * cbOther and cbStudent are independent CheckBox views; nothing here links them, so any
   * exclusivity between the two must be kept by the caller.
   */
  @NonNull
  public final CheckBox cbOther;

  @NonNull
  public final CheckBox cbStudent;

  /**
   * The six EditText fields expose raw user input; the binding applies no input type, length or
   * format checks of its own.
   */
  @NonNull
  public final EditText etAge;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etSchool;

  @NonNull
  public final EditText etStudentName;

  @NonNull
  public final EditText etStudentNum;

  @NonNull
  public final ImageView ivPickHead;

  @NonNull
  public final LinearLayout llClass;

  @NonNull
  public final LinearLayout llIdentity;

  /**
   * llOtherView and llStudentView are bound even while hidden, because findViewById ignores
   * visibility; a GONE section still resolves and does not trigger the missing-view exception.
   */
  @NonNull
  public final LinearLayout llOtherView;

  @NonNull
  public final LinearLayout llSex;

  @NonNull
  public final LinearLayout llStudentView;

  /**
   * The RecyclerView is only handed over. It shows no items until the caller sets a layout manager
   * and an adapter on it.
   */
  @NonNull
  public final RecyclerView rvSchool;

  @NonNull
  public final TextView tvClass;

  @NonNull
  public final TextView tvIdentity;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final TextView tvSex;

  /**
   * The constructor is private, so instances come only from bind. Every field is assigned once
   * here and is final, so a binding always points at the views found at bind time.
   */
  private ActivityBindMemberBinding(@NonNull LinearLayout rootView, @NonNull Button btnCommit,
      @NonNull CheckBox cbOther, @NonNull CheckBox cbStudent, @NonNull EditText etAge,
      @NonNull EditText etName, @NonNull EditText etPhone, @NonNull EditText etSchool,
      @NonNull EditText etStudentName, @NonNull EditText etStudentNum, @NonNull ImageView ivPickHead,
      @NonNull LinearLayout llClass, @NonNull LinearLayout llIdentity,
      @NonNull LinearLayout llOtherView, @NonNull LinearLayout llSex,
      @NonNull LinearLayout llStudentView, @NonNull RecyclerView rvSchool, @NonNull TextView tvClass,
      @NonNull TextView tvIdentity, @NonNull TextView tvNotice, @NonNull TextView tvSex) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.cbOther = cbOther;
    this.cbStudent = cbStudent;
    this.etAge = etAge;
    this.etName = etName;
    this.etPhone = etPhone;
    this.etSchool = etSchool;
    this.etStudentName = etStudentName;
    this.etStudentNum = etStudentNum;
    this.ivPickHead = ivPickHead;
    this.llClass = llClass;
    this.llIdentity = llIdentity;
    this.llOtherView = llOtherView;
    this.llSex = llSex;
    this.llStudentView = llStudentView;
    this.rvSchool = rvSchool;
    this.tvClass = tvClass;
    this.tvIdentity = tvIdentity;
    this.tvNotice = tvNotice;
    this.tvSex = tvSex;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the root detached and without parent layout params; the
    // caller must attach it, for example as the activity's content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is never passed to the inflater; it is honoured by the addView below so that
    // bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.activity_bind_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindMemberBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Twenty lookups run in field order from btnCommit to tvSex. Each one searches the whole
    // subtree from the root, so ids must be unique in the layout for the intended views to be
    // picked.
    missingId: {
      id = R.id.btnCommit;
      Button btnCommit = rootView.findViewById(id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.cbOther;
      CheckBox cbOther = rootView.findViewById(id);
      if (cbOther == null) {
        break missingId;
      }

      id = R.id.cbStudent;
      CheckBox cbStudent = rootView.findViewById(id);
      if (cbStudent == null) {
        break missingId;
      }

      id = R.id.etAge;
      EditText etAge = rootView.findViewById(id);
      if (etAge == null) {
        break missingId;
      }

      id = R.id.etName;
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.etPhone;
      EditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.etSchool;
      EditText etSchool = rootView.findViewById(id);
      if (etSchool == null) {
        break missingId;
      }

      id = R.id.etStudentName;
      EditText etStudentName = rootView.findViewById(id);
      if (etStudentName == null) {
        break missingId;
      }

      id = R.id.etStudentNum;
      EditText etStudentNum = rootView.findViewById(id);
      if (etStudentNum == null) {
        break missingId;
      }

      id = R.id.ivPickHead;
      ImageView ivPickHead = rootView.findViewById(id);
      if (ivPickHead == null) {
        break missingId;
      }

      id = R.id.llClass;
      LinearLayout llClass = rootView.findViewById(id);
      if (llClass == null) {
        break missingId;
      }

      id = R.id.llIdentity;
      LinearLayout llIdentity = rootView.findViewById(id);
      if (llIdentity == null) {
        break missingId;
      }

      id = R.id.llOtherView;
      LinearLayout llOtherView = rootView.findViewById(id);
      if (llOtherView == null) {
        break missingId;
      }

      id = R.id.llSex;
      LinearLayout llSex = rootView.findViewById(id);
      if (llSex == null) {
        break missingId;
      }

      id = R.id.llStudentView;
      LinearLayout llStudentView = rootView.findViewById(id);
      if (llStudentView == null) {
        break missingId;
      }

      id = R.id.rvSchool;
      RecyclerView rvSchool = rootView.findViewById(id);
      if (rvSchool == null) {
        break missingId;
      }

      id = R.id.tvClass;
      TextView tvClass = rootView.findViewById(id);
      if (tvClass == null) {
        break missingId;
      }

      id = R.id.tvIdentity;
      TextView tvIdentity = rootView.findViewById(id);
      if (tvIdentity == null) {
        break missingId;
      }

      id = R.id.tvNotice;
      TextView tvNotice = rootView.findViewById(id);
      if (tvNotice == null) {
        break missingId;
      }

      id = R.id.tvSex;
      TextView tvSex = rootView.findViewById(id);
      if (tvSex == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root throws
      // ClassCastException even after all twenty children were found.
      return new ActivityBindMemberBinding((LinearLayout) rootView, btnCommit, cbOther, cbStudent,
          etAge, etName, etPhone, etSchool, etStudentName, etStudentNum, ivPickHead, llClass,
          llIdentity, llOtherView, llSex, llStudentView, rvSchool, tvClass, tvIdentity, tvNotice,
          tvSex);
    }
    // id still holds the id that failed, for example etPhone if every view before it was found;
    // getResourceName makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
