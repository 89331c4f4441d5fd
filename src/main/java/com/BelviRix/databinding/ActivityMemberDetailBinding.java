/*
 * Holds typed references to the views of the member detail layout, whose root is a LinearLayout.
 * The inflate methods build the tree from R.layout.activity_member_detail and hand its root to
 * bind. bind looks up each required child by ID and passes them all to the private constructor.
 * Every field is final and set once, so a binding always reflects the tree it was built from. To
 * expose a further view, add a field, a constructor parameter and a lookup step in bind together.
 */
package com.BelviRix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.BelviRix.R;

public final class ActivityMemberDetailBinding implements ViewBinding {
  /**
   * The tree's root, returned by getRoot; bind casts the View it receives to LinearLayout, so the
   * layout's top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnUnbind;

  @NonNull
  public final CheckBox cbOther;

  @NonNull
  public final CheckBox cbStudent;

  @NonNull
  public final ImageView ivPickHead;

  @NonNull
  public final LinearLayout llClass;

  @NonNull
  public final LinearLayout llGrade;

  @NonNull
  public final LinearLayout llIdentity;

  @NonNull
  public final LinearLayout llOtherView;

  @NonNull
  public final LinearLayout llSex;

  @NonNull
  public final LinearLayout llStudentView;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvClass;

  @NonNull
  public final TextView tvGrade;

  @NonNull
  public final TextView tvIdentity;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvSchool;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvStudentName;

  @NonNull
  public final TextView tvStudentNum;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * is non-null; it only stores references and does no lookup of its own.
   */
  private ActivityMemberDetailBinding(@NonNull LinearLayout rootView, @NonNull Button btnUnbind,
      @NonNull CheckBox cbOther, @NonNull CheckBox cbStudent, @NonNull ImageView ivPickHead,
      @NonNull LinearLayout llClass, @NonNull LinearLayout llGrade, @NonNull LinearLayout llIdentity,
      @NonNull LinearLayout llOtherView, @NonNull LinearLayout llSex,
      @NonNull LinearLayout llStudentView, @NonNull TextView tvAge, @NonNull TextView tvClass,
      @NonNull TextView tvGrade, @NonNull TextView tvIdentity, @NonNull TextView tvName,
      @NonNull TextView tvPhone, @NonNull TextView tvSchool, @NonNull TextView tvSex,
      @NonNull TextView tvStudentName, @NonNull TextView tvStudentNum) {
    this.rootView = rootView;
    this.btnUnbind = btnUnbind;
    this.cbOther = cbOther;
    this.cbStudent = cbStudent;
    this.ivPickHead = ivPickHead;
    this.llClass = llClass;
    this.llGrade = llGrade;
    this.llIdentity = llIdentity;
    this.llOtherView = llOtherView;
    this.llSex = llSex;
    this.llStudentView = llStudentView;
    this.tvAge = tvAge;
    this.tvClass = tvClass;
    this.tvGrade = tvGrade;
    this.tvIdentity = tvIdentity;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvSchool = tvSchool;
    this.tvSex = tvSex;
    this.tvStudentName = tvStudentName;
    this.tvStudentNum = tvStudentNum;
  }

  /**
   * Returns the same LinearLayout that was passed to bind, meeting the ViewBinding contract with a
   * narrower return type.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate with no parent and no attach; with no parent the inflater has no
   * container to derive the root's layout parameters from.
   */
  @NonNull
  public static ActivityMemberDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it. Attaching is done by addView when attachToParent is true, so
   * parent must be non-null in that case.
   */
  @NonNull
  public static ActivityMemberDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout parameters for this
    // container without adding the root yet.
    View root = inflater.inflate(R.layout.activity_member_detail, parent, false);
    // Attaching here rather than in the inflater keeps root pointing at the layout's own top view;
    // an inflater that attaches returns parent instead.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a layout missing a view throws only after its root has
    // already been added to parent.
    return bind(root);
  }

  /**
   * Looks up views in a fixed order: btnUnbind, the two check boxes, the image, the six
   * LinearLayouts, then the ten TextViews. The first null breaks out of the block, so only the
   * earliest missing ID is reported. For example, a tree lacking both tvAge and tvName names
   * tvAge.
   */
  @NonNull
  public static ActivityMemberDetailBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Leaving this block by break skips the return, so control reaches the throw below with id
    // still holding the lookup that failed.
    missingId: {
      id = R.id.btnUnbind;
      // findViewById searches rootView and its descendants, and assigning the result to Button
      // relies on the layout giving this ID a Button; a view of another type fails the implicit
      // cast.
      Button btnUnbind = rootView.findViewById(id);
      if (btnUnbind == null) {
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

      id = R.id.llGrade;
      LinearLayout llGrade = rootView.findViewById(id);
      if (llGrade == null) {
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

      id = R.id.tvAge;
      TextView tvAge = rootView.findViewById(id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tvClass;
      TextView tvClass = rootView.findViewById(id);
      if (tvClass == null) {
        break missingId;
      }

      id = R.id.tvGrade;
      TextView tvGrade = rootView.findViewById(id);
      if (tvGrade == null) {
        break missingId;
      }

      id = R.id.tvIdentity;
      TextView tvIdentity = rootView.findViewById(id);
      if (tvIdentity == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvSchool;
      TextView tvSchool = rootView.findViewById(id);
      if (tvSchool == null) {
        break missingId;
      }

      id = R.id.tvSex;
      TextView tvSex = rootView.findViewById(id);
      if (tvSex == null) {
        break missingId;
      }

      id = R.id.tvStudentName;
      TextView tvStudentName = rootView.findViewById(id);
      if (tvStudentName == null) {
        break missingId;
      }

      id = R.id.tvStudentNum;
      TextView tvStudentNum = rootView.findViewById(id);
      if (tvStudentNum == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded; the cast requires the root itself to be a
      // LinearLayout and throws ClassCastException otherwise.
      return new ActivityMemberDetailBinding((LinearLayout) rootView, btnUnbind, cbOther,
          cbStudent, ivPickHead, llClass, llGrade, llIdentity, llOtherView, llSex, llStudentView,
          tvAge, tvClass, tvGrade, tvIdentity, tvName, tvPhone, tvSchool, tvSex, tvStudentName,
          tvStudentNum);
    }
    // Turns the numeric ID into its full resource name, so the message identifies the view by name
    // rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means callers always get either a complete binding or an
    // exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
