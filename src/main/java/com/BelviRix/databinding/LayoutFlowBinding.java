/*
 * Binds the layout_flow layout, whose LinearLayout root holds one required TextView. inflate
 * builds the tree and passes it to bind, which returns a binding holding the TextView or throws a
 * NullPointerException naming the missing resource.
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

public final class LayoutFlowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tv;

  /**
   * Only bind calls this, with a TextView it has already checked.
   */
  private LayoutFlowBinding(@NonNull LinearLayout rootView, @NonNull TextView tv) {
    this.rootView = rootView;
    this.tv = tv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFlowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the explicit addView below does, when asked.
    View root = inflater.inflate(R.layout.layout_flow, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true makes this call throw.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFlowBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new LayoutFlowBinding((LinearLayout) rootView, tv);
    }
    // Reached only when the tv lookup returned null, so the message always names tv's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
