/*
 * Holds typed references to the two TextViews of the live_voice_room_item_msg layout and its
 * LinearLayout root. inflate creates the tree and passes it to bind, which returns a filled
 * instance or throws naming the first missing id.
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

public final class LiveVoiceRoomItemMsgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnMsgAgree;

  @NonNull
  public final TextView tvMsgContent;

  private LiveVoiceRoomItemMsgBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnMsgAgree, @NonNull TextView tvMsgContent) {
    this.rootView = rootView;
    this.btnMsgAgree = btnMsgAgree;
    this.tvMsgContent = tvMsgContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveVoiceRoomItemMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is left detached and its layout_ attributes go unused.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveVoiceRoomItemMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so root is the layout's own root; the optional addView
    // below does the attaching.
    View root = inflater.inflate(R.layout.live_voice_room_item_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveVoiceRoomItemMsgBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookup stops at the first null. For example, if btn_msg_agree is missing, tv_msg_content is
    // never searched for, and the message names btn_msg_agree.
    missingId: {
      id = R.id.btn_msg_agree;
      // btnMsgAgree is typed as TextView, so a Button or any other TextView subclass with that id
      // fits; a view of an unrelated type would fail the assignment with ClassCastException.
      TextView btnMsgAgree = rootView.findViewById(id);
      if (btnMsgAgree == null) {
        break missingId;
      }

      id = R.id.tv_msg_content;
      TextView tvMsgContent = rootView.findViewById(id);
      if (tvMsgContent == null) {
        break missingId;
      }

      return new LiveVoiceRoomItemMsgBinding((LinearLayout) rootView, btnMsgAgree, tvMsgContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
