/*
 * Keeps the root LinearLayout, one image view and one text view of a small item layout as final
 * fields. The inflate overloads create the tree and hand it to bind, which finds both children by
 * id and throws when either is missing. Only a fully bound instance can be constructed.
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

public final class ItemLessonTypeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView ivType;
    @NonNull
    public final TextView tvType;

    private ItemLessonTypeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivType,
                                  @NonNull TextView tvType) {
        this.rootView = rootView;
        this.ivType = ivType;
        this.tvType = tvType;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLessonTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLessonTypeBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned view as the item root; when attachToParent is true, the
        // addView below attaches it, so parent must then be non-null.
        View root = inflater.inflate(R.layout.item_lesson_type, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLessonTypeBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be named in the error.
        int id;
        missingId: {
            id = R.id.ivType;
            ImageView ivType = rootView.findViewById(id);
            if (ivType == null) {
                break missingId;
            }

            id = R.id.tvType;
            TextView tvType = rootView.findViewById(id);
            if (tvType == null) {
                break missingId;
            }

            // The cast requires a LinearLayout root. Both children are non-null at this point.
            return new ItemLessonTypeBinding((LinearLayout) rootView, ivType, tvType);
        }
        // If ivType is missing, tvType is never searched, so the message names ivType alone.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
