/*
 * Binds the current-consultation layout. Its LinearLayout root holds a required inner LinearLayout
 * and a RecyclerView, and bind returns a holder with both children and the root once each lookup
 * succeeds.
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

public final class LayoutConsultNowConsultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by id under the root and kept separate from rootView so callers can target this section
   * directly.
   */
  @NonNull
  public final LinearLayout llNowConsult;

  @NonNull
  public final RecyclerView rvNowConsult;

  private LayoutConsultNowConsultBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llNowConsult, @NonNull RecyclerView rvNowConsult) {
    this.rootView = rootView;
    this.llNowConsult = llNowConsult;
    this.rvNowConsult = rvNowConsult;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutConsultNowConsultBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout_ attributes unapplied and the view detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutConsultNowConsultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns this layout's root and not parent, and bind
    // searches the right tree.
    View root = inflater.inflate(R.layout.layout_consult_now_consult, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutConsultNowConsultBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup order matters for the message: a missing llNowConsult is reported first even if
      // rvNowConsult is also absent.
      id = R.id.llNowConsult;
      LinearLayout llNowConsult = rootView.findViewById(id);
      if (llNowConsult == null) {
        break missingId;
      }

      id = R.id.rvNowConsult;
      RecyclerView rvNowConsult = rootView.findViewById(id);
      if (rvNowConsult == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a LinearLayout.
      return new LayoutConsultNowConsultBinding((LinearLayout) rootView, llNowConsult, rvNowConsult);
    }
    // The id left by the failed lookup becomes a resource name, so the message says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
