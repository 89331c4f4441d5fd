/*
 * Binds the teacher-says layout. Its LinearLayout root holds a required inner LinearLayout and a
 * RecyclerView, and bind returns a holder for all three after checking both children in order.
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

/*
老师说
 */
public final class LayoutConsultTeacherSayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by id below the root and held separately so callers can use that section without going
   * through rootView.
   */
  @NonNull
  public final LinearLayout llTeacherSay;

  @NonNull
  public final RecyclerView rvTeacherSay;

  private LayoutConsultTeacherSayBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llTeacherSay, @NonNull RecyclerView rvTeacherSay) {
    this.rootView = rootView;
    this.llTeacherSay = llTeacherSay;
    this.rvTeacherSay = rvTeacherSay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutConsultTeacherSayBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the view detached and its root layout_ attributes unapplied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutConsultTeacherSayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root, which bind must receive; parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.layout_consult_teacher_say, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutConsultTeacherSayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The first missing view is the one reported: without llTeacherSay the error names it and
      // rvTeacherSay is not searched.
      id = R.id.llTeacherSay;
      LinearLayout llTeacherSay = rootView.findViewById(id);
      if (llTeacherSay == null) {
        break missingId;
      }

      id = R.id.rvTeacherSay;
      RecyclerView rvTeacherSay = rootView.findViewById(id);
      if (rvTeacherSay == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root view is a LinearLayout.
      return new LayoutConsultTeacherSayBinding((LinearLayout) rootView, llTeacherSay, rvTeacherSay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
