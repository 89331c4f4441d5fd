/*
 * Binds the popup_start_group_chat_activity layout to typed fields: a LinearLayout root, a
 * ContactListView for members, a TitleBarLayout and a LineControllerView row. inflate builds the
 * tree from the layout resource and always delegates to bind. bind checks the three children in a
 * fixed order and returns only when all are found, so callers can use the public fields without
 * null checks.
 */
package com.BelviRix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.BelviRix.R;
import com.tencent.qcloud.tim.uikit.component.LineControllerView;
import com.tencent.qcloud.tim.uikit.component.TitleBarLayout;
import com.tencent.qcloud.tim.uikit.modules.contact.ContactListView;

public final class PopupStartGroupChatActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ContactListView groupCreateMemberList;

  @NonNull
  public final TitleBarLayout groupCreateTitleBar;

  @NonNull
  public final LineControllerView groupTypeJoin;

  private PopupStartGroupChatActivityBinding(@NonNull LinearLayout rootView,
      @NonNull ContactListView groupCreateMemberList,
      @NonNull TitleBarLayout groupCreateTitleBar, @NonNull LineControllerView groupTypeJoin) {
    this.rootView = rootView;
    this.groupCreateMemberList = groupCreateMemberList;
    this.groupCreateTitleBar = groupCreateTitleBar;
    this.groupTypeJoin = groupTypeJoin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupStartGroupChatActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupStartGroupChatActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent but attachToRoot false keeps parent-based layout params while leaving
    // attachment to the addView below; when attachToParent is true, the caller must supply a
    // non-null parent.
    View root = inflater.inflate(R.layout.popup_start_group_chat_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupStartGroupChatActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Any break jumps past the constructor to the throw, so lookups stop at the first missing
    // view: if both the title bar and the join row are absent, only group_create_title_bar is
    // reported, because member list, title bar and join row are checked in that order.
    missingId: {
      id = R.id.group_create_member_list;
      ContactListView groupCreateMemberList = rootView.findViewById(id);
      if (groupCreateMemberList == null) {
        break missingId;
      }

      id = R.id.group_create_title_bar;
      TitleBarLayout groupCreateTitleBar = rootView.findViewById(id);
      if (groupCreateTitleBar == null) {
        break missingId;
      }

      id = R.id.group_type_join;
      // findViewById infers its type from this assignment, so a view with this ID that is not a
      // LineControllerView fails with a ClassCastException rather than returning null.
      LineControllerView groupTypeJoin = rootView.findViewById(id);
      if (groupTypeJoin == null) {
        break missingId;
      }

      // The cast needs the inflated root to be a LinearLayout; a tree with another root type fails
      // here even though every child was found.
      return new PopupStartGroupChatActivityBinding((LinearLayout) rootView, groupCreateMemberList,
          groupCreateTitleBar, groupTypeJoin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
