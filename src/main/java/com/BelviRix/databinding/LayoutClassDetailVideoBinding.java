/*
 * Binds the course-detail multi-episode video layout. inflate builds the view tree and passes its
 * root to bind. bind finds eleven required child views by id and stores them, with the root, in
 * one holder whose fields are all final. Callers read the public view fields directly and show
 * getRoot; binding another tree needs a new bind call.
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

/**
 * 课程详情--多集视频
 */
public final class LayoutClassDetailVideoBinding implements ViewBinding {
  /**
   * The same view that bind received, cast to LinearLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final RecyclerView rvVideoBranch;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvClassDetail;

  @NonNull
  public final TextView tvNowPrice;

  @NonNull
  public final TextView tvOldPrice;

  @NonNull
  public final TextView tvTab;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWatchCount;

  /**
   * Private, so a holder can only come from bind after every lookup has succeeded; no argument is
   * null.
   */
  private LayoutClassDetailVideoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCollect, @NonNull ImageView ivLike, @NonNull ImageView ivShare,
      @NonNull RecyclerView rvVideoBranch, @NonNull TextView tvAuthor,
      @NonNull TextView tvClassDetail, @NonNull TextView tvNowPrice, @NonNull TextView tvOldPrice,
      @NonNull TextView tvTab, @NonNull TextView tvTitle, @NonNull TextView tvWatchCount) {
    this.rootView = rootView;
    this.ivCollect = ivCollect;
    this.ivLike = ivLike;
    this.ivShare = ivShare;
    this.rvVideoBranch = rvVideoBranch;
    this.tvAuthor = tvAuthor;
    this.tvClassDetail = tvClassDetail;
    this.tvNowPrice = tvNowPrice;
    this.tvOldPrice = tvOldPrice;
    this.tvTab = tvTab;
    this.tvTitle = tvTitle;
    this.tvWatchCount = tvWatchCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutClassDetailVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot build layout params, so the root's layout_ attributes
    // are not applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutClassDetailVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout's own root rather than parent, which is what
    // bind needs; parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.layout_class_detail_video, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, otherwise this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutClassDetailVideoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup, so on a break it holds the first missing view in this order:
      // if ivCollect is found but ivLike is not, the error names ivLike and later views are never
      // searched.
      id = R.id.ivCollect;
      ImageView ivCollect = rootView.findViewById(id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.ivLike;
      ImageView ivLike = rootView.findViewById(id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.ivShare;
      ImageView ivShare = rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.rvVideoBranch;
      RecyclerView rvVideoBranch = rootView.findViewById(id);
      if (rvVideoBranch == null) {
        break missingId;
      }

      id = R.id.tvAuthor;
      TextView tvAuthor = rootView.findViewById(id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tvClassDetail;
      TextView tvClassDetail = rootView.findViewById(id);
      if (tvClassDetail == null) {
        break missingId;
      }

      id = R.id.tvNowPrice;
      TextView tvNowPrice = rootView.findViewById(id);
      if (tvNowPrice == null) {
        break missingId;
      }

      id = R.id.tvOldPrice;
      TextView tvOldPrice = rootView.findViewById(id);
      if (tvOldPrice == null) {
        break missingId;
      }

      id = R.id.tvTab;
      TextView tvTab = rootView.findViewById(id);
      if (tvTab == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvWatchCount;
      TextView tvWatchCount = rootView.findViewById(id);
      if (tvWatchCount == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound view is not a LinearLayout.
      return new LayoutClassDetailVideoBinding((LinearLayout) rootView, ivCollect, ivLike, ivShare,
          rvVideoBranch, tvAuthor, tvClassDetail, tvNowPrice, tvOldPrice, tvTab, tvTitle,
          tvWatchCount);
    }
    // Converts the numeric id to its full resource name, so the exception says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
