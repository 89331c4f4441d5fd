/*
 * Maps the activity_search_result layout onto typed fields: an EditText, a FlowLayout, a
 * TabLayout, a RecyclerView, and several image, text and linear layout views under a LinearLayout
 * root. Callers either use inflate, which reads the layout and passes the root to bind, or call
 * bind directly on a root they already hold. bind resolves all ten children by id before the
 * constructor runs, so a fully built binding never holds a null view. No state is kept beyond
 * these final references.
 */
package com.BelviRix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.BelviRix.R;
import com.BelviRix.view.FlowLayout;
import com.google.android.material.tabs.TabLayout;

public final class ActivitySearchResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  /**
   * FlowLayout comes from this app's view package; the view found under this id must be that class
   * or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final FlowLayout flowLayout;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final LinearLayout llClearHistory;

  @NonNull
  public final LinearLayout llSearchHistory;

  @NonNull
  public final RecyclerView rvSearchResult;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvNoSearchHistory;

  @NonNull
  public final TextView tvSearch;

  /**
   * Stores the arguments as given and performs no checks, because bind calls it only after each
   * lookup has succeeded.
   */
  private ActivitySearchResultBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch,
      @NonNull FlowLayout flowLayout, @NonNull ImageView ivClear, @NonNull ImageView ivLeft,
      @NonNull LinearLayout llClearHistory, @NonNull LinearLayout llSearchHistory,
      @NonNull RecyclerView rvSearchResult, @NonNull TabLayout tabLayout,
      @NonNull TextView tvNoSearchHistory, @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.flowLayout = flowLayout;
    this.ivClear = ivClear;
    this.ivLeft = ivLeft;
    this.llClearHistory = llClearHistory;
    this.llSearchHistory = llSearchHistory;
    this.rvSearchResult = rvSearchResult;
    this.tabLayout = tabLayout;
    this.tvNoSearchHistory = tvNoSearchHistory;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the root receive layout params suited to that parent without
    // LayoutInflater attaching it and returning the parent instead; the explicit addView below
    // does the attaching when asked.
    View root = inflater.inflate(R.layout.activity_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchResultBinding bind(@NonNull View rootView) {
    // Look up each required view; on the first missing one, leave the block with its id.
    int id;
    missingId: {
      id = R.id.etSearch;
      // findViewById searches rootView and all of its descendants, so these views may sit at any
      // depth of the layout.
      EditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.flowLayout;
      FlowLayout flowLayout = rootView.findViewById(id);
      if (flowLayout == null) {
        break missingId;
      }

      id = R.id.ivClear;
      ImageView ivClear = rootView.findViewById(id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.ivLeft;
      ImageView ivLeft = rootView.findViewById(id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.llClearHistory;
      LinearLayout llClearHistory = rootView.findViewById(id);
      if (llClearHistory == null) {
        break missingId;
      }

      id = R.id.llSearchHistory;
      LinearLayout llSearchHistory = rootView.findViewById(id);
      if (llSearchHistory == null) {
        break missingId;
      }

      id = R.id.rvSearchResult;
      RecyclerView rvSearchResult = rootView.findViewById(id);
      if (rvSearchResult == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tvNoSearchHistory;
      TextView tvNoSearchHistory = rootView.findViewById(id);
      if (tvNoSearchHistory == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      TextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null; the root must itself be a
      // LinearLayout for the cast to succeed.
      return new ActivitySearchResultBinding((LinearLayout) rootView, etSearch, flowLayout, ivClear,
          ivLeft, llClearHistory, llSearchHistory, rvSearchResult, tabLayout, tvNoSearchHistory,
          tvSearch);
    }
    // Turns the numeric id into its full resource name (package, type and entry), so the exception
    // names the missing view instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
