/*
 * Exposes a Button and a TextView from the layout_new_message layout, whose root is a
 * LinearLayout. inflate builds the tree and passes it to bind. bind looks up btn_new_msg_start and
 * then tv_new_msg_content, returns a binding when both exist, and otherwise throws a
 * NullPointerException with the missing resource's name.
 */
package com.BelviRix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.BelviRix.R;

public final class LayoutNewMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNewMsgStart;

  @NonNull
  public final TextView tvNewMsgContent;

  /**
   * Only bind calls this, so both fields are non-null once an instance exists.
   */
  private LayoutNewMessageBinding(@NonNull LinearLayout rootView, @NonNull Button btnNewMsgStart,
      @NonNull TextView tvNewMsgContent) {
    this.rootView = rootView;
    this.btnNewMsgStart = btnNewMsgStart;
    this.tvNewMsgContent = tvNewMsgContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNewMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller receives a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNewMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; when attaching is wanted, the next step does it once.
    View root = inflater.inflate(R.layout.layout_new_message, parent, false);
    if (attachToParent) {
      // parent has to be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNewMessageBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      id = R.id.btn_new_msg_start;
      Button btnNewMsgStart = rootView.findViewById(id);
      if (btnNewMsgStart == null) {
        break missingId;
      }

      id = R.id.tv_new_msg_content;
      TextView tvNewMsgContent = rootView.findViewById(id);
      if (tvNewMsgContent == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout's root is not a LinearLayout.
      return new LayoutNewMessageBinding((LinearLayout) rootView, btnNewMsgStart, tvNewMsgContent);
    }
    // When both views are missing, btn_new_msg_start is named, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
