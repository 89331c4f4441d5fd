/*
 * Binds the message layout, whose LinearLayout root holds one required FrameLayout,
 * framelayoutContainer. inflate builds the tree from R.layout.activity_message and passes its root
 * to bind, which checks for that single view and throws an exception naming its ID if it is
 * absent.
 */
package com.BelviRix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.BelviRix.R;

public final class ActivityMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout framelayoutContainer;

  private ActivityMessageBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout framelayoutContainer) {
    this.rootView = rootView;
    this.framelayoutContainer = framelayoutContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent goes to the inflater only for layout parameters; attaching happens by addView
   * afterwards, so parent must be non-null when attachToParent is true.
   */
  @NonNull
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.framelayout_container;
      FrameLayout framelayoutContainer = rootView.findViewById(id);
      if (framelayoutContainer == null) {
        break missingId;
      }

      // With a single lookup, reaching here means the container was found; the cast still requires
      // the root to be a LinearLayout.
      return new ActivityMessageBinding((LinearLayout) rootView, framelayoutContainer);
    }
    // Resolves the failed ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
