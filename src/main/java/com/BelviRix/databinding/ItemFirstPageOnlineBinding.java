/*
 * Binds the item_first_page_online layout: a Button, two ImageViews, a RelativeLayout and three
 * TextViews under a LinearLayout root. inflate produces the view tree and delegates to bind. bind
 * finds each view by id in a fixed order and builds the binding only if all seven exist. Two of
 * the ids use underscores, iv_home_consult_state and layout_head, while their fields use camel
 * case.
 */
package com.BelviRix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.BelviRix.R;

public final class ItemFirstPageOnlineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConsult;

  /**
   * Looked up by R.id.iv_home_consult_state, not by an id spelled like this field.
   */
  @NonNull
  public final ImageView ivHomeConsultState;

  @NonNull
  public final ImageView ivOnlinePerson;

  /**
   * Looked up by R.id.layout_head; it is a RelativeLayout, separate from the LinearLayout root.
   */
  @NonNull
  public final RelativeLayout layoutHead;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvEvaluate;

  @NonNull
  public final TextView tvOnlineName;

  private ItemFirstPageOnlineBinding(@NonNull LinearLayout rootView, @NonNull Button btnConsult,
      @NonNull ImageView ivHomeConsultState, @NonNull ImageView ivOnlinePerson,
      @NonNull RelativeLayout layoutHead, @NonNull TextView tvCount, @NonNull TextView tvEvaluate,
      @NonNull TextView tvOnlineName) {
    this.rootView = rootView;
    this.btnConsult = btnConsult;
    this.ivHomeConsultState = ivHomeConsultState;
    this.ivOnlinePerson = ivOnlinePerson;
    this.layoutHead = layoutHead;
    this.tvCount = tvCount;
    this.tvEvaluate = tvEvaluate;
    this.tvOnlineName = tvOnlineName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFirstPageOnlineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFirstPageOnlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent only contributes layout parameters; when
    // attachToParent is true the root is added via addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_first_page_online, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFirstPageOnlineBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // Each lookup overwrites id before checking, so the break exits with the failing id; for
    // example, if layout_head is absent after btnConsult and the two images pass, the message uses
    // the layout_head resource name, not layoutHead.
    missingId: {
      id = R.id.btnConsult;
      Button btnConsult = rootView.findViewById(id);
      if (btnConsult == null) {
        break missingId;
      }

      id = R.id.iv_home_consult_state;
      ImageView ivHomeConsultState = rootView.findViewById(id);
      if (ivHomeConsultState == null) {
        break missingId;
      }

      id = R.id.ivOnlinePerson;
      ImageView ivOnlinePerson = rootView.findViewById(id);
      if (ivOnlinePerson == null) {
        break missingId;
      }

      id = R.id.layout_head;
      RelativeLayout layoutHead = rootView.findViewById(id);
      if (layoutHead == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvEvaluate;
      TextView tvEvaluate = rootView.findViewById(id);
      if (tvEvaluate == null) {
        break missingId;
      }

      id = R.id.tvOnlineName;
      TextView tvOnlineName = rootView.findViewById(id);
      if (tvOnlineName == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here; a different root type throws ClassCastException
      // despite every lookup passing.
      return new ItemFirstPageOnlineBinding((LinearLayout) rootView, btnConsult, ivHomeConsultState,
          ivOnlinePerson, layoutHead, tvCount, tvEvaluate, tvOnlineName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
