/*
 * Binds the consultation guide-read layout: a LinearLayout root with a required inner LinearLayout
 * and a RecyclerView. inflate builds the tree, and bind checks both children in order and returns
 * a holder for all three views.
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

public final class LayoutConsultGuideReadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A child found by id under the root, held apart from rootView so callers can work on that
   * section alone.
   */
  @NonNull
  public final LinearLayout llGuideRead;

  @NonNull
  public final RecyclerView rvGuideRead;

  private LayoutConsultGuideReadBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llGuideRead, @NonNull RecyclerView rvGuideRead) {
    this.rootView = rootView;
    this.llGuideRead = llGuideRead;
    this.rvGuideRead = rvGuideRead;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutConsultGuideReadBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are dropped and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutConsultGuideReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root that bind expects; parent only provides
    // layout params.
    View root = inflater.inflate(R.layout.layout_consult_guide_read, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutConsultGuideReadBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id changes before each lookup, so if llGuideRead is missing the error names it and
      // rvGuideRead is never searched.
      id = R.id.llGuideRead;
      LinearLayout llGuideRead = rootView.findViewById(id);
      if (llGuideRead == null) {
        break missingId;
      }

      id = R.id.rvGuideRead;
      RecyclerView rvGuideRead = rootView.findViewById(id);
      if (rvGuideRead == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise ClassCastException.
      return new LayoutConsultGuideReadBinding((LinearLayout) rootView, llGuideRead, rvGuideRead);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
