/*
 * Binds the activity_consult_complete layout, which needs only two buttons, btnToComment and
 * btnToComplain, under a LinearLayout root. Both inflate overloads route through bind, the sole
 * caller of the private constructor.
 */
package com.BelviRix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.BelviRix.R;

public final class ActivityConsultCompleteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnToComment;

  @NonNull
  public final Button btnToComplain;

  private ActivityConsultCompleteBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnToComment, @NonNull Button btnToComplain) {
    this.rootView = rootView;
    this.btnToComment = btnToComment;
    this.btnToComplain = btnToComplain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConsultCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConsultCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_consult_complete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConsultCompleteBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so the code after it can still read the last ID
    // tried. Lookups run in a fixed order, so with both buttons missing the message names
    // btnToComment, the first one checked.
    int id;
    missingId: {
      id = R.id.btnToComment;
      Button btnToComment = rootView.findViewById(id);
      if (btnToComment == null) {
        break missingId;
      }

      id = R.id.btnToComplain;
      Button btnToComplain = rootView.findViewById(id);
      if (btnToComplain == null) {
        break missingId;
      }

      // Reached only when both lookups returned non-null views; the root is cast to LinearLayout,
      // matching the return type of getRoot.
      return new ActivityConsultCompleteBinding((LinearLayout) rootView, btnToComment,
          btnToComplain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
