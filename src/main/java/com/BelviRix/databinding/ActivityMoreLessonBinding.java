/*
 * Binds a layout whose LinearLayout root contains two RecyclerViews, rvLeftMenu and
 * rvRightContent. inflate builds the tree from R.layout.activity_more_lesson and passes the root
 * to bind. bind finds both lists in that order and throws an exception naming the first missing ID
 * if either is absent.
 */
package com.BelviRix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.BelviRix.R;

public final class ActivityMoreLessonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvLeftMenu;

  @NonNull
  public final RecyclerView rvRightContent;

  private ActivityMoreLessonBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvLeftMenu, @NonNull RecyclerView rvRightContent) {
    this.rootView = rootView;
    this.rvLeftMenu = rvLeftMenu;
    this.rvRightContent = rvRightContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMoreLessonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is handed to the inflater only for layout parameters; attaching happens by addView
   * afterwards, so parent must be non-null when attachToParent is true.
   */
  @NonNull
  public static ActivityMoreLessonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_more_lesson, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMoreLessonBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // Checked first, so if both lists are missing the error names rvLeftMenu.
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

      // Both lookups succeeded; the cast requires the root to be a LinearLayout.
      return new ActivityMoreLessonBinding((LinearLayout) rootView, rvLeftMenu, rvRightContent);
    }
    // Resolves the failed ID to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
