/*
 * Binds the layout_more_experts_tab layout: a RecyclerView and a plain View under a LinearLayout
 * root. inflate creates the tree and passes it to bind. bind finds both children by id and returns
 * a binding only when both exist. Otherwise it throws a NullPointerException carrying the full
 * resource name of the first missing id.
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

public final class LayoutMoreExpertsTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvMoreExpertsTab;

  /**
   * Typed as plain View, so the layout may declare any view class under this id without breaking
   * the lookup below.
   */
  @NonNull
  public final View viewMoreExpertsTabShadow;

  /**
   * Private; only bind creates an instance, with both views already found.
   */
  private LayoutMoreExpertsTabBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvMoreExpertsTab, @NonNull View viewMoreExpertsTabShadow) {
    this.rootView = rootView;
    this.rvMoreExpertsTab = rvMoreExpertsTab;
    this.viewMoreExpertsTabShadow = viewMoreExpertsTabShadow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMoreExpertsTabBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root stays detached and has no container from which to get layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMoreExpertsTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so that the addView below is the only attach.
    View root = inflater.inflate(R.layout.layout_more_experts_tab, parent, false);
    if (attachToParent) {
      // This throws if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMoreExpertsTabBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      id = R.id.rv_more_experts_tab;
      RecyclerView rvMoreExpertsTab = rootView.findViewById(id);
      if (rvMoreExpertsTab == null) {
        break missingId;
      }

      id = R.id.view_more_experts_tab_shadow;
      View viewMoreExpertsTabShadow = rootView.findViewById(id);
      if (viewMoreExpertsTabShadow == null) {
        break missingId;
      }

      // Unlike the shadow view, the root is cast, so it must be a LinearLayout or
      // ClassCastException is raised.
      return new LayoutMoreExpertsTabBinding((LinearLayout) rootView, rvMoreExpertsTab,
          viewMoreExpertsTabShadow);
    }
    // Lookups go rv_more_experts_tab first and view_more_experts_tab_shadow second, so when both
    // are missing the first is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
