/*
 * Binds an item layout whose LinearLayout root holds one image view and one text view, kept as
 * final fields after a single lookup. The two inflate overloads end in bind, which checks the two
 * ids in order and throws on the first absent. Callers then read the public fields directly.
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

public final class ItemMineFamilyBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView ivHead;
    @NonNull
    public final TextView tvName;

    private ItemMineFamilyBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivHead,
                                  @NonNull TextView tvName) {
        this.rootView = rootView;
        this.ivHead = ivHead;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMineFamilyBinding inflate(@NonNull LayoutInflater inflater) {
        // The root is created with no parent, so no container layout params are applied and it is
        // not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMineFamilyBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies only layout params here; addView performs the attaching and fails
        // with a null parent.
        View root = inflater.inflate(R.layout.item_mine_family, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMineFamilyBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be named in the error.
        int id;
        missingId: {
            id = R.id.ivHead;
            ImageView ivHead = rootView.findViewById(id);
            if (ivHead == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            // Both lookups succeeded; the cast throws ClassCastException if the layout's root is
            // not a LinearLayout.
            return new ItemMineFamilyBinding((LinearLayout) rootView, ivHead, tvName);
        }
        // id names whichever of the two lookups failed first, resolved into its resource name for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
