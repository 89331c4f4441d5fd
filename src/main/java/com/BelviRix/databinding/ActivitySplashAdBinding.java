/*
 * Binds the activity_splash_ad layout, whose root is a RelativeLayout, to an ImageView, a
 * LinearLayout and a TextView. The inflate overloads create the root and pass it to bind. bind
 * resolves the three children in order and throws, naming the first one that is absent. getRoot
 * hands back the RelativeLayout.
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

public final class ActivitySplashAdBinding implements ViewBinding {
  /**
   * Unlike the LinearLayout-rooted bindings, the root type here is RelativeLayout, and getRoot
   * returns it with that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAd;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final TextView tvTime;

  private ActivitySplashAdBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAd,
      @NonNull LinearLayout llTime, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivAd = ivAd;
    this.llTime = llTime;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params; passing false keeps the returned view equal
    // to the inflated root.
    View root = inflater.inflate(R.layout.activity_splash_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashAdBinding bind(@NonNull View rootView) {
    // Look up each required view; on the first missing one, leave the block with its id.
    int id;
    missingId: {
      id = R.id.ivAd;
      ImageView ivAd = rootView.findViewById(id);
      if (ivAd == null) {
        break missingId;
      }

      id = R.id.llTime;
      LinearLayout llTime = rootView.findViewById(id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast matches the declared root type, so activity_splash_ad must have a RelativeLayout
      // at its top or this throws ClassCastException.
      return new ActivitySplashAdBinding((RelativeLayout) rootView, ivAd, llTime, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
