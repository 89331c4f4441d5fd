/*
 * Binds the class details layout, whose LinearLayout root holds a clickable-looking row, a
 * RecyclerView and four TextViews for class, grade, headmaster and student count. The inflate
 * methods build the tree from R.layout.activity_my_class_details and pass the root to bind. bind
 * finds all six views in a fixed order and constructs the binding only if every one exists.
 * Otherwise it throws an exception naming the first missing ID.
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

public final class ActivityMyClassDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A LinearLayout found by the ID item_onclick; the binding only exposes it and attaches no
   * listener of its own.
   */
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

  private ActivityMyClassDetailsBinding(@NonNull LinearLayout rootView,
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
  public static ActivityMyClassDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is given to the inflater only so the root gets matching layout parameters; attaching is
   * done afterwards by addView, so parent must be non-null when attachToParent is true.
   */
  @NonNull
  public static ActivityMyClassDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_my_class_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order is item_onclick, recyclerview, tvClassName, tvGradeName, tvHeadmaster,
   * tvStudentNumber. A tree lacking both tvGradeName and tvHeadmaster therefore reports
   * tvGradeName, and never both.
   */
  @NonNull
  public static ActivityMyClassDetailsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.item_onclick;
      // findViewById searches the whole tree under rootView, and the assignment casts the result
      // to LinearLayout, so this ID must belong to one.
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

      // Reached once all six views are found; the root must itself be a LinearLayout or this cast
      // throws ClassCastException.
      return new ActivityMyClassDetailsBinding((LinearLayout) rootView, itemOnclick, recyclerview,
          tvClassName, tvGradeName, tvHeadmaster, tvStudentNumber);
    }
    // Converts the ID of the failed lookup into its resource name, so the message points at the
    // view in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
