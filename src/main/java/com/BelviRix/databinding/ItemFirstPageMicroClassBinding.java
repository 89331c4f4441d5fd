/*
 * Holds an ImageView and two TextViews from the item_first_page_micro_class layout, alongside its
 * LinearLayout root. inflate builds the tree and passes it to bind. bind resolves the three ids in
 * order, then calls the private constructor.
 */
package com.BelviRix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.BelviRix.R;

public final class ItemFirstPageMicroClassBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMicroClass;

  @NonNull
  public final TextView tvMicroClass;

  @NonNull
  public final TextView tvNotice;

  private ItemFirstPageMicroClassBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivMicroClass, @NonNull TextView tvMicroClass,
      @NonNull TextView tvNotice) {
    this.rootView = rootView;
    this.ivMicroClass = ivMicroClass;
    this.tvMicroClass = tvMicroClass;
    this.tvNotice = tvNotice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFirstPageMicroClassBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without a parent, so it gets no container layout parameters and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFirstPageMicroClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed as the attach flag; attachment, if requested, happens through addView
    // on parent, which must then be non-null.
    View root = inflater.inflate(R.layout.item_first_page_micro_class, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFirstPageMicroClassBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // id keeps the last id tried, so leaving the block early names exactly one missing view; if
    // tvMicroClass and tvNotice are both absent, tvMicroClass is reported because it is checked
    // first.
    missingId: {
      id = R.id.ivMicroClass;
      ImageView ivMicroClass = rootView.findViewById(id);
      if (ivMicroClass == null) {
        break missingId;
      }

      id = R.id.tvMicroClass;
      TextView tvMicroClass = rootView.findViewById(id);
      if (tvMicroClass == null) {
        break missingId;
      }

      id = R.id.tvNotice;
      TextView tvNotice = rootView.findViewById(id);
      if (tvNotice == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new ItemFirstPageMicroClassBinding((LinearLayout) rootView, ivMicroClass, tvMicroClass,
          tvNotice);
    }
    // Only reachable after a failed lookup, so id is a real resource id rather than its initial
    // unassigned state.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
