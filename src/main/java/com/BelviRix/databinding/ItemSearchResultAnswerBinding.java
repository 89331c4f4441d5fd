/*
 * Binds the item_search_result_answer layout to typed fields: the LinearLayout root, two
 * ImageViews, the RecyclerView rvTab and four TextViews. inflate builds the tree and hands it to
 * bind, and bind checks all seven child IDs before calling the private constructor, so no instance
 * carries a null field. Only the RecyclerView reference is captured here; its adapter and layout
 * manager are left for the caller to set.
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

public final class ItemSearchResultAnswerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final RecyclerView rvTab;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvQuestion;

  @NonNull
  public final TextView tvQuestionTitle;

  private ItemSearchResultAnswerBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivHead,
      @NonNull ImageView ivInfo, @NonNull RecyclerView rvTab, @NonNull TextView tvInfo,
      @NonNull TextView tvName, @NonNull TextView tvQuestion, @NonNull TextView tvQuestionTitle) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.ivInfo = ivInfo;
    this.rvTab = rvTab;
    this.tvInfo = tvInfo;
    this.tvName = tvName;
    this.tvQuestion = tvQuestion;
    this.tvQuestionTitle = tvQuestionTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchResultAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchResultAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so that inflating and attaching are separate steps; parent
    // still supplies layout params and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_search_result_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchResultAnswerBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its ID.
    int id;
    // Lookups run in field order from ivHead to tvQuestionTitle, so if only tvQuestionTitle is
    // absent, six lookups succeed before the throw; when several are absent, only the earliest is
    // named.
    missingId: {
      id = R.id.ivHead;
      ImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ivInfo;
      ImageView ivInfo = rootView.findViewById(id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.rvTab;
      // findViewById returns the type asked for, so a view with this ID that is not a RecyclerView
      // fails with ClassCastException on this assignment rather than at the null check.
      RecyclerView rvTab = rootView.findViewById(id);
      if (rvTab == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      TextView tvInfo = rootView.findViewById(id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvQuestion;
      TextView tvQuestion = rootView.findViewById(id);
      if (tvQuestion == null) {
        break missingId;
      }

      id = R.id.tvQuestionTitle;
      TextView tvQuestionTitle = rootView.findViewById(id);
      if (tvQuestionTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout without a check; a different root type throws
      // ClassCastException after all children were found.
      return new ItemSearchResultAnswerBinding((LinearLayout) rootView, ivHead, ivInfo, rvTab,
          tvInfo, tvName, tvQuestion, tvQuestionTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
