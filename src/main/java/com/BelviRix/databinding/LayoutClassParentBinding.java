/*
 * Binds the course-parent layout: a LinearLayout root with one required RecyclerView. inflate
 * creates the tree, and bind checks for the list and returns a holder that exposes both views.
 */
package com.BelviRix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.BelviRix.R;

public final class LayoutClassParentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvClassParent;

  private LayoutClassParentBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvClassParent) {
    this.rootView = rootView;
    this.rvClassParent = rvClassParent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutClassParentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout params for the root and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutClassParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the inflated root rather than parent; parent only
    // shapes the root's layout params.
    View root = inflater.inflate(R.layout.layout_class_parent, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutClassParentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is assigned before the lookup so the error path below can report it if rvClassParent is
      // not found anywhere under rootView.
      id = R.id.rvClassParent;
      RecyclerView rvClassParent = rootView.findViewById(id);
      if (rvClassParent == null) {
        break missingId;
      }

      // Reached only when the list was found; the cast requires the root to be a LinearLayout.
      return new LayoutClassParentBinding((LinearLayout) rootView, rvClassParent);
    }
    // The resource name of the missing id, such as the rvClassParent entry, becomes part of the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
