/*
 * Holds typed references to the views of the item_consult_popular_teacher layout, so callers avoid
 * repeated id lookups. Both inflate overloads build the view tree and pass its root to bind. bind
 * can also be called on a tree inflated elsewhere. It finds six views by id and hands them, with
 * the root, to the private constructor. The object only stores references, so later changes to
 * those views show through its fields.
 */
package com.BelviRix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.BelviRix.R;

public final class ItemConsultPopularTeacherBinding implements ViewBinding {
  /**
   * The same object that bind received, cast to RelativeLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivRank;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final TextView tvConsultNum;

  @NonNull
  public final TextView tvFavorableRate;

  @NonNull
  public final TextView tvName;

  private ItemConsultPopularTeacherBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivHead, @NonNull ImageView ivRank, @NonNull RelativeLayout rlHead,
      @NonNull TextView tvConsultNum, @NonNull TextView tvFavorableRate,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.ivRank = ivRank;
    this.rlHead = rlHead;
    this.tvConsultNum = tvConsultNum;
    this.tvFavorableRate = tvFavorableRate;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConsultPopularTeacherBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConsultPopularTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater, so parent only supplies layout parameters; attaching
    // happens below via addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_consult_popular_teacher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConsultPopularTeacherBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // id is overwritten before every lookup, so a break leaves it holding the id that failed; if
    // rlHead and tvName are both absent, ivHead and ivRank pass and the exception names rlHead.
    missingId: {
      id = R.id.ivHead;
      ImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ivRank;
      ImageView ivRank = rootView.findViewById(id);
      if (ivRank == null) {
        break missingId;
      }

      id = R.id.rlHead;
      RelativeLayout rlHead = rootView.findViewById(id);
      if (rlHead == null) {
        break missingId;
      }

      id = R.id.tvConsultNum;
      TextView tvConsultNum = rootView.findViewById(id);
      if (tvConsultNum == null) {
        break missingId;
      }

      id = R.id.tvFavorableRate;
      TextView tvFavorableRate = rootView.findViewById(id);
      if (tvFavorableRate == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; any other root type throws
      // ClassCastException here, after every lookup has succeeded.
      return new ItemConsultPopularTeacherBinding((RelativeLayout) rootView, ivHead, ivRank,
          rlHead, tvConsultNum, tvFavorableRate, tvName);
    }
    // Reached only by a break, so id is always one of the R.id values above; getResourceName turns
    // it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
