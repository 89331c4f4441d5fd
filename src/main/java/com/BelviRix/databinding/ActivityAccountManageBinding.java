/*
 * Gives typed access to the account manage layout: three LinearLayout rows and two TextViews under
 * a LinearLayout root. inflate creates the view tree and delegates to bind. bind returns the
 * holder only when all five children are found; otherwise it throws a NullPointerException with
 * the name of the first missing id.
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

public final class ActivityAccountManageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llLogout;

  @NonNull
  public final LinearLayout llNickName;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvPhone;

  /**
   * Reachable only through bind, so every field it stores is known to be non-null.
   */
  private ActivityAccountManageBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llLogout, @NonNull LinearLayout llNickName,
      @NonNull LinearLayout llPhone, @NonNull TextView tvNickName, @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.llLogout = llLogout;
    this.llNickName = llNickName;
    this.llPhone = llPhone;
    this.tvNickName = tvNickName;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountManageBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the three-argument overload never calls addView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root correct layout params. A true
    // attachToParent with a null parent would fail at addView.
    View root = inflater.inflate(R.layout.activity_account_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountManageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // The order of the lookups decides which id is reported when several are missing. For example,
    // if llPhone and tvPhone are both absent, only llPhone is named.
    missingId: {
      id = R.id.llLogout;
      LinearLayout llLogout = rootView.findViewById(id);
      if (llLogout == null) {
        break missingId;
      }

      id = R.id.llNickName;
      LinearLayout llNickName = rootView.findViewById(id);
      if (llNickName == null) {
        break missingId;
      }

      id = R.id.llPhone;
      LinearLayout llPhone = rootView.findViewById(id);
      if (llPhone == null) {
        break missingId;
      }

      id = R.id.tvNickName;
      TextView tvNickName = rootView.findViewById(id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout, or a ClassCastException is
      // thrown.
      return new ActivityAccountManageBinding((LinearLayout) rootView, llLogout, llNickName,
          llPhone, tvNickName, tvPhone);
    }
    // id still holds the lookup that broke out of the block, and it is turned into its resource
    // name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
