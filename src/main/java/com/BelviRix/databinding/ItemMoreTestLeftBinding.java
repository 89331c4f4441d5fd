/*
 * Wraps the item_more_test_left layout, whose root is a RelativeLayout rather than a LinearLayout,
 * exposing a LinearLayout and a TextView found under it. The inflate overloads feed the root to
 * bind, which checks the two ids in order and either returns a binding or throws, naming the first
 * missing id.
 */
package com.BelviRix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.BelviRix.R;

public final class ItemMoreTestLeftBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final LinearLayout llClickView;

  public final TextView tvLeft;

  private ItemMoreTestLeftBinding(RelativeLayout rootView, LinearLayout llClickView,
      TextView tvLeft) {
    this.rootView = rootView;
    this.llClickView = llClickView;
    this.tvLeft = tvLeft;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ItemMoreTestLeftBinding inflate(LayoutInflater inflater) {
    // No parent: the root stays detached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  public static ItemMoreTestLeftBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attaching is left to addView below so that bind receives the layout root; a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_more_test_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemMoreTestLeftBinding bind(View rootView) {
    // Each lookup records its id so the failure path can name the missing view.
    int id;
    // With two lookups, a failure names llClickView whenever it is absent, even if tvLeft is
    // missing too.
    missingId: {
      id = R.id.llClickView;
      LinearLayout llClickView = rootView.findViewById(id);
      if (llClickView == null) {
        break missingId;
      }

      id = R.id.tvLeft;
      TextView tvLeft = rootView.findViewById(id);
      if (tvLeft == null) {
        break missingId;
      }

      // This cast needs a RelativeLayout root; a root of any other type throws ClassCastException.
      return new ItemMoreTestLeftBinding((RelativeLayout) rootView, llClickView, tvLeft);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
