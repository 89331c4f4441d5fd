/*
 * Wraps the dialog_user_notice layout so callers reach its root FrameLayout, two buttons and
 * message text view as typed fields. Both inflate overloads pass their inflated root to bind. bind
 * looks up every child by id and builds an instance only if all of them are found. An instance
 * refers to one view tree for its whole life.
 */
package com.BelviRix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.BelviRix.R;

public final class DialogUserNoticeBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final Button btnCancel;

    @NonNull
    public final Button btnSure;

    @NonNull
    public final TextView tvMsg;

    private DialogUserNoticeBinding(@NonNull FrameLayout rootView, @NonNull Button btnCancel,
            @NonNull Button btnSure, @NonNull TextView tvMsg) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnSure = btnSure;
        this.tvMsg = tvMsg;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogUserNoticeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogUserNoticeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout parameters here; attaching happens below, so
        // attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.dialog_user_notice, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogUserNoticeBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.btnCancel;
            Button btnCancel = rootView.findViewById(id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btnSure;
            Button btnSure = rootView.findViewById(id);
            if (btnSure == null) {
                break missingId;
            }

            id = R.id.tvMsg;
            TextView tvMsg = rootView.findViewById(id);
            if (tvMsg == null) {
                break missingId;
            }

            // The cast throws ClassCastException if bind is given a root that is not a
            // FrameLayout.
            return new DialogUserNoticeBinding((FrameLayout) rootView, btnCancel, btnSure, tvMsg);
        }
        // Example: if btnCancel is found but btnSure is missing, id stays at R.id.btnSure and
        // tvMsg is never searched, so the message carries the resource name of btnSure.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
