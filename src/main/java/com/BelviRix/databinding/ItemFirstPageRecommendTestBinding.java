/*
 * Gives typed access to the item_first_page_recommend_test layout: one ImageView and four
 * TextViews under a LinearLayout root. inflate creates the tree and hands it to bind. bind looks
 * up the five ids in order and stops at the first miss. The binding only keeps references; filling
 * in text and images is left to the caller.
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

public final class ItemFirstPageRecommendTestBinding implements ViewBinding {
  /**
   * The exact view passed to bind, kept as a LinearLayout and exposed by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTestNum;

  @NonNull
  public final TextView tvTitle;

  private ItemFirstPageRecommendTestBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivImg, @NonNull TextView tvDetail, @NonNull TextView tvPrice,
      @NonNull TextView tvTestNum, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.tvDetail = tvDetail;
    this.tvPrice = tvPrice;
    this.tvTestNum = tvTestNum;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFirstPageRecommendTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFirstPageRecommendTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater; parent supplies layout parameters, and
    // addView below attaches the root, failing if parent is null with attachToParent true.
    View root = inflater.inflate(R.layout.item_first_page_recommend_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFirstPageRecommendTestBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // id names the view being looked up at each step, so a break reports the first gap; with
    // tvPrice and tvTitle both missing, tvPrice is the one named.
    missingId: {
      id = R.id.ivImg;
      ImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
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

      // A LinearLayout root is required for this cast; otherwise ClassCastException is thrown
      // after all lookups succeed.
      return new ItemFirstPageRecommendTestBinding((LinearLayout) rootView, ivImg, tvDetail,
          tvPrice, tvTestNum, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
