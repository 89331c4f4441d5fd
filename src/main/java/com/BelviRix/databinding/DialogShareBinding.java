/*
 * Binds the dialog_share layout, whose LinearLayout root holds two nested LinearLayouts, llWechat
 * and llWechatMoment, and a TextView tvCancel. Inflation goes through bind, which finds the three
 * views by id in that order. bind throws on the first one missing, so a created holder has all
 * fields set.
 */
package com.BelviRix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.BelviRix.R;

public final class DialogShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as LinearLayout, so if a view of another class has this id in the layout, the assignment
   * in bind fails with ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final LinearLayout llWechat;

  @NonNull
  public final LinearLayout llWechatMoment;

  @NonNull
  public final TextView tvCancel;

  private DialogShareBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llWechat,
      @NonNull LinearLayout llWechatMoment, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.llWechat = llWechat;
    this.llWechatMoment = llWechatMoment;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is inflated without container layout params and left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // When llWechatMoment is the first missing view, llWechat has already been found and the
    // message names llWechatMoment.
    missingId: {
      id = R.id.llWechat;
      LinearLayout llWechat = rootView.findViewById(id);
      if (llWechat == null) {
        break missingId;
      }

      id = R.id.llWechatMoment;
      LinearLayout llWechatMoment = rootView.findViewById(id);
      if (llWechatMoment == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      // Cast only after all three views are found.
      return new DialogShareBinding((LinearLayout) rootView, llWechat, llWechatMoment, tvCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
