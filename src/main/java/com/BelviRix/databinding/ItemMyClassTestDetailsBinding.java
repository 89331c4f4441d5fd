/*
 * Wraps the item_my_class_test_details layout: a RecyclerView and a TextView under a LinearLayout
 * root. The inflate overloads end in bind, which finds both ids in order and throws, naming the
 * first one it could not find. bind only finds the RecyclerView and sets nothing on it, so any
 * configuration is up to whoever holds the binding.
 */
package com.BelviRix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.BelviRix.R;

public final class ItemMyClassTestDetailsBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final RecyclerView recyclerview;

  public final TextView tvTime;

  private ItemMyClassTestDetailsBinding(LinearLayout rootView, RecyclerView recyclerview,
      TextView tvTime) {
    this.rootView = rootView;
    this.recyclerview = recyclerview;
    this.tvTime = tvTime;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemMyClassTestDetailsBinding inflate(LayoutInflater inflater) {
    // No parent, so the root is left detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  public static ItemMyClassTestDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater does not attach here, so the returned view is the layout root; addView attaches
    // it on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_my_class_test_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemMyClassTestDetailsBinding bind(View rootView) {
    // Each lookup records its id so the failure path can name the missing view.
    int id;
    // recyclerview is tried first, so if both views are absent the message names recyclerview and
    // tvTime is never looked up.
    missingId: {
      id = R.id.recyclerview;
      RecyclerView recyclerview = rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // Requires a LinearLayout root; another root type throws ClassCastException here.
      return new ItemMyClassTestDetailsBinding((LinearLayout) rootView, recyclerview, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
