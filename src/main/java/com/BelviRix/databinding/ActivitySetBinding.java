/*
 * Collects the views of the activity_set layout into final public fields under a LinearLayout
 * root: one Button, a plain View, five LinearLayouts and four TextViews. inflate reads the layout
 * and forwards its root to bind, which looks up the eleven children in a fixed order and throws on
 * the first miss. Because the constructor is private, every instance comes from a successful bind
 * and holds non-null views.
 */
package com.BelviRix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.BelviRix.R;

public final class ActivitySetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnLogout;

  /**
   * Typed only as View, so the lookup accepts any view class with this id, and callers get no
   * widget-specific methods.
   */
  @NonNull
  public final View lineAuthInfo;

  @NonNull
  public final LinearLayout llAccountManage;

  @NonNull
  public final LinearLayout llAuthInfo;

  @NonNull
  public final LinearLayout llClearCache;

  @NonNull
  public final LinearLayout llPersonInfo;

  @NonNull
  public final LinearLayout llVersionInfo;

  @NonNull
  public final TextView tvCache;

  @NonNull
  public final TextView tvPrivacyProtocol;

  @NonNull
  public final TextView tvUserProtocol;

  @NonNull
  public final TextView tvVersion;

  /**
   * Assignments only; bind guarantees non-null arguments, and nothing is checked here.
   */
  private ActivitySetBinding(@NonNull LinearLayout rootView, @NonNull Button btnLogout,
      @NonNull View lineAuthInfo, @NonNull LinearLayout llAccountManage,
      @NonNull LinearLayout llAuthInfo, @NonNull LinearLayout llClearCache,
      @NonNull LinearLayout llPersonInfo, @NonNull LinearLayout llVersionInfo,
      @NonNull TextView tvCache, @NonNull TextView tvPrivacyProtocol,
      @NonNull TextView tvUserProtocol, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.btnLogout = btnLogout;
    this.lineAuthInfo = lineAuthInfo;
    this.llAccountManage = llAccountManage;
    this.llAuthInfo = llAuthInfo;
    this.llClearCache = llClearCache;
    this.llPersonInfo = llPersonInfo;
    this.llVersionInfo = llVersionInfo;
    this.tvCache = tvCache;
    this.tvPrivacyProtocol = tvPrivacyProtocol;
    this.tvUserProtocol = tvUserProtocol;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is neither attached nor given parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot true, the call would return parent, which bind could not use as this
    // layout's root, so the flag is fixed at false and addView handles attachment.
    View root = inflater.inflate(R.layout.activity_set, parent, false);
    if (attachToParent) {
      // Runs only when the caller asked to attach; the root is then added as the parent's last
      // child.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetBinding bind(@NonNull View rootView) {
    // Look up each required view; on the first missing one, leave the block with its id.
    int id;
    missingId: {
      id = R.id.btnLogout;
      Button btnLogout = rootView.findViewById(id);
      if (btnLogout == null) {
        break missingId;
      }

      id = R.id.lineAuthInfo;
      // Since the target type is View, this lookup fails only when no view with the id exists,
      // never through a cast.
      View lineAuthInfo = rootView.findViewById(id);
      if (lineAuthInfo == null) {
        break missingId;
      }

      id = R.id.llAccountManage;
      LinearLayout llAccountManage = rootView.findViewById(id);
      if (llAccountManage == null) {
        break missingId;
      }

      id = R.id.llAuthInfo;
      LinearLayout llAuthInfo = rootView.findViewById(id);
      if (llAuthInfo == null) {
        break missingId;
      }

      id = R.id.llClearCache;
      LinearLayout llClearCache = rootView.findViewById(id);
      if (llClearCache == null) {
        break missingId;
      }

      id = R.id.llPersonInfo;
      LinearLayout llPersonInfo = rootView.findViewById(id);
      if (llPersonInfo == null) {
        break missingId;
      }

      id = R.id.llVersionInfo;
      LinearLayout llVersionInfo = rootView.findViewById(id);
      if (llVersionInfo == null) {
        break missingId;
      }

      id = R.id.tvCache;
      TextView tvCache = rootView.findViewById(id);
      if (tvCache == null) {
        break missingId;
      }

      id = R.id.tvPrivacyProtocol;
      TextView tvPrivacyProtocol = rootView.findViewById(id);
      if (tvPrivacyProtocol == null) {
        break missingId;
      }

      id = R.id.tvUserProtocol;
      TextView tvUserProtocol = rootView.findViewById(id);
      if (tvUserProtocol == null) {
        break missingId;
      }

      id = R.id.tvVersion;
      TextView tvVersion = rootView.findViewById(id);
      if (tvVersion == null) {
        break missingId;
      }

      // All eleven lookups succeeded; the cast requires the top element of activity_set to be a
      // LinearLayout.
      return new ActivitySetBinding((LinearLayout) rootView, btnLogout, lineAuthInfo,
          llAccountManage, llAuthInfo, llClearCache, llPersonInfo, llVersionInfo, tvCache,
          tvPrivacyProtocol, tvUserProtocol, tvVersion);
    }
    // id was last set to the view whose lookup failed; for example, a layout that lacks tvCache
    // but contains every view looked up before it produces a message naming tvCache.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
