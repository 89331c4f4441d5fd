/*
 * Binds the item_search_result_class layout, exposing its LinearLayout root, one ImageView and two
 * TextViews. inflate creates the tree and calls bind, and bind constructs an instance only after
 * all three child IDs are found under the root.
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

public final class ItemSearchResultClassBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClass;

  @NonNull
  public final TextView tvClassMsg;

  @NonNull
  public final TextView tvClassTitle;

  private ItemSearchResultClassBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClass,
      @NonNull TextView tvClassMsg, @NonNull TextView tvClassTitle) {
    this.rootView = rootView;
    this.ivClass = ivClass;
    this.tvClassMsg = tvClassMsg;
    this.tvClassTitle = tvClassTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchResultClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchResultClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the inflater what it needs for layout params, while attaching is done by
    // addView only if attachToParent is true; a true flag with a null parent throws there.
    View root = inflater.inflate(R.layout.item_search_result_class, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchResultClassBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its ID.
    int id;
    // ivClass is checked first, then tvClassMsg, then tvClassTitle; if ivClass and tvClassTitle
    // were both missing, only ivClass would appear in the message.
    missingId: {
      id = R.id.ivClass;
      ImageView ivClass = rootView.findViewById(id);
      if (ivClass == null) {
        break missingId;
      }

      id = R.id.tvClassMsg;
      TextView tvClassMsg = rootView.findViewById(id);
      if (tvClassMsg == null) {
        break missingId;
      }

      id = R.id.tvClassTitle;
      TextView tvClassTitle = rootView.findViewById(id);
      if (tvClassTitle == null) {
        break missingId;
      }

      // Reaching here means every lookup succeeded; the unchecked cast still requires the root to
      // be a LinearLayout.
      return new ItemSearchResultClassBinding((LinearLayout) rootView, ivClass, tvClassMsg,
          tvClassTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
