/*
 * Wraps live_fragment_voice_room: a RelativeLayout root with a create-room container, a room
 * RecyclerView, a SwipeRefreshLayout and a VoiceRoomSeatLayout. Control runs from inflate to bind
 * to the private constructor. All fields are final, so each instance stays tied to the one view
 * tree it was bound from. A layout without any of the four IDs makes bind throw
 * NullPointerException with that ID's resource name instead of returning a partial binding.
 */
package com.BelviRix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.BelviRix.R;
import com.BelviRix.tencent.scenes.view.VoiceRoomSeatLayout;

public final class LiveFragmentVoiceRoomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout liveScenesVoiceCreateRoom;

  @NonNull
  public final RecyclerView liveScenesVoiceRoomRvRoomList;

  @NonNull
  public final SwipeRefreshLayout liveScenesVoiceRoomSwipeRefreshLayoutList;

  /**
   * bind assigns the findViewById result for this ID to this type. A view of a different class
   * with the same ID fails at that assignment with ClassCastException.
   */
  @NonNull
  public final VoiceRoomSeatLayout liveTestVrsl;

  private LiveFragmentVoiceRoomBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout liveScenesVoiceCreateRoom,
      @NonNull RecyclerView liveScenesVoiceRoomRvRoomList,
      @NonNull SwipeRefreshLayout liveScenesVoiceRoomSwipeRefreshLayoutList,
      @NonNull VoiceRoomSeatLayout liveTestVrsl) {
    this.rootView = rootView;
    this.liveScenesVoiceCreateRoom = liveScenesVoiceCreateRoom;
    this.liveScenesVoiceRoomRvRoomList = liveScenesVoiceRoomRvRoomList;
    this.liveScenesVoiceRoomSwipeRefreshLayoutList = liveScenesVoiceRoomSwipeRefreshLayoutList;
    this.liveTestVrsl = liveTestVrsl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveFragmentVoiceRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveFragmentVoiceRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attach as false keeps the return value as the inflated root, so bind receives the
    // RelativeLayout rather than the parent.
    View root = inflater.inflate(R.layout.live_fragment_voice_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveFragmentVoiceRoomBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID kept for the error message.
    int id;
    missingId: {
      id = R.id.live_scenes_voice_create_room;
      RelativeLayout liveScenesVoiceCreateRoom = rootView.findViewById(id);
      if (liveScenesVoiceCreateRoom == null) {
        break missingId;
      }

      id = R.id.live_scenes_voice_room_rv_room_list;
      RecyclerView liveScenesVoiceRoomRvRoomList = rootView.findViewById(id);
      if (liveScenesVoiceRoomRvRoomList == null) {
        break missingId;
      }

      id = R.id.live_scenes_voice_room_swipe_refresh_layout_list;
      SwipeRefreshLayout liveScenesVoiceRoomSwipeRefreshLayoutList = rootView.findViewById(id);
      if (liveScenesVoiceRoomSwipeRefreshLayoutList == null) {
        break missingId;
      }

      // Looked up last, so it is reported only when all three earlier IDs resolve.
      id = R.id.live_test_vrsl;
      VoiceRoomSeatLayout liveTestVrsl = rootView.findViewById(id);
      if (liveTestVrsl == null) {
        break missingId;
      }

      return new LiveFragmentVoiceRoomBinding((RelativeLayout) rootView,
          liveScenesVoiceCreateRoom, liveScenesVoiceRoomRvRoomList,
          liveScenesVoiceRoomSwipeRefreshLayoutList, liveTestVrsl);
    }
    // Reached only through a break, with id holding the failing lookup's ID. For example, if
    // live_scenes_voice_room_rv_room_list is absent, id still equals that value here, since no
    // later assignment ran.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
