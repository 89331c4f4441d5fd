/*
 * Binds live_layout_scenes, a LinearLayout root holding a ViewPager and a TabLayout, so callers
 * get both as typed fields. inflate creates the tree and bind resolves the two IDs, pager first
 * and then tab, failing fast on the first absent one.
 */
package com.BelviRix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.BelviRix.R;
import com.google.android.material.tabs.TabLayout;

public final class LiveLayoutScenesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The pager and the tab are only held here. Nothing in this class links them, so a caller must
   * connect the tab to the pager itself.
   */
  @NonNull
  public final ViewPager liveScenesPager;

  @NonNull
  public final TabLayout liveScenesTab;

  private LiveLayoutScenesBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager liveScenesPager, @NonNull TabLayout liveScenesTab) {
    this.rootView = rootView;
    this.liveScenesPager = liveScenesPager;
    this.liveScenesTab = liveScenesTab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the exact view bind received, so the binding and its root stay paired.
    return rootView;
  }

  @NonNull
  public static LiveLayoutScenesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveLayoutScenesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.live_layout_scenes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveLayoutScenesBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID kept for the error message.
    int id;
    missingId: {
      id = R.id.live_scenes_pager;
      ViewPager liveScenesPager = rootView.findViewById(id);
      if (liveScenesPager == null) {
        break missingId;
      }

      id = R.id.live_scenes_tab;
      TabLayout liveScenesTab = rootView.findViewById(id);
      if (liveScenesTab == null) {
        break missingId;
      }

      // The LinearLayout cast relies on the layout root's type. A view of another type passed to
      // bind that still contains both IDs fails here with ClassCastException.
      return new LiveLayoutScenesBinding((LinearLayout) rootView, liveScenesPager, liveScenesTab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
