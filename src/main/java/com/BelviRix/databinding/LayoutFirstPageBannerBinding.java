/*
 * Holds typed references to a Banner and a RecyclerView found in the layout_first_page_banner
 * layout, whose root must be a LinearLayout. inflate creates the tree and passes it to bind, and
 * bind may also be called directly on a tree inflated elsewhere. A missing child stops bind with a
 * NullPointerException that names its resource, so a returned binding never holds a null view.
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

public final class LayoutFirstPageBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final RecyclerView rvTestType;

  private LayoutFirstPageBannerBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull RecyclerView rvTestType) {
    this.rootView = rootView;
    this.banner = banner;
    this.rvTestType = rvTestType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFirstPageBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFirstPageBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is forced to false here, so the root is attached at most once, by the explicit
    // addView below.
    View root = inflater.inflate(R.layout.layout_first_page_banner, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFirstPageBannerBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      id = R.id.banner;
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.rvTestType;
      RecyclerView rvTestType = rootView.findViewById(id);
      if (rvTestType == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the inflated root is not a LinearLayout.
      return new LayoutFirstPageBannerBinding((LinearLayout) rootView, banner, rvTestType);
    }
    // getResourceName turns the numeric id left in id into its full resource name for the message.
    // banner is checked first, so it is the one reported when both views are missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
