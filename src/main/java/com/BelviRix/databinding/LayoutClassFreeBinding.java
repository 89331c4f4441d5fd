/*
 * Binds the free-course layout, whose root must be a LinearLayout that contains one required
 * RecyclerView; inflate builds the tree and bind wraps the root and the list in a holder that
 * cannot be changed.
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

public final class LayoutClassFreeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvClassFree;

  private LayoutClassFreeBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvClassFree) {
    this.rootView = rootView;
    this.rvClassFree = rvClassFree;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutClassFreeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not applied and the view stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutClassFreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here makes inflate return the layout's own root instead of parent, and that
    // root is what bind expects.
    View root = inflater.inflate(R.layout.layout_class_free, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutClassFreeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If rvClassFree is absent, the block is left with id still holding it, so the message below
      // names that view.
      id = R.id.rvClassFree;
      RecyclerView rvClassFree = rootView.findViewById(id);
      if (rvClassFree == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new LayoutClassFreeBinding((LinearLayout) rootView, rvClassFree);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
