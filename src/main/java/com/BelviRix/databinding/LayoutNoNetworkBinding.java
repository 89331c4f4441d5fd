/*
 * Wraps the layout_no_network view tree, exposing only its root: llNoNetwork and getRoot refer to
 * the same LinearLayout, and no child is looked up by id. inflate builds the tree and passes its
 * root to bind, which only checks for null and casts.
 */
package com.BelviRix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.BelviRix.R;

/**
 * 无网络提示
 *
 */
public final class LayoutNoNetworkBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llNoNetwork;

    private LayoutNoNetworkBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout llNoNetwork) {
        this.rootView = rootView;
        this.llNoNetwork = llNoNetwork;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutNoNetworkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutNoNetworkBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // A parent, if given, only supplies layout params; attaching happens below through addView
        // when asked.
        View root = inflater.inflate(R.layout.layout_no_network, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutNoNetworkBinding bind(@NonNull View rootView) {
        // Null input fails here with the message "rootView" rather than later at the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Same object as the root; a root of any other type than LinearLayout throws
        // ClassCastException.
        LinearLayout llNoNetwork = (LinearLayout) rootView;

        return new LayoutNoNetworkBinding((LinearLayout) rootView, llNoNetwork);
    }
}
