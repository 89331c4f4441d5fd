/*
 * Holds direct references to the 24 id'd views of the activity_test_complete layout, so callers
 * reach them as fields instead of searching the tree again. Either inflate overload builds the
 * layout and hands its root to bind, which resolves each child by id and passes them, with the
 * root, to the private constructor. bind can also be called alone on a view that was inflated
 * elsewhere. Nothing changes after construction, and every field is non-null because bind refuses
 * to build the object if any lookup fails.
 */
package com.BelviRix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.BelviRix.R;

/**
 * Implementing ViewBinding lets generic code fetch the root through getRoot without knowing this
 * concrete class.
 */
public final class ActivityTestCompleteBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, whose return type is narrowed to ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * The numbered views come in three parallel sets: a button, an extra image, a title, a detail,
   * an old price and a now price. Each is looked up by its own id, so the sets are independent of
   * one another.
   */
  @NonNull
  public final Button btnTest1;

  @NonNull
  public final Button btnTest2;

  @NonNull
  public final Button btnTest3;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivOther1;

  @NonNull
  public final ImageView ivOther2;

  @NonNull
  public final ImageView ivOther3;

  @NonNull
  public final ImageView ivPurpleBg;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout llImg;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvDetail1;

  @NonNull
  public final TextView tvDetail2;

  @NonNull
  public final TextView tvDetail3;

  @NonNull
  public final TextView tvNowPrice1;

  @NonNull
  public final TextView tvNowPrice2;

  @NonNull
  public final TextView tvNowPrice3;

  @NonNull
  public final TextView tvOldPrice1;

  @NonNull
  public final TextView tvOldPrice2;

  @NonNull
  public final TextView tvOldPrice3;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvTitle3;

  /**
   * Private so instances only come from bind, which has already checked every argument against
   * null; the constructor just stores the references and does no checks of its own.
   */
  private ActivityTestCompleteBinding(@NonNull ScrollView rootView, @NonNull Button btnTest1,
      @NonNull Button btnTest2, @NonNull Button btnTest3, @NonNull ImageView ivBack,
      @NonNull ImageView ivOther1, @NonNull ImageView ivOther2, @NonNull ImageView ivOther3,
      @NonNull ImageView ivPurpleBg, @NonNull ImageView ivShare, @NonNull LinearLayout llImg,
      @NonNull Toolbar toolbar, @NonNull TextView tvDetail1, @NonNull TextView tvDetail2,
      @NonNull TextView tvDetail3, @NonNull TextView tvNowPrice1, @NonNull TextView tvNowPrice2,
      @NonNull TextView tvNowPrice3, @NonNull TextView tvOldPrice1, @NonNull TextView tvOldPrice2,
      @NonNull TextView tvOldPrice3, @NonNull TextView tvTime, @NonNull TextView tvTitle1,
      @NonNull TextView tvTitle2, @NonNull TextView tvTitle3) {
    this.rootView = rootView;
    this.btnTest1 = btnTest1;
    this.btnTest2 = btnTest2;
    this.btnTest3 = btnTest3;
    this.ivBack = ivBack;
    this.ivOther1 = ivOther1;
    this.ivOther2 = ivOther2;
    this.ivOther3 = ivOther3;
    this.ivPurpleBg = ivPurpleBg;
    this.ivShare = ivShare;
    this.llImg = llImg;
    this.toolbar = toolbar;
    this.tvDetail1 = tvDetail1;
    this.tvDetail2 = tvDetail2;
    this.tvDetail3 = tvDetail3;
    this.tvNowPrice1 = tvNowPrice1;
    this.tvNowPrice2 = tvNowPrice2;
    this.tvNowPrice3 = tvNowPrice3;
    this.tvOldPrice1 = tvOldPrice1;
    this.tvOldPrice2 = tvOldPrice2;
    this.tvOldPrice3 = tvOldPrice3;
    this.tvTime = tvTime;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.tvTitle3 = tvTitle3;
  }

  /**
   * Returns the same ScrollView that bind received, the top of the inflated tree that holds every
   * field below it.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no layout params from a container and is not attached
   * anywhere.
   */
  @NonNull
  public static ActivityTestCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because it is used directly to add the
   * root.
   */
  @NonNull
  public static ActivityTestCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout root itself rather than the
    // parent; parent only supplies layout params, and attaching is done by hand below so bind gets
    // the right view.
    View root = inflater.inflate(R.layout.activity_test_complete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order inside the labeled block, and reaching the return means all 24 were
   * found. A view whose id exists but whose class differs fails with ClassCastException at its
   * assignment, not with the missing-view message.
   */
  @NonNull
  public static ActivityTestCompleteBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    // Any failed lookup breaks past the return to the error path while id still holds the id that
    // failed. For example, if tvTime is absent, the first 20 lookups succeed and id is R.id.tvTime
    // at the break.
    missingId: {
      id = R.id.btnTest1;
      Button btnTest1 = rootView.findViewById(id);
      if (btnTest1 == null) {
        break missingId;
      }

      id = R.id.btnTest2;
      Button btnTest2 = rootView.findViewById(id);
      if (btnTest2 == null) {
        break missingId;
      }

      id = R.id.btnTest3;
      Button btnTest3 = rootView.findViewById(id);
      if (btnTest3 == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivOther1;
      ImageView ivOther1 = rootView.findViewById(id);
      if (ivOther1 == null) {
        break missingId;
      }

      id = R.id.ivOther2;
      ImageView ivOther2 = rootView.findViewById(id);
      if (ivOther2 == null) {
        break missingId;
      }

      id = R.id.ivOther3;
      ImageView ivOther3 = rootView.findViewById(id);
      if (ivOther3 == null) {
        break missingId;
      }

      id = R.id.ivPurpleBg;
      ImageView ivPurpleBg = rootView.findViewById(id);
      if (ivPurpleBg == null) {
        break missingId;
      }

      id = R.id.ivShare;
      ImageView ivShare = rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.llImg;
      LinearLayout llImg = rootView.findViewById(id);
      if (llImg == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvDetail1;
      TextView tvDetail1 = rootView.findViewById(id);
      if (tvDetail1 == null) {
        break missingId;
      }

      id = R.id.tvDetail2;
      TextView tvDetail2 = rootView.findViewById(id);
      if (tvDetail2 == null) {
        break missingId;
      }

      id = R.id.tvDetail3;
      TextView tvDetail3 = rootView.findViewById(id);
      if (tvDetail3 == null) {
        break missingId;
      }

      id = R.id.tvNowPrice1;
      TextView tvNowPrice1 = rootView.findViewById(id);
      if (tvNowPrice1 == null) {
        break missingId;
      }

      id = R.id.tvNowPrice2;
      TextView tvNowPrice2 = rootView.findViewById(id);
      if (tvNowPrice2 == null) {
        break missingId;
      }

      id = R.id.tvNowPrice3;
      TextView tvNowPrice3 = rootView.findViewById(id);
      if (tvNowPrice3 == null) {
        break missingId;
      }

      id = R.id.tvOldPrice1;
      TextView tvOldPrice1 = rootView.findViewById(id);
      if (tvOldPrice1 == null) {
        break missingId;
      }

      id = R.id.tvOldPrice2;
      TextView tvOldPrice2 = rootView.findViewById(id);
      if (tvOldPrice2 == null) {
        break missingId;
      }

      id = R.id.tvOldPrice3;
      TextView tvOldPrice3 = rootView.findViewById(id);
      if (tvOldPrice3 == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle1;
      TextView tvTitle1 = rootView.findViewById(id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tvTitle2;
      TextView tvTitle2 = rootView.findViewById(id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.tvTitle3;
      TextView tvTitle3 = rootView.findViewById(id);
      if (tvTitle3 == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ScrollView; any other root type throws
      // ClassCastException here even though every child was found.
      return new ActivityTestCompleteBinding((ScrollView) rootView, btnTest1, btnTest2, btnTest3,
          ivBack, ivOther1, ivOther2, ivOther3, ivPurpleBg, ivShare, llImg, toolbar, tvDetail1,
          tvDetail2, tvDetail3, tvNowPrice1, tvNowPrice2, tvNowPrice3, tvOldPrice1, tvOldPrice2,
          tvOldPrice3, tvTime, tvTitle1, tvTitle2, tvTitle3);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // shows the view's name instead of a raw number. When several views are missing, only the
    // first in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException even though the cause is a missing layout child,
    // so only a handler for that type, or a broader one, catches it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
