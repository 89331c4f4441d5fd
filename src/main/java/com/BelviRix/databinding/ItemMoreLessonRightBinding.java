/*
 * Wraps the item_more_lesson_right layout: one ImageView and four TextViews beneath a LinearLayout
 * root. Each inflate overload inflates the layout and passes the root to bind, which looks up the
 * five ids in order. bind builds the binding only when all five are found; otherwise it throws,
 * naming the first id that is absent.
 */
package com.BelviRix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.BelviRix.R;

public final class ItemMoreLessonRightBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView ivImg;

  public final TextView tvIntroduce;

  public final TextView tvPrice;

  public final TextView tvStudyCount;

  public final TextView tvTitle;

  /**
   * Private, so every instance comes from bind with all five views already checked for null.
   */
  private ItemMoreLessonRightBinding(LinearLayout rootView, ImageView ivImg, TextView tvIntroduce,
      TextView tvPrice, TextView tvStudyCount, TextView tvTitle) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.tvIntroduce = tvIntroduce;
    this.tvPrice = tvPrice;
    this.tvStudyCount = tvStudyCount;
    this.tvTitle = tvTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemMoreLessonRightBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  public static ItemMoreLessonRightBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating without attaching keeps the returned view equal to the layout root; when
    // attachToParent is true, addView attaches it and parent must not be null.
    View root = inflater.inflate(R.layout.item_more_lesson_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemMoreLessonRightBinding bind(View rootView) {
    // Each lookup records its id so the failure path can name the missing view.
    int id;
    // For example, if only tvStudyCount is missing, ivImg, tvIntroduce and tvPrice are found
    // first, then the break carries R.id.tvStudyCount to the throw.
    missingId: {
      id = R.id.ivImg;
      ImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.tvIntroduce;
      TextView tvIntroduce = rootView.findViewById(id);
      if (tvIntroduce == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvStudyCount;
      TextView tvStudyCount = rootView.findViewById(id);
      if (tvStudyCount == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new ItemMoreLessonRightBinding((LinearLayout) rootView, ivImg, tvIntroduce, tvPrice,
          tvStudyCount, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
