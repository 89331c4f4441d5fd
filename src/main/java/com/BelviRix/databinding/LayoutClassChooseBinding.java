/*
 * Binds the class-choose layout, a LinearLayout root with one required RecyclerView. Both inflate
 * overloads inflate the root unattached, add it to the parent only when asked, and then call bind.
 * bind returns a binding only when rvClassChoose is found and throws otherwise.
 */
package com.BelviRix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.BelviRix.R;

public final class LayoutClassChooseBinding implements ViewBinding {
    /**
     * The root view of this ViewBinding.
     */
    private final LinearLayout rootView;

    /**
     * Never null in a returned binding, because bind throws before construction if the view is
     * absent.
     */
    public final RecyclerView rvClassChoose;

    private LayoutClassChooseBinding(LinearLayout rootView, RecyclerView rvClassChoose) {
        this.rootView = rootView;
        this.rvClassChoose = rvClassChoose;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static LayoutClassChooseBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayoutClassChooseBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The parent only provides layout params; a null parent together with attachToParent true
        // throws at addView.
        View root = inflater.inflate(R.layout.layout_class_choose, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutClassChooseBinding bind(View rootView) {
        // Each lookup records its id first so a missing view can be reported by name.
        int id;
        missingId: {
            // This is the only lookup, so any failure message names rvClassChoose.
            id = R.id.rvClassChoose;
            RecyclerView rvClassChoose = rootView.findViewById(id);
            if (rvClassChoose == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws ClassCastException after the
            // lookup has succeeded.
            return new LayoutClassChooseBinding((LinearLayout) rootView, rvClassChoose);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Reported as a NullPointerException whose message carries the full resource name of
        // rvClassChoose.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
