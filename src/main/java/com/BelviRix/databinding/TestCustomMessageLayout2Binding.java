/*
 * Binds the test_custom_message_layout2 layout, a RelativeLayout root with a TextView and a plain
 * View, to typed fields. inflate builds the tree and passes it to bind, which finds
 * test_custom_message_tv and then test_custom_message_view, returning a binding only when both
 * exist. Unlike the LinearLayout-rooted bindings, getRoot here returns a RelativeLayout.
 */
package com.BelviRix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.BelviRix.R;

public final class TestCustomMessageLayout2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView testCustomMessageTv;

  @NonNull
  public final View testCustomMessageView;

  private TestCustomMessageLayout2Binding(@NonNull RelativeLayout rootView,
      @NonNull TextView testCustomMessageTv, @NonNull View testCustomMessageView) {
    this.rootView = rootView;
    this.testCustomMessageTv = testCustomMessageTv;
    this.testCustomMessageView = testCustomMessageView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TestCustomMessageLayout2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TestCustomMessageLayout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below, which requires a non-null parent when attachToParent
    // is true; the parent still supplies layout params.
    View root = inflater.inflate(R.layout.test_custom_message_layout2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TestCustomMessageLayout2Binding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.test_custom_message_tv;
      TextView testCustomMessageTv = rootView.findViewById(id);
      if (testCustomMessageTv == null) {
        break missingId;
      }

      id = R.id.test_custom_message_view;
      // Typed only as View, so any view class under this ID is accepted and only its absence
      // triggers the throw.
      View testCustomMessageView = rootView.findViewById(id);
      if (testCustomMessageView == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; a LinearLayout-rooted tree with the same two IDs
      // fails here.
      return new TestCustomMessageLayout2Binding((RelativeLayout) rootView, testCustomMessageTv,
          testCustomMessageView);
    }
    // If both children are missing, the reported name is test_custom_message_tv's, because that
    // lookup runs first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
