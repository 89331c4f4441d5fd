/*
 * Binds a layout whose LinearLayout root holds a RadioGroup, four DrawableRightCenterRadio views
 * and two RecyclerViews, rvLeftMenu and rvRightContent. The inflate methods build the tree from
 * R.layout.activity_more_counselor and pass the root to bind. bind finds each of the seven views
 * in order and hands them to the private constructor. A missing view stops the lookup at once and
 * raises an exception naming its resource ID.
 */
package com.BelviRix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.BelviRix.R;
import com.BelviRix.view.DrawableRightCenterRadio;

public final class ActivityMoreCounselorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The four DrawableRightCenterRadio fields are each found by their own ID anywhere under the
   * root, not through rgMoreExperts, so each must be present in the tree whatever the group
   * contains.
   */
  @NonNull
  public final DrawableRightCenterRadio rbMoreExpertsPerson;

  @NonNull
  public final DrawableRightCenterRadio rbMoreExpertsPrice;

  @NonNull
  public final DrawableRightCenterRadio rbMoreExpertsSex;

  @NonNull
  public final DrawableRightCenterRadio rbMoreExpertsTime;

  @NonNull
  public final RadioGroup rgMoreExperts;

  @NonNull
  public final RecyclerView rvLeftMenu;

  @NonNull
  public final RecyclerView rvRightContent;

  private ActivityMoreCounselorBinding(@NonNull LinearLayout rootView,
      @NonNull DrawableRightCenterRadio rbMoreExpertsPerson,
      @NonNull DrawableRightCenterRadio rbMoreExpertsPrice,
      @NonNull DrawableRightCenterRadio rbMoreExpertsSex,
      @NonNull DrawableRightCenterRadio rbMoreExpertsTime, @NonNull RadioGroup rgMoreExperts,
      @NonNull RecyclerView rvLeftMenu, @NonNull RecyclerView rvRightContent) {
    this.rootView = rootView;
    this.rbMoreExpertsPerson = rbMoreExpertsPerson;
    this.rbMoreExpertsPrice = rbMoreExpertsPrice;
    this.rbMoreExpertsSex = rbMoreExpertsSex;
    this.rbMoreExpertsTime = rbMoreExpertsTime;
    this.rgMoreExperts = rgMoreExperts;
    this.rvLeftMenu = rvLeftMenu;
    this.rvRightContent = rvRightContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMoreCounselorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets parent only to size the root; the attach is done by addView afterwards, so
   * parent must be non-null whenever attachToParent is true.
   */
  @NonNull
  public static ActivityMoreCounselorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_more_counselor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order is the four radio views, then rgMoreExperts, then rvLeftMenu and rvRightContent.
   * Only the first missing view is named: a tree lacking both rb_more_experts_sex and rvLeftMenu
   * reports the former.
   */
  @NonNull
  public static ActivityMoreCounselorBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.rb_more_experts_person;
      // The assignment casts whatever findViewById returns to DrawableRightCenterRadio, so the
      // layout must declare this ID on that type.
      DrawableRightCenterRadio rbMoreExpertsPerson = rootView.findViewById(id);
      if (rbMoreExpertsPerson == null) {
        break missingId;
      }

      id = R.id.rb_more_experts_price;
      DrawableRightCenterRadio rbMoreExpertsPrice = rootView.findViewById(id);
      if (rbMoreExpertsPrice == null) {
        break missingId;
      }

      id = R.id.rb_more_experts_sex;
      DrawableRightCenterRadio rbMoreExpertsSex = rootView.findViewById(id);
      if (rbMoreExpertsSex == null) {
        break missingId;
      }

      id = R.id.rb_more_experts_time;
      DrawableRightCenterRadio rbMoreExpertsTime = rootView.findViewById(id);
      if (rbMoreExpertsTime == null) {
        break missingId;
      }

      id = R.id.rg_more_experts;
      RadioGroup rgMoreExperts = rootView.findViewById(id);
      if (rgMoreExperts == null) {
        break missingId;
      }

      id = R.id.rvLeftMenu;
      RecyclerView rvLeftMenu = rootView.findViewById(id);
      if (rvLeftMenu == null) {
        break missingId;
      }

      id = R.id.rvRightContent;
      RecyclerView rvRightContent = rootView.findViewById(id);
      if (rvRightContent == null) {
        break missingId;
      }

      // Reached after all seven lookups succeed; the root must itself be a LinearLayout for this
      // cast to hold.
      return new ActivityMoreCounselorBinding((LinearLayout) rootView, rbMoreExpertsPerson,
          rbMoreExpertsPrice, rbMoreExpertsSex, rbMoreExpertsTime, rgMoreExperts, rvLeftMenu,
          rvRightContent);
    }
    // The resource name, not the raw integer, goes into the message so the absent view can be
    // recognised.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
