/*
 * Binds the test_activity_live_room_audience layout, a LinearLayout root with one
 * TUILiveRoomAudienceLayout child, to a typed field. inflate creates the view tree and passes it
 * to bind, which returns a binding only when the layout_room_audience child is found and otherwise
 * throws with that ID's resource name.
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
import com.tencent.qcloud.tim.tuikit.live.modules.liveroom.TUILiveRoomAudienceLayout;

public final class TestActivityLiveRoomAudienceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TUILiveRoomAudienceLayout layoutRoomAudience;

  private TestActivityLiveRoomAudienceBinding(@NonNull LinearLayout rootView,
      @NonNull TUILiveRoomAudienceLayout layoutRoomAudience) {
    this.rootView = rootView;
    this.layoutRoomAudience = layoutRoomAudience;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TestActivityLiveRoomAudienceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TestActivityLiveRoomAudienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; attaching is done below on request, so a true
    // flag needs a non-null parent.
    View root = inflater.inflate(R.layout.test_activity_live_room_audience, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TestActivityLiveRoomAudienceBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.layout_room_audience;
      // findViewById's result is cast to TUILiveRoomAudienceLayout by this assignment, so a
      // mismatched view class fails here rather than at the null check.
      TUILiveRoomAudienceLayout layoutRoomAudience = rootView.findViewById(id);
      if (layoutRoomAudience == null) {
        break missingId;
      }

      return new TestActivityLiveRoomAudienceBinding((LinearLayout) rootView, layoutRoomAudience);
    }
    // With one lookup, the name reported is always layout_room_audience's.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
