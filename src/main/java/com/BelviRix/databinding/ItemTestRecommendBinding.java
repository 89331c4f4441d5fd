/*
 * Gives typed access to the item_test_recommend layout: an image, a RelativeLayout container and
 * three text views for count, price and title. inflate creates the view tree and passes its root
 * to bind, which resolves each child by id once and hands all of them to the private constructor.
 * Bind a root from elsewhere with bind; the result holds the same view objects as that root's
 * tree.
 */
package com.BelviRix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.BelviRix.R;

public final class ItemTestRecommendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final RelativeLayout rlRecommend;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRecommendTitle;

  private ItemTestRecommendBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivImg,
      @NonNull RelativeLayout rlRecommend, @NonNull TextView tvCount, @NonNull TextView tvPrice,
      @NonNull TextView tvRecommendTitle) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.rlRecommend = rlRecommend;
    this.tvCount = tvCount;
    this.tvPrice = tvPrice;
    this.tvRecommendTitle = tvRecommendTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTestRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout parameters and is not attached, so the caller must
    // place getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTestRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, and attaching is left to addView below, which is reached only
    // when attachToParent is true and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_test_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTestRecommendBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    // Lookups run in the order ivImg, rlRecommend, tvCount, tvPrice, tvRecommendTitle; for
    // example, with rlRecommend and tvPrice both absent, the block stops at rlRecommend and that
    // is the id reported.
    missingId: {
      id = R.id.ivImg;
      ImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.rlRecommend;
      RelativeLayout rlRecommend = rootView.findViewById(id);
      if (rlRecommend == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvRecommendTitle;
      TextView tvRecommendTitle = rootView.findViewById(id);
      if (tvRecommendTitle == null) {
        break missingId;
      }

      // Every child was checked to be non-null above, and the root is cast to LinearLayout, which
      // throws ClassCastException if the layout's root is a different type.
      return new ItemTestRecommendBinding((LinearLayout) rootView, ivImg, rlRecommend, tvCount,
          tvPrice, tvRecommendTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
