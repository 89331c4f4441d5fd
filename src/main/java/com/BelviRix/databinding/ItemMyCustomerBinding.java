/*
 * Wraps one item_my_customer row and exposes seven child views as typed final fields. Six lookups
 * use the same ID names as ItemMyConsultBinding, namely cb_consult_open, ivHead,
 * rv_my_consult_adapter_child, tv_consult_last_time, tv_consult_num and tvName, plus
 * tvRemainOrState, and there is no members-avatar container. Both inflate overloads end in bind,
 * which checks each view in order and builds the binding only when all seven exist.
 */
package com.BelviRix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.BelviRix.R;

public final class ItemMyCustomerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbConsultOpen;

  @NonNull
  public final ImageView ivHead;

  /**
   * Only found here; the adapter and layout manager are left for the caller to set.
   */
  @NonNull
  public final RecyclerView rvMyConsultAdapterChild;

  @NonNull
  public final TextView tvConsultLastTime;

  @NonNull
  public final TextView tvConsultNum;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRemainOrState;

  private ItemMyCustomerBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbConsultOpen,
      @NonNull ImageView ivHead, @NonNull RecyclerView rvMyConsultAdapterChild,
      @NonNull TextView tvConsultLastTime, @NonNull TextView tvConsultNum, @NonNull TextView tvName,
      @NonNull TextView tvRemainOrState) {
    this.rootView = rootView;
    this.cbConsultOpen = cbConsultOpen;
    this.ivHead = ivHead;
    this.rvMyConsultAdapterChild = rvMyConsultAdapterChild;
    this.tvConsultLastTime = tvConsultLastTime;
    this.tvConsultNum = tvConsultNum;
    this.tvName = tvName;
    this.tvRemainOrState = tvRemainOrState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the row itself, with the parent, if any,
    // supplying only layout params.
    View root = inflater.inflate(R.layout.item_my_customer, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyCustomerBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one breaks out and is reported by its ID.
    int id;
    missingId: {
      id = R.id.cb_consult_open;
      CheckBox cbConsultOpen = rootView.findViewById(id);
      if (cbConsultOpen == null) {
        break missingId;
      }

      id = R.id.ivHead;
      ImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.rv_my_consult_adapter_child;
      RecyclerView rvMyConsultAdapterChild = rootView.findViewById(id);
      if (rvMyConsultAdapterChild == null) {
        break missingId;
      }

      id = R.id.tv_consult_last_time;
      TextView tvConsultLastTime = rootView.findViewById(id);
      if (tvConsultLastTime == null) {
        break missingId;
      }

      id = R.id.tv_consult_num;
      TextView tvConsultNum = rootView.findViewById(id);
      if (tvConsultNum == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvRemainOrState;
      TextView tvRemainOrState = rootView.findViewById(id);
      if (tvRemainOrState == null) {
        break missingId;
      }

      // Every lookup succeeded; the cast throws ClassCastException if the row's top element is not
      // a LinearLayout.
      return new ItemMyCustomerBinding((LinearLayout) rootView, cbConsultOpen, ivHead,
          rvMyConsultAdapterChild, tvConsultLastTime, tvConsultNum, tvName, tvRemainOrState);
    }
    // Reports only the first missing ID in lookup order, as package:type/entry text; with
    // tv_consult_num and tvRemainOrState both absent, the message ends in id/tv_consult_num.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
