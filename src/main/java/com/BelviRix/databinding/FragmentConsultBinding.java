/*
 * Wraps the fragment_consult layout, exposing its LinearLayout root, a RecyclerView, a
 * SmartRefreshLayout and a plain View as fields. The inflate overloads inflate the layout and pass
 * the root to bind. bind finds the three views by id in order and returns a binding, or throws
 * naming the first id that is absent.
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

public final class FragmentConsultBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView rvConsult;

    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    @NonNull
    public final View topView;

    private FragmentConsultBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvConsult,
            @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull View topView) {
        this.rootView = rootView;
        this.rvConsult = rvConsult;
        this.smartRefreshLayout = smartRefreshLayout;
        this.topView = topView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentConsultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentConsultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching keeps its layout parameters; attachToParent
        // true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.fragment_consult, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentConsultBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            // The RecyclerView is searched before the SmartRefreshLayout; findViewById searches
            // the whole subtree, so it is found even when nested inside the refresh layout.
            id = R.id.rvConsult;
            RecyclerView rvConsult = rootView.findViewById(id);
            if (rvConsult == null) {
                break missingId;
            }

            id = R.id.smartRefreshLayout;
            SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
            if (smartRefreshLayout == null) {
                break missingId;
            }

            id = R.id.topView;
            View topView = rootView.findViewById(id);
            if (topView == null) {
                break missingId;
            }

            // The cast throws ClassCastException if bind is given a root that is not a
            // LinearLayout.
            return new FragmentConsultBinding((LinearLayout) rootView, rvConsult, smartRefreshLayout,
                    topView);
        }
        // Example: if rvConsult is present but smartRefreshLayout is absent, id is left at
        // R.id.smartRefreshLayout and topView is never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
