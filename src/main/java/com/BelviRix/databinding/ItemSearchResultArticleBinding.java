/*
 * Binds the item_search_result_article layout: its LinearLayout root, two ImageViews and four
 * TextViews become final fields. Callers either inflate, which creates the tree and then binds it,
 * or call bind on a tree they already have. bind validates all six child IDs first and throws a
 * NullPointerException naming the first absent one, so a constructed instance never holds a
 * missing view.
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

public final class ItemSearchResultArticleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivArticle;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final TextView tvArticleTitle;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvLike;

  private ItemSearchResultArticleBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivArticle, @NonNull ImageView ivLike, @NonNull TextView tvArticleTitle,
      @NonNull TextView tvAuthor, @NonNull TextView tvLabel, @NonNull TextView tvLike) {
    this.rootView = rootView;
    this.ivArticle = ivArticle;
    this.ivLike = ivLike;
    this.tvArticleTitle = tvArticleTitle;
    this.tvAuthor = tvAuthor;
    this.tvLabel = tvLabel;
    this.tvLike = tvLike;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchResultArticleBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchResultArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; addView does so afterwards when asked, which requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.item_search_result_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchResultArticleBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its ID.
    int id;
    // The check order is ivArticle, ivLike, tvArticleTitle, tvAuthor, tvLabel, tvLike; id tracks
    // the current step, so a break at the fourth check leaves it equal to R.id.tvAuthor.
    missingId: {
      id = R.id.ivArticle;
      ImageView ivArticle = rootView.findViewById(id);
      if (ivArticle == null) {
        break missingId;
      }

      id = R.id.ivLike;
      ImageView ivLike = rootView.findViewById(id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.tvArticleTitle;
      TextView tvArticleTitle = rootView.findViewById(id);
      if (tvArticleTitle == null) {
        break missingId;
      }

      id = R.id.tvAuthor;
      TextView tvAuthor = rootView.findViewById(id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      TextView tvLabel = rootView.findViewById(id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tvLike;
      TextView tvLike = rootView.findViewById(id);
      if (tvLike == null) {
        break missingId;
      }

      return new ItemSearchResultArticleBinding((LinearLayout) rootView, ivArticle, ivLike,
          tvArticleTitle, tvAuthor, tvLabel, tvLike);
    }
    // The message is built from the resource name rather than the raw integer, so it reads as
    // package:id/name; an ID absent from these resources would throw Resources.NotFoundException
    // here instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
