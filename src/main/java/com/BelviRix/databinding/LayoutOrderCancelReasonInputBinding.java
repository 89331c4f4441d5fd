/*
 * Binds the layout_order_cancel_reason_input tree, exposing its RelativeLayout root and two
 * children, an EditText and a TextView, each found once by id. inflate builds the tree and passes
 * the root to bind, which checks both ids in order and either returns the binding or throws naming
 * the first id it could not find.
 */
package com.BelviRix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.BelviRix.R;

public final class LayoutOrderCancelReasonInputBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etReason;

  @NonNull
  public final TextView tvCount;

  private LayoutOrderCancelReasonInputBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etReason, @NonNull TextView tvCount) {
    this.rootView = rootView;
    this.etReason = etReason;
    this.tvCount = tvCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOrderCancelReasonInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOrderCancelReasonInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params here; attaching is done by addView below
    // when attachToParent is true, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.layout_order_cancel_reason_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOrderCancelReasonInputBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // If etReason is not found, the block breaks with id still R.id.etReason, so tvCount is
      // never searched and the message names etReason.
      id = R.id.etReason;
      EditText etReason = rootView.findViewById(id);
      if (etReason == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so the layout's root must be of that type or a
      // ClassCastException is thrown.
      return new LayoutOrderCancelReasonInputBinding((RelativeLayout) rootView, etReason, tvCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
