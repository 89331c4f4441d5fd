/*
 * Binds the two children of the activity_main layout, a BottomNavigationView and a ChildViewPager,
 * under a LinearLayout root.
 */
package com.BelviRix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.BelviRix.R;
import com.BelviRix.util.ChildViewPager;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNV;

  @NonNull
  public final ChildViewPager viewPager;

  private ActivityMainBinding(@NonNull LinearLayout rootView,
      @NonNull BottomNavigationView bottomNV, @NonNull ChildViewPager viewPager) {
    this.rootView = rootView;
    this.bottomNV = bottomNV;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind needs. Attaching, if
    // asked for, is done by addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // bottomNV is checked first, so if both views are missing the error names bottomNV.
      id = R.id.bottomNV;
      BottomNavigationView bottomNV = (BottomNavigationView) rootView.findViewById(id);
      if (bottomNV == null) {
        break missingId;
      }

      id = R.id.viewPager;
      // The cast requires the view with this id to be a ChildViewPager; any other type throws
      // ClassCastException.
      ChildViewPager viewPager = (ChildViewPager) rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The root cast needs a LinearLayout, and the instance keeps the same root that was passed
      // in.
      return new ActivityMainBinding((LinearLayout) rootView, bottomNV, viewPager);
    }
    // getResourceName yields the full name, for example package:id/viewPager when only the pager
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
