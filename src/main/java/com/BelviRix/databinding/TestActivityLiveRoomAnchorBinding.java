/*
 * Binds the test_activity_live_room_anchor layout, a LinearLayout root with one
 * TUILiveRoomAnchorLayout child, to a typed field. inflate builds the tree and passes it to bind,
 * which resolves the child by ID and throws a NullPointerException naming the ID if it is absent.
 * The binding keeps the root and the child and nothing else.
 */
package com.BelviRix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.BelviRix.R;
import com.tencent.qcloud.tim.tuikit.live.modules.liveroom.TUILiveRoomAnchorLayout;

public final class TestActivityLiveRoomAnchorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TUILiveRoomAnchorLayout tuiLiveroomAnchorLayout;

  private TestActivityLiveRoomAnchorBinding(@NonNull LinearLayout rootView,
      @NonNull TUILiveRoomAnchorLayout tuiLiveroomAnchorLayout) {
    this.rootView = rootView;
    this.tuiLiveroomAnchorLayout = tuiLiveroomAnchorLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TestActivityLiveRoomAnchorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TestActivityLiveRoomAnchorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that attaching is controlled by the flag below; the parent still
    // shapes the root's layout params.
    View root = inflater.inflate(R.layout.test_activity_live_room_anchor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TestActivityLiveRoomAnchorBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tui_liveroom_anchor_layout;
      // The child's declared class must be TUILiveRoomAnchorLayout or a subclass of it, or this
      // assignment fails with a ClassCastException.
      TUILiveRoomAnchorLayout tuiLiveroomAnchorLayout = rootView.findViewById(id);
      if (tuiLiveroomAnchorLayout == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast, which is separate from the missing-view
      // path.
      return new TestActivityLiveRoomAnchorBinding((LinearLayout) rootView, tuiLiveroomAnchorLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
