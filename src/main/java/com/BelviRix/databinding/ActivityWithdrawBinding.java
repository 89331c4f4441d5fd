/*
 * Gives typed access to the four id'd views of the activity_withdraw layout: a button, an EditText
 * and two TextViews under a LinearLayout root. The inflate overloads build the layout and delegate
 * to bind. bind checks the ids in field order and builds the object only when all four resolve;
 * otherwise it throws a NullPointerException naming the first missing id.
 */
package com.BelviRix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.BelviRix.R;

public final class ActivityWithdrawBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnWithdraw;

  /**
   * Typed as EditText, so the layout's view must be an EditText or a subclass, or the assignment
   * in bind throws ClassCastException.
   */
  @NonNull
  public final EditText etMoney;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvMoney;

  private ActivityWithdrawBinding(@NonNull LinearLayout rootView, @NonNull Button btnWithdraw,
      @NonNull EditText etMoney, @NonNull TextView tvAll, @NonNull TextView tvMoney) {
    this.rootView = rootView;
    this.btnWithdraw = btnWithdraw;
    this.etMoney = etMoney;
    this.tvAll = tvAll;
    this.tvMoney = tvMoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so bind receives the layout root. parent, when present, only
   * supplies layout params, and it must be non-null if attachToParent is true.
   */
  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_withdraw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    // If, for example, tvAll is absent, btnWithdraw and etMoney are found first and id is
    // R.id.tvAll at the break. The message then names tvAll even if tvMoney is missing too.
    missingId: {
      id = R.id.btnWithdraw;
      Button btnWithdraw = rootView.findViewById(id);
      if (btnWithdraw == null) {
        break missingId;
      }

      id = R.id.etMoney;
      EditText etMoney = rootView.findViewById(id);
      if (etMoney == null) {
        break missingId;
      }

      id = R.id.tvAll;
      TextView tvAll = rootView.findViewById(id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new ActivityWithdrawBinding((LinearLayout) rootView, btnWithdraw, etMoney, tvAll,
          tvMoney);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
