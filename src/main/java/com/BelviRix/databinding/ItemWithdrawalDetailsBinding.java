/*
 * Binds the item_withdrawal_details layout, whose four text views show money, time, title and
 * withdrawal state. inflate creates the tree and passes the root to bind, which looks up each view
 * by id, builds the binding through the private constructor and throws NullPointerException naming
 * the first id it cannot find. bind also accepts a root inflated by other code, as long as that
 * root is a LinearLayout.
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

public final class ItemWithdrawalDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWithdrawalState;

  private ItemWithdrawalDetailsBinding(@NonNull LinearLayout rootView, @NonNull TextView tvMoney,
      @NonNull TextView tvTime, @NonNull TextView tvTitle, @NonNull TextView tvWithdrawalState) {
    this.rootView = rootView;
    this.tvMoney = tvMoney;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvWithdrawalState = tvWithdrawalState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWithdrawalDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument form with no parent, so the root is neither given layout parameters
    // nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWithdrawalDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false means the view is added at most once, by the addView call below,
    // which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_withdrawal_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWithdrawalDetailsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    // Lookups go tvMoney, tvTime, tvTitle, tvWithdrawalState, and id is reassigned before each one
    // so the exception names whichever view stopped the search.
    missingId: {
      id = R.id.tvMoney;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvWithdrawalState;
      TextView tvWithdrawalState = rootView.findViewById(id);
      if (tvWithdrawalState == null) {
        break missingId;
      }

      // Reached only when all four lookups returned views, and the cast throws ClassCastException
      // if the root is not a LinearLayout.
      return new ItemWithdrawalDetailsBinding((LinearLayout) rootView, tvMoney, tvTime, tvTitle,
          tvWithdrawalState);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
