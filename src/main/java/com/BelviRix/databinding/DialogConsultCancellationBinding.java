/*
 * Collects the six views of the dialog_consult_cancellation layout into final fields: two buttons,
 * a RecyclerView and three TextViews under a LinearLayout root. inflate creates the tree,
 * optionally adds it to a parent, and always ends in bind. bind can also be used on a tree
 * inflated elsewhere. It resolves the ids in field order and throws on the first one not found, so
 * a built holder never has a null field.
 */
package com.BelviRix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.BelviRix.R;

public final class DialogConsultCancellationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnDetermine;

  /**
   * Filled from the layout id rv_cancel_consult, whose spelling differs from this field name;
   * search the layout for that id, not for rvCancelConsult.
   */
  @NonNull
  public final RecyclerView rvCancelConsult;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvRatio;

  @NonNull
  public final TextView tvRefund;

  private DialogConsultCancellationBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCancel, @NonNull Button btnDetermine,
      @NonNull RecyclerView rvCancelConsult, @NonNull TextView tvMoney, @NonNull TextView tvRatio,
      @NonNull TextView tvRefund) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnDetermine = btnDetermine;
    this.rvCancelConsult = rvCancelConsult;
    this.tvMoney = tvMoney;
    this.tvRatio = tvRatio;
    this.tvRefund = tvRefund;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConsultCancellationBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the caller must place the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConsultCancellationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_consult_cancellation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConsultCancellationBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // Example: with only tvRefund missing, the five earlier lookups succeed and id ends as
    // R.id.tvRefund, so the thrown message names it. No partly filled holder is ever returned.
    missingId: {
      id = R.id.btnCancel;
      Button btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnDetermine;
      Button btnDetermine = rootView.findViewById(id);
      if (btnDetermine == null) {
        break missingId;
      }

      // The id here is the snake_case rv_cancel_consult, so if it is absent, the error message
      // shows that name rather than the field name.
      id = R.id.rv_cancel_consult;
      RecyclerView rvCancelConsult = rootView.findViewById(id);
      if (rvCancelConsult == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tvRatio;
      TextView tvRatio = rootView.findViewById(id);
      if (tvRatio == null) {
        break missingId;
      }

      id = R.id.tvRefund;
      TextView tvRefund = rootView.findViewById(id);
      if (tvRefund == null) {
        break missingId;
      }

      // The cast happens only after all six views are found, and throws ClassCastException if the
      // root is not a LinearLayout.
      return new DialogConsultCancellationBinding((LinearLayout) rootView, btnCancel, btnDetermine,
          rvCancelConsult, tvMoney, tvRatio, tvRefund);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
