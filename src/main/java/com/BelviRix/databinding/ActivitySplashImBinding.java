/*
 * Binds the activity_splash_im layout, whose only bound view is its RelativeLayout root. bind
 * performs no id lookups: it checks for null, then uses the root both as the root and as
 * flashView.
 */
package com.BelviRix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.BelviRix.R;

public final class ActivitySplashImBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the same object as rootView, since bind passes the root for both arguments.
   */
  @NonNull
  public final RelativeLayout flashView;

  private ActivitySplashImBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout flashView) {
    this.rootView = rootView;
    this.flashView = flashView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashImBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashImBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_splash_im, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashImBinding bind(@NonNull View rootView) {
    // With no child lookups there is no missing-id path, so a null root is the only case this
    // method reports through NullPointerException; a root that is not a RelativeLayout fails at
    // the cast instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root layout itself is the flashView.
    RelativeLayout flashView = (RelativeLayout) rootView;

    // Both constructor arguments are the same view, so getRoot() and flashView return the
    // identical object.
    return new ActivitySplashImBinding((RelativeLayout) rootView, flashView);
  }
}
