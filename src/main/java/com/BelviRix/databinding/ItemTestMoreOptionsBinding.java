/*
 * Binds the item_test_more_options layout, made of a check box, an editable text field and an
 * option label. It uses the same cbSelect and tvOption ids as the item_test_option layout, plus
 * etOther. inflate creates the tree and calls bind, which looks up each child once and fails on
 * the first one missing.
 */
package com.BelviRix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.BelviRix.R;

public final class ItemTestMoreOptionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbSelect;

  @NonNull
  public final EditText etOther;

  @NonNull
  public final TextView tvOption;

  private ItemTestMoreOptionsBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbSelect,
      @NonNull EditText etOther, @NonNull TextView tvOption) {
    this.rootView = rootView;
    this.cbSelect = cbSelect;
    this.etOther = etOther;
    this.tvOption = tvOption;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTestMoreOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTestMoreOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false and addView is called separately below, so a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_test_more_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTestMoreOptionsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    // Checks run in the order cbSelect, etOther, tvOption; if both etOther and tvOption are
    // absent, only etOther is reported.
    missingId: {
      id = R.id.cbSelect;
      CheckBox cbSelect = rootView.findViewById(id);
      if (cbSelect == null) {
        break missingId;
      }

      id = R.id.etOther;
      EditText etOther = rootView.findViewById(id);
      if (etOther == null) {
        break missingId;
      }

      id = R.id.tvOption;
      TextView tvOption = rootView.findViewById(id);
      if (tvOption == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with a ClassCastException.
      return new ItemTestMoreOptionsBinding((LinearLayout) rootView, cbSelect, etOther, tvOption);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
