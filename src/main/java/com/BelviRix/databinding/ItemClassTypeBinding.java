/*
 * Ties the item_class_type layout to one image view and four text views under a LinearLayout root.
 * Both inflate overloads end in bind, which walks the five child IDs in order and builds the
 * instance only if every lookup succeeds. Otherwise it throws a NullPointerException naming the
 * first missing ID.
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

public final class ItemClassTypeBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ImageView ivHead;
    public final TextView tvDate;
    public final TextView tvPerson;
    public final TextView tvPrice;
    public final TextView tvTitle;

    private ItemClassTypeBinding(LinearLayout rootView, ImageView ivHead, TextView tvDate, TextView tvPerson, TextView tvPrice, TextView tvTitle) {
        this.rootView = rootView;
        this.ivHead = ivHead;
        this.tvDate = tvDate;
        this.tvPerson = tvPerson;
        this.tvPrice = tvPrice;
        this.tvTitle = tvTitle;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ItemClassTypeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemClassTypeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is passed to get correct layout params, while attachment is left to the
        // addView below. A null parent with attachToParent true throws there.
        View root = inflater.inflate(R.layout.item_class_type, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemClassTypeBinding bind(View rootView) {
        String missingId;
        // The lookup order is ivHead, tvDate, tvPerson, tvPrice, tvTitle. If tvDate and tvPrice
        // are both missing, only tvDate is reported, because the chain stops at the first null.
        int i = R.id.ivHead;
        ImageView ivHead = (ImageView) rootView.findViewById(i);
        if (ivHead != null) {
            i = R.id.tvDate;
            TextView tvDate = (TextView) rootView.findViewById(i);
            if (tvDate != null) {
                i = R.id.tvPerson;
                TextView tvPerson = (TextView) rootView.findViewById(i);
                if (tvPerson != null) {
                    i = R.id.tvPrice;
                    TextView tvPrice = (TextView) rootView.findViewById(i);
                    if (tvPrice != null) {
                        i = R.id.tvTitle;
                        TextView tvTitle = (TextView) rootView.findViewById(i);
                        if (tvTitle != null) {
                            // rootView is cast to LinearLayout without a check, so binding a root
                            // of another type throws ClassCastException after every child was
                            // found.
                            return new ItemClassTypeBinding((LinearLayout) rootView, ivHead, tvDate, tvPerson, tvPrice, tvTitle);
                        }
                    }
                }
            }
        }
        missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
