/*
 * Wraps the layout_no_data view tree without any lookups by id: the root itself is the only view
 * exposed, so llNoData and getRoot return the same LinearLayout. Instances come from inflate,
 * which builds the tree, or from bind on an existing root.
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
 * 无数据提示
 *
 */
public final class LayoutNoDataBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llNoData;

    private LayoutNoDataBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout llNoData) {
        this.rootView = rootView;
        this.llNoData = llNoData;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutNoDataBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no container layout params and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutNoDataBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_no_data, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutNoDataBinding bind(@NonNull View rootView) {
        // A null view is rejected here with the message "rootView" before the cast below is
        // reached.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root doubles as llNoData, so a root that is not a LinearLayout throws
        // ClassCastException here.
        LinearLayout llNoData = (LinearLayout) rootView;

        return new LayoutNoDataBinding((LinearLayout) rootView, llNoData);
    }
}
