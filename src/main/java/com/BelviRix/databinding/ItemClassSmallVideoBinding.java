/*
 * Ties the item_class_small_video layout to one image view and two text views under a LinearLayout
 * root. The inflate overloads create the tree and call bind, which finds the children by ID in a
 * fixed order and throws on the first absent one. Callers that already own an inflated view can
 * use bind alone.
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

public final class ItemClassSmallVideoBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ImageView ivVideo;
    public final TextView tvVideoIntroduce;
    public final TextView tvVideoName;

    private ItemClassSmallVideoBinding(LinearLayout rootView, ImageView ivVideo, TextView tvVideoIntroduce, TextView tvVideoName) {
        this.rootView = rootView;
        this.ivVideo = ivVideo;
        this.tvVideoIntroduce = tvVideoIntroduce;
        this.tvVideoName = tvVideoName;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ItemClassSmallVideoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemClassSmallVideoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is used for layout params only. When attachToParent is true, the root is
        // attached by hand afterwards, so the parent must be non-null.
        View root = inflater.inflate(R.layout.item_class_small_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemClassSmallVideoBinding bind(View rootView) {
        String missingId;
        // Lookups run ivVideo, tvVideoIntroduce, tvVideoName, with i set before each. Whichever
        // lookup first returns null decides the ID in the message.
        int i = R.id.ivVideo;
        ImageView ivVideo = (ImageView) rootView.findViewById(i);
        if (ivVideo != null) {
            i = R.id.tvVideoIntroduce;
            TextView tvVideoIntroduce = (TextView) rootView.findViewById(i);
            if (tvVideoIntroduce != null) {
                i = R.id.tvVideoName;
                TextView tvVideoName = (TextView) rootView.findViewById(i);
                if (tvVideoName != null) {
                    return new ItemClassSmallVideoBinding((LinearLayout) rootView, ivVideo, tvVideoIntroduce, tvVideoName);
                }
            }
        }
        // getResourceName turns the int in i into a readable resource name for the exception text.
        missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
