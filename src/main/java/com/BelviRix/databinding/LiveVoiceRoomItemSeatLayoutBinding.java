/*
 * Holds typed references to the views of the live_voice_room_item_seat_layout layout: a
 * CircleImageView, the FrameLayout given as its head container, and a TextView, all under a
 * LinearLayout root. inflate builds the tree and passes it to bind. bind fills each field or
 * throws NullPointerException for the first missing id.
 */
package com.BelviRix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.BelviRix.R;
import com.tencent.qcloud.tim.tuikit.live.component.common.CircleImageView;

public final class LiveVoiceRoomItemSeatLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView liveCivVoiceRoomItemHead;

  @NonNull
  public final FrameLayout liveFlVoiceRoomItemImgHead;

  @NonNull
  public final TextView liveTvVoiceRoomItemName;

  private LiveVoiceRoomItemSeatLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView liveCivVoiceRoomItemHead,
      @NonNull FrameLayout liveFlVoiceRoomItemImgHead, @NonNull TextView liveTvVoiceRoomItemName) {
    this.rootView = rootView;
    this.liveCivVoiceRoomItemHead = liveCivVoiceRoomItemHead;
    this.liveFlVoiceRoomItemImgHead = liveFlVoiceRoomItemImgHead;
    this.liveTvVoiceRoomItemName = liveTvVoiceRoomItemName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveVoiceRoomItemSeatLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the inflated root detached, with its layout_ attributes not resolved
    // against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveVoiceRoomItemSeatLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the layout root as the returned view; the parent, if
    // given, only supplies layout params until addView below.
    View root = inflater.inflate(R.layout.live_voice_room_item_seat_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveVoiceRoomItemSeatLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in the order head image, head frame, name text. id is updated before each
    // lookup, so at a break it names the view that was not found.
    missingId: {
      id = R.id.live_civ_voice_room_item_head;
      // The lookup uses the library's CircleImageView type; a view with this id of another type
      // fails the assignment with ClassCastException rather than reaching the null check.
      CircleImageView liveCivVoiceRoomItemHead = rootView.findViewById(id);
      if (liveCivVoiceRoomItemHead == null) {
        break missingId;
      }

      id = R.id.live_fl_voice_room_item_img_head;
      FrameLayout liveFlVoiceRoomItemImgHead = rootView.findViewById(id);
      if (liveFlVoiceRoomItemImgHead == null) {
        break missingId;
      }

      id = R.id.live_tv_voice_room_item_name;
      TextView liveTvVoiceRoomItemName = rootView.findViewById(id);
      if (liveTvVoiceRoomItemName == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException after
      // the three lookups succeed.
      return new LiveVoiceRoomItemSeatLayoutBinding((LinearLayout) rootView,
          liveCivVoiceRoomItemHead, liveFlVoiceRoomItemImgHead, liveTvVoiceRoomItemName);
    }
    // Only a break reaches this point, and it converts id to a readable resource name for the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
