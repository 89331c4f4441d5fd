/*
 * Exposes the two ImageViews and four TextViews of the item_first_page_choose layout through final
 * fields, with a LinearLayout root. Callers either inflate the layout through one of the inflate
 * overloads or pass an existing tree to bind. bind checks the six ids in order and constructs the
 * binding only when every one resolves.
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
import androidx.viewbinding.ViewBinding;

import com.BelviRix.R;

public final class ItemFirstPageChooseBinding implements ViewBinding {
  /**
   * Set once in the constructor from the view given to bind, and returned as-is by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivChoose;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvChooseDes;

  @NonNull
  public final TextView tvChooseTitle;

  @NonNull
  public final TextView tvCount;

  private ItemFirstPageChooseBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivChoose,
      @NonNull ImageView ivLike, @NonNull TextView tvAuthor, @NonNull TextView tvChooseDes,
      @NonNull TextView tvChooseTitle, @NonNull TextView tvCount) {
    this.rootView = rootView;
    this.ivChoose = ivChoose;
    this.ivLike = ivLike;
    this.tvAuthor = tvAuthor;
    this.tvChooseDes = tvChooseDes;
    this.tvChooseTitle = tvChooseTitle;
    this.tvCount = tvCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFirstPageChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFirstPageChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached, with parent used for layout parameters only; addView then
    // attaches it on request, which requires parent to be non-null in that case.
    View root = inflater.inflate(R.layout.item_first_page_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs even when the view was just attached, so a layout missing an id throws after the
    // root is already in parent.
    return bind(root);
  }

  @NonNull
  public static ItemFirstPageChooseBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // Since id is reassigned before each lookup, a break carries the failing id out of the block;
    // for example, if tvAuthor is missing, ivChoose and ivLike pass and tvAuthor is reported.
    missingId: {
      id = R.id.ivChoose;
      ImageView ivChoose = rootView.findViewById(id);
      if (ivChoose == null) {
        break missingId;
      }

      id = R.id.ivLike;
      ImageView ivLike = rootView.findViewById(id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.tvAuthor;
      TextView tvAuthor = rootView.findViewById(id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tvChooseDes;
      TextView tvChooseDes = rootView.findViewById(id);
      if (tvChooseDes == null) {
        break missingId;
      }

      id = R.id.tvChooseTitle;
      TextView tvChooseTitle = rootView.findViewById(id);
      if (tvChooseTitle == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout, after all six
      // lookups have passed.
      return new ItemFirstPageChooseBinding((LinearLayout) rootView, ivChoose, ivLike, tvAuthor,
          tvChooseDes, tvChooseTitle, tvCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
