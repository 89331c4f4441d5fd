/*
 * Binds the profile_about_activity layout to typed fields: a LinearLayout root, a TitleBarLayout
 * and a WebView. inflate creates the tree and passes it to bind, which finds the title first and
 * then the web view, and throws if either ID is absent. The binding holds no other state, and
 * getRoot returns the same root view each time.
 */
package com.BelviRix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.BelviRix.R;
import com.tencent.qcloud.tim.uikit.component.TitleBarLayout;

public final class ProfileAboutActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBarLayout webviewTitle;

  @NonNull
  public final WebView wvView;

  private ProfileAboutActivityBinding(@NonNull LinearLayout rootView,
      @NonNull TitleBarLayout webviewTitle, @NonNull WebView wvView) {
    this.rootView = rootView;
    this.webviewTitle = webviewTitle;
    this.wvView = wvView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileAboutActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileAboutActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens in the next step, and it needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.profile_about_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileAboutActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.webview_title;
      TitleBarLayout webviewTitle = rootView.findViewById(id);
      if (webviewTitle == null) {
        break missingId;
      }

      id = R.id.wv_view;
      // Only a view found under wv_view and of WebView type passes: absence leads to the throw
      // below, and a different view class fails the implicit cast.
      WebView wvView = rootView.findViewById(id);
      if (wvView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so bind accepts only trees whose top view has that type.
      return new ProfileAboutActivityBinding((LinearLayout) rootView, webviewTitle, wvView);
    }
    // id here is the last ID assigned before the break: webview_title if the title was missing,
    // wv_view otherwise.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
