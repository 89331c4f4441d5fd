/*
 * Binds the consultation feedback layout. inflate produces the view tree, and bind finds eight
 * required views (three images and five texts) under a LinearLayout root and returns them in one
 * holder. The fields never change after construction, so the holder stays tied to the tree passed
 * to bind, and callers fill the views themselves.
 */
package com.BelviRix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.BelviRix.R;

public final class LayoutConsultFeedbackBinding implements ViewBinding {
  /**
   * Holds exactly the view bind was given; getRoot returns it so callers can add or show the whole
   * layout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFeedbackHead;

  @NonNull
  public final ImageView ivTeacherHead;

  @NonNull
  public final ImageView ivToTest;

  @NonNull
  public final TextView tvConsultNum;

  @NonNull
  public final TextView tvFeedback;

  @NonNull
  public final TextView tvFeedbackName;

  @NonNull
  public final TextView tvTeacherName;

  @NonNull
  public final TextView tvTeacherTitle;

  /**
   * Only bind calls this, and only once all eight lookups have found a view.
   */
  private LayoutConsultFeedbackBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivFeedbackHead, @NonNull ImageView ivTeacherHead,
      @NonNull ImageView ivToTest, @NonNull TextView tvConsultNum, @NonNull TextView tvFeedback,
      @NonNull TextView tvFeedbackName, @NonNull TextView tvTeacherName,
      @NonNull TextView tvTeacherTitle) {
    this.rootView = rootView;
    this.ivFeedbackHead = ivFeedbackHead;
    this.ivTeacherHead = ivTeacherHead;
    this.ivToTest = ivToTest;
    this.tvConsultNum = tvConsultNum;
    this.tvFeedback = tvFeedback;
    this.tvFeedbackName = tvFeedbackName;
    this.tvTeacherName = tvTeacherName;
    this.tvTeacherTitle = tvTeacherTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutConsultFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the view unattached, and with no parent the root's layout_ attributes are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutConsultFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout's root; passing true
    // would return parent and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.layout_consult_feedback, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutConsultFeedbackBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this block to the error path; only the return inside skips
    // it.
    missingId: {
      // Lookups run in the order shown and stop at the first miss: if ivFeedbackHead and
      // ivTeacherHead are found but ivToTest is not, id holds ivToTest when the block is left, and
      // the five text views are never looked up.
      id = R.id.ivFeedbackHead;
      ImageView ivFeedbackHead = rootView.findViewById(id);
      if (ivFeedbackHead == null) {
        break missingId;
      }

      id = R.id.ivTeacherHead;
      ImageView ivTeacherHead = rootView.findViewById(id);
      if (ivTeacherHead == null) {
        break missingId;
      }

      id = R.id.ivToTest;
      ImageView ivToTest = rootView.findViewById(id);
      if (ivToTest == null) {
        break missingId;
      }

      id = R.id.tvConsultNum;
      TextView tvConsultNum = rootView.findViewById(id);
      if (tvConsultNum == null) {
        break missingId;
      }

      id = R.id.tvFeedback;
      TextView tvFeedback = rootView.findViewById(id);
      if (tvFeedback == null) {
        break missingId;
      }

      id = R.id.tvFeedbackName;
      TextView tvFeedbackName = rootView.findViewById(id);
      if (tvFeedbackName == null) {
        break missingId;
      }

      id = R.id.tvTeacherName;
      TextView tvTeacherName = rootView.findViewById(id);
      if (tvTeacherName == null) {
        break missingId;
      }

      id = R.id.tvTeacherTitle;
      TextView tvTeacherTitle = rootView.findViewById(id);
      if (tvTeacherTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root view is not a LinearLayout.
      return new LayoutConsultFeedbackBinding((LinearLayout) rootView, ivFeedbackHead, ivTeacherHead,
          ivToTest, tvConsultNum, tvFeedback, tvFeedbackName, tvTeacherName, tvTeacherTitle);
    }
    // The id left by the failed lookup is turned into its resource name, so the message says which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
