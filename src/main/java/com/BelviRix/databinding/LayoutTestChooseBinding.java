/*
 * Binds the layout_test_choose tree, exposing its LinearLayout root and one RecyclerView found by
 * id. inflate builds the tree and hands the root to bind, which either returns the binding or
 * throws naming rvChoose when that view is not found.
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

public final class LayoutTestChooseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvChoose;

  private LayoutTestChooseBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvChoose) {
    this.rootView = rootView;
    this.rvChoose = rvChoose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTestChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTestChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only provides layout params; attaching is left to addView below.
    View root = inflater.inflate(R.layout.layout_test_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTestChooseBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // The single lookup, so the only id the error can name is R.id.rvChoose.
      id = R.id.rvChoose;
      RecyclerView rvChoose = rootView.findViewById(id);
      if (rvChoose == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout.
      return new LayoutTestChooseBinding((LinearLayout) rootView, rvChoose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
