/*
 * Holds direct references to the eleven child views of the layout_new_version layout, found once
 * by id so callers can use them without repeated lookups. Callers get an instance only through
 * inflate or bind: inflate builds the view tree and hands its root to bind, which looks up every
 * required id in a fixed order and either builds the binding or throws. The root is kept private
 * and exposed through getRoot, while each child view is a public final field that is set once in
 * the constructor and never changes.
 */
package com.BelviRix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.BelviRix.R;

public final class LayoutNewVersionBinding implements ViewBinding {
  /**
   * Root of the inflated tree; bind casts the view it is given to LinearLayout, so a layout whose
   * root is another type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btNewUpdata;

  @NonNull
  public final ImageView ivApkDiss;

  @NonNull
  public final LinearLayout llDownloadButtom;

  @NonNull
  public final ProgressBar progressBarHorizontal;

  @NonNull
  public final TextView tvApkInternet;

  @NonNull
  public final TextView tvApkPresent;

  @NonNull
  public final TextView tvApkSize;

  @NonNull
  public final TextView tvVersionNumber;

  @NonNull
  public final RecyclerView versionRecyclerview;

  @NonNull
  public final LinearLayout zwLinearlayoutBottom;

  @NonNull
  public final TextView zwTvTitle;

  /**
   * Private, so the only path to an instance is bind, which has already checked that none of these
   * views is null.
   */
  private LayoutNewVersionBinding(@NonNull LinearLayout rootView, @NonNull Button btNewUpdata,
      @NonNull ImageView ivApkDiss, @NonNull LinearLayout llDownloadButtom,
      @NonNull ProgressBar progressBarHorizontal, @NonNull TextView tvApkInternet,
      @NonNull TextView tvApkPresent, @NonNull TextView tvApkSize, @NonNull TextView tvVersionNumber,
      @NonNull RecyclerView versionRecyclerview, @NonNull LinearLayout zwLinearlayoutBottom,
      @NonNull TextView zwTvTitle) {
    this.rootView = rootView;
    this.btNewUpdata = btNewUpdata;
    this.ivApkDiss = ivApkDiss;
    this.llDownloadButtom = llDownloadButtom;
    this.progressBarHorizontal = progressBarHorizontal;
    this.tvApkInternet = tvApkInternet;
    this.tvApkPresent = tvApkPresent;
    this.tvApkSize = tvApkSize;
    this.tvVersionNumber = tvVersionNumber;
    this.versionRecyclerview = versionRecyclerview;
    this.zwLinearlayoutBottom = zwLinearlayoutBottom;
    this.zwTvTitle = zwTvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNewVersionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNewVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching; a non-null parent only supplies the layout
    // params, and attaching is done separately below so bind sees the same root either way.
    View root = inflater.inflate(R.layout.layout_new_version, parent, false);
    if (attachToParent) {
      // Adds the root as the last child of parent; this needs parent to be non-null whenever
      // attachToParent is true.
      parent.addView(root);
    }
    // Lookups run on the new root and its descendants, not on parent, so views elsewhere in parent
    // with matching ids are never picked up.
    return bind(root);
  }

  @NonNull
  public static LayoutNewVersionBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // Each step sets id before its lookup so that, after a break, id names exactly the view that
      // was not found; for example, if bt_new_updata is found but iv_apk_diss is not, the block
      // exits with id equal to R.id.iv_apk_diss and no later id is searched.
      id = R.id.bt_new_updata;
      Button btNewUpdata = rootView.findViewById(id);
      if (btNewUpdata == null) {
        break missingId;
      }

      id = R.id.iv_apk_diss;
      ImageView ivApkDiss = rootView.findViewById(id);
      if (ivApkDiss == null) {
        break missingId;
      }

      id = R.id.ll_download_buttom;
      LinearLayout llDownloadButtom = rootView.findViewById(id);
      if (llDownloadButtom == null) {
        break missingId;
      }

      id = R.id.progressBarHorizontal;
      ProgressBar progressBarHorizontal = rootView.findViewById(id);
      if (progressBarHorizontal == null) {
        break missingId;
      }

      id = R.id.tv_apk_internet;
      TextView tvApkInternet = rootView.findViewById(id);
      if (tvApkInternet == null) {
        break missingId;
      }

      id = R.id.tv_apk_present;
      TextView tvApkPresent = rootView.findViewById(id);
      if (tvApkPresent == null) {
        break missingId;
      }

      id = R.id.tv_apk_size;
      TextView tvApkSize = rootView.findViewById(id);
      if (tvApkSize == null) {
        break missingId;
      }

      id = R.id.tv_version_number;
      TextView tvVersionNumber = rootView.findViewById(id);
      if (tvVersionNumber == null) {
        break missingId;
      }

      id = R.id.version_recyclerview;
      RecyclerView versionRecyclerview = rootView.findViewById(id);
      if (versionRecyclerview == null) {
        break missingId;
      }

      id = R.id.zw_linearlayout_bottom;
      LinearLayout zwLinearlayoutBottom = rootView.findViewById(id);
      if (zwLinearlayoutBottom == null) {
        break missingId;
      }

      id = R.id.zw_tv_title;
      TextView zwTvTitle = rootView.findViewById(id);
      if (zwTvTitle == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded, so every field of the new binding is
      // non-null.
      return new LayoutNewVersionBinding((LinearLayout) rootView, btNewUpdata, ivApkDiss,
          llDownloadButtom, progressBarHorizontal, tvApkInternet, tvApkPresent, tvApkSize,
          tvVersionNumber, versionRecyclerview, zwLinearlayoutBottom, zwTvTitle);
    }
    // Reached only through a break, never after the return; getResourceName turns the numeric id
    // into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
