/*
 * Binds the twenty-four named views of the activity_order_details layout, plus its
 * NestedScrollView root, to final fields so code showing an order can fill them without searching
 * the tree again. inflate reads the layout and passes the result to bind. bind walks a fixed list
 * of ids and stops at the first one not found; otherwise it hands every view to the private
 * constructor in one call. Because the constructor is private and only bind calls it, an instance
 * exists only when every listed view was present, and its fields never change afterwards.
 */
package com.BelviRix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.BelviRix.R;

public final class ActivityOrderDetailsBinding implements ViewBinding {
  /**
   * Outermost view of the layout. getRoot returns it with its NestedScrollView type rather than
   * plain View, so callers can use scroll methods without a cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button btnCancelOrder;

  @NonNull
  public final Button btnStartPay;

  @NonNull
  public final Button btnState;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivOrderState;

  @NonNull
  public final ImageView ivTestHead;

  @NonNull
  public final LinearLayout llOderDetails;

  @NonNull
  public final LinearLayout llOderInfo;

  @NonNull
  public final LinearLayout llOderMoney;

  @NonNull
  public final RelativeLayout rlBePaid;

  @NonNull
  public final TextView tvAmountPayable;

  @NonNull
  public final TextView tvConsultingState;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOrderMoney;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvOrderState;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvPaidAmount;

  @NonNull
  public final TextView tvTestConsultingState;

  @NonNull
  public final TextView tvTimeAppointment;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final LinearLayout zwNameItem;

  /**
   * Takes views already found by bind and does no checks of its own. The non-null guarantee on
   * every field rests on bind having rejected missing views first.
   */
  private ActivityOrderDetailsBinding(@NonNull NestedScrollView rootView,
      @NonNull Button btnCancelOrder, @NonNull Button btnStartPay, @NonNull Button btnState,
      @NonNull ImageView ivBack, @NonNull ImageView ivHead, @NonNull ImageView ivOrderState,
      @NonNull ImageView ivTestHead, @NonNull LinearLayout llOderDetails,
      @NonNull LinearLayout llOderInfo, @NonNull LinearLayout llOderMoney,
      @NonNull RelativeLayout rlBePaid, @NonNull TextView tvAmountPayable,
      @NonNull TextView tvConsultingState, @NonNull TextView tvName, @NonNull TextView tvOrderMoney,
      @NonNull TextView tvOrderNumber, @NonNull TextView tvOrderState, @NonNull TextView tvOrderTime,
      @NonNull TextView tvPaidAmount, @NonNull TextView tvTestConsultingState,
      @NonNull TextView tvTimeAppointment, @NonNull TextView tvTitle, @NonNull TextView tvUserName,
      @NonNull LinearLayout zwNameItem) {
    this.rootView = rootView;
    this.btnCancelOrder = btnCancelOrder;
    this.btnStartPay = btnStartPay;
    this.btnState = btnState;
    this.ivBack = ivBack;
    this.ivHead = ivHead;
    this.ivOrderState = ivOrderState;
    this.ivTestHead = ivTestHead;
    this.llOderDetails = llOderDetails;
    this.llOderInfo = llOderInfo;
    this.llOderMoney = llOderMoney;
    this.rlBePaid = rlBePaid;
    this.tvAmountPayable = tvAmountPayable;
    this.tvConsultingState = tvConsultingState;
    this.tvName = tvName;
    this.tvOrderMoney = tvOrderMoney;
    this.tvOrderNumber = tvOrderNumber;
    this.tvOrderState = tvOrderState;
    this.tvOrderTime = tvOrderTime;
    this.tvPaidAmount = tvPaidAmount;
    this.tvTestConsultingState = tvTestConsultingState;
    this.tvTimeAppointment = tvTimeAppointment;
    this.tvTitle = tvTitle;
    this.tvUserName = tvUserName;
    this.zwNameItem = zwNameItem;
  }

  /**
   * Narrows the ViewBinding return type to NestedScrollView. It returns the same object that bind
   * received as rootView.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form with no parent and no attach, so the root gets no parent layout params and is not
    // added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed here even when attaching is requested, so that inflate returns the layout's
    // own root and not the parent. The attach itself happens in the addView step below.
    View root = inflater.inflate(R.layout.activity_order_details, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Lookups run in a fixed order: buttons, image views, the three linear layouts, rlBePaid, text
    // views, and zwNameItem last. The first id not found under rootView is the one reported; a
    // layout lacking both ivHead and tvTitle fails at ivHead because it comes earlier.
    missingId: {
      // findViewById searches rootView and all its descendants, so these views may sit at any
      // depth inside the scroll view.
      id = R.id.btnCancelOrder;
      Button btnCancelOrder = rootView.findViewById(id);
      if (btnCancelOrder == null) {
        break missingId;
      }

      id = R.id.btnStartPay;
      Button btnStartPay = rootView.findViewById(id);
      if (btnStartPay == null) {
        break missingId;
      }

      id = R.id.btnState;
      Button btnState = rootView.findViewById(id);
      if (btnState == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivHead;
      ImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ivOrderState;
      ImageView ivOrderState = rootView.findViewById(id);
      if (ivOrderState == null) {
        break missingId;
      }

      id = R.id.ivTestHead;
      ImageView ivTestHead = rootView.findViewById(id);
      if (ivTestHead == null) {
        break missingId;
      }

      id = R.id.llOderDetails;
      LinearLayout llOderDetails = rootView.findViewById(id);
      if (llOderDetails == null) {
        break missingId;
      }

      id = R.id.llOderInfo;
      LinearLayout llOderInfo = rootView.findViewById(id);
      if (llOderInfo == null) {
        break missingId;
      }

      id = R.id.llOderMoney;
      LinearLayout llOderMoney = rootView.findViewById(id);
      if (llOderMoney == null) {
        break missingId;
      }

      // The assignment casts whatever view carries this id, so the layout element must be a
      // RelativeLayout or binding fails with ClassCastException instead of the missing-view
      // message.
      id = R.id.rlBePaid;
      RelativeLayout rlBePaid = rootView.findViewById(id);
      if (rlBePaid == null) {
        break missingId;
      }

      id = R.id.tvAmountPayable;
      TextView tvAmountPayable = rootView.findViewById(id);
      if (tvAmountPayable == null) {
        break missingId;
      }

      id = R.id.tvConsultingState;
      TextView tvConsultingState = rootView.findViewById(id);
      if (tvConsultingState == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvOrderMoney;
      TextView tvOrderMoney = rootView.findViewById(id);
      if (tvOrderMoney == null) {
        break missingId;
      }

      id = R.id.tvOrderNumber;
      TextView tvOrderNumber = rootView.findViewById(id);
      if (tvOrderNumber == null) {
        break missingId;
      }

      id = R.id.tvOrderState;
      TextView tvOrderState = rootView.findViewById(id);
      if (tvOrderState == null) {
        break missingId;
      }

      id = R.id.tvOrderTime;
      TextView tvOrderTime = rootView.findViewById(id);
      if (tvOrderTime == null) {
        break missingId;
      }

      id = R.id.tvPaidAmount;
      TextView tvPaidAmount = rootView.findViewById(id);
      if (tvPaidAmount == null) {
        break missingId;
      }

      // tvTestConsultingState and tvConsultingState are separate ids, and both must exist for
      // binding to succeed.
      id = R.id.tvTestConsultingState;
      TextView tvTestConsultingState = rootView.findViewById(id);
      if (tvTestConsultingState == null) {
        break missingId;
      }

      id = R.id.tvTimeAppointment;
      TextView tvTimeAppointment = rootView.findViewById(id);
      if (tvTimeAppointment == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.zwNameItem;
      LinearLayout zwNameItem = rootView.findViewById(id);
      if (zwNameItem == null) {
        break missingId;
      }

      // All twenty-four lookups passed. The cast still fails with ClassCastException if the root
      // given to bind is not a NestedScrollView.
      return new ActivityOrderDetailsBinding((NestedScrollView) rootView, btnCancelOrder,
          btnStartPay, btnState, ivBack, ivHead, ivOrderState, ivTestHead, llOderDetails,
          llOderInfo, llOderMoney, rlBePaid, tvAmountPayable, tvConsultingState, tvName,
          tvOrderMoney, tvOrderNumber, tvOrderState, tvOrderTime, tvPaidAmount,
          tvTestConsultingState, tvTimeAppointment, tvTitle, tvUserName, zwNameItem);
    }
    // Reached only through a break, so id holds the missing view's id. getResourceName turns it
    // into package:type/entry text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
