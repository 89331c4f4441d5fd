/*
 * Wraps one item_my_lesson row, exposing a button, an image and three text views through typed
 * final fields. Both inflate overloads end in bind, which looks the five IDs up in order and
 * throws on the first absent one, so a returned binding holds no null view.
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

public final class ItemMyLessonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only located; bind sets no listener or text on it.
   */
  @NonNull
  public final Button btnState;

  @NonNull
  public final ImageView ivClass;

  @NonNull
  public final TextView tvClassName;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvState;

  private ItemMyLessonBinding(@NonNull LinearLayout rootView, @NonNull Button btnState,
      @NonNull ImageView ivClass, @NonNull TextView tvClassName, @NonNull TextView tvDesc,
      @NonNull TextView tvState) {
    this.rootView = rootView;
    this.btnState = btnState;
    this.ivClass = ivClass;
    this.tvClassName = tvClassName;
    this.tvDesc = tvDesc;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyLessonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyLessonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value the row itself; a parent only contributes layout
    // params.
    View root = inflater.inflate(R.layout.item_my_lesson, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here, as addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyLessonBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one breaks out and is reported by its ID.
    int id;
    missingId: {
      id = R.id.btnState;
      Button btnState = rootView.findViewById(id);
      if (btnState == null) {
        break missingId;
      }

      id = R.id.ivClass;
      ImageView ivClass = rootView.findViewById(id);
      if (ivClass == null) {
        break missingId;
      }

      id = R.id.tvClassName;
      TextView tvClassName = rootView.findViewById(id);
      if (tvClassName == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvState;
      TextView tvState = rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      // The cast of the root throws ClassCastException if the row's top element is not a
      // LinearLayout.
      return new ItemMyLessonBinding((LinearLayout) rootView, btnState, ivClass, tvClassName,
          tvDesc, tvState);
    }
    // Names only the first missing ID in lookup order, in package:type/entry form; with ivClass
    // and tvDesc both absent the message ends in id/ivClass.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
