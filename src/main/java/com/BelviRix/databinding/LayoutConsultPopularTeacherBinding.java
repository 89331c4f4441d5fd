/*
 * Binds the popular-teacher layout, a LinearLayout root with one required RecyclerView. inflate
 * builds the tree and bind returns a holder of the root and the list once the list is found.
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

/**
 * 名师驾到
 */
public final class LayoutConsultPopularTeacherBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvPopularTeacher;

  private LayoutConsultPopularTeacherBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvPopularTeacher) {
    this.rootView = rootView;
    this.rvPopularTeacher = rvPopularTeacher;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutConsultPopularTeacherBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutConsultPopularTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout's own root for bind; with true it would return parent
    // instead.
    View root = inflater.inflate(R.layout.layout_consult_popular_teacher, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, or a NullPointerException is thrown.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutConsultPopularTeacherBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If rvPopularTeacher is not under rootView, the block is left with id still set to it for
      // the message below.
      id = R.id.rvPopularTeacher;
      RecyclerView rvPopularTeacher = rootView.findViewById(id);
      if (rvPopularTeacher == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new LayoutConsultPopularTeacherBinding((LinearLayout) rootView, rvPopularTeacher);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
