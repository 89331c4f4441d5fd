/*
 * Binds the item_first_page_test_type layout, exposing an ImageView, a TextView and llItem. llItem
 * is the root LinearLayout itself rather than a separate child. inflate builds the tree and passes
 * it to bind. bind finds the two children by id and reuses the root for llItem. The result is that
 * getRoot and llItem hold the same object.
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

public final class ItemFirstPageTestTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final TextView tvType;

  private ItemFirstPageTestTypeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivType,
      @NonNull LinearLayout llItem, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.ivType = ivType;
    // Same object as rootView, so any change made through llItem is a change to the root.
    this.llItem = llItem;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFirstPageTestTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFirstPageTestTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater, and the root is added with addView when
    // attachToParent is true, so parent cannot be null in that case.
    View root = inflater.inflate(R.layout.item_first_page_test_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFirstPageTestTypeBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // No lookup is done for llItem, so id is not changed for it; a missing tvType is still
    // reported because its own lookup sets id first.
    missingId: {
      id = R.id.ivType;
      ImageView ivType = rootView.findViewById(id);
      if (ivType == null) {
        break missingId;
      }

      // The root layout itself is the llItem view.
      LinearLayout llItem = (LinearLayout) rootView;

      id = R.id.tvType;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // The root is cast to LinearLayout for both rootView and llItem; since the cast for llItem
      // already ran above, a different root type throws ClassCastException before tvType is
      // checked.
      return new ItemFirstPageTestTypeBinding((LinearLayout) rootView, ivType, llItem, tvType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
