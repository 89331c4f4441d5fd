/*
 * Binds the scenes_fragment layout, a LinearLayout root holding one ScenesLayout, to a typed
 * field. inflate builds the tree and passes it to bind, which returns a binding only when the
 * scenes_layout child is present and throws otherwise.
 */
package com.BelviRix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.BelviRix.R;
import com.BelviRix.tencent.scenes.view.ScenesLayout;

public final class ScenesFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ScenesLayout scenesLayout;

  private ScenesFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ScenesLayout scenesLayout) {
    this.rootView = rootView;
    this.scenesLayout = scenesLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScenesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScenesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching happens below, and only when requested,
    // so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.scenes_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScenesFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.scenes_layout;
      // A view under this ID of a class other than ScenesLayout fails the implicit cast rather
      // than producing null.
      ScenesLayout scenesLayout = rootView.findViewById(id);
      if (scenesLayout == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws here after the
      // lookup has already succeeded.
      return new ScenesFragmentBinding((LinearLayout) rootView, scenesLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
