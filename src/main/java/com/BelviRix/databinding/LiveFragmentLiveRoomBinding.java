/*
 * Holds the create-room button, the room list and the swipe-refresh container from
 * live_fragment_live_room under a RelativeLayout root. The one-argument inflate delegates with no
 * parent and no attach. The three-argument form inflates, optionally adds the root to the parent,
 * then binds. bind checks the three IDs in declaration order, so when several are absent only the
 * first one is reported, with live_scenes_live_create_room checked before the others.
 */
package com.BelviRix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.BelviRix.R;

public final class LiveFragmentLiveRoomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton liveScenesLiveCreateRoom;

  @NonNull
  public final RecyclerView liveScenesLiveRoomRvRoomList;

  @NonNull
  public final SwipeRefreshLayout liveScenesLiveRoomSwipeRefreshLayoutList;

  private LiveFragmentLiveRoomBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton liveScenesLiveCreateRoom,
      @NonNull RecyclerView liveScenesLiveRoomRvRoomList,
      @NonNull SwipeRefreshLayout liveScenesLiveRoomSwipeRefreshLayoutList) {
    this.rootView = rootView;
    this.liveScenesLiveCreateRoom = liveScenesLiveCreateRoom;
    this.liveScenesLiveRoomRvRoomList = liveScenesLiveRoomRvRoomList;
    this.liveScenesLiveRoomSwipeRefreshLayoutList = liveScenesLiveRoomSwipeRefreshLayoutList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveFragmentLiveRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from, so the root's XML
    // layout attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveFragmentLiveRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.live_fragment_live_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveFragmentLiveRoomBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID kept for the error message.
    int id;
    missingId: {
      id = R.id.live_scenes_live_create_room;
      // findViewById searches the root and all its descendants, so these views may sit at any
      // depth. The generic return type is inferred from the local variable.
      ImageButton liveScenesLiveCreateRoom = rootView.findViewById(id);
      if (liveScenesLiveCreateRoom == null) {
        break missingId;
      }

      id = R.id.live_scenes_live_room_rv_room_list;
      RecyclerView liveScenesLiveRoomRvRoomList = rootView.findViewById(id);
      if (liveScenesLiveRoomRvRoomList == null) {
        break missingId;
      }

      id = R.id.live_scenes_live_room_swipe_refresh_layout_list;
      SwipeRefreshLayout liveScenesLiveRoomSwipeRefreshLayoutList = rootView.findViewById(id);
      if (liveScenesLiveRoomSwipeRefreshLayoutList == null) {
        break missingId;
      }

      // All lookups succeeded, so every public field is non-null once constructed, matching the
      // NonNull annotations.
      return new LiveFragmentLiveRoomBinding((RelativeLayout) rootView, liveScenesLiveCreateRoom,
          liveScenesLiveRoomRvRoomList, liveScenesLiveRoomSwipeRefreshLayoutList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
