/*
 * Holds direct references to one list-item layout's root LinearLayout, one image view and four
 * text views, so callers reach them without repeated id lookups. Both inflate overloads end in
 * bind, which looks up each child by id in a fixed order and stops at the first one absent. When
 * all are found it builds the instance through the private constructor. The fields are final, so a
 * binding stays tied to the single view tree it was built from.
 */
package com.BelviRix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.BelviRix.R;

public final class ItemFirstPageTypeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView ivType;
    @NonNull
    public final TextView tvCharge;
    @NonNull
    public final TextView tvCount;
    @NonNull
    public final TextView tvType;
    @NonNull
    public final TextView tvTypeDes;

    private ItemFirstPageTypeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivType,
                                     @NonNull TextView tvCharge, @NonNull TextView tvCount, @NonNull TextView tvType,
                                     @NonNull TextView tvTypeDes) {
        this.rootView = rootView;
        this.ivType = ivType;
        this.tvCharge = tvCharge;
        this.tvCount = tvCount;
        this.tvType = tvType;
        this.tvTypeDes = tvTypeDes;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFirstPageTypeBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the inflated root gets no layout params from a container, so its own
        // size attributes are not applied; use the three-argument overload when the item goes into
        // a list.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFirstPageTypeBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater gets attachToRoot false even when attaching, so the parent only supplies
        // layout params here. The explicit addView below does the attaching, and parent must be
        // non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.item_first_page_type, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFirstPageTypeBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be named in the error.
        int id;
        missingId: {
            id = R.id.ivType;
            ImageView ivType = rootView.findViewById(id);
            if (ivType == null) {
                break missingId;
            }

            id = R.id.tvCharge;
            TextView tvCharge = rootView.findViewById(id);
            if (tvCharge == null) {
                break missingId;
            }

            id = R.id.tvCount;
            TextView tvCount = rootView.findViewById(id);
            if (tvCount == null) {
                break missingId;
            }

            id = R.id.tvType;
            TextView tvType = rootView.findViewById(id);
            if (tvType == null) {
                break missingId;
            }

            id = R.id.tvTypeDes;
            TextView tvTypeDes = rootView.findViewById(id);
            if (tvTypeDes == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a LinearLayout; any other root type fails
            // here with ClassCastException rather than with the missing-view error.
            return new ItemFirstPageTypeBinding((LinearLayout) rootView, ivType, tvCharge, tvCount,
                    tvType, tvTypeDes);
        }
        // Only a break reaches this line, so id holds the first absent view in lookup order. For
        // example, if tvCount and tvType are both missing, only tvCount is reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
