/*
 * Wraps the dialog_call_service layout, whose LinearLayout root must contain a TextView with id
 * tvCall; inflate builds the tree and bind checks for that view before creating the holder.
 */
package com.BelviRix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.BelviRix.R;

public final class DialogCallServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCall;

  /**
   * Private, so instances come only from bind, which has already checked tvCall for null.
   */
  private DialogCallServiceBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCall) {
    this.rootView = rootView;
    this.tvCall = tvCall;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCallServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCallServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when non-null, lends its layout params to the root during inflation without
    // attaching it.
    View root = inflater.inflate(R.layout.dialog_call_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCallServiceBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      // With one required view, the only possible missing-view message names tvCall.
      id = R.id.tvCall;
      TextView tvCall = rootView.findViewById(id);
      if (tvCall == null) {
        break missingId;
      }

      return new DialogCallServiceBinding((LinearLayout) rootView, tvCall);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
