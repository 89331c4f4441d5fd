/*
 * Binds the activity_authorize layout to typed fields. inflate builds the view tree and passes its
 * root to bind. bind looks up the check image and the close-all text by id, then returns one
 * holder for the root and both children, or throws an exception that names the first id it could
 * not find.
 */
package com.BelviRix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.BelviRix.R;

public final class ActivityAuthorizeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final TextView tvCloseAll;

  private ActivityAuthorizeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCheck,
      @NonNull TextView tvCloseAll) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.tvCloseAll = tvCloseAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuthorizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuthorizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching lets the inflater take the root's layout params from
    // that parent; attaching happens on the next lines instead. With attachToParent true and a
    // null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_authorize, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuthorizeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id in id before searching. A break therefore leaves id holding the
    // view that was missing, and every later lookup is skipped.
    missingId: {
      id = R.id.ivCheck;
      ImageView ivCheck = rootView.findViewById(id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.tvCloseAll;
      TextView tvCloseAll = rootView.findViewById(id);
      if (tvCloseAll == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityAuthorizeBinding((LinearLayout) rootView, ivCheck, tvCloseAll);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so a missing
    // tvCloseAll is reported by name rather than as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
