/*
 * Holds typed references to the views of the live_voice_room_fragment_room_list layout: an
 * ImageView, a RecyclerView, a SwipeRefreshLayout and a TextView under a RelativeLayout root.
 * inflate creates the tree and delegates to bind, which fills every field or throws.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.BelviRix.R;

public final class LiveVoiceRoomFragmentRoomListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnCreateRoom;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayoutList;

  @NonNull
  public final TextView tvListviewEmpty;

  private LiveVoiceRoomFragmentRoomListBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnCreateRoom, @NonNull RecyclerView rvList,
      @NonNull SwipeRefreshLayout swipeRefreshLayoutList, @NonNull TextView tvListviewEmpty) {
    this.rootView = rootView;
    this.btnCreateRoom = btnCreateRoom;
    this.rvList = rvList;
    this.swipeRefreshLayoutList = swipeRefreshLayoutList;
    this.tvListviewEmpty = tvListviewEmpty;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveVoiceRoomFragmentRoomListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not applied; callers that need them use
    // the three-argument overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveVoiceRoomFragmentRoomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater here, so the returned view is the layout root and
    // not the parent; attaching happens below, and only when asked.
    View root = inflater.inflate(R.layout.live_voice_room_fragment_room_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveVoiceRoomFragmentRoomListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The ids are checked in a fixed order: btn_create_room, rv_list, swipe_refresh_layout_list,
    // tv_listview_empty. If both rv_list and tv_listview_empty are missing, only rv_list is
    // reported, because the block is left at the first null.
    missingId: {
      id = R.id.btn_create_room;
      ImageView btnCreateRoom = rootView.findViewById(id);
      if (btnCreateRoom == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout_list;
      SwipeRefreshLayout swipeRefreshLayoutList = rootView.findViewById(id);
      if (swipeRefreshLayoutList == null) {
        break missingId;
      }

      id = R.id.tv_listview_empty;
      TextView tvListviewEmpty = rootView.findViewById(id);
      if (tvListviewEmpty == null) {
        break missingId;
      }

      // The cast needs the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException here, after all four lookups have passed.
      return new LiveVoiceRoomFragmentRoomListBinding((RelativeLayout) rootView, btnCreateRoom,
          rvList, swipeRefreshLayoutList, tvListviewEmpty);
    }
    // getResourceName turns the failed id into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
