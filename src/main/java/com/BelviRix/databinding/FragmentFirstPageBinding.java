/*
 * Wraps the fragment_first_page layout with typed fields for its LinearLayout root, a
 * RecyclerView, a SmartRefreshLayout and a plain View. Either inflate overload inflates the layout
 * and hands the root to bind. bind resolves the three ids in a fixed order and builds the binding
 * only when every lookup succeeds; otherwise it throws, naming the first missing id.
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

public final class FragmentFirstPageBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView rvFirstPage;

    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    @NonNull
    public final View topView;

    private FragmentFirstPageBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView rvFirstPage, @NonNull SmartRefreshLayout smartRefreshLayout,
            @NonNull View topView) {
        this.rootView = rootView;
        this.rvFirstPage = rvFirstPage;
        this.smartRefreshLayout = smartRefreshLayout;
        this.topView = topView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentFirstPageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFirstPageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout parameters; attaching is done separately below, so
        // attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.fragment_first_page, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentFirstPageBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            // findViewById searches the root and all its descendants, so rvFirstPage is found even
            // when it sits inside the refresh layout; it is checked first.
            id = R.id.rvFirstPage;
            RecyclerView rvFirstPage = rootView.findViewById(id);
            if (rvFirstPage == null) {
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

            // The cast requires a LinearLayout root; any other root type throws
            // ClassCastException.
            return new FragmentFirstPageBinding((LinearLayout) rootView, rvFirstPage,
                    smartRefreshLayout, topView);
        }
        // Example: if rvFirstPage and smartRefreshLayout are found but topView is absent, id is
        // left at R.id.topView and that name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
