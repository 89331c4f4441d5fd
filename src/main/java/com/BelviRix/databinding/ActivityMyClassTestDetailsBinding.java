/*
 * Wraps the views of the activity_my_class_test_details layout in final fields so callers reach
 * them without repeated lookups. Either inflate overload builds the view tree and hands it to
 * bind. bind can also be called on a tree inflated elsewhere. bind finds six required views by id
 * and passes them, with the root, to the private constructor. No field of a returned instance is
 * null, because a missing view ends binding with a NullPointerException that names it.
 */
package com.BelviRix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.BelviRix.R;

public final class ActivityMyClassTestDetailsBinding implements ViewBinding {
  /**
   * Top of the layout. bind casts the root it receives to LinearLayout, so a layout with a
   * different outermost element fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout itemOnclick;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView tvClassName;

  @NonNull
  public final TextView tvGradeName;

  @NonNull
  public final TextView tvHeadmaster;

  @NonNull
  public final TextView tvStudentNumber;

  private ActivityMyClassTestDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemOnclick, @NonNull RecyclerView recyclerview,
      @NonNull TextView tvClassName, @NonNull TextView tvGradeName, @NonNull TextView tvHeadmaster,
      @NonNull TextView tvStudentNumber) {
    this.rootView = rootView;
    this.itemOnclick = itemOnclick;
    this.recyclerview = recyclerview;
    this.tvClassName = tvClassName;
    this.tvGradeName = tvGradeName;
    this.tvHeadmaster = tvHeadmaster;
    this.tvStudentNumber = tvStudentNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyClassTestDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attach means the root gets no layout params from a parent and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyClassTestDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets a non-null parent supply layout params while the root
    // stays detached; attaching is done only by addView below, which needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_my_class_test_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyClassTestDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out of this block with id still holding that view's id, so only
    // the first missing view in this order is reported. For example, when recyclerview is absent
    // the checks stop there and tvClassName is never looked up.
    missingId: {
      id = R.id.item_onclick;
      LinearLayout itemOnclick = rootView.findViewById(id);
      if (itemOnclick == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.tvClassName;
      TextView tvClassName = rootView.findViewById(id);
      if (tvClassName == null) {
        break missingId;
      }

      id = R.id.tvGradeName;
      TextView tvGradeName = rootView.findViewById(id);
      if (tvGradeName == null) {
        break missingId;
      }

      id = R.id.tvHeadmaster;
      TextView tvHeadmaster = rootView.findViewById(id);
      if (tvHeadmaster == null) {
        break missingId;
      }

      id = R.id.tvStudentNumber;
      TextView tvStudentNumber = rootView.findViewById(id);
      if (tvStudentNumber == null) {
        break missingId;
      }

      return new ActivityMyClassTestDetailsBinding((LinearLayout) rootView, itemOnclick,
          recyclerview, tvClassName, tvGradeName, tvHeadmaster, tvStudentNumber);
    }
    // getResourceName gives the package:type/entry form, so a layout lacking tvHeadmaster yields a
    // message ending in id/tvHeadmaster.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
