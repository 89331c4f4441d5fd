/*
 * Holds typed references to the views of the live_voice_room_view_bottom_dialog layout: two
 * TextViews and a LinearLayout under a RelativeLayout root. inflate creates the tree and passes it
 * to bind, which returns a filled instance or throws naming the first id it could not find.
 */
package com.BelviRix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.BelviRix.R;

public final class LiveVoiceRoomViewBottomDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LinearLayout viewContainer;

  private LiveVoiceRoomViewBottomDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvCancel, @NonNull TextView tvTitle,
      @NonNull LinearLayout viewContainer) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvTitle = tvTitle;
    this.viewContainer = viewContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveVoiceRoomViewBottomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached and its layout_ attributes unapplied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveVoiceRoomViewBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so root is the layout root that bind searches; the parent,
    // when present, only provides layout params.
    View root = inflater.inflate(R.layout.live_voice_room_view_bottom_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveVoiceRoomViewBottomDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Order is tv_cancel, tv_title, view_container. If tv_title is missing, view_container is
    // never checked and the message names tv_title.
    missingId: {
      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_container;
      // viewContainer must be a LinearLayout or a subclass; a view of another type with this id
      // throws ClassCastException on assignment.
      LinearLayout viewContainer = rootView.findViewById(id);
      if (viewContainer == null) {
        break missingId;
      }

      return new LiveVoiceRoomViewBottomDialogBinding((RelativeLayout) rootView, tvCancel, tvTitle,
          viewContainer);
    }
    // id still holds the failed lookup; getResourceName gives its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
