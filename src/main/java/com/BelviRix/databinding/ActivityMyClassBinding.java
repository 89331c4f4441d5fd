/*
 * Binds a layout with a LinearLayout root that holds an included base view, a RecyclerView and a
 * SmartRefreshLayout. bind finds the base view as a plain View and wraps it in its own
 * LayoutBaseViewBinding, so callers reach the included layout's views through baseView. The other
 * two views are then looked up in order, and the first missing ID is reported by an exception.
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

public final class ActivityMyClassBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutBaseViewBinding baseView;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private ActivityMyClassBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutBaseViewBinding baseView, @NonNull RecyclerView recyclerview,
      @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.baseView = baseView;
    this.recyclerview = recyclerview;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater receives parent only for layout parameters; addView attaches afterwards, so
   * parent must be non-null when attachToParent is true.
   */
  @NonNull
  public static ActivityMyClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_my_class, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyClassBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.base_view;
      // Found as a plain View because it only serves as the root handed to
      // LayoutBaseViewBinding.bind.
      View baseView = rootView.findViewById(id);
      if (baseView == null) {
        break missingId;
      }
      // The nested binding is built before recyclerview and smartRefreshLayout are looked up, so
      // it runs even for a tree that later fails one of those checks.
      LayoutBaseViewBinding binding_baseView = LayoutBaseViewBinding.bind(baseView);

      id = R.id.recyclerview;
      RecyclerView recyclerview = rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // The nested binding, not the raw base view, is stored, so baseView gives typed access to
      // the included layout; the cast requires a LinearLayout root.
      return new ActivityMyClassBinding((LinearLayout) rootView, binding_baseView, recyclerview,
          smartRefreshLayout);
    }
    // Names the first missing view by its resource name in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
