/*
 * Gives typed access to an ImageView and a TextView in the layout_login_wechat layout, under a
 * LinearLayout root. inflate builds the view tree and passes it to bind. bind resolves ivWechat
 * and then tvWechat, and builds the binding only if both exist. Otherwise it throws a
 * NullPointerException naming the first missing resource.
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

public final class LayoutLoginWechatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivWechat;

  @NonNull
  public final TextView tvWechat;

  /**
   * Private; bind is the only caller, after both lookups have succeeded.
   */
  private LayoutLoginWechatBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivWechat,
      @NonNull TextView tvWechat) {
    this.rootView = rootView;
    this.ivWechat = ivWechat;
    this.tvWechat = tvWechat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoginWechatBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the full overload with no parent and attaching off, giving a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoginWechatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater, which keeps the root from being added twice.
    View root = inflater.inflate(R.layout.layout_login_wechat, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoginWechatBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      id = R.id.ivWechat;
      ImageView ivWechat = rootView.findViewById(id);
      if (ivWechat == null) {
        break missingId;
      }

      id = R.id.tvWechat;
      TextView tvWechat = rootView.findViewById(id);
      if (tvWechat == null) {
        break missingId;
      }

      // Requires a LinearLayout root; other root types throw ClassCastException.
      return new LayoutLoginWechatBinding((LinearLayout) rootView, ivWechat, tvWechat);
    }
    // If both views are absent, the message names ivWechat, because it is looked up first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
