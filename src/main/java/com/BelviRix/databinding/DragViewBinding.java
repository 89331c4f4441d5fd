/*
 * Wraps the drag_view layout, exposing its LinearLayout root and seven descendant views: a
 * FrameLayout, two ImageViews, a SeekBar, a DiyStyleTextView, a TextView and a plain View. The
 * inflate overloads inflate the layout and route the root into bind. bind searches the ids in a
 * fixed order and stops at the first one that is absent, so a binding exists only when all seven
 * are present. Each field stays tied to the tree it was found in.
 */
package com.BelviRix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.BelviRix.R;
import com.BelviRix.view.DiyStyleTextView;

public final class DragViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout dragFlContent;

    @NonNull
    public final ImageView dragIvBlock;

    @NonNull
    public final ImageView dragIvCover;

    @NonNull
    public final SeekBar dragSb;

    @NonNull
    public final DiyStyleTextView dragTvTips;

    @NonNull
    public final TextView dragTvTips2;

    /**
     * Typed only as View, so callers get no widget-specific methods without a cast.
     */
    @NonNull
    public final View dragVFlash;

    private DragViewBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout dragFlContent,
            @NonNull ImageView dragIvBlock, @NonNull ImageView dragIvCover, @NonNull SeekBar dragSb,
            @NonNull DiyStyleTextView dragTvTips, @NonNull TextView dragTvTips2,
            @NonNull View dragVFlash) {
        this.rootView = rootView;
        this.dragFlContent = dragFlContent;
        this.dragIvBlock = dragIvBlock;
        this.dragIvCover = dragIvCover;
        this.dragSb = dragSb;
        this.dragTvTips = dragTvTips;
        this.dragTvTips2 = dragTvTips2;
        this.dragVFlash = dragVFlash;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DragViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DragViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout parameters; attaching is done below, so attachToParent
        // true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.drag_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DragViewBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            // The order of these lookups decides which id is reported: if both drag_iv_block and
            // drag_sb are absent, the block exits at drag_iv_block and drag_sb is never searched.
            id = R.id.drag_fl_content;
            FrameLayout dragFlContent = rootView.findViewById(id);
            if (dragFlContent == null) {
                break missingId;
            }

            id = R.id.drag_iv_block;
            ImageView dragIvBlock = rootView.findViewById(id);
            if (dragIvBlock == null) {
                break missingId;
            }

            id = R.id.drag_iv_cover;
            ImageView dragIvCover = rootView.findViewById(id);
            if (dragIvCover == null) {
                break missingId;
            }

            id = R.id.drag_sb;
            SeekBar dragSb = rootView.findViewById(id);
            if (dragSb == null) {
                break missingId;
            }

            id = R.id.drag_tv_tips;
            // Assigning to DiyStyleTextView casts the found view, so a view of another class under
            // this id throws ClassCastException rather than taking the missing-id path.
            DiyStyleTextView dragTvTips = rootView.findViewById(id);
            if (dragTvTips == null) {
                break missingId;
            }

            id = R.id.drag_tv_tips2;
            TextView dragTvTips2 = rootView.findViewById(id);
            if (dragTvTips2 == null) {
                break missingId;
            }

            id = R.id.drag_v_flash;
            View dragVFlash = rootView.findViewById(id);
            if (dragVFlash == null) {
                break missingId;
            }

            // The root must be a LinearLayout; any other type makes this cast throw
            // ClassCastException.
            return new DragViewBinding((LinearLayout) rootView, dragFlContent, dragIvBlock,
                    dragIvCover, dragSb, dragTvTips, dragTvTips2, dragVFlash);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
