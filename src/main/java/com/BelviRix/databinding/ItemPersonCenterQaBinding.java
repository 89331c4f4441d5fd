/*
 * Creates or wraps the item_person_center_qa layout and holds its eight child views, including a
 * RecyclerView, under a LinearLayout root. The inflate overloads build the tree and pass it to
 * bind, which checks all eight ids before it calls the private constructor. The binding only finds
 * rvTab; a caller must give it an adapter and a layout manager before it shows any rows.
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

public final class ItemPersonCenterQaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivComment;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final RecyclerView rvTab;

  @NonNull
  public final TextView tvAnswer;

  @NonNull
  public final TextView tvCommentCount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvQuestion;

  @NonNull
  public final TextView tvType;

  /**
   * Called only from bind once each view has been found, so every stored field is non-null.
   */
  private ItemPersonCenterQaBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivComment,
      @NonNull ImageView ivHead, @NonNull RecyclerView rvTab, @NonNull TextView tvAnswer,
      @NonNull TextView tvCommentCount, @NonNull TextView tvName, @NonNull TextView tvQuestion,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.ivComment = ivComment;
    this.ivHead = ivHead;
    this.rvTab = rvTab;
    this.tvAnswer = tvAnswer;
    this.tvCommentCount = tvCommentCount;
    this.tvName = tvName;
    this.tvQuestion = tvQuestion;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root LinearLayout passed to bind, the view that a list or container attaches.
    return rootView;
  }

  @NonNull
  public static ItemPersonCenterQaBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters stay unresolved and the view is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPersonCenterQaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout parameters only; the addView below is the single attach step
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_person_center_qa, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPersonCenterQaBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // id is set before each lookup, so when any check breaks out, the id left here is the one
    // reported after the block.
    missingId: {
      id = R.id.ivComment;
      ImageView ivComment = (ImageView) rootView.findViewById(id);
      if (ivComment == null) {
        break missingId;
      }

      id = R.id.ivHead;
      ImageView ivHead = (ImageView) rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.rvTab;
      // rvTab must be a RecyclerView in the layout; any other class for this id gives a
      // ClassCastException instead of the missing-view message.
      RecyclerView rvTab = (RecyclerView) rootView.findViewById(id);
      if (rvTab == null) {
        break missingId;
      }

      id = R.id.tvAnswer;
      TextView tvAnswer = (TextView) rootView.findViewById(id);
      if (tvAnswer == null) {
        break missingId;
      }

      id = R.id.tvCommentCount;
      TextView tvCommentCount = (TextView) rootView.findViewById(id);
      if (tvCommentCount == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvQuestion;
      TextView tvQuestion = (TextView) rootView.findViewById(id);
      if (tvQuestion == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = (TextView) rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // Reached only when all eight views are found; the root must be a LinearLayout for the cast
      // to succeed.
      return new ItemPersonCenterQaBinding((LinearLayout) rootView, ivComment, ivHead, rvTab,
          tvAnswer, tvCommentCount, tvName, tvQuestion, tvType);
    }
    // A missing tvQuestion, for example, gives a message ending in id/tvQuestion, because id was
    // last set to that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
