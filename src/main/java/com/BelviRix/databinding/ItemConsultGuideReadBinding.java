/*
 * Ties the item_consult_guide_read layout to two image views and four text views under a
 * LinearLayout root. The inflate overloads create the tree and call bind, which resolves the six
 * children in a fixed order. bind builds the instance only when all are present, and otherwise
 * throws a NullPointerException naming the first one missing.
 */
package com.BelviRix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.BelviRix.R;

public final class ItemConsultGuideReadBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ImageView ivLike;
    public final ImageView ivRead;
    public final TextView tvLikeNum;
    public final TextView tvTab;
    public final TextView tvTitle;
    public final TextView tvWriter;

    private ItemConsultGuideReadBinding(LinearLayout rootView, ImageView ivLike, ImageView ivRead, TextView tvLikeNum, TextView tvTab, TextView tvTitle, TextView tvWriter) {
        this.rootView = rootView;
        this.ivLike = ivLike;
        this.ivRead = ivRead;
        this.tvLikeNum = tvLikeNum;
        this.tvTab = tvTab;
        this.tvTitle = tvTitle;
        this.tvWriter = tvWriter;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ItemConsultGuideReadBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemConsultGuideReadBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent with false gives the root layout params that fit that
        // parent. The attachment itself happens in the addView below, so a null parent with
        // attachToParent true throws.
        View root = inflater.inflate(R.layout.item_consult_guide_read, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemConsultGuideReadBinding bind(View rootView) {
        String missingId;
        // The chain checks ivLike, ivRead, tvLikeNum, tvTab, tvTitle, tvWriter. i is reassigned
        // before each lookup so it always names the one that just failed.
        int i = R.id.ivLike;
        ImageView ivLike = (ImageView) rootView.findViewById(i);
        if (ivLike != null) {
            i = R.id.ivRead;
            ImageView ivRead = (ImageView) rootView.findViewById(i);
            if (ivRead != null) {
                i = R.id.tvLikeNum;
                TextView tvLikeNum = (TextView) rootView.findViewById(i);
                if (tvLikeNum != null) {
                    i = R.id.tvTab;
                    TextView tvTab = (TextView) rootView.findViewById(i);
                    if (tvTab != null) {
                        i = R.id.tvTitle;
                        TextView tvTitle = (TextView) rootView.findViewById(i);
                        if (tvTitle != null) {
                            i = R.id.tvWriter;
                            TextView tvWriter = (TextView) rootView.findViewById(i);
                            if (tvWriter != null) {
                                // All six children must be non-null to reach this line. The root
                                // is cast to LinearLayout without a check.
                                return new ItemConsultGuideReadBinding((LinearLayout) rootView, ivLike, ivRead, tvLikeNum, tvTab, tvTitle, tvWriter);
                            }
                        }
                    }
                }
            }
        }
        // If, say, ivLike and ivRead exist but tvLikeNum does not, i holds the tvLikeNum ID here
        // and the message names it.
        missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
