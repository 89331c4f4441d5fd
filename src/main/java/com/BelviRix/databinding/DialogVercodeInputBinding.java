/*
 * Wraps the dialog_vercode_input layout, exposing its LinearLayout root and the VerCodeView inside
 * it. Whichever inflate overload is used, the new root goes through bind. bind looks up the
 * VerCodeView by id and returns a binding or throws, naming the missing id.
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
import com.BelviRix.view.VerCodeView;

public final class DialogVercodeInputBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final VerCodeView verCodeView;

    private DialogVercodeInputBinding(@NonNull LinearLayout rootView,
            @NonNull VerCodeView verCodeView) {
        this.rootView = rootView;
        this.verCodeView = verCodeView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogVercodeInputBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogVercodeInputBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout parameters; attaching is done below, so
        // attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.dialog_vercode_input, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogVercodeInputBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.verCodeView;
            VerCodeView verCodeView = rootView.findViewById(id);
            if (verCodeView == null) {
                break missingId;
            }

            // The cast requires a LinearLayout root; any other root type throws
            // ClassCastException.
            return new DialogVercodeInputBinding((LinearLayout) rootView, verCodeView);
        }
        // Only R.id.verCodeView can reach this point, since it is the sole required child; the
        // message uses its package-qualified resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
