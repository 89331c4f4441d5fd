/*
 * Gathers the seventeen named views of the activity_pay_state layout, and its RelativeLayout root,
 * into final fields. inflate creates the tree from the layout and passes it to bind. bind looks
 * each id up in a fixed order, stops at the first missing one with a NullPointerException naming
 * it, and otherwise calls the private constructor once with every view. Instances are immutable,
 * and every field is non-null because bind is the only path to the constructor.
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
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.BelviRix.R;

public final class ActivityPayStateBinding implements ViewBinding {
  /**
   * Outermost view. bind casts its argument to RelativeLayout, so a layout whose top element is
   * another type cannot be bound.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnPayStateEditUserInfo;

  @NonNull
  public final Button btnToTest;

  @NonNull
  public final Button btnWatchOrder;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivPurpleBg;

  @NonNull
  public final ImageView ivStar;

  @NonNull
  public final ImageView ivState;

  @NonNull
  public final LinearLayout layoutChoose;

  @NonNull
  public final LinearLayout llOrderInfo;

  /**
   * The appcompat Toolbar, not android.widget.Toolbar. The view with id toolbar must be of this
   * class, or the lookup in bind throws ClassCastException.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvOrderNum;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvPayStateOrder;

  @NonNull
  public final TextView tvPaySuccessTip;

  @NonNull
  public final TextView tvPayTime;

  @NonNull
  public final TextView tvPayType;

  @NonNull
  public final TextView tvPrice;

  /**
   * Receives views bind has already found and checked. It stores them without further checks.
   */
  private ActivityPayStateBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnPayStateEditUserInfo, @NonNull Button btnToTest,
      @NonNull Button btnWatchOrder, @NonNull ImageView ivBack, @NonNull ImageView ivPurpleBg,
      @NonNull ImageView ivStar, @NonNull ImageView ivState, @NonNull LinearLayout layoutChoose,
      @NonNull LinearLayout llOrderInfo, @NonNull Toolbar toolbar, @NonNull TextView tvOrderNum,
      @NonNull TextView tvOrderTime, @NonNull TextView tvPayStateOrder,
      @NonNull TextView tvPaySuccessTip, @NonNull TextView tvPayTime, @NonNull TextView tvPayType,
      @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.btnPayStateEditUserInfo = btnPayStateEditUserInfo;
    this.btnToTest = btnToTest;
    this.btnWatchOrder = btnWatchOrder;
    this.ivBack = ivBack;
    this.ivPurpleBg = ivPurpleBg;
    this.ivStar = ivStar;
    this.ivState = ivState;
    this.layoutChoose = layoutChoose;
    this.llOrderInfo = llOrderInfo;
    this.toolbar = toolbar;
    this.tvOrderNum = tvOrderNum;
    this.tvOrderTime = tvOrderTime;
    this.tvPayStateOrder = tvPayStateOrder;
    this.tvPaySuccessTip = tvPaySuccessTip;
    this.tvPayTime = tvPayTime;
    this.tvPayType = tvPayType;
    this.tvPrice = tvPrice;
  }

  /**
   * Returns the same RelativeLayout passed to bind, typed so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayStateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, leaving the root without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params while attachToParent stays false in this
    // call. Attaching is done by addView below, which requires a non-null parent when the flag is
    // true.
    View root = inflater.inflate(R.layout.activity_pay_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayStateBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Only the first id missing in this order is reported. A layout lacking both ivStar and
    // tvPrice fails at ivStar, because tvPrice is checked last.
    missingId: {
      // The layout id is underscored while the field is camelCase. The same holds for
      // layout_choose, tv_pay_state_order and tv_pay_success_tip, so look for the underscored form
      // when searching the layout.
      id = R.id.btn_pay_state_edit_user_info;
      Button btnPayStateEditUserInfo = rootView.findViewById(id);
      if (btnPayStateEditUserInfo == null) {
        break missingId;
      }

      id = R.id.btnToTest;
      Button btnToTest = rootView.findViewById(id);
      if (btnToTest == null) {
        break missingId;
      }

      id = R.id.btnWatchOrder;
      Button btnWatchOrder = rootView.findViewById(id);
      if (btnWatchOrder == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivPurpleBg;
      ImageView ivPurpleBg = rootView.findViewById(id);
      if (ivPurpleBg == null) {
        break missingId;
      }

      id = R.id.ivStar;
      ImageView ivStar = rootView.findViewById(id);
      if (ivStar == null) {
        break missingId;
      }

      id = R.id.ivState;
      ImageView ivState = rootView.findViewById(id);
      if (ivState == null) {
        break missingId;
      }

      id = R.id.layout_choose;
      LinearLayout layoutChoose = rootView.findViewById(id);
      if (layoutChoose == null) {
        break missingId;
      }

      id = R.id.llOrderInfo;
      LinearLayout llOrderInfo = rootView.findViewById(id);
      if (llOrderInfo == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // findViewById returns whatever view carries the id. Assigning it to Toolbar casts it, so a
      // view of another type here fails before the null check.
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvOrderNum;
      TextView tvOrderNum = rootView.findViewById(id);
      if (tvOrderNum == null) {
        break missingId;
      }

      id = R.id.tvOrderTime;
      TextView tvOrderTime = rootView.findViewById(id);
      if (tvOrderTime == null) {
        break missingId;
      }

      id = R.id.tv_pay_state_order;
      TextView tvPayStateOrder = rootView.findViewById(id);
      if (tvPayStateOrder == null) {
        break missingId;
      }

      id = R.id.tv_pay_success_tip;
      TextView tvPaySuccessTip = rootView.findViewById(id);
      if (tvPaySuccessTip == null) {
        break missingId;
      }

      id = R.id.tvPayTime;
      TextView tvPayTime = rootView.findViewById(id);
      if (tvPayTime == null) {
        break missingId;
      }

      id = R.id.tvPayType;
      TextView tvPayType = rootView.findViewById(id);
      if (tvPayType == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      // Every lookup succeeded. The cast below still requires rootView itself to be a
      // RelativeLayout.
      return new ActivityPayStateBinding((RelativeLayout) rootView, btnPayStateEditUserInfo,
          btnToTest, btnWatchOrder, ivBack, ivPurpleBg, ivStar, ivState, layoutChoose, llOrderInfo,
          toolbar, tvOrderNum, tvOrderTime, tvPayStateOrder, tvPaySuccessTip, tvPayTime, tvPayType,
          tvPrice);
    }
    // id holds the view that was not found, turned into its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
