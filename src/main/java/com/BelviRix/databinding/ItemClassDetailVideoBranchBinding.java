/*
 * Ties the item_class_detail_video_branch layout to two image views, two text views and the
 * RelativeLayout root. The inflate overloads build the tree and call bind, which looks up the four
 * children by ID and fails on the first one absent. The root is also exposed as rlItem, so callers
 * have two names for the same object.
 */
package com.BelviRix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.BelviRix.R;

public final class ItemClassDetailVideoBranchBinding implements ViewBinding {
    private final RelativeLayout rootView;
    public final ImageView ivImg;
    public final ImageView ivPlayCenter;
    public final RelativeLayout rlItem;
    public final TextView tvName;
    public final TextView tvPercent;

    private ItemClassDetailVideoBranchBinding(RelativeLayout rootView, ImageView ivImg, ImageView ivPlayCenter, RelativeLayout rlItem, TextView tvName, TextView tvPercent) {
        this.rootView = rootView;
        this.ivImg = ivImg;
        this.ivPlayCenter = ivPlayCenter;
        this.rlItem = rlItem;
        this.tvName = tvName;
        this.tvPercent = tvPercent;
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static ItemClassDetailVideoBranchBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemClassDetailVideoBranchBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params while the third argument stays false. The manual
        // addView keeps attaching under the caller's control, and it needs a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.item_class_detail_video_branch, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemClassDetailVideoBranchBinding bind(View rootView) {
        String missingId;
        int i = R.id.ivImg;
        ImageView ivImg = (ImageView) rootView.findViewById(i);
        if (ivImg != null) {
            // The field ivPlayCenter is matched to the ID iv_play_center. Renaming that ID in the
            // layout changes which view this lookup finds.
            i = R.id.iv_play_center;
            ImageView ivPlayCenter = (ImageView) rootView.findViewById(i);
            if (ivPlayCenter != null) {
                // rlItem is the root itself, cast rather than looked up. It can never be missing,
                // and it is the same object that getRoot returns.
                RelativeLayout rlItem = (RelativeLayout) rootView;
                i = R.id.tvName;
                TextView tvName = (TextView) rootView.findViewById(i);
                if (tvName != null) {
                    i = R.id.tvPercent;
                    TextView tvPercent = (TextView) rootView.findViewById(i);
                    if (tvPercent != null) {
                        return new ItemClassDetailVideoBranchBinding((RelativeLayout) rootView, ivImg, ivPlayCenter, rlItem, tvName, tvPercent);
                    }
                }
            }
        }
        // Only the four looked-up children can reach this line. getResourceName turns the int ID
        // in i into readable text for the message.
        missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
