/*
 * Binds the person-center layout to typed view fields so that activity code can reach each widget
 * without its own lookups. The flow runs from one of the inflate methods, which creates the view
 * tree and optionally adds it to a parent, into bind, which finds sixteen child views by ID and
 * passes them to the private constructor. A successful bind yields an object whose fields are all
 * non-null. A failed lookup throws before any object exists, so a partial binding is never
 * returned.
 */
package com.BelviRix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.BelviRix.R;

public final class ActivityPersonCenterBinding implements ViewBinding {
  /**
   * The outermost view of the layout, reachable only through getRoot; its RelativeLayout type
   * comes from the cast in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnModify;

  @NonNull
  public final ImageView ivAttentionBg;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCollectBg;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivQABg;

  @NonNull
  public final RelativeLayout rlAttention;

  @NonNull
  public final RelativeLayout rlCollect;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final RelativeLayout rlQA;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAttention;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvQA;

  /**
   * Private so that bind is the only way in, which guarantees every field here came from a lookup
   * that returned non-null.
   */
  private ActivityPersonCenterBinding(@NonNull RelativeLayout rootView, @NonNull Button btnModify,
      @NonNull ImageView ivAttentionBg, @NonNull ImageView ivBack, @NonNull ImageView ivCollectBg,
      @NonNull ImageView ivHead, @NonNull ImageView ivQABg, @NonNull RelativeLayout rlAttention,
      @NonNull RelativeLayout rlCollect, @NonNull RelativeLayout rlHead,
      @NonNull RelativeLayout rlQA, @NonNull RecyclerView rvList, @NonNull Toolbar toolbar,
      @NonNull TextView tvAttention, @NonNull TextView tvCollect, @NonNull TextView tvName,
      @NonNull TextView tvQA) {
    this.rootView = rootView;
    this.btnModify = btnModify;
    this.ivAttentionBg = ivAttentionBg;
    this.ivBack = ivBack;
    this.ivCollectBg = ivCollectBg;
    this.ivHead = ivHead;
    this.ivQABg = ivQABg;
    this.rlAttention = rlAttention;
    this.rlCollect = rlCollect;
    this.rlHead = rlHead;
    this.rlQA = rlQA;
    this.rvList = rvList;
    this.toolbar = toolbar;
    this.tvAttention = tvAttention;
    this.tvCollect = tvCollect;
    this.tvName = tvName;
    this.tvQA = tvQA;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, and the returned
    // root stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build layout params suited to
    // that parent's type without adding the view, so the add below stays under this method's
    // control and bind always runs on the same detached-or-attached root.
    View root = inflater.inflate(R.layout.activity_person_center, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonCenterBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Every lookup that succeeds falls through to the return; the first null jumps past it to the
    // throw, with id still set to the view that was not found.
    missingId: {
      // Lookups run in this fixed order and stop at the first gap, so only one missing view is
      // reported. If btnModify and ivAttentionBg are found but ivBack is not, id equals
      // R.id.ivBack at the break, the message names ivBack, and the remaining thirteen views are
      // never searched.
      id = R.id.btnModify;
      Button btnModify = rootView.findViewById(id);
      if (btnModify == null) {
        break missingId;
      }

      id = R.id.ivAttentionBg;
      ImageView ivAttentionBg = rootView.findViewById(id);
      if (ivAttentionBg == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivCollectBg;
      ImageView ivCollectBg = rootView.findViewById(id);
      if (ivCollectBg == null) {
        break missingId;
      }

      id = R.id.ivHead;
      ImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ivQABg;
      ImageView ivQABg = rootView.findViewById(id);
      if (ivQABg == null) {
        break missingId;
      }

      id = R.id.rlAttention;
      RelativeLayout rlAttention = rootView.findViewById(id);
      if (rlAttention == null) {
        break missingId;
      }

      id = R.id.rlCollect;
      RelativeLayout rlCollect = rootView.findViewById(id);
      if (rlCollect == null) {
        break missingId;
      }

      id = R.id.rlHead;
      RelativeLayout rlHead = rootView.findViewById(id);
      if (rlHead == null) {
        break missingId;
      }

      id = R.id.rlQA;
      RelativeLayout rlQA = rootView.findViewById(id);
      if (rlQA == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvAttention;
      TextView tvAttention = rootView.findViewById(id);
      if (tvAttention == null) {
        break missingId;
      }

      id = R.id.tvCollect;
      TextView tvCollect = rootView.findViewById(id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvQA;
      TextView tvQA = rootView.findViewById(id);
      if (tvQA == null) {
        break missingId;
      }

      // The cast only runs after all sixteen lookups succeed, so a root that is not a
      // RelativeLayout fails here with a ClassCastException rather than a missing-view message.
      return new ActivityPersonCenterBinding((RelativeLayout) rootView, btnModify, ivAttentionBg,
          ivBack, ivCollectBg, ivHead, ivQABg, rlAttention, rlCollect, rlHead, rlQA, rvList,
          toolbar, tvAttention, tvCollect, tvName, tvQA);
    }
    // Turns the numeric ID left by the failed lookup into its resource name, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
