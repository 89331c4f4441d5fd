/*
 * Creates or wraps the item_now_consult layout and exposes its ten child views through final
 * fields, with a LinearLayout as the root. The inflate overloads build the tree and pass it to
 * bind, and bind finds every id before it calls the private constructor. A binding therefore
 * either holds all ten views or is never returned, because bind throws at the first view it cannot
 * find. Several fields take camel-case names of snake-case ids.
 */
package com.BelviRix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.BelviRix.R;

public final class ItemNowConsultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivHomeConsultState;

  @NonNull
  public final ImageView ivNowConsult;

  @NonNull
  public final RelativeLayout layoutHead;

  @NonNull
  public final TextView tvConsultNum;

  @NonNull
  public final TextView tvFavorableRate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTab;

  @NonNull
  public final TextView tvYear;

  /**
   * Reachable only from bind, after each argument has been found non-null; it stores the
   * references as given.
   */
  private ItemNowConsultBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivHead,
      @NonNull ImageView ivHomeConsultState, @NonNull ImageView ivNowConsult,
      @NonNull RelativeLayout layoutHead, @NonNull TextView tvConsultNum,
      @NonNull TextView tvFavorableRate, @NonNull TextView tvName, @NonNull TextView tvPrice,
      @NonNull TextView tvTab, @NonNull TextView tvYear) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.ivHomeConsultState = ivHomeConsultState;
    this.ivNowConsult = ivNowConsult;
    this.layoutHead = layoutHead;
    this.tvConsultNum = tvConsultNum;
    this.tvFavorableRate = tvFavorableRate;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvTab = tvTab;
    this.tvYear = tvYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Gives back the root view that bind was called with, which is the view to attach or to use as
    // an item view.
    return rootView;
  }

  @NonNull
  public static ItemNowConsultBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the caller gets a free-standing view whose
    // layout parameters are not yet tied to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNowConsultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters during inflation while attaching is held back; with
    // attachToParent true, addView attaches the root once, and with false the caller or a list
    // attaches it.
    View root = inflater.inflate(R.layout.item_now_consult, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNowConsultBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // id always holds the last id looked up, so a break from any check leaves the matching id here
    // for the error message after the block.
    missingId: {
      id = R.id.ivHead;
      ImageView ivHead = (ImageView) rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      // The resource id iv_home_consult_state backs the field ivHomeConsultState, so renaming the
      // id in the layout changes both this constant and the field name.
      id = R.id.iv_home_consult_state;
      ImageView ivHomeConsultState = (ImageView) rootView.findViewById(id);
      if (ivHomeConsultState == null) {
        break missingId;
      }

      id = R.id.iv_now_consult;
      ImageView ivNowConsult = (ImageView) rootView.findViewById(id);
      if (ivNowConsult == null) {
        break missingId;
      }

      // layout_head is looked up as a RelativeLayout; the cast throws ClassCastException if the
      // layout declares a different class for this id.
      id = R.id.layout_head;
      RelativeLayout layoutHead = (RelativeLayout) rootView.findViewById(id);
      if (layoutHead == null) {
        break missingId;
      }

      id = R.id.tvConsultNum;
      TextView tvConsultNum = (TextView) rootView.findViewById(id);
      if (tvConsultNum == null) {
        break missingId;
      }

      id = R.id.tvFavorableRate;
      TextView tvFavorableRate = (TextView) rootView.findViewById(id);
      if (tvFavorableRate == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = (TextView) rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvTab;
      TextView tvTab = (TextView) rootView.findViewById(id);
      if (tvTab == null) {
        break missingId;
      }

      id = R.id.tvYear;
      TextView tvYear = (TextView) rootView.findViewById(id);
      if (tvYear == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed; the cast of the root needs the top view of the
      // tree to be a LinearLayout.
      return new ItemNowConsultBinding((LinearLayout) rootView, ivHead, ivHomeConsultState,
          ivNowConsult, layoutHead, tvConsultNum, tvFavorableRate, tvName, tvPrice, tvTab, tvYear);
    }
    // A missing tvPrice, for example, produces a message ending in id/tvPrice, naming the first
    // view that failed the check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
