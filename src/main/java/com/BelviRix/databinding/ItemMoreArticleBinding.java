/*
 * Binds an item layout with a LinearLayout root, two image views and four text views, each kept as
 * a final field. Both inflate overloads create the tree and pass it to bind, which looks up each
 * child by id in declaration order. bind throws on the first id it cannot find and otherwise
 * builds the instance through the private constructor. Once built, the binding stays tied to that
 * single tree.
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

public final class ItemMoreArticleBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView ivChoose;
    @NonNull
    public final ImageView ivLike;
    @NonNull
    public final TextView tvAuthor;
    @NonNull
    public final TextView tvChooseDes;
    @NonNull
    public final TextView tvChooseTitle;
    @NonNull
    public final TextView tvCount;

    private ItemMoreArticleBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivChoose,
                                   @NonNull ImageView ivLike, @NonNull TextView tvAuthor, @NonNull TextView tvChooseDes,
                                   @NonNull TextView tvChooseTitle, @NonNull TextView tvCount) {
        this.rootView = rootView;
        this.ivChoose = ivChoose;
        this.ivLike = ivLike;
        this.tvAuthor = tvAuthor;
        this.tvChooseDes = tvChooseDes;
        this.tvChooseTitle = tvChooseTitle;
        this.tvCount = tvCount;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMoreArticleBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent gives the root no container layout params, and the root is returned
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMoreArticleBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so inflate returns the item's root, which bind requires; the
        // parent only sets layout params, and addView then attaches it when asked.
        View root = inflater.inflate(R.layout.item_more_article, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMoreArticleBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be named in the error.
        int id;
        missingId: {
            id = R.id.ivChoose;
            ImageView ivChoose = rootView.findViewById(id);
            if (ivChoose == null) {
                break missingId;
            }

            id = R.id.ivLike;
            ImageView ivLike = rootView.findViewById(id);
            if (ivLike == null) {
                break missingId;
            }

            id = R.id.tvAuthor;
            TextView tvAuthor = rootView.findViewById(id);
            if (tvAuthor == null) {
                break missingId;
            }

            id = R.id.tvChooseDes;
            TextView tvChooseDes = rootView.findViewById(id);
            if (tvChooseDes == null) {
                break missingId;
            }

            id = R.id.tvChooseTitle;
            TextView tvChooseTitle = rootView.findViewById(id);
            if (tvChooseTitle == null) {
                break missingId;
            }

            // tvCount is the last lookup, so every earlier id has already been found when this
            // check runs.
            id = R.id.tvCount;
            TextView tvCount = rootView.findViewById(id);
            if (tvCount == null) {
                break missingId;
            }

            // The cast fails with ClassCastException if the root is not a LinearLayout. All six
            // children are non-null here.
            return new ItemMoreArticleBinding((LinearLayout) rootView, ivChoose, ivLike, tvAuthor,
                    tvChooseDes, tvChooseTitle, tvCount);
        }
        // id holds the first failed lookup; for example, if ivLike is missing, the four text views
        // after it are never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
