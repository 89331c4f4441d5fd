/*
 * Gives typed access to the button, the image and the three text views of the item_test_choose
 * layout. The inflate overloads create the layout and pass its root to bind, which finds each
 * child by id once and stores it in a final field. bind also works on a root inflated elsewhere.
 * Fields are set only through the private constructor, which bind calls only after every lookup
 * succeeded, so each instance returned has all five children.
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

public final class ItemTestChooseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnTest;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvTestNum;

  @NonNull
  public final TextView tvTitle;

  private ItemTestChooseBinding(@NonNull LinearLayout rootView, @NonNull Button btnTest,
      @NonNull ImageView ivImg, @NonNull TextView tvDetail, @NonNull TextView tvTestNum,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnTest = btnTest;
    this.ivImg = ivImg;
    this.tvDetail = tvDetail;
    this.tvTestNum = tvTestNum;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTestChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTestChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false in this call and attaching happens below through addView, so a true
    // attachToParent with a null parent fails at that call.
    View root = inflater.inflate(R.layout.item_test_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTestChooseBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    // Ids are checked in the order btnTest, ivImg, tvDetail, tvTestNum, tvTitle, and the first one
    // not found ends the search, so the exception names only that id even if later ones are also
    // absent.
    missingId: {
      id = R.id.btnTest;
      Button btnTest = rootView.findViewById(id);
      if (btnTest == null) {
        break missingId;
      }

      id = R.id.ivImg;
      ImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.tvDetail;
      TextView tvDetail = rootView.findViewById(id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tvTestNum;
      TextView tvTestNum = rootView.findViewById(id);
      if (tvTestNum == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout.
      return new ItemTestChooseBinding((LinearLayout) rootView, btnTest, ivImg, tvDetail,
          tvTestNum, tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
