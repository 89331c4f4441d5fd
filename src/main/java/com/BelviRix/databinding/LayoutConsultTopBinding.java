/*
 * Binds the consultation top layout with the banner, category list, search entry and
 * my-consultation entry. inflate builds the tree, and bind finds four required views under a
 * LinearLayout root in a fixed order. On success it returns one holder of final fields; on the
 * first missing view it throws with that view's resource name.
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

/**
 * 轮播图、分类、搜索、我的咨询
 */
public final class LayoutConsultTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A carousel view from the com.youth.banner library, found by id like the others; bind fails if
   * the layout has none.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final LinearLayout llMyConsult;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final RecyclerView rvType;

  private LayoutConsultTopBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull LinearLayout llMyConsult, @NonNull LinearLayout llSearch,
      @NonNull RecyclerView rvType) {
    this.rootView = rootView;
    this.banner = banner;
    this.llMyConsult = llMyConsult;
    this.llSearch = llSearch;
    this.rvType = rvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutConsultTopBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout params for the root's layout_ attributes and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutConsultTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's root, not parent, and bind
    // receives the right tree.
    View root = inflater.inflate(R.layout.layout_consult_top, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or a NullPointerException is
      // thrown.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutConsultTopBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups stop at the first miss: if banner and llMyConsult are found but llSearch is not,
      // id holds llSearch when the block is left, and rvType is never searched.
      id = R.id.banner;
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.llMyConsult;
      LinearLayout llMyConsult = rootView.findViewById(id);
      if (llMyConsult == null) {
        break missingId;
      }

      id = R.id.llSearch;
      LinearLayout llSearch = rootView.findViewById(id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.rvType;
      RecyclerView rvType = rootView.findViewById(id);
      if (rvType == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new LayoutConsultTopBinding((LinearLayout) rootView, banner, llMyConsult, llSearch,
          rvType);
    }
    // The id left by the failed lookup becomes its resource name, so the message says which of the
    // four views is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
