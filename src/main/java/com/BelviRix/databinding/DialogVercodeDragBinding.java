/*
 * Wraps the dialog_vercode_drag layout, exposing its LinearLayout root and a single DragImageView
 * as fields. The inflate overloads inflate the layout and pass the root to bind. bind finds the
 * DragImageView by id and either builds the binding or throws, naming the absent id.
 */
package com.BelviRix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.BelviRix.R;
import com.BelviRix.view.DragImageView;

public final class DialogVercodeDragBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final DragImageView dragView;

    private DialogVercodeDragBinding(@NonNull LinearLayout rootView,
            @NonNull DragImageView dragView) {
        this.rootView = rootView;
        this.dragView = dragView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogVercodeDragBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogVercodeDragBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching keeps its layout parameters; attachToParent
        // true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.dialog_vercode_drag, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogVercodeDragBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.dragView;
            DragImageView dragView = rootView.findViewById(id);
            if (dragView == null) {
                break missingId;
            }

            // The LinearLayout cast throws ClassCastException if bind is given a root of any other
            // type.
            return new DialogVercodeDragBinding((LinearLayout) rootView, dragView);
        }
        // With only one required child, id can only be R.id.dragView here.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
