/*
 * Binds the layout used to post a question, which holds a title field, a detail field, a counter
 * text, a tag container and two buttons. The layout is inflated, optionally added to a parent,
 * then passed to bind. Bind finds six views in a fixed order and either builds the binding or
 * throws, naming the first ID that is absent.
 */
package com.BelviRix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.BelviRix.R;
import com.BelviRix.view.TagLayout;

public final class ActivityPushQaBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts it to LinearLayout, and getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAddLabel;

  @NonNull
  public final Button btnPush;

  @NonNull
  public final EditText etDetail;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final TagLayout tagLayout;

  @NonNull
  public final TextView tvDetailCount;

  private ActivityPushQaBinding(@NonNull LinearLayout rootView, @NonNull Button btnAddLabel,
      @NonNull Button btnPush, @NonNull EditText etDetail, @NonNull EditText etTitle,
      @NonNull TagLayout tagLayout, @NonNull TextView tvDetailCount) {
    this.rootView = rootView;
    this.btnAddLabel = btnAddLabel;
    this.btnPush = btnPush;
    this.etDetail = etDetail;
    this.etTitle = etTitle;
    this.tagLayout = tagLayout;
    this.tvDetailCount = tvDetailCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPushQaBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached and without parent-specific layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPushQaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the layout params here; the add to the parent is done separately,
    // and only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_push_qa, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPushQaBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // A null result from any lookup leaves the block with id pointing at that view, and no binding
    // is created.
    missingId: {
      id = R.id.btnAddLabel;
      Button btnAddLabel = rootView.findViewById(id);
      if (btnAddLabel == null) {
        break missingId;
      }

      id = R.id.btnPush;
      Button btnPush = rootView.findViewById(id);
      if (btnPush == null) {
        break missingId;
      }

      id = R.id.etDetail;
      EditText etDetail = rootView.findViewById(id);
      if (etDetail == null) {
        break missingId;
      }

      id = R.id.etTitle;
      EditText etTitle = rootView.findViewById(id);
      if (etTitle == null) {
        break missingId;
      }

      // The lookup result is assigned to TagLayout, so a view with this ID that is of another
      // class throws ClassCastException here instead of reaching the missing-view path.
      id = R.id.tagLayout;
      TagLayout tagLayout = rootView.findViewById(id);
      if (tagLayout == null) {
        break missingId;
      }

      id = R.id.tvDetailCount;
      TextView tvDetailCount = rootView.findViewById(id);
      if (tvDetailCount == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the root must be a LinearLayout or the cast
      // fails.
      return new ActivityPushQaBinding((LinearLayout) rootView, btnAddLabel, btnPush, etDetail,
          etTitle, tagLayout, tvDetailCount);
    }
    // Converts the ID of the failed lookup into its resource name so the exception says which view
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
