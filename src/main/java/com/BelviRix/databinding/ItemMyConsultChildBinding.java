/*
 * Wraps one item_my_consult_child row and exposes seventeen of its views as typed final fields:
 * six buttons, one image, three layout containers and seven text views. inflate builds the row
 * from its layout and passes it to bind, and bind may also be given a root inflated elsewhere.
 * Lookups run in a fixed order and stop at the first missing ID, which is reported by resource
 * name, so a binding is built only when all seventeen views exist under the root. Nothing but view
 * references is stored.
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

public final class ItemMyConsultChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The buttons are only located; bind attaches no click listeners, so any behaviour comes from
   * the code that uses this binding.
   */
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnComment;

  @NonNull
  public final Button btnComplaint;

  @NonNull
  public final Button btnConsultAgain;

  @NonNull
  public final Button btnStartConsult;

  @NonNull
  public final Button btnUpdateTime;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final LinearLayout layoutConsultChildFinish;

  @NonNull
  public final RelativeLayout layoutConsultChildHead;

  @NonNull
  public final RelativeLayout rlStartState;

  @NonNull
  public final TextView tvConsultChildCounselorName;

  @NonNull
  public final TextView tvConsultType;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvState;

  private ItemMyConsultChildBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnComment, @NonNull Button btnComplaint, @NonNull Button btnConsultAgain,
      @NonNull Button btnStartConsult, @NonNull Button btnUpdateTime, @NonNull ImageView ivHead,
      @NonNull LinearLayout layoutConsultChildFinish,
      @NonNull RelativeLayout layoutConsultChildHead, @NonNull RelativeLayout rlStartState,
      @NonNull TextView tvConsultChildCounselorName, @NonNull TextView tvConsultType,
      @NonNull TextView tvEndTime, @NonNull TextView tvName, @NonNull TextView tvPrice,
      @NonNull TextView tvStartTime, @NonNull TextView tvState) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnComment = btnComment;
    this.btnComplaint = btnComplaint;
    this.btnConsultAgain = btnConsultAgain;
    this.btnStartConsult = btnStartConsult;
    this.btnUpdateTime = btnUpdateTime;
    // ivHead is an ID name shared with the other item bindings; findViewById searches only this
    // root and its descendants, so each row's binding gets its own image view.
    this.ivHead = ivHead;
    this.layoutConsultChildFinish = layoutConsultChildFinish;
    this.layoutConsultChildHead = layoutConsultChildHead;
    this.rlStartState = rlStartState;
    this.tvConsultChildCounselorName = tvConsultChildCounselorName;
    this.tvConsultType = tvConsultType;
    this.tvEndTime = tvEndTime;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvStartTime = tvStartTime;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyConsultChildBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout params from a container, and the row is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyConsultChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value the row itself; a parent passed
    // here only shapes its layout params.
    View root = inflater.inflate(R.layout.item_my_consult_child, parent, false);
    if (attachToParent) {
      // Fails with NullPointerException when attachToParent is true but parent is null, since
      // addView is called on it unchecked.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyConsultChildBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one breaks out and is reported by its ID.
    int id;
    missingId: {
      // Lookup order decides which ID is reported when several are missing: with btnCancel and
      // tvState both absent, the error names btnCancel.
      id = R.id.btnCancel;
      Button btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_comment;
      Button btnComment = rootView.findViewById(id);
      if (btnComment == null) {
        break missingId;
      }

      id = R.id.btn_complaint;
      Button btnComplaint = rootView.findViewById(id);
      if (btnComplaint == null) {
        break missingId;
      }

      id = R.id.btnConsultAgain;
      Button btnConsultAgain = rootView.findViewById(id);
      if (btnConsultAgain == null) {
        break missingId;
      }

      id = R.id.btnStartConsult;
      Button btnStartConsult = rootView.findViewById(id);
      if (btnStartConsult == null) {
        break missingId;
      }

      id = R.id.btnUpdateTime;
      Button btnUpdateTime = rootView.findViewById(id);
      if (btnUpdateTime == null) {
        break missingId;
      }

      id = R.id.ivHead;
      ImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.layout_consult_child_finish;
      LinearLayout layoutConsultChildFinish = rootView.findViewById(id);
      if (layoutConsultChildFinish == null) {
        break missingId;
      }

      id = R.id.layout_consult_child_head;
      // findViewById casts to the type of the receiving variable, so if the layout gives this ID a
      // view class other than RelativeLayout, bind fails here with ClassCastException instead of
      // reporting a missing view.
      RelativeLayout layoutConsultChildHead = rootView.findViewById(id);
      if (layoutConsultChildHead == null) {
        break missingId;
      }

      id = R.id.rlStartState;
      RelativeLayout rlStartState = rootView.findViewById(id);
      if (rlStartState == null) {
        break missingId;
      }

      id = R.id.tv_consult_child_counselor_name;
      TextView tvConsultChildCounselorName = rootView.findViewById(id);
      if (tvConsultChildCounselorName == null) {
        break missingId;
      }

      id = R.id.tvConsultType;
      TextView tvConsultType = rootView.findViewById(id);
      if (tvConsultType == null) {
        break missingId;
      }

      id = R.id.tvEndTime;
      TextView tvEndTime = rootView.findViewById(id);
      if (tvEndTime == null) {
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

      id = R.id.tvStartTime;
      TextView tvStartTime = rootView.findViewById(id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tvState;
      TextView tvState = rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      // All seventeen views were found; the cast of the root throws ClassCastException if the
      // row's top element is not a LinearLayout.
      return new ItemMyConsultChildBinding((LinearLayout) rootView, btnCancel, btnComment,
          btnComplaint, btnConsultAgain, btnStartConsult, btnUpdateTime, ivHead,
          layoutConsultChildFinish, layoutConsultChildHead, rlStartState, tvConsultChildCounselorName,
          tvConsultType, tvEndTime, tvName, tvPrice, tvStartTime, tvState);
    }
    // id still holds the failing constant, and getResourceName turns it into package:type/entry
    // text, so a missing tvPrice, when every view before it was found, yields a message ending in
    // id/tvPrice.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
