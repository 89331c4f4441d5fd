/*
 * Binds the class-detail-hot layout, a LinearLayout root holding one RecyclerView. The inflate
 * overloads build the root, attach it only when asked, and pass it to bind. bind returns a binding
 * only when rvHotClass exists under the root and throws a NullPointerException naming it
 * otherwise.
 */
package com.BelviRix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.BelviRix.R;

public final class LayoutClassDetailHotBinding implements ViewBinding {
    /**
     * The root view of this ViewBinding.
     */
    private final LinearLayout rootView;

    /**
     * Set by bind only after the lookup has returned non-null, so it is never null here.
     */
    public final RecyclerView rvHotClass;

    private LayoutClassDetailHotBinding(LinearLayout rootView, RecyclerView rvHotClass) {
        this.rootView = rootView;
        this.rvHotClass = rvHotClass;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static LayoutClassDetailHotBinding inflate(LayoutInflater inflater) {
        // With no parent, the root's XML layout attributes have no container to resolve against
        // until a caller adds the root somewhere.
        return inflate(inflater, null, false);
    }

    public static LayoutClassDetailHotBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflated with attach false so the returned view is the root itself. Attaching goes
        // through addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_class_detail_hot, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutClassDetailHotBinding bind(View rootView) {
        // Each lookup records its id first so a missing view can be reported by name.
        int id;
        missingId: {
            // This is the single required view; its absence is the only path to the exception
            // below.
            id = R.id.rvHotClass;
            RecyclerView rvHotClass = rootView.findViewById(id);
            if (rvHotClass == null) {
                break missingId;
            }

            // The root must be a LinearLayout; any other type throws ClassCastException here.
            return new LayoutClassDetailHotBinding((LinearLayout) rootView, rvHotClass);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
