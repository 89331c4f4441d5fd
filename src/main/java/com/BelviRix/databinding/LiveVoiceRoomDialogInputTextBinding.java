/*
 * Holds typed references to the views of the live_voice_room_dialog_input_text layout: an
 * EditText, a Button, two LinearLayouts and the RelativeLayout root. An inflate overload builds
 * the view tree and hands it to bind, or bind is called on a tree that already exists. bind looks
 * up each required id under the root and throws at the first one absent, so an instance is only
 * built with every field set.
 */
package com.BelviRix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.BelviRix.R;

public final class LiveVoiceRoomDialogInputTextBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout confirmArea;

  @NonNull
  public final Button confrimBtn;

  @NonNull
  public final EditText etInputMessage;

  @NonNull
  public final LinearLayout rlInputdlgView;

  @NonNull
  public final RelativeLayout rlOutsideView;

  private LiveVoiceRoomDialogInputTextBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout confirmArea, @NonNull Button confrimBtn,
      @NonNull EditText etInputMessage, @NonNull LinearLayout rlInputdlgView,
      @NonNull RelativeLayout rlOutsideView) {
    this.rootView = rootView;
    this.confirmArea = confirmArea;
    this.confrimBtn = confrimBtn;
    this.etInputMessage = etInputMessage;
    this.rlInputdlgView = rlInputdlgView;
    this.rlOutsideView = rlOutsideView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveVoiceRoomDialogInputTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout_ attributes have no parent to be resolved against
    // and the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveVoiceRoomDialogInputTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching is wanted: with true the inflater returns the parent, not
    // the layout root, and bind would search the wrong view. The parent still supplies layout
    // params, and the root is added by hand below.
    View root = inflater.inflate(R.layout.live_voice_room_dialog_input_text, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveVoiceRoomDialogInputTextBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.confirm_area;
      LinearLayout confirmArea = rootView.findViewById(id);
      if (confirmArea == null) {
        break missingId;
      }

      id = R.id.confrim_btn;
      Button confrimBtn = rootView.findViewById(id);
      if (confrimBtn == null) {
        break missingId;
      }

      id = R.id.et_input_message;
      EditText etInputMessage = rootView.findViewById(id);
      if (etInputMessage == null) {
        break missingId;
      }

      id = R.id.rl_inputdlg_view;
      LinearLayout rlInputdlgView = rootView.findViewById(id);
      if (rlInputdlgView == null) {
        break missingId;
      }

      // rlOutsideView is not looked up; it is the root itself, so it and getRoot() return the same
      // RelativeLayout.
      RelativeLayout rlOutsideView = (RelativeLayout) rootView;

      return new LiveVoiceRoomDialogInputTextBinding((RelativeLayout) rootView, confirmArea,
          confrimBtn, etInputMessage, rlInputdlgView, rlOutsideView);
    }
    // Reached only by a break. id still holds the id that failed, so a layout lacking
    // et_input_message gets a message naming that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
