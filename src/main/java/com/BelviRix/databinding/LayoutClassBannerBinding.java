/*
 * Binds the class-banner layout, whose LinearLayout root holds a Banner from the youth banner
 * library and a RecyclerView. inflate either returns the root unattached or adds it to a parent,
 * and both paths go through bind. bind checks banner first, then rvLessonType, and throws a
 * NullPointerException naming the first one it cannot find.
 */
package com.BelviRix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.BelviRix.R;
import com.youth.banner.Banner;

public final class LayoutClassBannerBinding implements ViewBinding {
    /**
     * The root view of this ViewBinding.
     */
    private final LinearLayout rootView;

    /**
     * The view under R.id.banner must be a Banner or a subclass, otherwise the typed assignment in
     * bind throws ClassCastException.
     */
    public final Banner banner;

    public final RecyclerView rvLessonType;

    private LayoutClassBannerBinding(LinearLayout rootView, Banner banner,
            RecyclerView rvLessonType) {
        this.rootView = rootView;
        this.banner = banner;
        this.rvLessonType = rvLessonType;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static LayoutClassBannerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayoutClassBannerBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The parent only supplies layout params here. It must be non-null when attachToParent is
        // true, because addView is called on it.
        View root = inflater.inflate(R.layout.layout_class_banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutClassBannerBinding bind(View rootView) {
        // Each lookup records its id first so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.banner;
            Banner banner = rootView.findViewById(id);
            if (banner == null) {
                break missingId;
            }

            // The id is matched exactly as R.id.rvLessonType, so the layout must declare this
            // camel-case id.
            id = R.id.rvLessonType;
            RecyclerView rvLessonType = rootView.findViewById(id);
            if (rvLessonType == null) {
                break missingId;
            }

            // The cast runs after both lookups succeed; a root that is not a LinearLayout throws
            // ClassCastException.
            return new LayoutClassBannerBinding((LinearLayout) rootView, banner, rvLessonType);
        }
        // id names whichever of the two lookups failed, for example rvLessonType when only the
        // banner was found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
