/*
 * Binds the activity_base_toolbar layout, whose LinearLayout root has nine bound children: a frame
 * layout, four images, a divider view, two texts and an appcompat Toolbar. inflate creates the
 * tree and hands its root to bind, which resolves every child by id in a fixed order and wraps
 * them with the root in one holder of final fields. The first id that resolves to null stops the
 * lookups and becomes an exception naming that id, so a layout edit that drops or renames any of
 * these views fails at bind time rather than at first use.
 */
package com.BelviRix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.BelviRix.R;

public final class ActivityBaseToolbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivMyTestAll;

  @NonNull
  public final ImageView ivMyTestSingle;

  @NonNull
  public final ImageView ivRight;

  /**
   * line is typed as plain View, so any view class carrying this id in the layout satisfies the
   * lookup.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView title;

  /**
   * The view with this id must be an androidx appcompat Toolbar or a subclass of it;
   * findViewById's generic result is cast on assignment in bind, so any other class throws
   * ClassCastException there.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvRight;

  private ActivityBaseToolbarBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout frameLayout, @NonNull ImageView ivLeft, @NonNull ImageView ivMyTestAll,
      @NonNull ImageView ivMyTestSingle, @NonNull ImageView ivRight, @NonNull View line,
      @NonNull TextView title, @NonNull Toolbar toolbar, @NonNull TextView tvRight) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.ivLeft = ivLeft;
    this.ivMyTestAll = ivMyTestAll;
    this.ivMyTestSingle = ivMyTestSingle;
    this.ivRight = ivRight;
    this.line = line;
    this.title = title;
    this.toolbar = toolbar;
    this.tvRight = tvRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaseToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no parent layout params and stays detached. The caller must
    // place it itself, for example with setContentView(binding.getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always uses false for attach, so the returned root is the layout's own top view,
    // which bind casts to LinearLayout.
    View root = inflater.inflate(R.layout.activity_base_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseToolbarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run from frameLayout to tvRight. If both ivLeft and title are missing, the exception
    // names ivLeft, because it is checked first and the break skips the rest.
    missingId: {
      id = R.id.frameLayout;
      FrameLayout frameLayout = rootView.findViewById(id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.ivLeft;
      ImageView ivLeft = rootView.findViewById(id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.ivMyTestAll;
      ImageView ivMyTestAll = rootView.findViewById(id);
      if (ivMyTestAll == null) {
        break missingId;
      }

      id = R.id.ivMyTestSingle;
      ImageView ivMyTestSingle = rootView.findViewById(id);
      if (ivMyTestSingle == null) {
        break missingId;
      }

      id = R.id.ivRight;
      ImageView ivRight = rootView.findViewById(id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvRight;
      TextView tvRight = rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      return new ActivityBaseToolbarBinding((LinearLayout) rootView, frameLayout, ivLeft,
          ivMyTestAll, ivMyTestSingle, ivRight, line, title, toolbar, tvRight);
    }
    // Reached only through a break, so id is the single id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
