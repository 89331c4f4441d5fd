/*
 * Binds the layout_first_page_choose layout to two public fields, a LinearLayout and a
 * RecyclerView, under a LinearLayout root. Control runs from inflate to bind to the private
 * constructor. bind checks that both views exist before it builds the object, and otherwise throws
 * with the resource name of the first absent one.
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

public final class LayoutFirstPageChooseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llChoose;

  @NonNull
  public final RecyclerView rvChoose;

  /**
   * Only bind calls this, and it passes views it has already checked for null.
   */
  private LayoutFirstPageChooseBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llChoose, @NonNull RecyclerView rvChoose) {
    this.rootView = rootView;
    this.llChoose = llChoose;
    this.rvChoose = rvChoose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFirstPageChooseBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container from which to generate layout parameters for
    // the root, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFirstPageChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching; when attaching is asked for, it happens
    // once, in the next step.
    View root = inflater.inflate(R.layout.layout_first_page_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFirstPageChooseBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      id = R.id.llChoose;
      LinearLayout llChoose = rootView.findViewById(id);
      if (llChoose == null) {
        break missingId;
      }

      id = R.id.rvChoose;
      RecyclerView rvChoose = rootView.findViewById(id);
      if (rvChoose == null) {
        break missingId;
      }

      // Needs a LinearLayout root; any other root type throws ClassCastException.
      return new LayoutFirstPageChooseBinding((LinearLayout) rootView, llChoose, rvChoose);
    }
    // Reached only through break. id holds llChoose's id if that lookup failed, and rvChoose's id
    // otherwise.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
