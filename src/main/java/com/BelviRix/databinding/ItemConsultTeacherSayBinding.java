/*
 * Binds the item_consult_teacher_say layout to typed fields for five views under a LinearLayout
 * root. Either inflate overload builds the tree and then delegates to bind. bind resolves every
 * view by id and builds the instance only when all five are found. Otherwise it throws and names
 * the first absent id.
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

public final class ItemConsultTeacherSayBinding implements ViewBinding {
  /**
   * Kept as the exact view passed to bind, cast to LinearLayout, and exposed through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivVideo;

  /**
   * Declared as a RelativeLayout, so bind's lookup result for R.id.llVideo is assigned to that
   * type.
   */
  @NonNull
  public final RelativeLayout llVideo;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvVideoName;

  private ItemConsultTeacherSayBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivImg,
      @NonNull ImageView ivVideo, @NonNull RelativeLayout llVideo, @NonNull TextView tvDetail,
      @NonNull TextView tvVideoName) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.ivVideo = ivVideo;
    this.llVideo = llVideo;
    this.tvDetail = tvDetail;
    this.tvVideoName = tvVideoName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConsultTeacherSayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConsultTeacherSayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself (third argument false); parent only shapes
    // layout parameters, and the optional attach is done next with addView, which fails on a null
    // parent.
    View root = inflater.inflate(R.layout.item_consult_teacher_say, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConsultTeacherSayBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // The labelled block lets any failed lookup skip the constructor with id still set; for
    // example, a missing tvDetail stops after ivImg, ivVideo and llVideo pass and is what the
    // message names.
    missingId: {
      id = R.id.ivImg;
      ImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.ivVideo;
      ImageView ivVideo = rootView.findViewById(id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.llVideo;
      RelativeLayout llVideo = rootView.findViewById(id);
      if (llVideo == null) {
        break missingId;
      }

      id = R.id.tvDetail;
      TextView tvDetail = rootView.findViewById(id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tvVideoName;
      TextView tvVideoName = rootView.findViewById(id);
      if (tvVideoName == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here even though every child
      // was found.
      return new ItemConsultTeacherSayBinding((LinearLayout) rootView, ivImg, ivVideo, llVideo,
          tvDetail, tvVideoName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
