/*
 * Wraps the item_first_page_answer layout in an object holding its LinearLayout root and seven
 * views. These include a RecyclerView, an ImageView and five TextViews. inflate creates the tree
 * and calls bind. bind looks each view up in a fixed order and stops at the first missing one. The
 * binding only holds references, so the caller must fill the texts and image and configure the
 * RecyclerView.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.BelviRix.R;

public final class ItemFirstPageAnswerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHead;

  /**
   * Only the reference is kept; nothing here sets an adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvQALabel;

  @NonNull
  public final TextView tvAttentionCount;

  @NonNull
  public final TextView tvCommentCount;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle;

  private ItemFirstPageAnswerBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivHead,
      @NonNull RecyclerView rvQALabel, @NonNull TextView tvAttentionCount,
      @NonNull TextView tvCommentCount, @NonNull TextView tvDetail, @NonNull TextView tvName,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.rvQALabel = rvQALabel;
    this.tvAttentionCount = tvAttentionCount;
    this.tvCommentCount = tvCommentCount;
    this.tvDetail = tvDetail;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFirstPageAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent, so the root receives no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFirstPageAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; false is always passed, and the root is
    // added to parent separately below, so parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_first_page_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFirstPageAnswerBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // Lookups run in declaration order, and id tracks the current one, so only the first missing
    // view is reported; with tvCommentCount and tvTitle both absent, the message names
    // tvCommentCount.
    missingId: {
      id = R.id.ivHead;
      ImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.rvQALabel;
      RecyclerView rvQALabel = rootView.findViewById(id);
      if (rvQALabel == null) {
        break missingId;
      }

      id = R.id.tvAttentionCount;
      TextView tvAttentionCount = rootView.findViewById(id);
      if (tvAttentionCount == null) {
        break missingId;
      }

      id = R.id.tvCommentCount;
      TextView tvCommentCount = rootView.findViewById(id);
      if (tvCommentCount == null) {
        break missingId;
      }

      id = R.id.tvDetail;
      TextView tvDetail = rootView.findViewById(id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // All seven lookups succeeded; the root is cast to LinearLayout, which throws
      // ClassCastException for any other root type.
      return new ItemFirstPageAnswerBinding((LinearLayout) rootView, ivHead, rvQALabel,
          tvAttentionCount, tvCommentCount, tvDetail, tvName, tvTitle);
    }
    // id here always comes from the lookup that broke out; getResourceName converts it for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
