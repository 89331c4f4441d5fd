/*
 * Binds the item_search_result_consult layout, the largest of these item bindings: a LinearLayout
 * root plus a Button, an ImageView, a nested LinearLayout and six TextViews, all kept as final
 * fields. inflate produces the tree, and bind checks all nine child IDs in declaration order
 * before calling the private constructor. Any missing ID ends bind with a NullPointerException
 * carrying that ID's resource name, so callers never see a partly filled instance.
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
import androidx.viewbinding.ViewBinding;

import com.BelviRix.R;

public final class ItemSearchResultConsultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConsult;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final TextView tvCommentCount;

  @NonNull
  public final TextView tvConsultCount;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvGrade;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvName;

  private ItemSearchResultConsultBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnConsult, @NonNull ImageView ivHead, @NonNull LinearLayout llName,
      @NonNull TextView tvCommentCount, @NonNull TextView tvConsultCount,
      @NonNull TextView tvDuration, @NonNull TextView tvGrade, @NonNull TextView tvLabel,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.btnConsult = btnConsult;
    this.ivHead = ivHead;
    this.llName = llName;
    this.tvCommentCount = tvCommentCount;
    this.tvConsultCount = tvConsultCount;
    this.tvDuration = tvDuration;
    this.tvGrade = tvGrade;
    this.tvLabel = tvLabel;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchResultConsultBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no parent-based layout params; the caller decides where it
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchResultConsultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false in the inflater call, so root is the inflated LinearLayout
    // itself rather than parent, even when it is then attached; parent must be non-null if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_search_result_consult, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchResultConsultBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its ID.
    int id;
    // Nine lookups run from btnConsult to tvName, each storing its ID in id first, so the thrown
    // message always names the earliest missing view; with tvGrade and tvName both absent, it
    // names tvGrade.
    missingId: {
      id = R.id.btnConsult;
      Button btnConsult = rootView.findViewById(id);
      if (btnConsult == null) {
        break missingId;
      }

      id = R.id.ivHead;
      ImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.llName;
      // llName is looked up as a LinearLayout, so a view with this ID of another type throws
      // ClassCastException at this assignment instead of reaching the null check.
      LinearLayout llName = rootView.findViewById(id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.tvCommentCount;
      TextView tvCommentCount = rootView.findViewById(id);
      if (tvCommentCount == null) {
        break missingId;
      }

      id = R.id.tvConsultCount;
      TextView tvConsultCount = rootView.findViewById(id);
      if (tvConsultCount == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      TextView tvDuration = rootView.findViewById(id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tvGrade;
      TextView tvGrade = rootView.findViewById(id);
      if (tvGrade == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      TextView tvLabel = rootView.findViewById(id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The root cast is unchecked; a root that is not a LinearLayout throws ClassCastException
      // here.
      return new ItemSearchResultConsultBinding((LinearLayout) rootView, btnConsult, ivHead, llName,
          tvCommentCount, tvConsultCount, tvDuration, tvGrade, tvLabel, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
