/*
 * Wraps the layout_first_page_online layout, exposing a LinearLayout and a RecyclerView as final
 * fields under a LinearLayout root. inflate creates the tree and passes it to bind. bind resolves
 * each id, stops at the first one it cannot find, and throws with that resource's name. Any
 * instance that is returned therefore has both fields set.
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

public final class LayoutFirstPageOnlineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llOnline;

  @NonNull
  public final RecyclerView rvOnline;

  /**
   * Only bind constructs this, with views whose lookups it has already confirmed.
   */
  private LayoutFirstPageOnlineBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llOnline, @NonNull RecyclerView rvOnline) {
    this.rootView = rootView;
    this.llOnline = llOnline;
    this.rvOnline = rvOnline;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFirstPageOnlineBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFirstPageOnlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed on purpose, so that the root is added to parent only by the explicit addView
    // below and never twice.
    View root = inflater.inflate(R.layout.layout_first_page_online, parent, false);
    if (attachToParent) {
      // This throws if parent is null while attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFirstPageOnlineBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      id = R.id.llOnline;
      LinearLayout llOnline = rootView.findViewById(id);
      if (llOnline == null) {
        break missingId;
      }

      id = R.id.rvOnline;
      RecyclerView rvOnline = rootView.findViewById(id);
      if (rvOnline == null) {
        break missingId;
      }

      // The inflated root has to be a LinearLayout, or this cast throws ClassCastException.
      return new LayoutFirstPageOnlineBinding((LinearLayout) rootView, llOnline, rvOnline);
    }
    // The id left from the failed lookup is turned into its full resource name; if llOnline is
    // absent, it is reported even when rvOnline is also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
