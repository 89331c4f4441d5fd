/*
 * Gives typed access to the 30 id'd views of the activity_to_pay_order layout, under a ScrollView
 * root. The inflate overloads create the view tree and pass its root to bind, which resolves every
 * child by id in a fixed order and only then calls the private constructor. If any id is absent,
 * bind throws instead of returning a partly filled object, so callers can rely on every public
 * field being set. The class keeps no state beyond these references, and they never change after
 * construction.
 */
package com.BelviRix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.BelviRix.R;

/**
 * Implementing ViewBinding lets code that only knows the interface still obtain the root view
 * through getRoot.
 */
public final class ActivityToPayOrderBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, which exposes it typed as ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Buttons, images, text views and layout containers all appear as public final fields. The
   * LinearLayout and RelativeLayout fields give one reference to a whole group, so changing that
   * view also affects everything nested inside it.
   */
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnRetry;

  @NonNull
  public final Button btnToPay;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivConsultHead;

  @NonNull
  public final ImageView ivPurpleBg;

  @NonNull
  public final ImageView ivState;

  @NonNull
  public final ImageView ivTestOrClassImg;

  @NonNull
  public final LinearLayout llConsultInfo;

  @NonNull
  public final LinearLayout llConsultPerson;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final LinearLayout llOrderNumAndTime;

  @NonNull
  public final LinearLayout llOrderPrice;

  @NonNull
  public final LinearLayout llState;

  @NonNull
  public final RelativeLayout rlTestOrClassInfo;

  /**
   * The declared type is the AndroidX AppCompat Toolbar, so the layout must use that class or a
   * subclass for this view's lookup to succeed.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvConsultName;

  @NonNull
  public final TextView tvConsultPerson;

  @NonNull
  public final TextView tvConsultPrice;

  @NonNull
  public final TextView tvConsultTime;

  @NonNull
  public final TextView tvConsultType;

  @NonNull
  public final TextView tvNewPrice;

  @NonNull
  public final TextView tvOldPrice;

  @NonNull
  public final TextView tvOrderNum;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTestOrClassDetail;

  @NonNull
  public final TextView tvTestOrClassPrice;

  @NonNull
  public final TextView tvTestOrClassTitle;

  @NonNull
  public final TextView tvTime;

  /**
   * Private so the only way in is through bind, which has already null-checked every argument; the
   * constructor just copies the 31 references, the root included, into final fields.
   */
  private ActivityToPayOrderBinding(@NonNull ScrollView rootView, @NonNull Button btnCancel,
      @NonNull Button btnRetry, @NonNull Button btnToPay, @NonNull ImageView ivBack,
      @NonNull ImageView ivConsultHead, @NonNull ImageView ivPurpleBg, @NonNull ImageView ivState,
      @NonNull ImageView ivTestOrClassImg, @NonNull LinearLayout llConsultInfo,
      @NonNull LinearLayout llConsultPerson, @NonNull LinearLayout llInfo,
      @NonNull LinearLayout llOrderNumAndTime, @NonNull LinearLayout llOrderPrice,
      @NonNull LinearLayout llState, @NonNull RelativeLayout rlTestOrClassInfo,
      @NonNull Toolbar toolbar, @NonNull TextView tvConsultName, @NonNull TextView tvConsultPerson,
      @NonNull TextView tvConsultPrice, @NonNull TextView tvConsultTime,
      @NonNull TextView tvConsultType, @NonNull TextView tvNewPrice, @NonNull TextView tvOldPrice,
      @NonNull TextView tvOrderNum, @NonNull TextView tvOrderTime, @NonNull TextView tvState,
      @NonNull TextView tvTestOrClassDetail, @NonNull TextView tvTestOrClassPrice,
      @NonNull TextView tvTestOrClassTitle, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnRetry = btnRetry;
    this.btnToPay = btnToPay;
    this.ivBack = ivBack;
    this.ivConsultHead = ivConsultHead;
    this.ivPurpleBg = ivPurpleBg;
    this.ivState = ivState;
    this.ivTestOrClassImg = ivTestOrClassImg;
    this.llConsultInfo = llConsultInfo;
    this.llConsultPerson = llConsultPerson;
    this.llInfo = llInfo;
    this.llOrderNumAndTime = llOrderNumAndTime;
    this.llOrderPrice = llOrderPrice;
    this.llState = llState;
    this.rlTestOrClassInfo = rlTestOrClassInfo;
    this.toolbar = toolbar;
    this.tvConsultName = tvConsultName;
    this.tvConsultPerson = tvConsultPerson;
    this.tvConsultPrice = tvConsultPrice;
    this.tvConsultTime = tvConsultTime;
    this.tvConsultType = tvConsultType;
    this.tvNewPrice = tvNewPrice;
    this.tvOldPrice = tvOldPrice;
    this.tvOrderNum = tvOrderNum;
    this.tvOrderTime = tvOrderTime;
    this.tvState = tvState;
    this.tvTestOrClassDetail = tvTestOrClassDetail;
    this.tvTestOrClassPrice = tvTestOrClassPrice;
    this.tvTestOrClassTitle = tvTestOrClassTitle;
    this.tvTime = tvTime;
  }

  /**
   * Returns the ScrollView that bind was given, the ancestor of every view held in the fields.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the inflated root receives no layout params from a container and stays
   * detached.
   */
  @NonNull
  public static ActivityToPayOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent is allowed only while attachToParent is false, because the attach step calls
   * parent directly.
   */
  @NonNull
  public static ActivityToPayOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so inflate returns the layout root rather than the parent.
    // parent still supplies layout params for the root, and the attach is done separately so bind
    // always receives the root.
    View root = inflater.inflate(R.layout.activity_to_pay_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view that contains these ids, whether it came from the inflate overloads or from
   * elsewhere. A view found with the right id but the wrong class fails with ClassCastException at
   * its assignment rather than reaching the error path.
   */
  @NonNull
  public static ActivityToPayOrderBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    // Each failed lookup breaks straight to the error path with id left at the id that failed. For
    // example, if tvOrderNum is absent, the first 23 lookups succeed and id equals R.id.tvOrderNum
    // when the break happens; later ids are never checked.
    missingId: {
      id = R.id.btnCancel;
      Button btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnRetry;
      Button btnRetry = rootView.findViewById(id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.btnToPay;
      Button btnToPay = rootView.findViewById(id);
      if (btnToPay == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivConsultHead;
      ImageView ivConsultHead = rootView.findViewById(id);
      if (ivConsultHead == null) {
        break missingId;
      }

      id = R.id.ivPurpleBg;
      ImageView ivPurpleBg = rootView.findViewById(id);
      if (ivPurpleBg == null) {
        break missingId;
      }

      id = R.id.ivState;
      ImageView ivState = rootView.findViewById(id);
      if (ivState == null) {
        break missingId;
      }

      id = R.id.ivTestOrClassImg;
      ImageView ivTestOrClassImg = rootView.findViewById(id);
      if (ivTestOrClassImg == null) {
        break missingId;
      }

      id = R.id.llConsultInfo;
      LinearLayout llConsultInfo = rootView.findViewById(id);
      if (llConsultInfo == null) {
        break missingId;
      }

      id = R.id.llConsultPerson;
      LinearLayout llConsultPerson = rootView.findViewById(id);
      if (llConsultPerson == null) {
        break missingId;
      }

      // findViewById searches the root and its descendants; if an id occurs more than once in the
      // tree, the field refers to the first match found and the other views stay unreachable
      // through this class.
      id = R.id.llInfo;
      LinearLayout llInfo = rootView.findViewById(id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.llOrderNumAndTime;
      LinearLayout llOrderNumAndTime = rootView.findViewById(id);
      if (llOrderNumAndTime == null) {
        break missingId;
      }

      id = R.id.llOrderPrice;
      LinearLayout llOrderPrice = rootView.findViewById(id);
      if (llOrderPrice == null) {
        break missingId;
      }

      id = R.id.llState;
      LinearLayout llState = rootView.findViewById(id);
      if (llState == null) {
        break missingId;
      }

      id = R.id.rlTestOrClassInfo;
      RelativeLayout rlTestOrClassInfo = rootView.findViewById(id);
      if (rlTestOrClassInfo == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvConsultName;
      TextView tvConsultName = rootView.findViewById(id);
      if (tvConsultName == null) {
        break missingId;
      }

      id = R.id.tvConsultPerson;
      TextView tvConsultPerson = rootView.findViewById(id);
      if (tvConsultPerson == null) {
        break missingId;
      }

      id = R.id.tvConsultPrice;
      TextView tvConsultPrice = rootView.findViewById(id);
      if (tvConsultPrice == null) {
        break missingId;
      }

      id = R.id.tvConsultTime;
      TextView tvConsultTime = rootView.findViewById(id);
      if (tvConsultTime == null) {
        break missingId;
      }

      id = R.id.tvConsultType;
      TextView tvConsultType = rootView.findViewById(id);
      if (tvConsultType == null) {
        break missingId;
      }

      id = R.id.tvNewPrice;
      TextView tvNewPrice = rootView.findViewById(id);
      if (tvNewPrice == null) {
        break missingId;
      }

      id = R.id.tvOldPrice;
      TextView tvOldPrice = rootView.findViewById(id);
      if (tvOldPrice == null) {
        break missingId;
      }

      id = R.id.tvOrderNum;
      TextView tvOrderNum = rootView.findViewById(id);
      if (tvOrderNum == null) {
        break missingId;
      }

      id = R.id.tvOrderTime;
      TextView tvOrderTime = rootView.findViewById(id);
      if (tvOrderTime == null) {
        break missingId;
      }

      id = R.id.tvState;
      TextView tvState = rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tvTestOrClassDetail;
      TextView tvTestOrClassDetail = rootView.findViewById(id);
      if (tvTestOrClassDetail == null) {
        break missingId;
      }

      id = R.id.tvTestOrClassPrice;
      TextView tvTestOrClassPrice = rootView.findViewById(id);
      if (tvTestOrClassPrice == null) {
        break missingId;
      }

      id = R.id.tvTestOrClassTitle;
      TextView tvTestOrClassTitle = rootView.findViewById(id);
      if (tvTestOrClassTitle == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all 30 lookups returned non-null. The cast also requires the root to be
      // a ScrollView and throws ClassCastException otherwise.
      return new ActivityToPayOrderBinding((ScrollView) rootView, btnCancel, btnRetry, btnToPay,
          ivBack, ivConsultHead, ivPurpleBg, ivState, ivTestOrClassImg, llConsultInfo,
          llConsultPerson, llInfo, llOrderNumAndTime, llOrderPrice, llState, rlTestOrClassInfo,
          toolbar, tvConsultName, tvConsultPerson, tvConsultPrice, tvConsultTime, tvConsultType,
          tvNewPrice, tvOldPrice, tvOrderNum, tvOrderTime, tvState, tvTestOrClassDetail,
          tvTestOrClassPrice, tvTestOrClassTitle, tvTime);
    }
    // The numeric id is converted to its package:type/entry resource name, so the message names
    // the view that is missing. getResources resolves that name from the root view's resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so code that only catches other exception types will not
    // intercept a layout that lacks one of these ids.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
