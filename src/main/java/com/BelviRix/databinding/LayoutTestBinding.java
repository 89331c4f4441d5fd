/*
 * Binds the layout_test tree: a LinearLayout root with three buttons, an ImageView, a RecyclerView
 * and a title TextView, each found once by id. inflate builds the tree and passes the root to
 * bind, which searches the six ids in a fixed order and throws at the first one not found. The
 * fields are public final references set once in the private constructor, so a binding either has
 * every view or is never created.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.BelviRix.R;

public final class LayoutTestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCommit;

  @NonNull
  public final Button btnLast;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final RecyclerView rvTestOption;

  @NonNull
  public final TextView tvTitle;

  private LayoutTestBinding(@NonNull LinearLayout rootView, @NonNull Button btnCommit,
      @NonNull Button btnLast, @NonNull Button btnNext, @NonNull ImageView ivImg,
      @NonNull RecyclerView rvTestOption, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.btnLast = btnLast;
    this.btnNext = btnNext;
    this.ivImg = ivImg;
    this.rvTestOption = rvTestOption;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching; the parent, when given, only shapes the layout params,
    // and addView below does any attaching.
    View root = inflater.inflate(R.layout.layout_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTestBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // Lookups follow the field order btnCommit, btnLast, btnNext, ivImg, rvTestOption, tvTitle;
      // for example, with the first three found and ivImg absent, id is R.id.ivImg at the break
      // and the last two are never searched.
      id = R.id.btnCommit;
      Button btnCommit = rootView.findViewById(id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.btnLast;
      Button btnLast = rootView.findViewById(id);
      if (btnLast == null) {
        break missingId;
      }

      id = R.id.btnNext;
      Button btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.ivImg;
      ImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.rvTestOption;
      RecyclerView rvTestOption = rootView.findViewById(id);
      if (rvTestOption == null) {
        break missingId;
      }

      // Final check; reaching the return below means all six views were found.
      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new LayoutTestBinding((LinearLayout) rootView, btnCommit, btnLast, btnNext, ivImg,
          rvTestOption, tvTitle);
    }
    // Built only after a break; getResourceName gives the full resource name of the id that
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
