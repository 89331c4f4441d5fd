/*
 * Binds the item_class_choose layout, a LinearLayout root holding a button, an image and three
 * text views, with fields named after their ids. Callers can inflate a fresh copy or bind one that
 * is already inflated; both routes end in bind, which finds the five ids in a fixed order and
 * builds the binding only when all are present. A missing id stops the lookups and raises a
 * NullPointerException naming that resource.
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

public final class ItemClassChooseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnToStudy;

  @NonNull
  public final ImageView ivChoose;

  @NonNull
  public final TextView tvChooseDes;

  @NonNull
  public final TextView tvChooseTitle;

  @NonNull
  public final TextView tvStudyCount;

  private ItemClassChooseBinding(@NonNull LinearLayout rootView, @NonNull Button btnToStudy,
      @NonNull ImageView ivChoose, @NonNull TextView tvChooseDes, @NonNull TextView tvChooseTitle,
      @NonNull TextView tvStudyCount) {
    this.rootView = rootView;
    this.btnToStudy = btnToStudy;
    this.ivChoose = ivChoose;
    this.tvChooseDes = tvChooseDes;
    this.tvChooseTitle = tvChooseTitle;
    this.tvStudyCount = tvStudyCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClassChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing a parent with attachToParent false gives the root layout params built from that parent
   * without adding it; passing true adds it at once through addView, in which case parent must not
   * be null.
   */
  @NonNull
  public static ItemClassChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_class_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClassChooseBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id in "id".
    int id;
    missingId: {
      // The button is looked up first, so its absence is reported even when later views are also
      // missing; because the field is a Button, any other view class with this id fails at the
      // cast.
      id = R.id.btnToStudy;
      Button btnToStudy = rootView.findViewById(id);
      if (btnToStudy == null) {
        break missingId;
      }

      id = R.id.ivChoose;
      ImageView ivChoose = rootView.findViewById(id);
      if (ivChoose == null) {
        break missingId;
      }

      id = R.id.tvChooseDes;
      TextView tvChooseDes = rootView.findViewById(id);
      if (tvChooseDes == null) {
        break missingId;
      }

      id = R.id.tvChooseTitle;
      TextView tvChooseTitle = rootView.findViewById(id);
      if (tvChooseTitle == null) {
        break missingId;
      }

      id = R.id.tvStudyCount;
      TextView tvStudyCount = rootView.findViewById(id);
      if (tvStudyCount == null) {
        break missingId;
      }

      // All five references are passed in the order the constructor declares them; swapping two
      // arguments of the same type, such as the three TextViews, would still compile but bind the
      // wrong views.
      return new ItemClassChooseBinding((LinearLayout) rootView, btnToStudy, ivChoose, tvChooseDes,
          tvChooseTitle, tvStudyCount);
    }
    // For example, a missing button gives "Missing required view with ID:
    // com.BelviRix:id/btnToStudy".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
