/*
 * Gives typed access to a LinearLayout and a RecyclerView in the layout_first_page_micro_class
 * layout, whose root is a LinearLayout. inflate builds the view tree and delegates to bind, which
 * finds each child by id in a fixed order. If any child is missing, bind throws a
 * NullPointerException that carries the resource name instead of returning a partly filled
 * binding.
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

public final class LayoutFirstPageMicroClassBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llMicroClass;

  @NonNull
  public final RecyclerView rvMicroClass;

  /**
   * Private; instances come only from bind, after both lookups have returned non-null views.
   */
  private LayoutFirstPageMicroClassBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llMicroClass, @NonNull RecyclerView rvMicroClass) {
    this.rootView = rootView;
    this.llMicroClass = llMicroClass;
    this.rvMicroClass = rvMicroClass;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFirstPageMicroClassBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attaching off, so the caller gets a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFirstPageMicroClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_first_page_micro_class, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent may not be null, since addView is invoked on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFirstPageMicroClassBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      id = R.id.llMicroClass;
      LinearLayout llMicroClass = rootView.findViewById(id);
      if (llMicroClass == null) {
        break missingId;
      }

      id = R.id.rvMicroClass;
      // findViewById searches rootView's own subtree, so the id must belong to a view inside this
      // layout.
      RecyclerView rvMicroClass = rootView.findViewById(id);
      if (rvMicroClass == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a layout with a different root type fails here with
      // ClassCastException.
      return new LayoutFirstPageMicroClassBinding((LinearLayout) rootView, llMicroClass,
          rvMicroClass);
    }
    // llMicroClass is checked before rvMicroClass, so when both are missing the message names
    // llMicroClass.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
