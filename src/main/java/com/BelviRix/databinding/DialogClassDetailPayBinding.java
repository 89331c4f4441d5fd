/*
 * Gives typed access to the five views of the dialog_class_detail_pay layout, held under a
 * LinearLayout root: a pay button, an ImageView and three TextViews. Callers inflate, optionally
 * adding the root to a parent, and bind then resolves each id in a fixed order. The first id that
 * resolves to nothing aborts with a NullPointerException naming it, so a returned holder always
 * has every field set.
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

public final class DialogClassDetailPayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnPay;

  @NonNull
  public final ImageView ivClass;

  @NonNull
  public final TextView tvPayPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  private DialogClassDetailPayBinding(@NonNull LinearLayout rootView, @NonNull Button btnPay,
      @NonNull ImageView ivClass, @NonNull TextView tvPayPrice, @NonNull TextView tvPrice,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnPay = btnPay;
    this.ivClass = ivClass;
    this.tvPayPrice = tvPayPrice;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogClassDetailPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form with a null parent, so no container layout params are generated for the root and
    // it stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogClassDetailPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_class_detail_pay, parent, false);
    // Adding the root here, instead of inflating with attach true, keeps root as the layout's own
    // top view, which is what bind expects. A null parent with a true flag fails on this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogClassDetailPayBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // Example: a layout that has btnPay, ivClass and tvPayPrice but lacks tvPrice stops at the
    // fourth check. The message then carries the resource name of tvPrice.
    missingId: {
      id = R.id.btnPay;
      Button btnPay = rootView.findViewById(id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.ivClass;
      ImageView ivClass = rootView.findViewById(id);
      if (ivClass == null) {
        break missingId;
      }

      id = R.id.tvPayPrice;
      TextView tvPayPrice = rootView.findViewById(id);
      if (tvPayPrice == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogClassDetailPayBinding((LinearLayout) rootView, btnPay, ivClass, tvPayPrice,
          tvPrice, tvTitle);
    }
    // getResourceName turns the numeric id back into its name in package:type/entry form, so the
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
