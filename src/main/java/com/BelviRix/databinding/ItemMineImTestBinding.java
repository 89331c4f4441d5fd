/*
 * Holds a RelativeLayout root with a button, an image view and two text views. bind finds each
 * child by id and throws on the first missing one. It also stores the root a second time as
 * llIntroduction, so that field and getRoot return the same view. Three of the ids use underscore
 * names while the fields are camel case, so an error message shows the underscore form.
 */
package com.BelviRix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.BelviRix.R;

public final class ItemMineImTestBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final Button btnTest;
    @NonNull
    public final ImageView ivHead;
    @NonNull
    public final RelativeLayout llIntroduction;
    @NonNull
    public final TextView tvImTime;
    @NonNull
    public final TextView tvName;

    private ItemMineImTestBinding(@NonNull RelativeLayout rootView, @NonNull Button btnTest,
                                  @NonNull ImageView ivHead, @NonNull RelativeLayout llIntroduction, @NonNull TextView tvImTime,
                                  @NonNull TextView tvName) {
        this.rootView = rootView;
        this.btnTest = btnTest;
        this.ivHead = ivHead;
        this.llIntroduction = llIntroduction;
        this.tvImTime = tvImTime;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMineImTestBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMineImTestBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so inflate returns the item root; the parent, when given, only
        // sets its layout params, and addView then needs a non-null parent.
        View root = inflater.inflate(R.layout.item_mine_im_test, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMineImTestBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be named in the error.
        int id;
        missingId: {
            id = R.id.btnTest;
            Button btnTest = rootView.findViewById(id);
            if (btnTest == null) {
                break missingId;
            }

            // The field ivHead maps to the id iv_head; a missing view is reported under that
            // underscore name.
            id = R.id.iv_head;
            ImageView ivHead = rootView.findViewById(id);
            if (ivHead == null) {
                break missingId;
            }

            // A cast cannot return null, so no id check happens here. A root that is not a
            // RelativeLayout throws ClassCastException.
            RelativeLayout llIntroduction = (RelativeLayout) rootView;

            id = R.id.tv_im_time;
            TextView tvImTime = rootView.findViewById(id);
            if (tvImTime == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            // The root appears twice in this call, as rootView and llIntroduction, so the two
            // fields are one object.
            return new ItemMineImTestBinding((RelativeLayout) rootView, btnTest, ivHead, llIntroduction,
                    tvImTime, tvName);
        }
        // Lookup order is btnTest, iv_head, tv_im_time, tv_name; the message names the first of
        // these not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
