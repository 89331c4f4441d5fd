/*
 * Binds the checkbox tab layout used in the counsellor filter popup. inflate always inflates
 * without attaching, optionally adds the root to the parent, then calls bind. bind looks up the
 * checkbox by id and throws a NullPointerException naming the id if the view is missing, so a
 * layout without it fails immediately instead of later.
 */
package com.BelviRix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.BelviRix.R;

/**
 * Binding for R.layout.adapter_more_experts_tab, one checkable tab of the counsellor filter popup.
 */
public final class AdapterMoreExpertsTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbMoreExpertsTabAdapter;

  private AdapterMoreExpertsTabBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbMoreExpertsTabAdapter) {
    this.rootView = rootView;
    this.cbMoreExpertsTabAdapter = cbMoreExpertsTabAdapter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMoreExpertsTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so any layout_* attributes on the root get no parent
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMoreExpertsTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view by hand; passing attachToParent
    // as true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.adapter_more_experts_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMoreExpertsTabBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets a failed lookup break out to the shared error path below, while
    // success returns early.
    missingId: {
      id = R.id.cbMoreExpertsTabAdapter;
      CheckBox cbMoreExpertsTabAdapter = rootView.findViewById(id);
      if (cbMoreExpertsTabAdapter == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new AdapterMoreExpertsTabBinding((LinearLayout) rootView, cbMoreExpertsTabAdapter);
    }
    // Turns the numeric id into its resource name so the exception message says which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
