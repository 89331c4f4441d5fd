/*
 * Ties the item_consult_cancellation layout to its single text view under a LinearLayout root. The
 * inflate overloads create the tree and defer to bind, which checks for that one child and throws
 * if it is absent.
 */
package com.BelviRix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.BelviRix.R;

public final class ItemConsultCancellationBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView tvItem;

    private ItemConsultCancellationBinding(LinearLayout rootView, TextView tvItem) {
        this.rootView = rootView;
        this.tvItem = tvItem;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ItemConsultCancellationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemConsultCancellationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent provides layout params only. The root is attached below when attachToParent
        // is true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.item_consult_cancellation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemConsultCancellationBinding bind(View rootView) {
        // With one child there is no chain, so the ID constant is used directly both here and in
        // the error path.
        TextView tvItem = (TextView) rootView.findViewById(R.id.tvItem);
        if (tvItem != null) {
            return new ItemConsultCancellationBinding((LinearLayout) rootView, tvItem);
        }
        // Reached only when tvItem is missing. The message names that resource.
        String missingId = rootView.getResources().getResourceName(R.id.tvItem);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
