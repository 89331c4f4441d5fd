/*
 * Gives final-field access to the five views of the dialog_switch_test_member layout, under a
 * LinearLayout root: the buttons btnStartTest and btnSwitch, the ImageView ivHead and the
 * TextViews tvRelation and tvTestName. inflate builds the tree from that layout, adds it to a
 * parent only on request, and hands the root to bind. bind checks the ids in field order and
 * builds the holder only after all five are found, so no field of a returned instance is null.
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

public final class DialogSwitchTestMemberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnStartTest;

  @NonNull
  public final Button btnSwitch;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final TextView tvRelation;

  @NonNull
  public final TextView tvTestName;

  /**
   * Reachable only from bind, which passes views it has already checked.
   */
  private DialogSwitchTestMemberBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnStartTest, @NonNull Button btnSwitch, @NonNull ImageView ivHead,
      @NonNull TextView tvRelation, @NonNull TextView tvTestName) {
    this.rootView = rootView;
    this.btnStartTest = btnStartTest;
    this.btnSwitch = btnSwitch;
    this.ivHead = ivHead;
    this.tvRelation = tvRelation;
    this.tvTestName = tvTestName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSwitchTestMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent, and nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSwitchTestMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false in this call, so bind always gets the layout root. A true attachToParent
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_switch_test_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSwitchTestMemberBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // Example: a layout missing both ivHead and tvTestName stops at ivHead, the third check, so
    // only ivHead appears in the message; each run reports one missing id.
    missingId: {
      id = R.id.btnStartTest;
      Button btnStartTest = rootView.findViewById(id);
      if (btnStartTest == null) {
        break missingId;
      }

      id = R.id.btnSwitch;
      Button btnSwitch = rootView.findViewById(id);
      if (btnSwitch == null) {
        break missingId;
      }

      id = R.id.ivHead;
      ImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.tvRelation;
      TextView tvRelation = rootView.findViewById(id);
      if (tvRelation == null) {
        break missingId;
      }

      id = R.id.tvTestName;
      TextView tvTestName = rootView.findViewById(id);
      if (tvTestName == null) {
        break missingId;
      }

      return new DialogSwitchTestMemberBinding((LinearLayout) rootView, btnStartTest, btnSwitch,
          ivHead, tvRelation, tvTestName);
    }
    // The id is mapped back to its resource name, in package:type/entry form, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
