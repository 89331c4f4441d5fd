/*
 * Holds typed references to the views of the main_activity layout: four TextViews, five
 * RelativeLayouts and an UnreadCountTextView under a LinearLayout root. inflate builds the tree
 * and passes it to bind. bind looks up all ten ids in turn and throws for the first that is
 * missing, so a returned instance has no null field. The only state is the final fields, set once
 * in the private constructor.
 */
package com.BelviRix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.BelviRix.R;
import com.tencent.qcloud.tim.uikit.component.UnreadCountTextView;

public final class MainActivityBinding implements ViewBinding {
  /**
   * The LinearLayout root, returned by getRoot() and not reachable as a public field.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contact;

  @NonNull
  public final RelativeLayout contactBtnGroup;

  @NonNull
  public final TextView conversation;

  @NonNull
  public final RelativeLayout conversationBtnGroup;

  @NonNull
  public final RelativeLayout emptyView;

  @NonNull
  public final TextView mine;

  /**
   * Typed as UnreadCountTextView, so the view with id msg_total_unread must be that class or a
   * subclass; a plain TextView there fails the lookup with ClassCastException rather than the
   * missing-view exception.
   */
  @NonNull
  public final UnreadCountTextView msgTotalUnread;

  @NonNull
  public final RelativeLayout myselfBtnGroup;

  @NonNull
  public final TextView scenes;

  @NonNull
  public final RelativeLayout scenesBtnGroup;

  private MainActivityBinding(@NonNull LinearLayout rootView, @NonNull TextView contact,
      @NonNull RelativeLayout contactBtnGroup, @NonNull TextView conversation,
      @NonNull RelativeLayout conversationBtnGroup, @NonNull RelativeLayout emptyView,
      @NonNull TextView mine, @NonNull UnreadCountTextView msgTotalUnread,
      @NonNull RelativeLayout myselfBtnGroup, @NonNull TextView scenes,
      @NonNull RelativeLayout scenesBtnGroup) {
    this.rootView = rootView;
    this.contact = contact;
    this.contactBtnGroup = contactBtnGroup;
    this.conversation = conversation;
    this.conversationBtnGroup = conversationBtnGroup;
    this.emptyView = emptyView;
    this.mine = mine;
    this.msgTotalUnread = msgTotalUnread;
    this.myselfBtnGroup = myselfBtnGroup;
    this.scenes = scenes;
    this.scenesBtnGroup = scenesBtnGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached, and its layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so the returned view is the layout root that bind
    // searches; with true it would return the parent.
    View root = inflater.inflate(R.layout.main_activity, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is set before each lookup and left unchanged on a break, so after the block it names the
    // first missing view. For example, if only msg_total_unread is absent, the first six lookups
    // succeed, the seventh breaks, and the last three are never tried.
    missingId: {
      id = R.id.contact;
      TextView contact = rootView.findViewById(id);
      if (contact == null) {
        break missingId;
      }

      id = R.id.contact_btn_group;
      RelativeLayout contactBtnGroup = rootView.findViewById(id);
      if (contactBtnGroup == null) {
        break missingId;
      }

      id = R.id.conversation;
      TextView conversation = rootView.findViewById(id);
      if (conversation == null) {
        break missingId;
      }

      id = R.id.conversation_btn_group;
      RelativeLayout conversationBtnGroup = rootView.findViewById(id);
      if (conversationBtnGroup == null) {
        break missingId;
      }

      id = R.id.empty_view;
      // emptyView is found by id like the others and is not the root; the root is only passed to
      // the constructor, as a LinearLayout.
      RelativeLayout emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.mine;
      TextView mine = rootView.findViewById(id);
      if (mine == null) {
        break missingId;
      }

      id = R.id.msg_total_unread;
      UnreadCountTextView msgTotalUnread = rootView.findViewById(id);
      if (msgTotalUnread == null) {
        break missingId;
      }

      id = R.id.myself_btn_group;
      RelativeLayout myselfBtnGroup = rootView.findViewById(id);
      if (myselfBtnGroup == null) {
        break missingId;
      }

      id = R.id.scenes;
      TextView scenes = rootView.findViewById(id);
      if (scenes == null) {
        break missingId;
      }

      id = R.id.scenes_btn_group;
      RelativeLayout scenesBtnGroup = rootView.findViewById(id);
      if (scenesBtnGroup == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other type throws ClassCastException only after
      // all ten lookups succeed.
      return new MainActivityBinding((LinearLayout) rootView, contact, contactBtnGroup,
          conversation, conversationBtnGroup, emptyView, mine, msgTotalUnread, myselfBtnGroup,
          scenes, scenesBtnGroup);
    }
    // getResourceName gives the package:type/entry form of id. In the example above, the message
    // ends with the entry msg_total_unread.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
