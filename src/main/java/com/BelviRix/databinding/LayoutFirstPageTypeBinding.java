/*
 * Binds the layout_first_page_type layout, which has a LinearLayout root and a single required
 * RecyclerView. inflate creates the tree and passes it to bind. bind either returns a binding
 * holding the RecyclerView or throws a NullPointerException with that view's resource name.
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

public final class LayoutFirstPageTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvRecommendTest;

  /**
   * Private; the only caller is bind, after the lookup has returned a non-null view.
   */
  private LayoutFirstPageTypeBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvRecommendTest) {
    this.rootView = rootView;
    this.rvRecommendTest = rvRecommendTest;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFirstPageTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root, because it passes no parent and disables attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFirstPageTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_first_page_type, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFirstPageTypeBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      id = R.id.rvRecommendTest;
      RecyclerView rvRecommendTest = rootView.findViewById(id);
      if (rvRecommendTest == null) {
        break missingId;
      }

      // Fails with ClassCastException if the inflated root is not a LinearLayout.
      return new LayoutFirstPageTypeBinding((LinearLayout) rootView, rvRecommendTest);
    }
    // Only one lookup exists, so reaching this line always means rvRecommendTest was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
