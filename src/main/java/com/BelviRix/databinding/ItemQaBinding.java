/*
 * Inflates or wraps the item_qa layout and exposes eight child views, two ImageViews, a
 * RecyclerView and five TextViews, under a LinearLayout root. The inflate overloads build the tree
 * and hand it to bind, and bind looks up every id before it builds the binding, so a returned
 * binding never holds a null view. The RecyclerView rvQALabel shows nothing until a caller gives
 * it an adapter and a layout manager.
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

public final class ItemQaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAnswer;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final RecyclerView rvQALabel;

  @NonNull
  public final TextView tvAnswerNum;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private and reached only through bind, after all eight views have been found.
   */
  private ItemQaBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAnswer,
      @NonNull ImageView ivHead, @NonNull RecyclerView rvQALabel, @NonNull TextView tvAnswerNum,
      @NonNull TextView tvDetail, @NonNull TextView tvName, @NonNull TextView tvTime,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivAnswer = ivAnswer;
    this.ivHead = ivHead;
    this.rvQALabel = rvQALabel;
    this.tvAnswerNum = tvAnswerNum;
    this.tvDetail = tvDetail;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that bind received, which is the view to attach or to use as a list
    // item.
    return rootView;
  }

  @NonNull
  public static ItemQaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the view comes back unattached and its layout parameters are
    // not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Handing over the parent lets the layout parameters be built for it; with false here,
    // attaching happens only through addView when attachToParent is true.
    View root = inflater.inflate(R.layout.item_qa, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQaBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Checks run in field order with id set first, so if ivAnswer and tvTime were both absent,
    // only ivAnswer would be reported.
    missingId: {
      id = R.id.ivAnswer;
      ImageView ivAnswer = (ImageView) rootView.findViewById(id);
      if (ivAnswer == null) {
        break missingId;
      }

      id = R.id.ivHead;
      ImageView ivHead = (ImageView) rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.rvQALabel;
      // The cast needs a RecyclerView under this id; another class causes a ClassCastException
      // rather than the missing-view error.
      RecyclerView rvQALabel = (RecyclerView) rootView.findViewById(id);
      if (rvQALabel == null) {
        break missingId;
      }

      id = R.id.tvAnswerNum;
      TextView tvAnswerNum = (TextView) rootView.findViewById(id);
      if (tvAnswerNum == null) {
        break missingId;
      }

      id = R.id.tvDetail;
      TextView tvDetail = (TextView) rootView.findViewById(id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = (TextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after every lookup succeeds; the root must be a LinearLayout for this cast.
      return new ItemQaBinding((LinearLayout) rootView, ivAnswer, ivHead, rvQALabel, tvAnswerNum,
          tvDetail, tvName, tvTime, tvTitle);
    }
    // getResourceName maps the numeric id to its name, so a missing tvDetail gives a message
    // ending in id/tvDetail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
