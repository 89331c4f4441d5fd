/*
 * Builds or wraps the item_person_center_attention layout and exposes eight child views, one
 * Button, one ImageView and six TextViews, under a LinearLayout root. The inflate methods create
 * the tree and pass it to bind, which finds every id in turn and builds the binding only when none
 * is absent. Callers fill in the text and image and attach click handling through the public
 * fields after the binding is returned.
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

public final class ItemPersonCenterAttentionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConsult;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvConsultCount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTab;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvYear;

  /**
   * Only bind calls this, after all eight views have been found, so no argument is null here.
   */
  private ItemPersonCenterAttentionBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnConsult, @NonNull ImageView ivHead, @NonNull TextView tvComment,
      @NonNull TextView tvConsultCount, @NonNull TextView tvName, @NonNull TextView tvTab,
      @NonNull TextView tvTitle, @NonNull TextView tvYear) {
    this.rootView = rootView;
    this.btnConsult = btnConsult;
    this.ivHead = ivHead;
    this.tvComment = tvComment;
    this.tvConsultCount = tvConsultCount;
    this.tvName = tvName;
    this.tvTab = tvTab;
    this.tvTitle = tvTitle;
    this.tvYear = tvYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that bind received; this is the view to add to a container or to
    // hand to a list as the item view.
    return rootView;
  }

  @NonNull
  public static ItemPersonCenterAttentionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters are not resolved against a container, and the
    // view is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPersonCenterAttentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given for layout parameters only; attaching is done by the addView below when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_person_center_attention, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPersonCenterAttentionBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Every check first stores its id, so leaving the block by break carries the id of the first
    // absent view to the message code after it.
    missingId: {
      id = R.id.btnConsult;
      // findViewById searches the root and its descendants; the cast throws ClassCastException if
      // the view with this id is not a Button.
      Button btnConsult = (Button) rootView.findViewById(id);
      if (btnConsult == null) {
        break missingId;
      }

      id = R.id.ivHead;
      ImageView ivHead = (ImageView) rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.tvComment;
      TextView tvComment = (TextView) rootView.findViewById(id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tvConsultCount;
      TextView tvConsultCount = (TextView) rootView.findViewById(id);
      if (tvConsultCount == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTab;
      TextView tvTab = (TextView) rootView.findViewById(id);
      if (tvTab == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvYear;
      TextView tvYear = (TextView) rootView.findViewById(id);
      if (tvYear == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the root must be a LinearLayout for this
      // cast to pass.
      return new ItemPersonCenterAttentionBinding((LinearLayout) rootView, btnConsult, ivHead,
          tvComment, tvConsultCount, tvName, tvTab, tvTitle, tvYear);
    }
    // If tvComment were the first view absent, id would hold its value and the message would end
    // in id/tvComment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
