/*
 * Binds the activity_bind_phone layout, whose RelativeLayout root holds a login button, two edit
 * texts, a get-code text, a nested RelativeLayout and a Captcha view from the app's own captcha
 * package. inflate builds the tree and passes the root to bind. bind finds the six children by id
 * in a fixed order and wraps them with the root. If any lookup returns null, an exception names
 * that id.
 */
package com.BelviRix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.BelviRix.R;
import com.BelviRix.captcha.Captcha;

public final class ActivityBindPhoneBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnLogin;

  /**
   * The view with id captCha must be a com.BelviRix.captcha.Captcha or a subclass, otherwise the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final Captcha captCha;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPhoneNumber;

  /**
   * rlCaptCha is a separate RelativeLayout inside the root, not the root itself; getRoot returns
   * the outer one.
   */
  @NonNull
  public final RelativeLayout rlCaptCha;

  @NonNull
  public final TextView tvGetCode;

  private ActivityBindPhoneBinding(@NonNull RelativeLayout rootView, @NonNull Button btnLogin,
      @NonNull Captcha captCha, @NonNull EditText etCode, @NonNull EditText etPhoneNumber,
      @NonNull RelativeLayout rlCaptCha, @NonNull TextView tvGetCode) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.captCha = captCha;
    this.etCode = etCode;
    this.etPhoneNumber = etPhoneNumber;
    this.rlCaptCha = rlCaptCha;
    this.tvGetCode = tvGetCode;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root stays detached, so the caller has to place it, for example with
    // setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; attaching is handled separately so
    // that bind always gets the layout's root.
    View root = inflater.inflate(R.layout.activity_bind_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindPhoneBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Order of checks: btnLogin, captCha, etCode, etPhoneNumber, rlCaptCha, tvGetCode. When
    // several are missing, the earliest in this order is the one reported.
    missingId: {
      id = R.id.btnLogin;
      Button btnLogin = rootView.findViewById(id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.captCha;
      Captcha captCha = rootView.findViewById(id);
      if (captCha == null) {
        break missingId;
      }

      id = R.id.etCode;
      EditText etCode = rootView.findViewById(id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.etPhoneNumber;
      EditText etPhoneNumber = rootView.findViewById(id);
      if (etPhoneNumber == null) {
        break missingId;
      }

      id = R.id.rlCaptCha;
      RelativeLayout rlCaptCha = rootView.findViewById(id);
      if (rlCaptCha == null) {
        break missingId;
      }

      id = R.id.tvGetCode;
      TextView tvGetCode = rootView.findViewById(id);
      if (tvGetCode == null) {
        break missingId;
      }

      // The layout root must be a RelativeLayout for this cast to succeed.
      return new ActivityBindPhoneBinding((RelativeLayout) rootView, btnLogin, captCha, etCode,
          etPhoneNumber, rlCaptCha, tvGetCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
