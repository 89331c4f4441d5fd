/*
 * Binds the layout_updata_apk layout, whose LinearLayout root holds a single required TextView
 * exposed as tvUpdataApkItemData. inflate builds the view tree and defers to bind, which either
 * wraps both views in the holder or throws with the missing ID's resource name.
 */
package com.BelviRix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.BelviRix.R;

public final class LayoutUpdataApkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvUpdataApkItemData;

  private LayoutUpdataApkBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvUpdataApkItemData) {
    this.rootView = rootView;
    this.tvUpdataApkItemData = tvUpdataApkItemData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUpdataApkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUpdataApkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the result is the layout root itself. The optional attach
    // happens on the next lines.
    View root = inflater.inflate(R.layout.layout_updata_apk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUpdataApkBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID kept for the error message.
    int id;
    missingId: {
      id = R.id.tv_updata_apk_item_data;
      TextView tvUpdataApkItemData = rootView.findViewById(id);
      if (tvUpdataApkItemData == null) {
        break missingId;
      }

      return new LayoutUpdataApkBinding((LinearLayout) rootView, tvUpdataApkItemData);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message reads,
    // for example, com.BelviRix:id/tv_updata_apk_item_data.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
