/*
 * Wraps the item_test_class_details layout, exposing its state text, its RelativeLayout
 * background, its report image and its name text as typed fields. inflate builds the view tree and
 * delegates to bind, and bind resolves each child by id before calling the private constructor. A
 * binding is therefore obtained either by inflating here or by binding a root the caller already
 * has, and in both cases every field refers to a view inside that root.
 */
package com.BelviRix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.BelviRix.R;

public final class ItemTestClassDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView evaluationState;

  @NonNull
  public final RelativeLayout itemBackground;

  @NonNull
  public final ImageView ivReport;

  @NonNull
  public final TextView tvStudentName;

  private ItemTestClassDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView evaluationState, @NonNull RelativeLayout itemBackground,
      @NonNull ImageView ivReport, @NonNull TextView tvStudentName) {
    this.rootView = rootView;
    this.evaluationState = evaluationState;
    this.itemBackground = itemBackground;
    this.ivReport = ivReport;
    this.tvStudentName = tvStudentName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the exact view passed to bind, so when inflate ran with attachToParent false the
    // caller must add it to a container itself.
    return rootView;
  }

  @NonNull
  public static ItemTestClassDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTestClassDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while keeping attachToRoot false lets the root take the parent's layout
    // parameters without being added twice when addView runs below.
    View root = inflater.inflate(R.layout.item_test_class_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTestClassDetailsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    // The four lookups run from evaluation_state to tvStudentName, and id is reassigned before
    // each one so that it always names the view currently being searched.
    missingId: {
      id = R.id.evaluation_state;
      TextView evaluationState = rootView.findViewById(id);
      if (evaluationState == null) {
        break missingId;
      }

      id = R.id.item_background;
      RelativeLayout itemBackground = rootView.findViewById(id);
      if (itemBackground == null) {
        break missingId;
      }

      id = R.id.iv_report;
      ImageView ivReport = rootView.findViewById(id);
      if (ivReport == null) {
        break missingId;
      }

      id = R.id.tvStudentName;
      TextView tvStudentName = rootView.findViewById(id);
      if (tvStudentName == null) {
        break missingId;
      }

      return new ItemTestClassDetailsBinding((LinearLayout) rootView, evaluationState,
          itemBackground, ivReport, tvStudentName);
    }
    // For example, a missing iv_report leaves id at R.id.iv_report, so the message ends with that
    // id's full resource name in package:id/iv_report form.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
