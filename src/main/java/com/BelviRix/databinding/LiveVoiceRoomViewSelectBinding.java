/*
 * Holds typed references to the views of the live_voice_room_view_select layout: a RecyclerView
 * and two TextViews under a RelativeLayout root. inflate builds the view tree and hands it to
 * bind. bind either fills every field or throws a NullPointerException naming the first missing
 * id.
 */
package com.BelviRix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.BelviRix.R;

public final class LiveVoiceRoomViewSelectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvPusherList;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvPusherTag;

  private LiveVoiceRoomViewSelectBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvPusherList, @NonNull TextView tvCancel,
      @NonNull TextView tvPusherTag) {
    this.rootView = rootView;
    this.rvPusherList = rvPusherList;
    this.tvCancel = tvCancel;
    this.tvPusherTag = tvPusherTag;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveVoiceRoomViewSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is detached and its layout_ attributes are not resolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveVoiceRoomViewSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching at inflate time keeps root as the layout root; otherwise the inflater would
    // return the parent and bind would search from it.
    View root = inflater.inflate(R.layout.live_voice_room_view_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveVoiceRoomViewSelectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Ids are checked in the order rv_pusher_list, tv_cancel, tv_pusher_tag, and the block is left
    // at the first null.
    missingId: {
      id = R.id.rv_pusher_list;
      // findViewById searches the root and its descendants and returns the first match, so a
      // duplicated id binds whichever match is found first.
      RecyclerView rvPusherList = rootView.findViewById(id);
      if (rvPusherList == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_pusher_tag;
      TextView tvPusherTag = rootView.findViewById(id);
      if (tvPusherTag == null) {
        break missingId;
      }

      // The cast needs a RelativeLayout root; any other type throws ClassCastException after the
      // lookups succeed.
      return new LiveVoiceRoomViewSelectBinding((RelativeLayout) rootView, rvPusherList, tvCancel,
          tvPusherTag);
    }
    // Reached only by a break, with id set to the id of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
