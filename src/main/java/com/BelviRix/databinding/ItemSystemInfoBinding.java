/*
 * Holds typed references to the views of the item_system_info layout, so callers look each one up
 * only once. Either inflate overload creates the layout and hands its root to bind, which finds
 * each required child by id and builds the instance; bind can also be called on a view inflated
 * elsewhere. The root must be a LinearLayout, and that same root object is exposed both through
 * getRoot and as systemInfoItem.
 */
package com.BelviRix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.BelviRix.R;

public final class ItemSystemInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llSystemInfoItem;

  @NonNull
  public final LinearLayout systemInfoItem;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private ItemSystemInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llSystemInfoItem, @NonNull LinearLayout systemInfoItem,
      @NonNull TextView tvInfo, @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llSystemInfoItem = llSystemInfoItem;
    this.systemInfoItem = systemInfoItem;
    this.tvInfo = tvInfo;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSystemInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout parameters from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSystemInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that its layout parameters apply to the root, and attaching is
    // done by the next step, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_system_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSystemInfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    // Lookups run in field order and stop at the first absent id; for example, if tvTime is
    // absent, id still holds R.id.tvTime when the block is left.
    missingId: {
      id = R.id.ll_system_info_item;
      LinearLayout llSystemInfoItem = rootView.findViewById(id);
      if (llSystemInfoItem == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      TextView tvInfo = rootView.findViewById(id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast twice, for rootView and for systemInfoItem, so a root that is not a
      // LinearLayout fails here with a ClassCastException.
      return new ItemSystemInfoBinding((LinearLayout) rootView, llSystemInfoItem,
          (LinearLayout) rootView, tvInfo, tvTime, tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
