/*
 * Wraps the item_my_class layout: a LinearLayout root holding a SlideLayout, a LinearLayout and
 * five TextViews. Each inflate overload inflates the layout and passes the root to bind, which
 * finds all seven ids in order. bind returns a binding only when every view is present; the first
 * missing view is named in the thrown exception.
 */
package com.BelviRix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.BelviRix.R;
import com.d.lib.slidelayout.SlideLayout;

public final class ItemMyClassBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final LinearLayout itemOnclick;

  /**
   * The type is SlideLayout, so the view under this id must be that class or a subclass;
   * findViewById's result is cast on assignment in bind and fails there otherwise.
   */
  public final SlideLayout slidelayout;

  public final TextView tvClassName;

  public final TextView tvGradeName;

  public final TextView tvHeadmaster;

  public final TextView tvStudentNumber;

  public final TextView tvTestDetails;

  /**
   * Private; only bind builds instances, after every view has passed its null check.
   */
  private ItemMyClassBinding(LinearLayout rootView, LinearLayout itemOnclick,
      SlideLayout slidelayout, TextView tvClassName, TextView tvGradeName, TextView tvHeadmaster,
      TextView tvStudentNumber, TextView tvTestDetails) {
    this.rootView = rootView;
    this.itemOnclick = itemOnclick;
    this.slidelayout = slidelayout;
    this.tvClassName = tvClassName;
    this.tvGradeName = tvGradeName;
    this.tvHeadmaster = tvHeadmaster;
    this.tvStudentNumber = tvStudentNumber;
    this.tvTestDetails = tvTestDetails;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemMyClassBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  public static ItemMyClassBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches, so it returns the layout root for bind; addView attaches it
    // when asked, and a null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.item_my_class, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemMyClassBinding bind(View rootView) {
    // Each lookup records its id so the failure path can name the missing view.
    int id;
    // The ids are tried in the order written; for instance, with tvHeadmaster absent, the first
    // four lookups succeed and the break carries R.id.tvHeadmaster to the throw, so later ids are
    // never checked.
    missingId: {
      id = R.id.item_onclick;
      LinearLayout itemOnclick = rootView.findViewById(id);
      if (itemOnclick == null) {
        break missingId;
      }

      id = R.id.slidelayout;
      SlideLayout slidelayout = rootView.findViewById(id);
      if (slidelayout == null) {
        break missingId;
      }

      id = R.id.tvClassName;
      TextView tvClassName = rootView.findViewById(id);
      if (tvClassName == null) {
        break missingId;
      }

      id = R.id.tvGradeName;
      TextView tvGradeName = rootView.findViewById(id);
      if (tvGradeName == null) {
        break missingId;
      }

      id = R.id.tvHeadmaster;
      TextView tvHeadmaster = rootView.findViewById(id);
      if (tvHeadmaster == null) {
        break missingId;
      }

      id = R.id.tvStudentNumber;
      TextView tvStudentNumber = rootView.findViewById(id);
      if (tvStudentNumber == null) {
        break missingId;
      }

      id = R.id.tvTestDetails;
      TextView tvTestDetails = rootView.findViewById(id);
      if (tvTestDetails == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise this cast throws ClassCastException after all
      // seven lookups have passed.
      return new ItemMyClassBinding((LinearLayout) rootView, itemOnclick, slidelayout, tvClassName,
          tvGradeName, tvHeadmaster, tvStudentNumber, tvTestDetails);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
