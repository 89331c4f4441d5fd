/*
 * Binds the class-detail-other layout, a LinearLayout root holding one RecyclerView. Either
 * inflate overload inflates the root, adds it to a parent only when attachToParent is true, and
 * hands it to bind. bind finds rvOtherClass by id and either returns a binding holding it or
 * throws a NullPointerException naming the id.
 */
package com.BelviRix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.BelviRix.R;

public final class LayoutClassDetailOtherBinding implements ViewBinding {
    /**
     * The root view of this ViewBinding.
     */
    private final LinearLayout rootView;

    /**
     * Never null in a returned binding; bind throws before construction when this view is missing.
     */
    public final RecyclerView rvOtherClass;

    private LayoutClassDetailOtherBinding(LinearLayout rootView, RecyclerView rvOtherClass) {
        this.rootView = rootView;
        this.rvOtherClass = rvOtherClass;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static LayoutClassDetailOtherBinding inflate(LayoutInflater inflater) {
        // Delegates with a null parent and no attachment, so the returned root is detached.
        return inflate(inflater, null, false);
    }

    public static LayoutClassDetailOtherBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToParent is not passed to the inflater, so the inflater returns the root itself;
        // the parent only resolves layout params. Attaching happens below and requires a non-null
        // parent.
        View root = inflater.inflate(R.layout.layout_class_detail_other, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutClassDetailOtherBinding bind(View rootView) {
        // Each lookup records its id first so a missing view can be reported by name.
        int id;
        missingId: {
            // This is the only lookup, so any missing-view message names rvOtherClass.
            id = R.id.rvOtherClass;
            RecyclerView rvOtherClass = rootView.findViewById(id);
            if (rvOtherClass == null) {
                break missingId;
            }

            // The cast requires a LinearLayout root and throws ClassCastException otherwise, even
            // after the lookup succeeds.
            return new LayoutClassDetailOtherBinding((LinearLayout) rootView, rvOtherClass);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Missing views surface as a NullPointerException carrying the full resource name, not as
        // a resource error.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
