/*
 * Binds the layout_recyclerview tree, whose LinearLayout root holds an included base view, a
 * RecyclerView and a SmartRefreshLayout. The included part is exposed not as a raw view but as its
 * own LayoutBaseViewBinding, which bind builds from the view found under base_view. inflate builds
 * the tree and hands its root to bind; a required id that is not found ends in a
 * NullPointerException naming it.
 */
package com.BelviRix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.BelviRix.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * 列表
 *
 */
public final class LayoutRecyclerviewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Nested binding for the included layout, so its children are reached through this field
     * instead of being looked up again by callers.
     */
    @NonNull
    public final LayoutBaseViewBinding baseView;

    @NonNull
    public final RecyclerView rvList;

    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    private LayoutRecyclerviewBinding(@NonNull LinearLayout rootView,
            @NonNull LayoutBaseViewBinding baseView, @NonNull RecyclerView rvList,
            @NonNull SmartRefreshLayout smartRefreshLayout) {
        this.rootView = rootView;
        this.baseView = baseView;
        this.rvList = rvList;
        this.smartRefreshLayout = smartRefreshLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching; a non-null parent still provides the
        // layout params for the root.
        View root = inflater.inflate(R.layout.layout_recyclerview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutRecyclerviewBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its id.
        int id;
        missingId: {
            id = R.id.base_view;
            View baseView = rootView.findViewById(id);
            if (baseView == null) {
                break missingId;
            }
            // The nested bind runs before rvList is looked up, so any exception it throws
            // propagates first and the checks below never run.
            LayoutBaseViewBinding binding_baseView = LayoutBaseViewBinding.bind(baseView);

            id = R.id.rvList;
            RecyclerView rvList = rootView.findViewById(id);
            if (rvList == null) {
                break missingId;
            }

            // Last lookup; if rvList was found but this one is not, the message names
            // smartRefreshLayout.
            id = R.id.smartRefreshLayout;
            SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
            if (smartRefreshLayout == null) {
                break missingId;
            }

            return new LayoutRecyclerviewBinding((LinearLayout) rootView, binding_baseView,
                    rvList, smartRefreshLayout);
        }
        // Only reached through a break, with id still holding the id whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
