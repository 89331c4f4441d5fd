/*
 * Ties the item_class_free layout to one image view and two text views under a LinearLayout root.
 * The inflate overloads produce the view tree and hand it to bind, which resolves each child by ID
 * and creates the instance only when all three are present.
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

public final class ItemClassFreeBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ImageView ivFree;
    public final TextView tvFreeIntroduce;
    public final TextView tvFreeTitle;

    private ItemClassFreeBinding(LinearLayout rootView, ImageView ivFree, TextView tvFreeIntroduce, TextView tvFreeTitle) {
        this.rootView = rootView;
        this.ivFree = ivFree;
        this.tvFreeIntroduce = tvFreeIntroduce;
        this.tvFreeTitle = tvFreeTitle;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ItemClassFreeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemClassFreeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is given only for layout params. The root is attached by the addView below
        // when attachToParent is true, and a null parent then throws.
        View root = inflater.inflate(R.layout.item_class_free, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemClassFreeBinding bind(View rootView) {
        String missingId;
        // The children are checked in the order ivFree, tvFreeIntroduce, tvFreeTitle. i tracks the
        // current ID so the thrown message names the first one not found, even if later ones are
        // also missing.
        int i = R.id.ivFree;
        ImageView ivFree = (ImageView) rootView.findViewById(i);
        if (ivFree != null) {
            i = R.id.tvFreeIntroduce;
            TextView tvFreeIntroduce = (TextView) rootView.findViewById(i);
            if (tvFreeIntroduce != null) {
                i = R.id.tvFreeTitle;
                TextView tvFreeTitle = (TextView) rootView.findViewById(i);
                if (tvFreeTitle != null) {
                    return new ItemClassFreeBinding((LinearLayout) rootView, ivFree, tvFreeIntroduce, tvFreeTitle);
                }
            }
        }
        missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
