/*
 * Wraps the item_my_class_test_item_details layout. Its LinearLayout root is also exposed as
 * itemOnclick, alongside a ProgressBar and three TextViews found under it. bind casts the root
 * first and then looks up four ids in order. It returns a binding only when all four are present,
 * and otherwise throws, naming the first missing id.
 */
package com.BelviRix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.BelviRix.R;

public final class ItemMyClassTestItemDetailsBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Holds the same object as rootView, because bind passes the root cast for both.
   */
  public final LinearLayout itemOnclick;

  public final ProgressBar progressBarH;

  public final TextView tvEvaluationName;

  public final TextView tvTestNoNumber;

  public final TextView tvTestYesNumber;

  private ItemMyClassTestItemDetailsBinding(LinearLayout rootView, LinearLayout itemOnclick,
      ProgressBar progressBarH, TextView tvEvaluationName, TextView tvTestNoNumber,
      TextView tvTestYesNumber) {
    this.rootView = rootView;
    this.itemOnclick = itemOnclick;
    this.progressBarH = progressBarH;
    this.tvEvaluationName = tvEvaluationName;
    this.tvTestNoNumber = tvTestNoNumber;
    this.tvTestYesNumber = tvTestYesNumber;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemMyClassTestItemDetailsBinding inflate(LayoutInflater inflater) {
    // A null parent leaves the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  public static ItemMyClassTestItemDetailsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so it returns the root for bind; when attachToParent is true,
    // addView attaches it and parent must not be null.
    View root = inflater.inflate(R.layout.item_my_class_test_item_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemMyClassTestItemDetailsBinding bind(View rootView) {
    // The root layout itself serves as the clickable item view.
    LinearLayout itemOnclick = (LinearLayout) rootView;

    // Because the root is cast before any lookup, a non-LinearLayout root fails with
    // ClassCastException before a missing id could be named.
    int id;
    // For example, if tvTestNoNumber is absent, progress_bar_h and tvEvaluationName are found
    // first, and the break reaches the throw with id set to R.id.tvTestNoNumber; tvTestYesNumber
    // is not checked.
    missingId: {
      id = R.id.progress_bar_h;
      ProgressBar progressBarH = rootView.findViewById(id);
      if (progressBarH == null) {
        break missingId;
      }

      id = R.id.tvEvaluationName;
      TextView tvEvaluationName = rootView.findViewById(id);
      if (tvEvaluationName == null) {
        break missingId;
      }

      id = R.id.tvTestNoNumber;
      TextView tvTestNoNumber = rootView.findViewById(id);
      if (tvTestNoNumber == null) {
        break missingId;
      }

      id = R.id.tvTestYesNumber;
      TextView tvTestYesNumber = rootView.findViewById(id);
      if (tvTestYesNumber == null) {
        break missingId;
      }

      // rootView is cast again here; it is the same object already held as itemOnclick, so this
      // cast cannot fail once the first one has succeeded.
      return new ItemMyClassTestItemDetailsBinding((LinearLayout) rootView, itemOnclick,
          progressBarH, tvEvaluationName, tvTestNoNumber, tvTestYesNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
