/*
 * Wraps one item_my_customer_child row, exposing one button, one image and five text views as
 * typed final fields. inflate creates the row and hands it to bind, and bind checks the seven IDs
 * in order, throwing on the first one that is absent, so a returned binding has no null view. Only
 * view references are kept.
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

public final class ItemMyCustomerChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only located; no click listener is set here.
   */
  @NonNull
  public final Button btnStart;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRemainOrState;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvType;

  private ItemMyCustomerChildBinding(@NonNull LinearLayout rootView, @NonNull Button btnStart,
      @NonNull ImageView ivHead, @NonNull TextView tvEndTime, @NonNull TextView tvName,
      @NonNull TextView tvRemainOrState, @NonNull TextView tvStartTime, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.btnStart = btnStart;
    this.ivHead = ivHead;
    this.tvEndTime = tvEndTime;
    this.tvName = tvName;
    this.tvRemainOrState = tvRemainOrState;
    this.tvStartTime = tvStartTime;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyCustomerChildBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the row gets no container layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyCustomerChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value the row itself; a parent only supplies layout
    // params.
    View root = inflater.inflate(R.layout.item_my_customer_child, parent, false);
    if (attachToParent) {
      // Calls addView on parent unchecked, so attachToParent true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyCustomerChildBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one breaks out and is reported by its ID.
    int id;
    missingId: {
      id = R.id.btnStart;
      Button btnStart = rootView.findViewById(id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.ivHead;
      ImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.tvEndTime;
      TextView tvEndTime = rootView.findViewById(id);
      if (tvEndTime == null) {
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

      id = R.id.tvStartTime;
      TextView tvStartTime = rootView.findViewById(id);
      if (tvStartTime == null) {
        break missingId;
      }

      // tvType is the last lookup, so it is reported only when the six views before it were all
      // found.
      id = R.id.tvType;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      return new ItemMyCustomerChildBinding((LinearLayout) rootView, btnStart, ivHead, tvEndTime,
          tvName, tvRemainOrState, tvStartTime, tvType);
    }
    // id still holds the failed constant; if tvName is the first absent view, the message ends in
    // id/tvName, in getResourceName's package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
