/*
 * Holds typed references to the views of the activity_class layout: a LinearLayout root with a
 * RecyclerView and a SmartRefreshLayout. Either inflate overload builds the view tree and hands it
 * to bind. bind looks up each child by ID and is the only path to the private constructor, so
 * every returned instance has all of its fields non-null.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityClassBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvClass;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private ActivityClassBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvClass,
      @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.rvClass = rvClass;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params, and attaching is left to
    // the next step. Calling with attachToParent true and a null parent therefore fails with a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_class, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClassBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rvClass;
      RecyclerView rvClass = rootView.findViewById(id);
      if (rvClass == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      return new ActivityClassBinding((LinearLayout) rootView, rvClass, smartRefreshLayout);
    }
    // Reached only through a break, when id still holds the ID that was not found; for example, a
    // missing smartRefreshLayout leaves id at R.id.smartRefreshLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
