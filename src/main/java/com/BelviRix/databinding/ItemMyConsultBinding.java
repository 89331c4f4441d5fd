/*
 * Turns one item_my_consult row into an object whose typed final fields point at its eight child
 * views, so callers stop repeating findViewById. Both inflate overloads end in bind, and bind can
 * also wrap a root that was inflated elsewhere. bind resolves each view once, in a fixed order,
 * and reaches the private constructor only after every lookup succeeded, so no field of a returned
 * binding is null. The object keeps only these view references.
 */
package com.BelviRix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.BelviRix.R;

public final class ItemMyConsultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbConsultOpen;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final LinearLayout layoutMyConsultAdapterMembersAvatar;

  /**
   * bind only locates this list and attaches no adapter or layout manager, so whoever fills the
   * row sets them.
   */
  @NonNull
  public final RecyclerView rvMyConsultAdapterChild;

  @NonNull
  public final TextView tvConsultLastTime;

  @NonNull
  public final TextView tvConsultMembers;

  @NonNull
  public final TextView tvConsultNum;

  @NonNull
  public final TextView tvName;

  private ItemMyConsultBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbConsultOpen,
      @NonNull ImageView ivHead, @NonNull LinearLayout layoutMyConsultAdapterMembersAvatar,
      @NonNull RecyclerView rvMyConsultAdapterChild, @NonNull TextView tvConsultLastTime,
      @NonNull TextView tvConsultMembers, @NonNull TextView tvConsultNum, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.cbConsultOpen = cbConsultOpen;
    this.ivHead = ivHead;
    this.layoutMyConsultAdapterMembersAvatar = layoutMyConsultAdapterMembersAvatar;
    this.rvMyConsultAdapterChild = rvMyConsultAdapterChild;
    this.tvConsultLastTime = tvConsultLastTime;
    this.tvConsultMembers = tvConsultMembers;
    this.tvConsultNum = tvConsultNum;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyConsultBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: the row gets no container layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyConsultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so a non-null parent only supplies layout params and inflate
    // returns the row itself rather than the parent, which is what bind needs as its root.
    View root = inflater.inflate(R.layout.item_my_consult, parent, false);
    // With attachToParent true the parent has to be non-null, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyConsultBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one breaks out and is reported by its ID.
    int id;
    missingId: {
      id = R.id.cb_consult_open;
      CheckBox cbConsultOpen = rootView.findViewById(id);
      if (cbConsultOpen == null) {
        break missingId;
      }

      id = R.id.ivHead;
      ImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.layout_my_consult_adapter_members_avatar;
      LinearLayout layoutMyConsultAdapterMembersAvatar = rootView.findViewById(id);
      if (layoutMyConsultAdapterMembersAvatar == null) {
        break missingId;
      }

      id = R.id.rv_my_consult_adapter_child;
      RecyclerView rvMyConsultAdapterChild = rootView.findViewById(id);
      if (rvMyConsultAdapterChild == null) {
        break missingId;
      }

      id = R.id.tv_consult_last_time;
      TextView tvConsultLastTime = rootView.findViewById(id);
      if (tvConsultLastTime == null) {
        break missingId;
      }

      id = R.id.tv_consult_members;
      TextView tvConsultMembers = rootView.findViewById(id);
      if (tvConsultMembers == null) {
        break missingId;
      }

      id = R.id.tv_consult_num;
      TextView tvConsultNum = rootView.findViewById(id);
      if (tvConsultNum == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only when all eight lookups found a view; the cast throws ClassCastException if
      // the row's top element is not a LinearLayout.
      return new ItemMyConsultBinding((LinearLayout) rootView, cbConsultOpen, ivHead,
          layoutMyConsultAdapterMembersAvatar, rvMyConsultAdapterChild, tvConsultLastTime,
          tvConsultMembers, tvConsultNum, tvName);
    }
    // id still holds the constant of the failed lookup, so only the first missing view in lookup
    // order is named: if both cb_consult_open and ivHead are absent, the message names
    // cb_consult_open, in getResourceName's package:type/entry form ending in id/cb_consult_open.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
