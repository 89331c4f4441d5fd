/*
 * Binds the views of the account book layout to typed fields, so callers reach them without
 * repeated lookups. Either inflate overload builds the layout and hands its root to bind. bind
 * finds eleven required child views in a fixed order and builds the holder, and getRoot returns
 * the RelativeLayout root. If any child is absent, bind throws a NullPointerException naming the
 * first absent id, so no holder ever exists with a null field.
 */
package com.BelviRix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.BelviRix.R;

public final class ActivityAccountBookBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout FtContainer;

  @NonNull
  public final LinearLayout LlTablayout;

  @NonNull
  public final Button btnWithdraw;

  @NonNull
  public final LinearLayout llWithdrawalRules;

  @NonNull
  public final TextView tvEnableCashAmount;

  @NonNull
  public final TextView tvIncome;

  @NonNull
  public final TextView tvNoCashAmount;

  @NonNull
  public final TextView tvTotalCashAmount;

  @NonNull
  public final TextView tvTotalIncomeAmount;

  @NonNull
  public final TextView tvWithdrawRecord;

  @NonNull
  public final LinearLayout zwLl;

  /**
   * Private, so instances come only from bind after every view has been found. It only stores the
   * references it is given.
   */
  private ActivityAccountBookBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout FtContainer, @NonNull LinearLayout LlTablayout,
      @NonNull Button btnWithdraw, @NonNull LinearLayout llWithdrawalRules,
      @NonNull TextView tvEnableCashAmount, @NonNull TextView tvIncome,
      @NonNull TextView tvNoCashAmount, @NonNull TextView tvTotalCashAmount,
      @NonNull TextView tvTotalIncomeAmount, @NonNull TextView tvWithdrawRecord,
      @NonNull LinearLayout zwLl) {
    this.rootView = rootView;
    this.FtContainer = FtContainer;
    this.LlTablayout = LlTablayout;
    this.btnWithdraw = btnWithdraw;
    this.llWithdrawalRules = llWithdrawalRules;
    this.tvEnableCashAmount = tvEnableCashAmount;
    this.tvIncome = tvIncome;
    this.tvNoCashAmount = tvNoCashAmount;
    this.tvTotalCashAmount = tvTotalCashAmount;
    this.tvTotalIncomeAmount = tvTotalIncomeAmount;
    this.tvWithdrawRecord = tvWithdrawRecord;
    this.zwLl = zwLl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountBookBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the inflated root gets no layout params from a parent
    // and addView is never reached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false, so the inflater can build layout params from
    // it without adding the view. Adding happens separately below. When attachToParent is true,
    // parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_account_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountBookBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // The labeled block lets any failed lookup jump past the constructor to the error path, with
    // id still holding the failing resource id. For example, if tvIncome is absent, the first five
    // lookups succeed and the message names tvIncome's resource.
    missingId: {
      id = R.id.FtContainer;
      FrameLayout FtContainer = rootView.findViewById(id);
      if (FtContainer == null) {
        break missingId;
      }

      id = R.id.LlTablayout;
      LinearLayout LlTablayout = rootView.findViewById(id);
      if (LlTablayout == null) {
        break missingId;
      }

      id = R.id.btnWithdraw;
      Button btnWithdraw = rootView.findViewById(id);
      if (btnWithdraw == null) {
        break missingId;
      }

      id = R.id.llWithdrawalRules;
      LinearLayout llWithdrawalRules = rootView.findViewById(id);
      if (llWithdrawalRules == null) {
        break missingId;
      }

      id = R.id.tvEnableCashAmount;
      TextView tvEnableCashAmount = rootView.findViewById(id);
      if (tvEnableCashAmount == null) {
        break missingId;
      }

      id = R.id.tvIncome;
      TextView tvIncome = rootView.findViewById(id);
      if (tvIncome == null) {
        break missingId;
      }

      id = R.id.tvNoCashAmount;
      TextView tvNoCashAmount = rootView.findViewById(id);
      if (tvNoCashAmount == null) {
        break missingId;
      }

      id = R.id.tvTotalCashAmount;
      TextView tvTotalCashAmount = rootView.findViewById(id);
      if (tvTotalCashAmount == null) {
        break missingId;
      }

      id = R.id.tvTotalIncomeAmount;
      TextView tvTotalIncomeAmount = rootView.findViewById(id);
      if (tvTotalIncomeAmount == null) {
        break missingId;
      }

      id = R.id.tvWithdrawRecord;
      TextView tvWithdrawRecord = rootView.findViewById(id);
      if (tvWithdrawRecord == null) {
        break missingId;
      }

      // The resource id zw_ll is stored in the field zwLl.
      id = R.id.zw_ll;
      LinearLayout zwLl = rootView.findViewById(id);
      if (zwLl == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so binding a root of another type throws
      // ClassCastException even after every lookup has passed.
      return new ActivityAccountBookBinding((RelativeLayout) rootView, FtContainer, LlTablayout,
          btnWithdraw, llWithdrawalRules, tvEnableCashAmount, tvIncome, tvNoCashAmount,
          tvTotalCashAmount, tvTotalIncomeAmount, tvWithdrawRecord, zwLl);
    }
    // This line is reached only through a break, so id holds the lookup that returned null.
    // getResourceName turns that id into the full resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
