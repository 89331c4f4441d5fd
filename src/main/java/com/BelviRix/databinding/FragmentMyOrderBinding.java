/*
 * Binds the fragment_my_order layout, a LinearLayout root holding a refresh container, a
 * RecyclerView and an included section that gets its own binding. Both inflate methods end in
 * bind, which finds each view by id, wraps the included view with LayoutBaseViewBinding.bind, and
 * builds the binding only after all three are found. Otherwise it throws a NullPointerException
 * naming the first missing id.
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

public final class FragmentMyOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a nested binding rather than a view; the included layout's root, found by the baseView
   * id, is reached through this object.
   */
  @NonNull
  public final LayoutBaseViewBinding baseView;

  @NonNull
  public final RecyclerView rvOrder;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private FragmentMyOrderBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutBaseViewBinding baseView, @NonNull RecyclerView rvOrder,
      @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.baseView = baseView;
    this.rvOrder = rvOrder;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_my_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyOrderBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id in "id".
    int id;
    missingId: {
      id = R.id.baseView;
      View baseView = rootView.findViewById(id);
      if (baseView == null) {
        break missingId;
      }
      // Built right after its null check and before the other lookups, so if rvOrder or
      // smartRefreshLayout turns out to be missing, this nested binding is discarded and the
      // exception names the later id; any exception the nested bind throws leaves this method
      // uncaught.
      LayoutBaseViewBinding binding_baseView = LayoutBaseViewBinding.bind(baseView);

      id = R.id.rvOrder;
      RecyclerView rvOrder = rootView.findViewById(id);
      if (rvOrder == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      return new FragmentMyOrderBinding((LinearLayout) rootView, binding_baseView, rvOrder,
          smartRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
