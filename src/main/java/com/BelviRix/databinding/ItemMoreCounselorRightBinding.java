/*
 * Wraps the item_more_counselor_right layout: a LinearLayout root plus ten child views, found by
 * id and kept in final fields so callers reach them without repeated lookups. Both inflate
 * overloads inflate the layout and hand its root to bind, and bind is the only place an instance
 * is built, since the constructor is private. bind resolves the ids in a fixed order and either
 * returns a binding whose fields are all non-null or throws. An instance holds nothing beyond
 * these view references.
 */
package com.BelviRix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.BelviRix.R;

public final class ItemMoreCounselorRightBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView ivHead;

  public final ImageView ivMoreExpertsConsultNow;

  public final ImageView ivMoreExpertsState;

  public final RelativeLayout layoutHead;

  public final TextView tvCommentRate;

  public final TextView tvConsultCount;

  public final TextView tvName;

  public final TextView tvPrice;

  public final TextView tvTab;

  public final TextView tvYear;

  /**
   * Receives views that bind has already checked for null; because nothing else can call this
   * constructor, the non-null guarantee on every public field rests on bind alone.
   */
  private ItemMoreCounselorRightBinding(LinearLayout rootView, ImageView ivHead,
      ImageView ivMoreExpertsConsultNow, ImageView ivMoreExpertsState, RelativeLayout layoutHead,
      TextView tvCommentRate, TextView tvConsultCount, TextView tvName, TextView tvPrice,
      TextView tvTab, TextView tvYear) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.ivMoreExpertsConsultNow = ivMoreExpertsConsultNow;
    this.ivMoreExpertsState = ivMoreExpertsState;
    this.layoutHead = layoutHead;
    this.tvCommentRate = tvCommentRate;
    this.tvConsultCount = tvConsultCount;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvTab = tvTab;
    this.tvYear = tvYear;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemMoreCounselorRightBinding inflate(LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a parent and is left detached.
    return inflate(inflater, null, false);
  }

  public static ItemMoreCounselorRightBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater is told never to attach, so it returns the layout root itself rather than the
    // parent, and that root is what bind needs; attaching is done separately below, which requires
    // a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_more_counselor_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemMoreCounselorRightBinding bind(View rootView) {
    // Each lookup records its id so the failure path can name the missing view.
    int id;
    // Any break jumps past the return to the throw, with id still holding the lookup that failed;
    // the lookups run in this order, so if tvPrice and tvYear are both absent only tvPrice is
    // reported.
    missingId: {
      id = R.id.ivHead;
      ImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_more_experts_consult_now;
      ImageView ivMoreExpertsConsultNow = rootView.findViewById(id);
      if (ivMoreExpertsConsultNow == null) {
        break missingId;
      }

      id = R.id.iv_more_experts_state;
      ImageView ivMoreExpertsState = rootView.findViewById(id);
      if (ivMoreExpertsState == null) {
        break missingId;
      }

      id = R.id.layout_head;
      RelativeLayout layoutHead = rootView.findViewById(id);
      if (layoutHead == null) {
        break missingId;
      }

      id = R.id.tvCommentRate;
      TextView tvCommentRate = rootView.findViewById(id);
      if (tvCommentRate == null) {
        break missingId;
      }

      id = R.id.tvConsultCount;
      TextView tvConsultCount = rootView.findViewById(id);
      if (tvConsultCount == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvTab;
      TextView tvTab = rootView.findViewById(id);
      if (tvTab == null) {
        break missingId;
      }

      id = R.id.tvYear;
      TextView tvYear = rootView.findViewById(id);
      if (tvYear == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type fails here
      // with ClassCastException even after all ten lookups succeeded.
      return new ItemMoreCounselorRightBinding((LinearLayout) rootView, ivHead,
          ivMoreExpertsConsultNow, ivMoreExpertsState, layoutHead, tvCommentRate, tvConsultCount,
          tvName, tvPrice, tvTab, tvYear);
    }
    // getResourceName gives the full name in package:type/entry form, so a missing tvPrice
    // produces a message ending in ":id/tvPrice".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
