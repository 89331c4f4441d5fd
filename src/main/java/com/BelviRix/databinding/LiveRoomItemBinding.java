/*
 * Binds one live_room_item row: a RelativeLayout root with a room picture and three text views for
 * anchor name, member count and room name. inflate hands the new root to bind. bind resolves the
 * four IDs in order and returns a holder with every field set, or throws on the first missing one.
 * Callers holding an existing row view can pass it to bind directly.
 */
package com.BelviRix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.BelviRix.R;

public final class LiveRoomItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView liveIvLiveRoomPic;

  @NonNull
  public final TextView liveTvLiveAnchorName;

  @NonNull
  public final TextView liveTvLiveMemberCount;

  @NonNull
  public final TextView liveTvLiveRoomName;

  private LiveRoomItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView liveIvLiveRoomPic, @NonNull TextView liveTvLiveAnchorName,
      @NonNull TextView liveTvLiveMemberCount, @NonNull TextView liveTvLiveRoomName) {
    this.rootView = rootView;
    this.liveIvLiveRoomPic = liveIvLiveRoomPic;
    this.liveTvLiveAnchorName = liveTvLiveAnchorName;
    this.liveTvLiveMemberCount = liveTvLiveMemberCount;
    this.liveTvLiveRoomName = liveTvLiveRoomName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveRoomItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing a parent with attachToParent false gives the root the parent's layout params without
   * adding it, which suits a container that adds children itself.
   */
  @NonNull
  public static LiveRoomItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.live_room_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveRoomItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID kept for the error message.
    int id;
    missingId: {
      // The image is checked first, so a layout missing both it and a text view reports
      // live_iv_live_room_pic.
      id = R.id.live_iv_live_room_pic;
      ImageView liveIvLiveRoomPic = rootView.findViewById(id);
      if (liveIvLiveRoomPic == null) {
        break missingId;
      }

      id = R.id.live_tv_live_anchor_name;
      TextView liveTvLiveAnchorName = rootView.findViewById(id);
      if (liveTvLiveAnchorName == null) {
        break missingId;
      }

      id = R.id.live_tv_live_member_count;
      TextView liveTvLiveMemberCount = rootView.findViewById(id);
      if (liveTvLiveMemberCount == null) {
        break missingId;
      }

      id = R.id.live_tv_live_room_name;
      TextView liveTvLiveRoomName = rootView.findViewById(id);
      if (liveTvLiveRoomName == null) {
        break missingId;
      }

      // Arguments follow the constructor's order. The three TextViews share a type, so swapping
      // them compiles but binds fields to the wrong views.
      return new LiveRoomItemBinding((RelativeLayout) rootView, liveIvLiveRoomPic,
          liveTvLiveAnchorName, liveTvLiveMemberCount, liveTvLiveRoomName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
