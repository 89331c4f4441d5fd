/*
 * Binds the activity_bind_student layout to fifteen typed child views under a RelativeLayout root.
 * inflate creates the tree and hands its root to bind. bind resolves each child by id and builds
 * one holder of final references. Most ids are snake_case while the fields are camelCase, for
 * example bt_confirm becomes btConfirm; rlConfirm keeps the same spelling for both. A missing
 * child stops the lookups, and its resource name is put into the thrown exception.
 */
package com.BelviRix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.BelviRix.R;

public final class ActivityBindStudentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btConfirm;

  @NonNull
  public final EditText etStudyNo;

  @NonNull
  public final ImageView ivSelectIdentity;

  @NonNull
  public final ImageView ivSelectStudent;

  @NonNull
  public final LinearLayout llSchoolList;

  @NonNull
  public final LinearLayout llState;

  @NonNull
  public final RelativeLayout rlConfirm;

  @NonNull
  public final RelativeLayout rlSelectIdentity;

  @NonNull
  public final RecyclerView rvSchoolList;

  @NonNull
  public final TextView tvClassGrade;

  @NonNull
  public final TextView tvIdentity;

  /**
   * Despite its text-view style name, tvSchool is an EditText, matching the lookup in bind. Code
   * that reads it gets editable user input, and replacing it in the layout with a plain TextView
   * would throw ClassCastException in bind.
   */
  @NonNull
  public final EditText tvSchool;

  @NonNull
  public final TextView tvStudentName;

  /**
   * zwTvIdentity and zwTvStudent are distinct views from tvIdentity and tvStudentName; each pair
   * has its own id, so setting text on one does not touch the other.
   */
  @NonNull
  public final TextView zwTvIdentity;

  @NonNull
  public final TextView zwTvStudent;

  /**
   * The constructor is private; bind is the only way to obtain an instance, and it passes only
   * non-null views.
   */
  private ActivityBindStudentBinding(@NonNull RelativeLayout rootView, @NonNull Button btConfirm,
      @NonNull EditText etStudyNo, @NonNull ImageView ivSelectIdentity,
      @NonNull ImageView ivSelectStudent, @NonNull LinearLayout llSchoolList,
      @NonNull LinearLayout llState, @NonNull RelativeLayout rlConfirm,
      @NonNull RelativeLayout rlSelectIdentity, @NonNull RecyclerView rvSchoolList,
      @NonNull TextView tvClassGrade, @NonNull TextView tvIdentity, @NonNull EditText tvSchool,
      @NonNull TextView tvStudentName, @NonNull TextView zwTvIdentity,
      @NonNull TextView zwTvStudent) {
    this.rootView = rootView;
    this.btConfirm = btConfirm;
    this.etStudyNo = etStudyNo;
    this.ivSelectIdentity = ivSelectIdentity;
    this.ivSelectStudent = ivSelectStudent;
    this.llSchoolList = llSchoolList;
    this.llState = llState;
    this.rlConfirm = rlConfirm;
    this.rlSelectIdentity = rlSelectIdentity;
    this.rvSchoolList = rvSchoolList;
    this.tvClassGrade = tvClassGrade;
    this.tvIdentity = tvIdentity;
    this.tvSchool = tvSchool;
    this.tvStudentName = tvStudentName;
    this.zwTvIdentity = zwTvIdentity;
    this.zwTvStudent = zwTvStudent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindStudentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no parent layout params and no attachment; the returned root must be placed
    // by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindStudentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly. If attachToParent is true, the next lines add the root to
    // the parent, and in that case the parent must not be null, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_bind_student, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindStudentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run from bt_confirm to zw_tv_student. Each assigns id first, so a break leaves id
    // naming the missing view; with et_study_no and tv_school both absent, et_study_no is
    // reported.
    missingId: {
      id = R.id.bt_confirm;
      Button btConfirm = rootView.findViewById(id);
      if (btConfirm == null) {
        break missingId;
      }

      id = R.id.et_study_no;
      EditText etStudyNo = rootView.findViewById(id);
      if (etStudyNo == null) {
        break missingId;
      }

      id = R.id.iv_select_identity;
      ImageView ivSelectIdentity = rootView.findViewById(id);
      if (ivSelectIdentity == null) {
        break missingId;
      }

      id = R.id.iv_select_student;
      ImageView ivSelectStudent = rootView.findViewById(id);
      if (ivSelectStudent == null) {
        break missingId;
      }

      id = R.id.ll_school_list;
      LinearLayout llSchoolList = rootView.findViewById(id);
      if (llSchoolList == null) {
        break missingId;
      }

      id = R.id.ll_state;
      LinearLayout llState = rootView.findViewById(id);
      if (llState == null) {
        break missingId;
      }

      id = R.id.rlConfirm;
      RelativeLayout rlConfirm = rootView.findViewById(id);
      if (rlConfirm == null) {
        break missingId;
      }

      id = R.id.rl_select_identity;
      RelativeLayout rlSelectIdentity = rootView.findViewById(id);
      if (rlSelectIdentity == null) {
        break missingId;
      }

      id = R.id.rv_school_list;
      RecyclerView rvSchoolList = rootView.findViewById(id);
      if (rvSchoolList == null) {
        break missingId;
      }

      id = R.id.tv_class_grade;
      TextView tvClassGrade = rootView.findViewById(id);
      if (tvClassGrade == null) {
        break missingId;
      }

      id = R.id.tv_identity;
      TextView tvIdentity = rootView.findViewById(id);
      if (tvIdentity == null) {
        break missingId;
      }

      // The id tv_school is looked up as an EditText; the generic findViewById result is cast when
      // it is assigned.
      id = R.id.tv_school;
      EditText tvSchool = rootView.findViewById(id);
      if (tvSchool == null) {
        break missingId;
      }

      id = R.id.tv_student_name;
      TextView tvStudentName = rootView.findViewById(id);
      if (tvStudentName == null) {
        break missingId;
      }

      id = R.id.zw_tv_identity;
      TextView zwTvIdentity = rootView.findViewById(id);
      if (zwTvIdentity == null) {
        break missingId;
      }

      id = R.id.zw_tv_student;
      TextView zwTvStudent = rootView.findViewById(id);
      if (zwTvStudent == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; a layout whose top view changes type fails here
      // with ClassCastException.
      return new ActivityBindStudentBinding((RelativeLayout) rootView, btConfirm, etStudyNo,
          ivSelectIdentity, ivSelectStudent, llSchoolList, llState, rlConfirm, rlSelectIdentity,
          rvSchoolList, tvClassGrade, tvIdentity, tvSchool, tvStudentName, zwTvIdentity,
          zwTvStudent);
    }
    // Only a break reaches this point, and id still holds the one failed id, which getResourceName
    // turns into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
