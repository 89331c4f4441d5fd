/*
 * Wraps the views of the trtc_activity layout so callers get typed references instead of repeated
 * lookups. A caller either inflates through one of the inflate overloads or passes an already
 * inflated root to bind. Both paths end in bind, which looks up the hang-up image and two
 * TXCloudVideoView views by ID and fails at once if any of them is absent. getRoot returns the
 * RelativeLayout root under which those references were found.
 */
package com.BelviRix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.BelviRix.R;
import com.tencent.rtmp.ui.TXCloudVideoView;

public final class TrtcActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView hangup;

  @NonNull
  public final TXCloudVideoView localVideoPreview;

  @NonNull
  public final TXCloudVideoView subVideo;

  private TrtcActivityBinding(@NonNull RelativeLayout rootView, @NonNull ImageView hangup,
      @NonNull TXCloudVideoView localVideoPreview, @NonNull TXCloudVideoView subVideo) {
    this.rootView = rootView;
    this.hangup = hangup;
    this.localVideoPreview = localVideoPreview;
    this.subVideo = subVideo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrtcActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrtcActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToParent set to false, so the root is added below only
    // when asked for; a non-null parent still supplies the layout params.
    View root = inflater.inflate(R.layout.trtc_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrtcActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its ID in id before the null check, so breaking out of this block leaves
    // id holding the first missing view, and the exception message names exactly that resource.
    missingId: {
      id = R.id.hangup;
      ImageView hangup = rootView.findViewById(id);
      if (hangup == null) {
        break missingId;
      }

      id = R.id.local_video_preview;
      TXCloudVideoView localVideoPreview = rootView.findViewById(id);
      if (localVideoPreview == null) {
        break missingId;
      }

      id = R.id.sub_video;
      TXCloudVideoView subVideo = rootView.findViewById(id);
      if (subVideo == null) {
        break missingId;
      }

      return new TrtcActivityBinding((RelativeLayout) rootView, hangup, localVideoPreview,
          subVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
