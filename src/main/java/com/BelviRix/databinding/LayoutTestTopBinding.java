/*
 * Gives typed references to the four views of the layout_test_top layout under its LinearLayout
 * root. Either inflate overload inflates the layout and hands the root to bind. bind looks up each
 * required view by ID in a fixed order and builds the holder, or throws naming the first absent
 * ID. Callers that already have an inflated view can call bind directly.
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
import com.youth.banner.Banner;

public final class LayoutTestTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final LinearLayout llMyTest;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final RecyclerView rvTestType;

  private LayoutTestTopBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull LinearLayout llMyTest, @NonNull LinearLayout llSearch,
      @NonNull RecyclerView rvTestType) {
    this.rootView = rootView;
    this.banner = banner;
    this.llMyTest = llMyTest;
    this.llSearch = llSearch;
    this.rvTestType = rvTestType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTestTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTestTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params from it. Attaching here is always
    // false, so the returned view is the layout's own root, which bind needs, rather than the
    // parent.
    View root = inflater.inflate(R.layout.layout_test_top, parent, false);
    // A true flag needs a non-null parent, because the root is added to it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTestTopBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID kept for the error message.
    int id;
    missingId: {
      id = R.id.banner;
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.llMyTest;
      LinearLayout llMyTest = rootView.findViewById(id);
      if (llMyTest == null) {
        break missingId;
      }

      id = R.id.llSearch;
      LinearLayout llSearch = rootView.findViewById(id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.rvTestType;
      RecyclerView rvTestType = rootView.findViewById(id);
      if (rvTestType == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout. Any other root type fails here with
      // a ClassCastException instead of the missing-view error.
      return new LayoutTestTopBinding((LinearLayout) rootView, banner, llMyTest, llSearch,
          rvTestType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
