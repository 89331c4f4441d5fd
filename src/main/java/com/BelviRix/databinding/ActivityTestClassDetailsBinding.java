/*
 * Provides typed access to the activity_test_class_details layout: a LinearLayout root with a
 * nested LinearLayout, a RecyclerView and three TextViews. inflate loads the layout and forwards
 * its root to bind. bind finds the five children by id in a fixed order and throws
 * NullPointerException naming the first one not found. A successful bind yields an object of
 * final, non-null references.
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

public final class ActivityTestClassDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field name differs from the layout id: bind looks this view up with R.id.item_onclick.
   */
  @NonNull
  public final LinearLayout itemOnclick;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView tvGradeName;

  @NonNull
  public final TextView tvStudentNumber;

  @NonNull
  public final TextView tvTeacherName;

  /**
   * No validation here; bind guarantees that each argument was found.
   */
  private ActivityTestClassDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemOnclick, @NonNull RecyclerView recyclerview,
      @NonNull TextView tvGradeName, @NonNull TextView tvStudentNumber,
      @NonNull TextView tvTeacherName) {
    this.rootView = rootView;
    this.itemOnclick = itemOnclick;
    this.recyclerview = recyclerview;
    this.tvGradeName = tvGradeName;
    this.tvStudentNumber = tvStudentNumber;
    this.tvTeacherName = tvTeacherName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestClassDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestClassDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root, not parent, is returned; parent still shapes
    // its layout params.
    View root = inflater.inflate(R.layout.activity_test_class_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestClassDetailsBinding bind(@NonNull View rootView) {
    // Look up each required view; on the first missing one, leave the block with its id.
    int id;
    missingId: {
      id = R.id.item_onclick;
      LinearLayout itemOnclick = rootView.findViewById(id);
      if (itemOnclick == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      // This class only finds the RecyclerView; it sets no adapter or layout manager on it, so
      // callers must configure it.
      RecyclerView recyclerview = rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.tvGradeName;
      TextView tvGradeName = rootView.findViewById(id);
      if (tvGradeName == null) {
        break missingId;
      }

      id = R.id.tvStudentNumber;
      TextView tvStudentNumber = rootView.findViewById(id);
      if (tvStudentNumber == null) {
        break missingId;
      }

      id = R.id.tvTeacherName;
      TextView tvTeacherName = rootView.findViewById(id);
      if (tvTeacherName == null) {
        break missingId;
      }

      // Five successful lookups lead here; the root must be a LinearLayout for the cast to
      // succeed.
      return new ActivityTestClassDetailsBinding((LinearLayout) rootView, itemOnclick, recyclerview,
          tvGradeName, tvStudentNumber, tvTeacherName);
    }
    // For example, if recyclerview is missing, id equals R.id.recyclerview when the block is left,
    // and the message ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
