/*
 * Wraps the activity_server_setting layout, whose LinearLayout root contains one TextView reached
 * by id. inflate reads the layout and forwards the root to bind, which finds the single child or
 * throws, then builds the binding.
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

public final class ActivityServerSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvSwitch;

  /**
   * Only bind creates instances, and only after tvSwitch has been found.
   */
  private ActivityServerSettingBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvSwitch) {
    this.rootView = rootView;
    this.tvSwitch = tvSwitch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityServerSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached and without parent-specific layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServerSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_server_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityServerSettingBinding bind(@NonNull View rootView) {
    // Look up each required view; on the first missing one, leave the block with its id.
    int id;
    missingId: {
      id = R.id.tvSwitch;
      TextView tvSwitch = rootView.findViewById(id);
      // With just one lookup, a failure here always reports the tvSwitch resource name.
      if (tvSwitch == null) {
        break missingId;
      }

      return new ActivityServerSettingBinding((LinearLayout) rootView, tvSwitch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
