/*
 * Exposes the twelve child views of the activity_login layout, under a RelativeLayout root, as
 * public final fields. Instances come only from bind, reached directly or through either inflate
 * method, and bind returns one only after every lookup has found its view. Order matters only on
 * failure: ids are checked in declaration order, and the first missing one is reported.
 */
package com.BelviRix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.BelviRix.R;
import com.BelviRix.captcha.Captcha;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnLogin;

  /**
   * captCha is typed as the Captcha view class. bind casts the found view to it, so the layout
   * must declare that type under this id.
   */
  @NonNull
  public final Captcha captCha;

  @NonNull
  public final CheckBox cbSelect;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPhoneNumber;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivWechat;

  @NonNull
  public final LinearLayout llSelect;

  @NonNull
  public final RelativeLayout rlCaptCha;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvPrivacyProtocol;

  @NonNull
  public final TextView tvUserProtocol;

  /**
   * Parameters follow the field order, which is also the lookup order in bind.
   */
  private ActivityLoginBinding(@NonNull RelativeLayout rootView, @NonNull Button btnLogin,
      @NonNull Captcha captCha, @NonNull CheckBox cbSelect, @NonNull EditText etCode,
      @NonNull EditText etPhoneNumber, @NonNull ImageView ivLeft, @NonNull ImageView ivWechat,
      @NonNull LinearLayout llSelect, @NonNull RelativeLayout rlCaptCha, @NonNull TextView tvGetCode,
      @NonNull TextView tvPrivacyProtocol, @NonNull TextView tvUserProtocol) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.captCha = captCha;
    this.cbSelect = cbSelect;
    this.etCode = etCode;
    this.etPhoneNumber = etPhoneNumber;
    this.ivLeft = ivLeft;
    this.ivWechat = ivWechat;
    this.llSelect = llSelect;
    this.rlCaptCha = rlCaptCha;
    this.tvGetCode = tvGetCode;
    this.tvPrivacyProtocol = tvPrivacyProtocol;
    this.tvUserProtocol = tvUserProtocol;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned root has no parent and no layout params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes inflate hand back the layout's RelativeLayout root instead
    // of the parent; attaching then happens manually below.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // A true flag requires a non-null parent, otherwise addView throws NullPointerException. The
    // view is attached before bind has a chance to fail.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id just looked up, so breaking out of this block at any point leaves the
    // failing id for the message below.
    missingId: {
      id = R.id.btnLogin;
      Button btnLogin = (Button) rootView.findViewById(id);
      if (btnLogin == null) {
        break missingId;
      }

      // If the view under this id is of another type, the cast throws ClassCastException rather
      // than reaching the missing-id path.
      id = R.id.captCha;
      Captcha captCha = (Captcha) rootView.findViewById(id);
      if (captCha == null) {
        break missingId;
      }

      id = R.id.cbSelect;
      CheckBox cbSelect = (CheckBox) rootView.findViewById(id);
      if (cbSelect == null) {
        break missingId;
      }

      id = R.id.etCode;
      EditText etCode = (EditText) rootView.findViewById(id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.etPhoneNumber;
      EditText etPhoneNumber = (EditText) rootView.findViewById(id);
      if (etPhoneNumber == null) {
        break missingId;
      }

      id = R.id.ivLeft;
      ImageView ivLeft = (ImageView) rootView.findViewById(id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.ivWechat;
      ImageView ivWechat = (ImageView) rootView.findViewById(id);
      if (ivWechat == null) {
        break missingId;
      }

      id = R.id.llSelect;
      LinearLayout llSelect = (LinearLayout) rootView.findViewById(id);
      if (llSelect == null) {
        break missingId;
      }

      id = R.id.rlCaptCha;
      RelativeLayout rlCaptCha = (RelativeLayout) rootView.findViewById(id);
      if (rlCaptCha == null) {
        break missingId;
      }

      id = R.id.tvGetCode;
      TextView tvGetCode = (TextView) rootView.findViewById(id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tvPrivacyProtocol;
      TextView tvPrivacyProtocol = (TextView) rootView.findViewById(id);
      if (tvPrivacyProtocol == null) {
        break missingId;
      }

      id = R.id.tvUserProtocol;
      TextView tvUserProtocol = (TextView) rootView.findViewById(id);
      if (tvUserProtocol == null) {
        break missingId;
      }

      // This line is reached only once all twelve lookups are non-null. A root that is not a
      // RelativeLayout throws ClassCastException.
      return new ActivityLoginBinding((RelativeLayout) rootView, btnLogin, captCha, cbSelect,
          etCode, etPhoneNumber, ivLeft, ivWechat, llSelect, rlCaptCha, tvGetCode,
          tvPrivacyProtocol, tvUserProtocol);
    }
    // For example, a missing etCode stops bind at that step with id = R.id.etCode, so later views
    // such as tvGetCode are never looked up, and the message names etCode's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
