/*
 * Binds the layout_test_recommend tree, exposing its LinearLayout root, a nested LinearLayout and
 * a RecyclerView, each found once by id. inflate builds the tree and hands its root to bind, which
 * checks both ids in order and either returns the binding or throws naming the first id it could
 * not find.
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

public final class LayoutTestRecommendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llRecommendTest;

  @NonNull
  public final RecyclerView rvRecommendTest;

  private LayoutTestRecommendBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llRecommendTest, @NonNull RecyclerView rvRecommendTest) {
    this.rootView = rootView;
    this.llRecommendTest = llRecommendTest;
    this.rvRecommendTest = rvRecommendTest;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTestRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTestRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means only addView below can attach the root; a non-null parent just supplies
    // layout params.
    View root = inflater.inflate(R.layout.layout_test_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTestRecommendBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // With llRecommendTest absent the block exits here and rvRecommendTest is never searched;
      // with only rvRecommendTest absent, id is R.id.rvRecommendTest at the break.
      id = R.id.llRecommendTest;
      LinearLayout llRecommendTest = rootView.findViewById(id);
      if (llRecommendTest == null) {
        break missingId;
      }

      id = R.id.rvRecommendTest;
      RecyclerView rvRecommendTest = rootView.findViewById(id);
      if (rvRecommendTest == null) {
        break missingId;
      }

      // Both views were found; the root must be a LinearLayout for the cast to succeed.
      return new LayoutTestRecommendBinding((LinearLayout) rootView, llRecommendTest,
          rvRecommendTest);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
