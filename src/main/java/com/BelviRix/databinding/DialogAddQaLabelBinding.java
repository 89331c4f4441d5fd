/*
 * Holds typed references to the views of the dialog_add_qa_label layout: two buttons and an
 * EditText. Inflating goes through bind, which checks each id in turn and creates the holder only
 * when all three views exist, so its fields are never null.
 */
package com.BelviRix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.BelviRix.R;

public final class DialogAddQaLabelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSure;

  @NonNull
  public final EditText etTag;

  private DialogAddQaLabelBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnSure, @NonNull EditText etTag) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSure = btnSure;
    this.etTag = etTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddQaLabelBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, leaving the root detached for the caller to
    // place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddQaLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied through addView below rather than passed to the inflater, so bind
    // always receives the layout's own root and not the parent. A true flag with a null parent
    // fails at that addView call.
    View root = inflater.inflate(R.layout.dialog_add_qa_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddQaLabelBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // Lookups run in the order btnCancel, btnSure, etTag. If only etTag is absent, both buttons
    // are found first and the error then names etTag.
    missingId: {
      id = R.id.btnCancel;
      Button btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnSure;
      Button btnSure = rootView.findViewById(id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.etTag;
      EditText etTag = rootView.findViewById(id);
      if (etTag == null) {
        break missingId;
      }

      // Reached only when all three views were found; a root that is not a LinearLayout makes this
      // cast throw ClassCastException.
      return new DialogAddQaLabelBinding((LinearLayout) rootView, btnCancel, btnSure, etTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
