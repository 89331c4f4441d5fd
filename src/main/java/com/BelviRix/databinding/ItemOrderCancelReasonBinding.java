/*
 * Inflates or wraps the item_order_cancel_reason layout, a LinearLayout root holding a CheckBox
 * and a TextView. The inflate overloads build the tree and pass it to bind, which checks both ids
 * before it builds the binding.
 */
package com.BelviRix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.BelviRix.R;

public final class ItemOrderCancelReasonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbSelect;

  @NonNull
  public final TextView tvReason;

  private ItemOrderCancelReasonBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbSelect,
      @NonNull TextView tvReason) {
    this.rootView = rootView;
    this.cbSelect = cbSelect;
    this.tvReason = tvReason;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderCancelReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderCancelReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the root's layout parameters, but the root is attached only through the
    // explicit addView when attachToParent is true.
    View root = inflater.inflate(R.layout.item_order_cancel_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderCancelReasonBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // The CheckBox is checked first, so if both views are absent the error names cbSelect.
    missingId: {
      id = R.id.cbSelect;
      CheckBox cbSelect = (CheckBox) rootView.findViewById(id);
      if (cbSelect == null) {
        break missingId;
      }

      id = R.id.tvReason;
      TextView tvReason = (TextView) rootView.findViewById(id);
      if (tvReason == null) {
        break missingId;
      }

      // The cast needs the root of the tree to be a LinearLayout; the CheckBox's checked state is
      // left as the layout sets it.
      return new ItemOrderCancelReasonBinding((LinearLayout) rootView, cbSelect, tvReason);
    }
    // The numeric id is turned into its resource name, so the message reads as the layout's id,
    // such as one ending in id/tvReason.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
