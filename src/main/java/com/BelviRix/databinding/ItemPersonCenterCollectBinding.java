/*
 * Wraps the item_person_center_collect layout, a LinearLayout root with seven child views that
 * include a nested LinearLayout. The inflate overloads create the tree and pass it to bind, which
 * looks up all seven ids and builds the binding only after each is found. The fields are final, so
 * a binding always refers to the tree it was made from.
 */
package com.BelviRix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.BelviRix.R;

public final class ItemPersonCenterCollectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final LinearLayout llCollect;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvCollectCount;

  @NonNull
  public final TextView tvTab;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the references that bind found; being private, it is never reached with an unchecked
   * view.
   */
  private ItemPersonCenterCollectBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCollect, @NonNull ImageView ivImg, @NonNull LinearLayout llCollect,
      @NonNull TextView tvAuthor, @NonNull TextView tvCollectCount, @NonNull TextView tvTab,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivCollect = ivCollect;
    this.ivImg = ivImg;
    this.llCollect = llCollect;
    this.tvAuthor = tvAuthor;
    this.tvCollectCount = tvCollectCount;
    this.tvTab = tvTab;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the outer LinearLayout, not llCollect, which is a separate child found by id.
    return rootView;
  }

  @NonNull
  public static ItemPersonCenterCollectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the view unattached and its layout parameters unresolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPersonCenterCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the parent build the layout parameters while the addView
    // below does the attaching, and only when asked.
    View root = inflater.inflate(R.layout.item_person_center_collect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPersonCenterCollectBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // The checks run in field order and id is set before each one, so a break leaves the first
    // absent id for the message.
    missingId: {
      id = R.id.ivCollect;
      ImageView ivCollect = (ImageView) rootView.findViewById(id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.ivImg;
      ImageView ivImg = (ImageView) rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.llCollect;
      // llCollect is a LinearLayout inside the root; the cast fails with ClassCastException if the
      // layout declares another class for this id.
      LinearLayout llCollect = (LinearLayout) rootView.findViewById(id);
      if (llCollect == null) {
        break missingId;
      }

      id = R.id.tvAuthor;
      TextView tvAuthor = (TextView) rootView.findViewById(id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tvCollectCount;
      TextView tvCollectCount = (TextView) rootView.findViewById(id);
      if (tvCollectCount == null) {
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

      // The outer root is cast to LinearLayout here, so bind needs a tree whose top view is a
      // LinearLayout.
      return new ItemPersonCenterCollectBinding((LinearLayout) rootView, ivCollect, ivImg,
          llCollect, tvAuthor, tvCollectCount, tvTab, tvTitle);
    }
    // An absent tvAuthor, for example, gives a message ending in id/tvAuthor.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
