/*
 * Binds the base-view layout, whose LinearLayout root includes two sub-layouts, each wrapped in
 * its own binding type. bind finds each included view by id and passes it to that binding's bind,
 * so the nested bindings are built from those subtrees. The root serves twice, as getRoot and as
 * llLayoutBaseView.
 */
package com.BelviRix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.BelviRix.R;

public final class LayoutBaseViewBinding implements ViewBinding {
    /**
     * The root view of this ViewBinding.
     */
    private final LinearLayout rootView;

    /**
     * This is a nested binding, not a view; the included layout's views are reached through its
     * fields.
     */
    public final LayoutNoDataBinding layoutNoData;

    public final LayoutNoNetworkBinding layoutNoNetwork;

    /**
     * This is the same object as getRoot(), assigned from rootView in bind.
     */
    public final LinearLayout llLayoutBaseView;

    private LayoutBaseViewBinding(LinearLayout rootView, LayoutNoDataBinding layoutNoData,
            LayoutNoNetworkBinding layoutNoNetwork, LinearLayout llLayoutBaseView) {
        this.rootView = rootView;
        this.layoutNoData = layoutNoData;
        this.layoutNoNetwork = layoutNoNetwork;
        this.llLayoutBaseView = llLayoutBaseView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static LayoutBaseViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayoutBaseViewBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflated unattached so the inflater returns the inflated root; attaching is left to
        // addView, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.layout_base_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutBaseViewBinding bind(View rootView) {
        // Each lookup records its id first so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.layout_no_data;
            View layoutNoData = rootView.findViewById(id);
            LayoutNoDataBinding layoutNoDataBinding;
            if (layoutNoData != null) {
                // Any exception thrown by the nested bind propagates unchanged, so it is not
                // reported through this method's missing-view message.
                layoutNoDataBinding = LayoutNoDataBinding.bind(layoutNoData);
            }
            else {
                break missingId;
            }

            id = R.id.layout_no_network;
            View layoutNoNetwork = rootView.findViewById(id);
            LayoutNoNetworkBinding layoutNoNetworkBinding;
            if (layoutNoNetwork != null) {
                layoutNoNetworkBinding = LayoutNoNetworkBinding.bind(layoutNoNetwork);
            }
            else {
                // Reached when the included no-network view is absent; id still holds
                // R.id.layout_no_network for the message below.
                break missingId;
            }

            // The root itself is the ll_layout_base_view container.
            LinearLayout llLayoutBaseView = (LinearLayout) rootView;

            // Both this cast and the earlier one apply to the same object, so a root that is not a
            // LinearLayout throws ClassCastException.
            return new LayoutBaseViewBinding((LinearLayout) rootView, layoutNoDataBinding,
                    layoutNoNetworkBinding, llLayoutBaseView);
        }
        // Covers only the two included views, since the root needs no lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
