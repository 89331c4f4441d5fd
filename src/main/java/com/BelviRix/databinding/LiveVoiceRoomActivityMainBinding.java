/*
 * Binds live_voice_room_activity_main, a ConstraintLayout screen with four image buttons, a
 * guideline, a Group, a circular head image, a message RecyclerView, a VoiceRoomSeatLayout, a
 * toolbar with its title and a name text. inflate produces the tree and bind resolves the thirteen
 * IDs one after another. Each failure leaves the labeled block with that ID still in id. Only when
 * all thirteen resolve does bind call the private constructor, so a binding never exists with a
 * missing view. getRoot returns the ConstraintLayout itself.
 */
package com.BelviRix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.BelviRix.R;
import com.BelviRix.tencent.scenes.view.VoiceRoomSeatLayout;
import com.tencent.qcloud.tim.tuikit.live.component.common.CircleImageView;

public final class LiveVoiceRoomActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton btnAudio;

  @NonNull
  public final AppCompatImageButton btnEffect;

  @NonNull
  public final AppCompatImageButton btnMic;

  @NonNull
  public final AppCompatImageButton btnMsg;

  /**
   * Guideline and Group are ConstraintLayout helpers that carry IDs too, so they are looked up and
   * required like any visible view.
   */
  @NonNull
  public final Guideline glV;

  /**
   * A Group controls the visibility of the views it references. Holding it lets callers change
   * those views together.
   */
  @NonNull
  public final Group groupBottomTool;

  @NonNull
  public final CircleImageView imgHead;

  @NonNull
  public final RecyclerView rvImMsg;

  @NonNull
  public final VoiceRoomSeatLayout rvSeat;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View toolBarView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvName;

  /**
   * Takes all thirteen views by position. Four AppCompatImageButtons and two TextViews share
   * types, so argument order is the only thing keeping each one in its field.
   */
  private LiveVoiceRoomActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton btnAudio, @NonNull AppCompatImageButton btnEffect,
      @NonNull AppCompatImageButton btnMic, @NonNull AppCompatImageButton btnMsg,
      @NonNull Guideline glV, @NonNull Group groupBottomTool, @NonNull CircleImageView imgHead,
      @NonNull RecyclerView rvImMsg, @NonNull VoiceRoomSeatLayout rvSeat, @NonNull View toolBarView,
      @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.btnAudio = btnAudio;
    this.btnEffect = btnEffect;
    this.btnMic = btnMic;
    this.btnMsg = btnMsg;
    this.glV = glV;
    this.groupBottomTool = groupBottomTool;
    this.imgHead = imgHead;
    this.rvImMsg = rvImMsg;
    this.rvSeat = rvSeat;
    this.toolBarView = toolBarView;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveVoiceRoomActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveVoiceRoomActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false at inflate time, so the inflated ConstraintLayout, not the parent,
    // comes back for bind.
    View root = inflater.inflate(R.layout.live_voice_room_activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveVoiceRoomActivityMainBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID kept for the error message.
    int id;
    missingId: {
      id = R.id.btn_audio;
      AppCompatImageButton btnAudio = rootView.findViewById(id);
      if (btnAudio == null) {
        break missingId;
      }

      id = R.id.btn_effect;
      AppCompatImageButton btnEffect = rootView.findViewById(id);
      if (btnEffect == null) {
        break missingId;
      }

      id = R.id.btn_mic;
      AppCompatImageButton btnMic = rootView.findViewById(id);
      if (btnMic == null) {
        break missingId;
      }

      id = R.id.btn_msg;
      AppCompatImageButton btnMsg = rootView.findViewById(id);
      if (btnMsg == null) {
        break missingId;
      }

      id = R.id.gl_v;
      Guideline glV = rootView.findViewById(id);
      if (glV == null) {
        break missingId;
      }

      id = R.id.group_bottom_tool;
      Group groupBottomTool = rootView.findViewById(id);
      if (groupBottomTool == null) {
        break missingId;
      }

      id = R.id.img_head;
      CircleImageView imgHead = rootView.findViewById(id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.rv_im_msg;
      RecyclerView rvImMsg = rootView.findViewById(id);
      if (rvImMsg == null) {
        break missingId;
      }

      id = R.id.rv_seat;
      VoiceRoomSeatLayout rvSeat = rootView.findViewById(id);
      if (rvSeat == null) {
        break missingId;
      }

      id = R.id.tool_bar_view;
      // Accepts any View subtype, so this lookup fails only if the ID is absent, never because of
      // the view's type.
      View toolBarView = rootView.findViewById(id);
      if (toolBarView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = rootView.findViewById(id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only after all thirteen checks pass. The ConstraintLayout cast throws
      // ClassCastException if bind was given a view of another type that contains these IDs.
      return new LiveVoiceRoomActivityMainBinding((ConstraintLayout) rootView, btnAudio, btnEffect,
          btnMic, btnMsg, glV, groupBottomTool, imgHead, rvImMsg, rvSeat, toolBarView, toolbar,
          toolbarTitle, tvName);
    }
    // For example, if tool_bar_view is absent, id holds R.id.tool_bar_view and the message ends
    // with id/tool_bar_view, even if later IDs are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
