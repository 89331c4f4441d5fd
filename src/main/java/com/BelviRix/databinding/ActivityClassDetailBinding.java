/*
 * Binds the activity_class_detail layout, whose LinearLayout root holds a study button and its
 * container, two image views, a player view, a RecyclerView and two price TextViews. Inflation
 * goes through bind, which resolves all eight children by ID before calling the private
 * constructor. If any lookup fails, bind throws instead of returning a partial binding.
 */
package com.BelviRix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.BelviRix.R;
import com.aliyun.player.alivcplayerexpand.widget.AliyunVodPlayerView;

public final class ActivityClassDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnStudy;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivPlaerCover;

  @NonNull
  public final LinearLayout llStudy;

  @NonNull
  public final AliyunVodPlayerView player;

  @NonNull
  public final RecyclerView rvClassDetail;

  @NonNull
  public final TextView tvNowPrice;

  @NonNull
  public final TextView tvOldPrice;

  private ActivityClassDetailBinding(@NonNull LinearLayout rootView, @NonNull Button btnStudy,
      @NonNull ImageView ivLeft, @NonNull ImageView ivPlaerCover, @NonNull LinearLayout llStudy,
      @NonNull AliyunVodPlayerView player, @NonNull RecyclerView rvClassDetail,
      @NonNull TextView tvNowPrice, @NonNull TextView tvOldPrice) {
    this.rootView = rootView;
    this.btnStudy = btnStudy;
    this.ivLeft = ivLeft;
    this.ivPlaerCover = ivPlaerCover;
    this.llStudy = llStudy;
    this.player = player;
    this.rvClassDetail = rvClassDetail;
    this.tvNowPrice = tvNowPrice;
    this.tvOldPrice = tvOldPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClassDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClassDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and attaching afterwards means the returned root is the
    // inflated layout, not the parent. bind needs that, since it casts this root to LinearLayout.
    View root = inflater.inflate(R.layout.activity_class_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClassDetailBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path. id is assigned
    // before each findViewById, so after a break it still holds the ID that was not found. For
    // example, if btnStudy and ivLeft resolve but iv_plaer_cover does not, the break leaves id
    // equal to R.id.iv_plaer_cover and that name appears in the message.
    missingId: {
      id = R.id.btnStudy;
      Button btnStudy = rootView.findViewById(id);
      if (btnStudy == null) {
        break missingId;
      }

      id = R.id.ivLeft;
      ImageView ivLeft = rootView.findViewById(id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.iv_plaer_cover;
      ImageView ivPlaerCover = rootView.findViewById(id);
      if (ivPlaerCover == null) {
        break missingId;
      }

      id = R.id.llStudy;
      LinearLayout llStudy = rootView.findViewById(id);
      if (llStudy == null) {
        break missingId;
      }

      id = R.id.player;
      AliyunVodPlayerView player = rootView.findViewById(id);
      if (player == null) {
        break missingId;
      }

      id = R.id.rvClassDetail;
      RecyclerView rvClassDetail = rootView.findViewById(id);
      if (rvClassDetail == null) {
        break missingId;
      }

      id = R.id.tvNowPrice;
      TextView tvNowPrice = rootView.findViewById(id);
      if (tvNowPrice == null) {
        break missingId;
      }

      id = R.id.tvOldPrice;
      TextView tvOldPrice = rootView.findViewById(id);
      if (tvOldPrice == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a LinearLayout; a different root type throws
      // ClassCastException here, after all eight lookups have passed.
      return new ActivityClassDetailBinding((LinearLayout) rootView, btnStudy, ivLeft, ivPlaerCover,
          llStudy, player, rvClassDetail, tvNowPrice, tvOldPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
