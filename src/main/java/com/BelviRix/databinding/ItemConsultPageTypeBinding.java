/*
 * Ties the item_consult_page_type layout to an image view, a text view and the LinearLayout root,
 * which is also exposed as llItem. The inflate overloads build the tree and hand it to bind. bind
 * looks up the two children by ID and throws naming the first one missing.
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

public final class ItemConsultPageTypeBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ImageView ivType;
    public final LinearLayout llItem;
    public final TextView tvType;

    private ItemConsultPageTypeBinding(LinearLayout rootView, ImageView ivType, LinearLayout llItem, TextView tvType) {
        this.rootView = rootView;
        this.ivType = ivType;
        this.llItem = llItem;
        this.tvType = tvType;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ItemConsultPageTypeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemConsultPageTypeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is passed for layout params, with attaching left to the addView below. That
        // call requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_consult_page_type, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemConsultPageTypeBinding bind(View rootView) {
        String missingId;
        int i = R.id.ivType;
        ImageView ivType = (ImageView) rootView.findViewById(i);
        if (ivType != null) {
            // llItem is the root itself, cast rather than found by ID. It can never be the missing
            // view, and it is the same object getRoot returns.
            LinearLayout llItem = (LinearLayout) rootView;
            i = R.id.tvType;
            TextView tvType = (TextView) rootView.findViewById(i);
            if (tvType != null) {
                return new ItemConsultPageTypeBinding((LinearLayout) rootView, ivType, llItem, tvType);
            }
        }
        missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
