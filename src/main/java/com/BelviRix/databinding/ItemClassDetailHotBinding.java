/*
 * Ties the item_class_detail_hot layout to typed fields: one image view and two text views under a
 * LinearLayout root. Both inflate overloads build the view tree and pass it to bind, which finds
 * each child by ID and is the only place an instance is created.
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

public final class ItemClassDetailHotBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ImageView ivHot;
    public final TextView tvHotDetail;
    public final TextView tvHotTitle;

    private ItemClassDetailHotBinding(LinearLayout rootView, ImageView ivHot, TextView tvHotDetail, TextView tvHotTitle) {
        this.rootView = rootView;
        this.ivHot = ivHot;
        this.tvHotDetail = tvHotDetail;
        this.tvHotTitle = tvHotTitle;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ItemClassDetailHotBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemClassDetailHotBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build suitable layout params for the root.
        // Attaching is done by hand below, so a null parent with attachToParent true fails at
        // addView.
        View root = inflater.inflate(R.layout.item_class_detail_hot, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemClassDetailHotBinding bind(View rootView) {
        String missingId;
        // i always holds the ID just looked up, so a null lookup falls through to the error path
        // naming that ID; if tvHotDetail is absent, the message names tvHotDetail.
        int i = R.id.ivHot;
        ImageView ivHot = (ImageView) rootView.findViewById(i);
        if (ivHot != null) {
            i = R.id.tvHotDetail;
            TextView tvHotDetail = (TextView) rootView.findViewById(i);
            if (tvHotDetail != null) {
                i = R.id.tvHotTitle;
                TextView tvHotTitle = (TextView) rootView.findViewById(i);
                if (tvHotTitle != null) {
                    return new ItemClassDetailHotBinding((LinearLayout) rootView, ivHot, tvHotDetail, tvHotTitle);
                }
            }
        }
        missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
