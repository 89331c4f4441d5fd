/*
 * Binds the activity_bridge_webview layout: a RelativeLayout root that holds a full-screen
 * FrameLayout and a BridgeWebView from the jsbridge library. inflate builds the tree and passes
 * the root to bind. bind finds the two children by id and returns a holder in which the root also
 * appears under a second name. A missing child leads to an exception that names its id.
 */
package com.BelviRix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.BelviRix.R;
import com.github.lzyzsd.jsbridge.BridgeWebView;

public final class ActivityBridgeWebviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout layoutFullScreen;

  /**
   * layoutWebview is not a separate child; bind assigns the root itself to it, so it is the same
   * object that getRoot returns.
   */
  @NonNull
  public final RelativeLayout layoutWebview;

  @NonNull
  public final BridgeWebView webView;

  private ActivityBridgeWebviewBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout layoutFullScreen, @NonNull RelativeLayout layoutWebview,
      @NonNull BridgeWebView webView) {
    this.rootView = rootView;
    this.layoutFullScreen = layoutFullScreen;
    this.layoutWebview = layoutWebview;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBridgeWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the root detached; the caller must place it, for example
    // as the activity's content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBridgeWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent only supplies layout params; attaching is done afterwards so that bind
    // always receives the layout's own root.
    View root = inflater.inflate(R.layout.activity_bridge_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBridgeWebviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.layout_full_screen;
      FrameLayout layoutFullScreen = rootView.findViewById(id);
      if (layoutFullScreen == null) {
        break missingId;
      }

      // This line performs no lookup and has no null check, because the root is already in hand.
      // Only layout_full_screen and webView can trigger the exception, and the cast requires a
      // RelativeLayout root.
      RelativeLayout layoutWebview = (RelativeLayout) rootView;

      // id is reassigned only here, so a missing web view is reported as webView, while a missing
      // frame is still reported as layout_full_screen.
      id = R.id.webView;
      BridgeWebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      return new ActivityBridgeWebviewBinding((RelativeLayout) rootView, layoutFullScreen,
          layoutWebview, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
