/*
 * Maps the activity_income_book layout onto fourteen typed view fields under a LinearLayout root.
 * Callers get an instance from inflate, which builds the hierarchy and hands its root to bind, or
 * they call bind directly on a hierarchy they already have. bind checks the ids in the order the
 * fields are declared and fails on the first one it cannot find, so any instance it returns has
 * every field set. The instance only holds the references and adds no listeners or state of its
 * own.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.BelviRix.R;

public final class ActivityIncomeBookBinding implements ViewBinding {
  /**
   * rootView is private and exposed only through getRoot, whose return type narrows ViewBinding's
   * View to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnWithdraw;

  @NonNull
  public final ImageView ivRule;

  @NonNull
  public final ImageView lineIncomeDetail;

  @NonNull
  public final ImageView lineWithdrawRecord;

  @NonNull
  public final RelativeLayout rlIncomeDetail;

  @NonNull
  public final RelativeLayout rlWithdrawRecord;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvCanIncome;

  @NonNull
  public final TextView tvIncome;

  @NonNull
  public final TextView tvIncomeDetail;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvNoIncome;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final TextView tvWithdrawRecord;

  /**
   * The constructor is private, so instances come only from bind, after each view has been found.
   */
  private ActivityIncomeBookBinding(@NonNull LinearLayout rootView, @NonNull Button btnWithdraw,
      @NonNull ImageView ivRule, @NonNull ImageView lineIncomeDetail,
      @NonNull ImageView lineWithdrawRecord, @NonNull RelativeLayout rlIncomeDetail,
      @NonNull RelativeLayout rlWithdrawRecord, @NonNull RecyclerView rvList,
      @NonNull TextView tvCanIncome, @NonNull TextView tvIncome, @NonNull TextView tvIncomeDetail,
      @NonNull TextView tvMoney, @NonNull TextView tvNoIncome, @NonNull TextView tvRule,
      @NonNull TextView tvWithdrawRecord) {
    this.rootView = rootView;
    this.btnWithdraw = btnWithdraw;
    this.ivRule = ivRule;
    this.lineIncomeDetail = lineIncomeDetail;
    this.lineWithdrawRecord = lineWithdrawRecord;
    this.rlIncomeDetail = rlIncomeDetail;
    this.rlWithdrawRecord = rlWithdrawRecord;
    this.rvList = rvList;
    this.tvCanIncome = tvCanIncome;
    this.tvIncome = tvIncome;
    this.tvIncomeDetail = tvIncomeDetail;
    this.tvMoney = tvMoney;
    this.tvNoIncome = tvNoIncome;
    this.tvRule = tvRule;
    this.tvWithdrawRecord = tvWithdrawRecord;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIncomeBookBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates with no parent and attaches nothing, so the caller must place
    // getRoot() into a view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIncomeBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed so the inflater can build layout params for it, while
    // attachToRoot stays false so the returned view is the layout root that bind casts.
    View root = inflater.inflate(R.layout.activity_income_book, parent, false);
    // When attachToParent is true the root is added with addView, and a null parent then throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIncomeBookBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so a break leaves id naming the view that was not
    // found.
    missingId: {
      id = R.id.btnWithdraw;
      Button btnWithdraw = (Button) rootView.findViewById(id);
      if (btnWithdraw == null) {
        break missingId;
      }

      id = R.id.ivRule;
      ImageView ivRule = (ImageView) rootView.findViewById(id);
      if (ivRule == null) {
        break missingId;
      }

      id = R.id.lineIncomeDetail;
      ImageView lineIncomeDetail = (ImageView) rootView.findViewById(id);
      if (lineIncomeDetail == null) {
        break missingId;
      }

      id = R.id.lineWithdrawRecord;
      ImageView lineWithdrawRecord = (ImageView) rootView.findViewById(id);
      if (lineWithdrawRecord == null) {
        break missingId;
      }

      id = R.id.rlIncomeDetail;
      RelativeLayout rlIncomeDetail = (RelativeLayout) rootView.findViewById(id);
      if (rlIncomeDetail == null) {
        break missingId;
      }

      id = R.id.rlWithdrawRecord;
      RelativeLayout rlWithdrawRecord = (RelativeLayout) rootView.findViewById(id);
      if (rlWithdrawRecord == null) {
        break missingId;
      }

      // rvList is only located here; this class sets no adapter or layout manager on it.
      id = R.id.rvList;
      RecyclerView rvList = (RecyclerView) rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tvCanIncome;
      TextView tvCanIncome = (TextView) rootView.findViewById(id);
      if (tvCanIncome == null) {
        break missingId;
      }

      id = R.id.tvIncome;
      TextView tvIncome = (TextView) rootView.findViewById(id);
      if (tvIncome == null) {
        break missingId;
      }

      id = R.id.tvIncomeDetail;
      TextView tvIncomeDetail = (TextView) rootView.findViewById(id);
      if (tvIncomeDetail == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      TextView tvMoney = (TextView) rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tvNoIncome;
      TextView tvNoIncome = (TextView) rootView.findViewById(id);
      if (tvNoIncome == null) {
        break missingId;
      }

      id = R.id.tvRule;
      TextView tvRule = (TextView) rootView.findViewById(id);
      if (tvRule == null) {
        break missingId;
      }

      id = R.id.tvWithdrawRecord;
      TextView tvWithdrawRecord = (TextView) rootView.findViewById(id);
      if (tvWithdrawRecord == null) {
        break missingId;
      }

      // This line is reached only when all fourteen lookups succeeded. The root cast needs a
      // LinearLayout, otherwise it throws ClassCastException.
      return new ActivityIncomeBookBinding((LinearLayout) rootView, btnWithdraw, ivRule,
          lineIncomeDetail, lineWithdrawRecord, rlIncomeDetail, rlWithdrawRecord, rvList,
          tvCanIncome, tvIncome, tvIncomeDetail, tvMoney, tvNoIncome, tvRule, tvWithdrawRecord);
    }
    // getResourceName turns the stored id into its package:type/entry name, so a missing tvMoney
    // is reported as package:id/tvMoney. A view of the wrong type instead fails earlier, at its
    // own cast.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
