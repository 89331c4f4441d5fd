/*
 * Binds the test_custom_message_av_layout1 layout, a LinearLayout root with one TextView, to a
 * typed field. inflate creates the tree and passes it to bind, which returns a binding when
 * test_custom_message_tv is found and throws otherwise.
 */
package com.BelviRix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.BelviRix.R;

public final class TestCustomMessageAvLayout1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView testCustomMessageTv;

  private TestCustomMessageAvLayout1Binding(@NonNull LinearLayout rootView,
      @NonNull TextView testCustomMessageTv) {
    this.rootView = rootView;
    this.testCustomMessageTv = testCustomMessageTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TestCustomMessageAvLayout1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TestCustomMessageAvLayout1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to the addView below so the flag controls it, and a true flag requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.test_custom_message_av_layout1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TestCustomMessageAvLayout1Binding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      // IDs are shared across layouts, so other bindings look up this same test_custom_message_tv;
      // the search still covers only this rootView's tree.
      id = R.id.test_custom_message_tv;
      TextView testCustomMessageTv = rootView.findViewById(id);
      if (testCustomMessageTv == null) {
        break missingId;
      }

      // Both the LinearLayout cast and the TextView type of the child must match the layout, or a
      // ClassCastException replaces the usual missing-view error.
      return new TestCustomMessageAvLayout1Binding((LinearLayout) rootView, testCustomMessageTv);
    }
    // Only one ID can fail here, so the message always names test_custom_message_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
