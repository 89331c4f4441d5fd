/*
 * Ties the item_class_detail_other layout to one image view and four text views under a
 * LinearLayout root. The inflate overloads create the tree and defer to bind, which checks the
 * children in a fixed order and stops at the first one missing. A caller that already holds an
 * inflated view can call bind directly and skip inflation.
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

public final class ItemClassDetailOtherBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ImageView ivOther;
    public final TextView tvAuthor;
    public final TextView tvDetail;
    public final TextView tvTab;
    public final TextView tvTitle;

    private ItemClassDetailOtherBinding(LinearLayout rootView, ImageView ivOther, TextView tvAuthor, TextView tvDetail, TextView tvTab, TextView tvTitle) {
        this.rootView = rootView;
        this.ivOther = ivOther;
        this.tvAuthor = tvAuthor;
        this.tvDetail = tvDetail;
        this.tvTab = tvTab;
        this.tvTitle = tvTitle;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ItemClassDetailOtherBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemClassDetailOtherBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent without attaching gives the root layout params that fit
        // that parent. The addView call then attaches it only when asked, which requires a
        // non-null parent.
        View root = inflater.inflate(R.layout.item_class_detail_other, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemClassDetailOtherBinding bind(View rootView) {
        String missingId;
        // The lookups run ivOther, tvAuthor, tvDetail, tvTab, tvTitle. i is updated before each
        // one, so if ivOther exists but tvAuthor does not, the exception names tvAuthor.
        int i = R.id.ivOther;
        ImageView ivOther = (ImageView) rootView.findViewById(i);
        if (ivOther != null) {
            i = R.id.tvAuthor;
            TextView tvAuthor = (TextView) rootView.findViewById(i);
            if (tvAuthor != null) {
                i = R.id.tvDetail;
                TextView tvDetail = (TextView) rootView.findViewById(i);
                if (tvDetail != null) {
                    i = R.id.tvTab;
                    TextView tvTab = (TextView) rootView.findViewById(i);
                    if (tvTab != null) {
                        i = R.id.tvTitle;
                        TextView tvTitle = (TextView) rootView.findViewById(i);
                        if (tvTitle != null) {
                            // The root is cast to LinearLayout without a check, so binding a view
                            // of another type throws ClassCastException instead of the
                            // missing-view error.
                            return new ItemClassDetailOtherBinding((LinearLayout) rootView, ivOther, tvAuthor, tvDetail, tvTab, tvTitle);
                        }
                    }
                }
            }
        }
        missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
