/*
 * Exposes the commit button and the reason list of the activity_order_cancel_reason layout as
 * final fields. Both inflate overloads funnel into bind. bind finds btnCommit and rvReason under
 * the root and builds the instance through the private constructor, so every field is set before a
 * caller sees it. Nothing here sets an adapter on rvReason or a listener on btnCommit.
 */
package com.BelviRix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.BelviRix.R;

public final class ActivityOrderCancelReasonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCommit;

  @NonNull
  public final RecyclerView rvReason;

  private ActivityOrderCancelReasonBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCommit, @NonNull RecyclerView rvReason) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.rvReason = rvReason;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderCancelReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderCancelReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the parent only supplies layout params. The addView that follows
    // needs a non-null parent if attaching is requested.
    View root = inflater.inflate(R.layout.activity_order_cancel_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderCancelReasonBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // btnCommit is looked up before rvReason, so a layout missing both reports btnCommit.
    missingId: {
      id = R.id.btnCommit;
      Button btnCommit = rootView.findViewById(id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.rvReason;
      RecyclerView rvReason = rootView.findViewById(id);
      if (rvReason == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast even after both lookups succeed.
      return new ActivityOrderCancelReasonBinding((LinearLayout) rootView, btnCommit, rvReason);
    }
    // id still holds the failed lookup's id, turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
