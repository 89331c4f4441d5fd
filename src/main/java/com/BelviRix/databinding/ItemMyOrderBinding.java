/*
 * Wraps one item_my_order row, exposing two buttons, three images, a number container, six text
 * views and the root itself as typed final fields. Twelve IDs are looked up in a fixed order and
 * the first absent one is reported by name, while orderItem is not looked up but taken from the
 * root. Both inflate overloads end in bind, and the private constructor runs only after all
 * lookups succeed, so no field of a returned binding is null.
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

public final class ItemMyOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnLeft;

  @NonNull
  public final Button btnRight;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivDoctor;

  @NonNull
  public final ImageView ivTest;

  @NonNull
  public final LinearLayout llOrderNum;

  /**
   * Same object as getRoot(), since bind assigns the cast root to it rather than searching for it.
   */
  @NonNull
  public final LinearLayout orderItem;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOrderNum;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTime;

  private ItemMyOrderBinding(@NonNull LinearLayout rootView, @NonNull Button btnLeft,
      @NonNull Button btnRight, @NonNull ImageView ivDelete, @NonNull ImageView ivDoctor,
      @NonNull ImageView ivTest, @NonNull LinearLayout llOrderNum, @NonNull LinearLayout orderItem,
      @NonNull TextView tvDetail, @NonNull TextView tvMoney, @NonNull TextView tvName,
      @NonNull TextView tvOrderNum, @NonNull TextView tvState, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.ivDelete = ivDelete;
    this.ivDoctor = ivDoctor;
    this.ivTest = ivTest;
    this.llOrderNum = llOrderNum;
    this.orderItem = orderItem;
    this.tvDetail = tvDetail;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.tvOrderNum = tvOrderNum;
    this.tvState = tvState;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the row gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the result the row itself, and a parent only supplies layout
    // params.
    View root = inflater.inflate(R.layout.item_my_order, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent fails here, since addView is called without a
      // check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyOrderBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one breaks out and is reported by its ID.
    int id;
    missingId: {
      id = R.id.btnLeft;
      Button btnLeft = rootView.findViewById(id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.btnRight;
      Button btnRight = rootView.findViewById(id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ivDoctor;
      ImageView ivDoctor = rootView.findViewById(id);
      if (ivDoctor == null) {
        break missingId;
      }

      id = R.id.ivTest;
      ImageView ivTest = rootView.findViewById(id);
      if (ivTest == null) {
        break missingId;
      }

      id = R.id.llOrderNum;
      LinearLayout llOrderNum = rootView.findViewById(id);
      if (llOrderNum == null) {
        break missingId;
      }

      // No lookup for orderItem: the root is cast directly, so a root of another type throws
      // ClassCastException here, after the six lookups above have already succeeded.
      LinearLayout orderItem = (LinearLayout) rootView;

      id = R.id.tvDetail;
      TextView tvDetail = rootView.findViewById(id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvOrderNum;
      TextView tvOrderNum = rootView.findViewById(id);
      if (tvOrderNum == null) {
        break missingId;
      }

      id = R.id.tvState;
      TextView tvState = rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The root is passed twice, once as the row root and once as orderItem, so both fields refer
      // to the same LinearLayout.
      return new ItemMyOrderBinding((LinearLayout) rootView, btnLeft, btnRight, ivDelete, ivDoctor,
          ivTest, llOrderNum, orderItem, tvDetail, tvMoney, tvName, tvOrderNum, tvState, tvTime);
    }
    // id holds the failed constant, so only the first missing view is named; with ivTest and
    // tvTime both absent the message ends in id/ivTest, in getResourceName's package:type/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
