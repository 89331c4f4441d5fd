/*
 * Gives typed access to the thirteen child views of the activity_info_center layout, whose root
 * must be a LinearLayout. Data flows one way: an inflate call builds the view tree, bind walks the
 * ids and collects each child, and the private constructor stores them in final fields. Any absent
 * id aborts bind with a NullPointerException naming that id, so no partial instance is ever built.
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

public final class ActivityInfoCenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * ivHead and the other fields are final and public, so code reads them directly, and they cannot
   * be swapped for other views after binding.
   */
  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final LinearLayout llActivityInfo;

  @NonNull
  public final LinearLayout llSystemInfo;

  @NonNull
  public final RelativeLayout rlActivityInfo;

  @NonNull
  public final RelativeLayout rlInfo;

  @NonNull
  public final RelativeLayout rlSystemInfo;

  @NonNull
  public final TextView tvActivityInfo;

  @NonNull
  public final TextView tvActivityTime;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSystemInfo;

  @NonNull
  public final TextView tvSystemTime;

  @NonNull
  public final TextView tvTime;

  /**
   * Receives views that bind has already checked for null; the constructor does no checks itself.
   */
  private ActivityInfoCenterBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivHead,
      @NonNull LinearLayout llActivityInfo, @NonNull LinearLayout llSystemInfo,
      @NonNull RelativeLayout rlActivityInfo, @NonNull RelativeLayout rlInfo,
      @NonNull RelativeLayout rlSystemInfo, @NonNull TextView tvActivityInfo,
      @NonNull TextView tvActivityTime, @NonNull TextView tvInfo, @NonNull TextView tvName,
      @NonNull TextView tvSystemInfo, @NonNull TextView tvSystemTime, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.llActivityInfo = llActivityInfo;
    this.llSystemInfo = llSystemInfo;
    this.rlActivityInfo = rlActivityInfo;
    this.rlInfo = rlInfo;
    this.rlSystemInfo = rlSystemInfo;
    this.tvActivityInfo = tvActivityInfo;
    this.tvActivityTime = tvActivityTime;
    this.tvInfo = tvInfo;
    this.tvName = tvName;
    this.tvSystemInfo = tvSystemInfo;
    this.tvSystemTime = tvSystemTime;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInfoCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent supplies layout params, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInfoCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while keeping attachToRoot false lets the root take layout params suited
    // to that parent, yet inflate still returns the root itself for bind.
    View root = inflater.inflate(R.layout.activity_info_center, parent, false);
    if (attachToParent) {
      // This runs before bind, so the view is already in the parent even if bind then throws on a
      // missing id.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInfoCenterBinding bind(@NonNull View rootView) {
    int id;
    // Any lookup that returns null leaves this labeled block by break. Because success returns
    // from inside the block, the code after it runs only in the failure case.
    missingId: {
      // findViewById searches rootView and its descendants, so a matching id on the root itself
      // would also count.
      id = R.id.ivHead;
      ImageView ivHead = (ImageView) rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.llActivityInfo;
      LinearLayout llActivityInfo = (LinearLayout) rootView.findViewById(id);
      if (llActivityInfo == null) {
        break missingId;
      }

      id = R.id.llSystemInfo;
      LinearLayout llSystemInfo = (LinearLayout) rootView.findViewById(id);
      if (llSystemInfo == null) {
        break missingId;
      }

      id = R.id.rlActivityInfo;
      RelativeLayout rlActivityInfo = (RelativeLayout) rootView.findViewById(id);
      if (rlActivityInfo == null) {
        break missingId;
      }

      id = R.id.rlInfo;
      RelativeLayout rlInfo = (RelativeLayout) rootView.findViewById(id);
      if (rlInfo == null) {
        break missingId;
      }

      id = R.id.rlSystemInfo;
      RelativeLayout rlSystemInfo = (RelativeLayout) rootView.findViewById(id);
      if (rlSystemInfo == null) {
        break missingId;
      }

      id = R.id.tvActivityInfo;
      TextView tvActivityInfo = (TextView) rootView.findViewById(id);
      if (tvActivityInfo == null) {
        break missingId;
      }

      id = R.id.tvActivityTime;
      TextView tvActivityTime = (TextView) rootView.findViewById(id);
      if (tvActivityTime == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      TextView tvInfo = (TextView) rootView.findViewById(id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvSystemInfo;
      TextView tvSystemInfo = (TextView) rootView.findViewById(id);
      if (tvSystemInfo == null) {
        break missingId;
      }

      id = R.id.tvSystemTime;
      TextView tvSystemTime = (TextView) rootView.findViewById(id);
      if (tvSystemTime == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = (TextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order. Several arguments share the
      // TextView type, so a swap would still compile but would bind the wrong views.
      return new ActivityInfoCenterBinding((LinearLayout) rootView, ivHead, llActivityInfo,
          llSystemInfo, rlActivityInfo, rlInfo, rlSystemInfo, tvActivityInfo, tvActivityTime,
          tvInfo, tvName, tvSystemInfo, tvSystemTime, tvTime);
    }
    // For example, with tvSystemTime missing, the last assignment was id = R.id.tvSystemTime and
    // the message names that entry. If the id has no resource name, getResourceName throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
