/*
 * Collects four views of the layout_first_page_title layout, two TextViews, a RelativeLayout and
 * an ImageView, under a LinearLayout root. inflate builds the tree and hands it to bind. bind
 * looks the views up one by one and constructs the binding only when all four are present.
 * Otherwise it throws a NullPointerException that names the first id it could not resolve.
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

public final class LayoutFirstPageTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView conversationUnread;

  @NonNull
  public final RelativeLayout ivMessage;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so every instance comes from bind with all four views already checked.
   */
  private LayoutFirstPageTitleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView conversationUnread, @NonNull RelativeLayout ivMessage,
      @NonNull ImageView ivSearch, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.conversationUnread = conversationUnread;
    this.ivMessage = ivMessage;
    this.ivSearch = ivSearch;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFirstPageTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent nothing is attached, and the inflater cannot derive layout parameters for
    // the root from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFirstPageTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is handled separately below, so the inflater is told not to attach.
    View root = inflater.inflate(R.layout.layout_first_page_title, parent, false);
    if (attachToParent) {
      // parent has to be non-null here, as addView is called on it unconditionally.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFirstPageTitleBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      id = R.id.conversation_unread;
      // The field name differs from the resource id's spelling, but the lookup uses
      // R.id.conversation_unread, so the layout must declare that id.
      TextView conversationUnread = rootView.findViewById(id);
      if (conversationUnread == null) {
        break missingId;
      }

      id = R.id.ivMessage;
      RelativeLayout ivMessage = rootView.findViewById(id);
      if (ivMessage == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      ImageView ivSearch = rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting requires a LinearLayout root; another root type raises ClassCastException.
      return new LayoutFirstPageTitleBinding((LinearLayout) rootView, conversationUnread, ivMessage,
          ivSearch, tvTitle);
    }
    // Order decides the reported view. With conversationUnread and ivMessage present but ivSearch
    // and tvTitle missing, the break leaves id set to R.id.ivSearch, and the message names
    // ivSearch.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
