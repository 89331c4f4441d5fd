/*
 * Wraps the item_more_test_right layout: an ImageView and four TextViews under a LinearLayout
 * root. Both inflate overloads end in bind, which finds the five ids in a fixed order. It returns
 * a binding with every field set, or throws an exception naming the first id it could not find.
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

public final class ItemMoreTestRightBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView ivTest;

  public final TextView tvDetail;

  public final TextView tvPrice;

  public final TextView tvTestNum;

  public final TextView tvTitle;

  /**
   * Private, so bind is the only source of instances and every field it passes has been checked
   * for null.
   */
  private ItemMoreTestRightBinding(LinearLayout rootView, ImageView ivTest, TextView tvDetail,
      TextView tvPrice, TextView tvTestNum, TextView tvTitle) {
    this.rootView = rootView;
    this.ivTest = ivTest;
    this.tvDetail = tvDetail;
    this.tvPrice = tvPrice;
    this.tvTestNum = tvTestNum;
    this.tvTitle = tvTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemMoreTestRightBinding inflate(LayoutInflater inflater) {
    // A null parent leaves the inflated root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  public static ItemMoreTestRightBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater returns the layout root because it never attaches; addView attaches afterwards
    // on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_more_test_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemMoreTestRightBinding bind(View rootView) {
    // Each lookup records its id so the failure path can name the missing view.
    int id;
    // For example, if tvTestNum is missing, ivTest, tvDetail and tvPrice are found first, and the
    // break reaches the throw with id set to R.id.tvTestNum.
    missingId: {
      id = R.id.ivTest;
      ImageView ivTest = rootView.findViewById(id);
      if (ivTest == null) {
        break missingId;
      }

      id = R.id.tvDetail;
      TextView tvDetail = rootView.findViewById(id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvTestNum;
      TextView tvTestNum = rootView.findViewById(id);
      if (tvTestNum == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout root is a LinearLayout.
      return new ItemMoreTestRightBinding((LinearLayout) rootView, ivTest, tvDetail, tvPrice,
          tvTestNum, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
