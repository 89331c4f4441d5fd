/*
 * Builds typed references to the views of the layout_first_page_answer layout: a LineIndicator, a
 * LinearLayout and a ViewPager2 under a LinearLayout root. Either inflate overload creates the
 * view tree and hands it to bind. A caller can also pass an already inflated tree straight to
 * bind. bind looks each child up by id and throws at the first one that is absent, so every
 * instance it returns holds all three views.
 */
package com.BelviRix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.BelviRix.R;
import com.BelviRix.view.LineIndicator;

public final class LayoutFirstPageAnswerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LineIndicator indicator;

  @NonNull
  public final LinearLayout llQA;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private, so bind is the only place that creates an instance, and it does so only after every
   * lookup has succeeded.
   */
  private LayoutFirstPageAnswerBinding(@NonNull LinearLayout rootView,
      @NonNull LineIndicator indicator, @NonNull LinearLayout llQA,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.llQA = llQA;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFirstPageAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFirstPageAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false for attaching, so the parent only supplies layout parameters;
    // attaching is done explicitly in the next step.
    View root = inflater.inflate(R.layout.layout_first_page_answer, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFirstPageAnswerBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      id = R.id.indicator;
      LineIndicator indicator = rootView.findViewById(id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.llQA;
      LinearLayout llQA = rootView.findViewById(id);
      if (llQA == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type raises
      // ClassCastException here.
      return new LayoutFirstPageAnswerBinding((LinearLayout) rootView, indicator, llQA, viewPager);
    }
    // Lookups run in the order indicator, llQA, viewPager. If both llQA and viewPager are missing,
    // the message therefore names llQA's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
