/*
 * Binds the question-and-answer list layout, including a nested binding for an included base view,
 * a refreshable list and several tab-like rows. An inflate call creates the tree, optionally adds
 * it to a parent and passes it to bind. Bind first finds the included view and binds it through
 * LayoutBaseViewBinding, then finds ten more views. If any lookup fails, bind throws, naming the
 * first ID it could not find.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.BelviRix.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityQaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a whole binding for the included layout rather than a single view, so its children are
   * reached through this object's own fields.
   */
  @NonNull
  public final LayoutBaseViewBinding baseView;

  @NonNull
  public final ImageView ivAttention;

  @NonNull
  public final ImageView ivRecommend;

  @NonNull
  public final LinearLayout llAttention;

  @NonNull
  public final LinearLayout llPush;

  @NonNull
  public final LinearLayout llRecommend;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvAttention;

  @NonNull
  public final TextView tvRecommend;

  /**
   * Private so that only bind can supply the arguments, each one checked as non-null first.
   */
  private ActivityQaBinding(@NonNull LinearLayout rootView, @NonNull LayoutBaseViewBinding baseView,
      @NonNull ImageView ivAttention, @NonNull ImageView ivRecommend,
      @NonNull LinearLayout llAttention, @NonNull LinearLayout llPush,
      @NonNull LinearLayout llRecommend, @NonNull LinearLayout llSearch,
      @NonNull RecyclerView rvList, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull TextView tvAttention, @NonNull TextView tvRecommend) {
    this.rootView = rootView;
    this.baseView = baseView;
    this.ivAttention = ivAttention;
    this.ivRecommend = ivRecommend;
    this.llAttention = llAttention;
    this.llPush = llPush;
    this.llRecommend = llRecommend;
    this.llSearch = llSearch;
    this.rvList = rvList;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvAttention = tvAttention;
    this.tvRecommend = tvRecommend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQaBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is left unattached and has no layout params from a parent; the caller adds it where
    // needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, and attachToParent true requires it to be
    // non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_qa, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQaBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Exits to the throw on the first null, with id naming that lookup; the constructor runs only
    // when the block completes.
    missingId: {
      // The include is found under the ID base_view even though the field is named baseView, so
      // renaming the ID in the layout requires changing this line.
      id = R.id.base_view;
      View baseView = rootView.findViewById(id);
      if (baseView == null) {
        break missingId;
      }
      // The nested bind runs before the other ten lookups, so any exception it raises for its own
      // children surfaces first and is not turned into this method's missing-view message.
      LayoutBaseViewBinding binding_baseView = LayoutBaseViewBinding.bind(baseView);

      // From here on, a missing view reports its own ID. For example, if ivAttention and
      // ivRecommend are present but llAttention is not, id is R.id.llAttention when the break
      // runs, and the later seven lookups are skipped.
      id = R.id.ivAttention;
      ImageView ivAttention = rootView.findViewById(id);
      if (ivAttention == null) {
        break missingId;
      }

      id = R.id.ivRecommend;
      ImageView ivRecommend = rootView.findViewById(id);
      if (ivRecommend == null) {
        break missingId;
      }

      id = R.id.llAttention;
      LinearLayout llAttention = rootView.findViewById(id);
      if (llAttention == null) {
        break missingId;
      }

      id = R.id.llPush;
      LinearLayout llPush = rootView.findViewById(id);
      if (llPush == null) {
        break missingId;
      }

      id = R.id.llRecommend;
      LinearLayout llRecommend = rootView.findViewById(id);
      if (llRecommend == null) {
        break missingId;
      }

      id = R.id.llSearch;
      LinearLayout llSearch = rootView.findViewById(id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tvAttention;
      TextView tvAttention = rootView.findViewById(id);
      if (tvAttention == null) {
        break missingId;
      }

      id = R.id.tvRecommend;
      TextView tvRecommend = rootView.findViewById(id);
      if (tvRecommend == null) {
        break missingId;
      }

      // The LinearLayout cast comes after every lookup, so a root of the wrong type gives a
      // ClassCastException rather than a missing-view message.
      return new ActivityQaBinding((LinearLayout) rootView, binding_baseView, ivAttention,
          ivRecommend, llAttention, llPush, llRecommend, llSearch, rvList, smartRefreshLayout,
          tvAttention, tvRecommend);
    }
    // Looks up the resource name of the failed ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
