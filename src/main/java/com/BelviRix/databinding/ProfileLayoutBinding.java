/*
 * Binds the profile_layout view tree to typed fields. The root is a LinearLayout, and the children
 * are five LineControllerView rows, a logout Button, an account TextView, an icon ImageView and a
 * TitleBarLayout. inflate builds the tree and passes it to bind, which checks all nine children in
 * a fixed order and constructs the binding only after every lookup succeeds. Because construction
 * happens in one place after all the checks, no partly filled instance is ever returned.
 */
package com.BelviRix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.BelviRix.R;
import com.tencent.qcloud.tim.uikit.component.LineControllerView;
import com.tencent.qcloud.tim.uikit.component.TitleBarLayout;

public final class ProfileLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LineControllerView aboutIm;

  @NonNull
  public final Button logoutBtn;

  @NonNull
  public final LineControllerView modifyAllowType;

  @NonNull
  public final LineControllerView modifyNickName;

  @NonNull
  public final LineControllerView modifySignature;

  @NonNull
  public final LineControllerView modifyUserIcon;

  @NonNull
  public final TextView selfAccount;

  @NonNull
  public final ImageView selfIcon;

  @NonNull
  public final TitleBarLayout selfInfoTitleBar;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null.
   */
  private ProfileLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LineControllerView aboutIm, @NonNull Button logoutBtn,
      @NonNull LineControllerView modifyAllowType, @NonNull LineControllerView modifyNickName,
      @NonNull LineControllerView modifySignature, @NonNull LineControllerView modifyUserIcon,
      @NonNull TextView selfAccount, @NonNull ImageView selfIcon,
      @NonNull TitleBarLayout selfInfoTitleBar) {
    this.rootView = rootView;
    this.aboutIm = aboutIm;
    this.logoutBtn = logoutBtn;
    this.modifyAllowType = modifyAllowType;
    this.modifyNickName = modifyNickName;
    this.modifySignature = modifySignature;
    this.modifyUserIcon = modifyUserIcon;
    this.selfAccount = selfAccount;
    this.selfIcon = selfIcon;
    this.selfInfoTitleBar = selfInfoTitleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root its layout params without attaching it; the addView below attaches
    // only on request and needs a non-null parent then.
    View root = inflater.inflate(R.layout.profile_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Lookups run in the order about_im, logout_btn, the four modify rows, self_account,
    // self_icon, then self_info_title_bar. A break at any of them skips the rest, so with both
    // self_account and self_icon missing the error names self_account. Adding a field means adding
    // a lookup here and a constructor argument below.
    missingId: {
      id = R.id.about_im;
      LineControllerView aboutIm = rootView.findViewById(id);
      if (aboutIm == null) {
        break missingId;
      }

      id = R.id.logout_btn;
      Button logoutBtn = rootView.findViewById(id);
      if (logoutBtn == null) {
        break missingId;
      }

      id = R.id.modify_allow_type;
      LineControllerView modifyAllowType = rootView.findViewById(id);
      if (modifyAllowType == null) {
        break missingId;
      }

      id = R.id.modify_nick_name;
      LineControllerView modifyNickName = rootView.findViewById(id);
      if (modifyNickName == null) {
        break missingId;
      }

      id = R.id.modify_signature;
      LineControllerView modifySignature = rootView.findViewById(id);
      if (modifySignature == null) {
        break missingId;
      }

      id = R.id.modify_user_icon;
      LineControllerView modifyUserIcon = rootView.findViewById(id);
      if (modifyUserIcon == null) {
        break missingId;
      }

      id = R.id.self_account;
      // The assignment fixes findViewById's return type, so a view under self_account that is not
      // a TextView fails with a ClassCastException instead of reaching the null check.
      TextView selfAccount = rootView.findViewById(id);
      if (selfAccount == null) {
        break missingId;
      }

      id = R.id.self_icon;
      ImageView selfIcon = rootView.findViewById(id);
      if (selfIcon == null) {
        break missingId;
      }

      id = R.id.self_info_title_bar;
      TitleBarLayout selfInfoTitleBar = rootView.findViewById(id);
      if (selfInfoTitleBar == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order; several arguments share the
      // LineControllerView type, so a swap would compile and silently mix up the rows.
      return new ProfileLayoutBinding((LinearLayout) rootView, aboutIm, logoutBtn, modifyAllowType,
          modifyNickName, modifySignature, modifyUserIcon, selfAccount, selfIcon, selfInfoTitleBar);
    }
    // getResourceName throws Resources.NotFoundException if the ID is unknown to these resources;
    // otherwise it gives the full name of whichever ID failed last.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
