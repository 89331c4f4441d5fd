/*
 * Wraps the item_my_class_details layout, where the LinearLayout root itself is also exposed as
 * itemOnclick, so getRoot and that field return the same object. bind needs just one lookup,
 * tvStudentName, and either builds the binding or throws, naming that id.
 */
package com.BelviRix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.BelviRix.R;

public final class ItemMyClassDetailsBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final LinearLayout itemOnclick;

  public final TextView tvStudentName;

  private ItemMyClassDetailsBinding(LinearLayout rootView, LinearLayout itemOnclick,
      TextView tvStudentName) {
    this.rootView = rootView;
    this.itemOnclick = itemOnclick;
    this.tvStudentName = tvStudentName;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemMyClassDetailsBinding inflate(LayoutInflater inflater) {
    // A null parent keeps the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  public static ItemMyClassDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Because the inflater does not attach, it returns the root, which bind casts; a true
    // attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_my_class_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemMyClassDetailsBinding bind(View rootView) {
    // The root layout itself serves as the clickable item view.
    LinearLayout itemOnclick = (LinearLayout) rootView;

    // The cast above runs before any lookup, so a root of another type throws ClassCastException
    // before a missing tvStudentName could be reported.
    int id;
    // If tvStudentName is absent, the break skips the return and the message names tvStudentName.
    missingId: {
      id = R.id.tvStudentName;
      TextView tvStudentName = rootView.findViewById(id);
      if (tvStudentName == null) {
        break missingId;
      }

      return new ItemMyClassDetailsBinding((LinearLayout) rootView, itemOnclick, tvStudentName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
