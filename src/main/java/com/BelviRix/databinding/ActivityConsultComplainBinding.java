/*
 * Wraps the activity_consult_complain layout, giving direct access to its commit button, text
 * input and count TextView under a LinearLayout root. Callers either inflate a new tree or bind an
 * existing one. Both paths end in bind, which fails fast with the resource name of the first
 * missing view.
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

public final class ActivityConsultComplainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCommit;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final TextView tvCount;

  private ActivityConsultComplainBinding(@NonNull LinearLayout rootView, @NonNull Button btnCommit,
      @NonNull EditText etInput, @NonNull TextView tvCount) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.etInput = etInput;
    this.tvCount = tvCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConsultComplainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConsultComplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching by hand after inflating with attachToRoot false keeps root pointing at the layout
    // itself. A null parent is allowed only when attachToParent is false.
    View root = inflater.inflate(R.layout.activity_consult_complain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConsultComplainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnCommit;
      Button btnCommit = rootView.findViewById(id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.etInput;
      EditText etInput = rootView.findViewById(id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      return new ActivityConsultComplainBinding((LinearLayout) rootView, btnCommit, etInput,
          tvCount);
    }
    // getResourceName turns the numeric ID into its full resource name, so the exception text
    // reads as that name rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
