/*
 * Binds the course small-video layout, a LinearLayout root holding one required RecyclerView.
 * inflate builds it, and bind verifies the list exists and packs both views into a holder whose
 * fields cannot be reassigned.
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
 * 课程模块--小视频
 */
public final class LayoutClassSmallVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvSmallVideo;

  private LayoutClassSmallVideoBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvSmallVideo) {
    this.rootView = rootView;
    this.rvSmallVideo = rvSmallVideo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutClassSmallVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached; without a parent the root's layout_ attributes have no params to become.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutClassSmallVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind casts, not the
    // parent container.
    View root = inflater.inflate(R.layout.layout_class_small_video, parent, false);
    if (attachToParent) {
      // Manual attachment; parent must not be null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutClassSmallVideoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // On a miss, id still names rvSmallVideo when the block is left, and the message reports it.
      id = R.id.rvSmallVideo;
      RecyclerView rvSmallVideo = rootView.findViewById(id);
      if (rvSmallVideo == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise ClassCastException is thrown.
      return new LayoutClassSmallVideoBinding((LinearLayout) rootView, rvSmallVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
