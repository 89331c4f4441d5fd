/*
 * Binds the item_search_result_test layout, exposing its LinearLayout root, a Button, an ImageView
 * and three TextViews. inflate builds the tree and delegates to bind. bind is the only route to
 * the private constructor and verifies all five child IDs first, throwing a NullPointerException
 * with the resource name of the first one it cannot find.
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

public final class ItemSearchResultTestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnTest;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final TextView tvIntroduce;

  @NonNull
  public final TextView tvTestCount;

  @NonNull
  public final TextView tvTitle;

  private ItemSearchResultTestBinding(@NonNull LinearLayout rootView, @NonNull Button btnTest,
      @NonNull ImageView ivImg, @NonNull TextView tvIntroduce, @NonNull TextView tvTestCount,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnTest = btnTest;
    this.ivImg = ivImg;
    this.tvIntroduce = tvIntroduce;
    this.tvTestCount = tvTestCount;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchResultTestBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchResultTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns this layout's own root rather than parent,
    // which bind needs for its lookups and cast.
    View root = inflater.inflate(R.layout.item_search_result_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchResultTestBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its ID.
    int id;
    // Checks run btnTest, ivImg, tvIntroduce, tvTestCount, tvTitle; a break at tvTestCount leaves
    // id equal to R.id.tvTestCount, which the code after the block resolves to a name.
    missingId: {
      id = R.id.btnTest;
      Button btnTest = rootView.findViewById(id);
      if (btnTest == null) {
        break missingId;
      }

      id = R.id.ivImg;
      ImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.tvIntroduce;
      TextView tvIntroduce = rootView.findViewById(id);
      if (tvIntroduce == null) {
        break missingId;
      }

      id = R.id.tvTestCount;
      TextView tvTestCount = rootView.findViewById(id);
      if (tvTestCount == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The unchecked cast requires the bound root to be a LinearLayout.
      return new ItemSearchResultTestBinding((LinearLayout) rootView, btnTest, ivImg, tvIntroduce,
          tvTestCount, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
