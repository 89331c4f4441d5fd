/*
 * Binds the popup_start_c2c_chat_activity layout to typed fields: a LinearLayout root, a
 * ContactListView and a TitleBarLayout. Callers either inflate the layout, which builds the view
 * tree and passes it to bind, or hand an existing tree to bind directly. Either way, bind looks up
 * each child by ID and throws at the first absent one, so a returned instance has every field
 * filled.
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
import com.tencent.qcloud.tim.uikit.component.TitleBarLayout;
import com.tencent.qcloud.tim.uikit.modules.contact.ContactListView;

public final class PopupStartC2cChatActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ContactListView contactListView;

  @NonNull
  public final TitleBarLayout startC2cChatTitle;

  private PopupStartC2cChatActivityBinding(@NonNull LinearLayout rootView,
      @NonNull ContactListView contactListView, @NonNull TitleBarLayout startC2cChatTitle) {
    this.rootView = rootView;
    this.contactListView = contactListView;
    this.startC2cChatTitle = startC2cChatTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupStartC2cChatActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to take layout params from, so the root's own
    // layout_width and layout_height attributes are not resolved against one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupStartC2cChatActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params suited to it, but attaching is left
    // false and done by addView below instead; attachToParent true with a null parent fails at
    // that addView.
    View root = inflater.inflate(R.layout.popup_start_c2c_chat_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupStartC2cChatActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.contact_list_view;
      ContactListView contactListView = rootView.findViewById(id);
      if (contactListView == null) {
        break missingId;
      }

      id = R.id.start_c2c_chat_title;
      TitleBarLayout startC2cChatTitle = rootView.findViewById(id);
      if (startC2cChatTitle == null) {
        break missingId;
      }

      return new PopupStartC2cChatActivityBinding((LinearLayout) rootView, contactListView,
          startC2cChatTitle);
    }
    // Reached only by a break, with id still holding the ID whose lookup returned null;
    // getResourceName turns it into a full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
