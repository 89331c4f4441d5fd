/*
 * Binds the views of the activity_request_bind layout to typed fields, so callers need no lookups
 * of their own. Either inflate overload reads the layout, optionally adds it to a parent, and
 * hands the root to bind. bind finds ten child views by id in a fixed order and fails on the first
 * one that is absent. The resulting object holds final references only and keeps no other state.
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
import androidx.viewbinding.ViewBinding;

import com.BelviRix.R;

public final class ActivityRequestBindBinding implements ViewBinding {
  /**
   * The layout's root, which getRoot returns; bind casts the view it receives to LinearLayout
   * before storing it here.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAgree;

  @NonNull
  public final Button btnDisagree;

  @NonNull
  public final ImageView ivPickHead;

  @NonNull
  public final LinearLayout llIdentity;

  @NonNull
  public final LinearLayout llSex;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvIdentity;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvSex;

  /**
   * Private, so instances come only from bind, after every view has been found non-null.
   */
  private ActivityRequestBindBinding(@NonNull LinearLayout rootView, @NonNull Button btnAgree,
      @NonNull Button btnDisagree, @NonNull ImageView ivPickHead, @NonNull LinearLayout llIdentity,
      @NonNull LinearLayout llSex, @NonNull TextView tvAge, @NonNull TextView tvIdentity,
      @NonNull TextView tvName, @NonNull TextView tvPhone, @NonNull TextView tvSex) {
    this.rootView = rootView;
    this.btnAgree = btnAgree;
    this.btnDisagree = btnDisagree;
    this.ivPickHead = ivPickHead;
    this.llIdentity = llIdentity;
    this.llSex = llSex;
    this.tvAge = tvAge;
    this.tvIdentity = tvIdentity;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvSex = tvSex;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRequestBindBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRequestBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false because LayoutInflater would otherwise return the parent itself
    // instead of the new root, and bind needs the root; the parent is still passed so the root's
    // layout params are built for it.
    View root = inflater.inflate(R.layout.activity_request_bind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRequestBindBinding bind(@NonNull View rootView) {
    // Look up each required view; on the first missing one, leave the block with its id.
    int id;
    missingId: {
      id = R.id.btnAgree;
      Button btnAgree = rootView.findViewById(id);
      if (btnAgree == null) {
        break missingId;
      }

      id = R.id.btnDisagree;
      Button btnDisagree = rootView.findViewById(id);
      if (btnDisagree == null) {
        break missingId;
      }

      id = R.id.ivPickHead;
      ImageView ivPickHead = rootView.findViewById(id);
      if (ivPickHead == null) {
        break missingId;
      }

      id = R.id.llIdentity;
      LinearLayout llIdentity = rootView.findViewById(id);
      if (llIdentity == null) {
        break missingId;
      }

      id = R.id.llSex;
      LinearLayout llSex = rootView.findViewById(id);
      if (llSex == null) {
        break missingId;
      }

      id = R.id.tvAge;
      TextView tvAge = rootView.findViewById(id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tvIdentity;
      TextView tvIdentity = rootView.findViewById(id);
      if (tvIdentity == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvSex;
      TextView tvSex = rootView.findViewById(id);
      if (tvSex == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityRequestBindBinding((LinearLayout) rootView, btnAgree, btnDisagree,
          ivPickHead, llIdentity, llSex, tvAge, tvIdentity, tvName, tvPhone, tvSex);
    }
    // id still holds the value set just before the failed lookup, so the message names that view;
    // for example, if btnAgree is found but btnDisagree is not, the text ends with btnDisagree's
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
