/*
 * Binds the dialog_export layout to final fields for two buttons, a RecyclerView and a TextView,
 * with a LinearLayout as root. Both inflate overloads lead to bind. bind looks the views up one at
 * a time and throws a NullPointerException naming the first missing id, so instances always carry
 * all four views.
 */
package com.BelviRix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.BelviRix.R;

public final class DialogExportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSend;

  @NonNull
  public final RecyclerView recyclerview;

  /**
   * Looked up by the layout id zw_tv; this field name is the camel-case form of that id.
   */
  @NonNull
  public final TextView zwTv;

  private DialogExportBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnSend, @NonNull RecyclerView recyclerview, @NonNull TextView zwTv) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSend = btnSend;
    this.recyclerview = recyclerview;
    this.zwTv = zwTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is kept out of the inflate call, so the returned view is always the layout
    // root and not the parent. A true flag needs a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.dialog_export, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExportBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // Example: if recyclerview is missing, btnCancel and btnSend are found first and id is left at
    // R.id.recyclerview. zw_tv is never searched.
    missingId: {
      id = R.id.btnCancel;
      Button btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnSend;
      Button btnSend = rootView.findViewById(id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.zw_tv;
      TextView zwTv = rootView.findViewById(id);
      if (zwTv == null) {
        break missingId;
      }

      // Cast only after all four lookups pass; a root of another type throws ClassCastException
      // here.
      return new DialogExportBinding((LinearLayout) rootView, btnCancel, btnSend, recyclerview,
          zwTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
