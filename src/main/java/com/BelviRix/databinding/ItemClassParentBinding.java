/*
 * Ties the item_class_parent layout to an image view and a text view under a LinearLayout root.
 * Inflation runs through bind, which checks both children by ID and throws if either is missing.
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

public final class ItemClassParentBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ImageView ivParent;
    public final TextView tvParent;

    private ItemClassParentBinding(LinearLayout rootView, ImageView ivParent, TextView tvParent) {
        this.rootView = rootView;
        this.ivParent = ivParent;
        this.tvParent = tvParent;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ItemClassParentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemClassParentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing the parent with false gives the root correct layout params without attaching it.
        // addView attaches it afterwards, and needs a non-null parent.
        View root = inflater.inflate(R.layout.item_class_parent, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemClassParentBinding bind(View rootView) {
        String missingId;
        // If ivParent is missing, i still holds its ID when control falls to the error path. If
        // only tvParent is missing, i has been moved to that ID first.
        int i = R.id.ivParent;
        ImageView ivParent = (ImageView) rootView.findViewById(i);
        if (ivParent != null) {
            i = R.id.tvParent;
            TextView tvParent = (TextView) rootView.findViewById(i);
            if (tvParent != null) {
                return new ItemClassParentBinding((LinearLayout) rootView, ivParent, tvParent);
            }
        }
        missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
