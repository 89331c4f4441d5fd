/*
 * Wraps an item layout whose root LinearLayout holds a button, an image view and two text views.
 * Both inflate overloads end in bind, which checks each child id in turn and throws on the first
 * one missing. llIntroduction is taken from the root itself rather than looked up, so it and
 * getRoot return the same object. The instance is built only after every lookup succeeds.
 */
package com.BelviRix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.BelviRix.R;

public final class ItemIntroductionBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final Button btn;
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final LinearLayout llIntroduction;
    @NonNull
    public final TextView tvHintOne;
    @NonNull
    public final TextView tvHintTwo;

    private ItemIntroductionBinding(@NonNull LinearLayout rootView, @NonNull Button btn,
                                    @NonNull ImageView ivIcon, @NonNull LinearLayout llIntroduction, @NonNull TextView tvHintOne,
                                    @NonNull TextView tvHintTwo) {
        this.rootView = rootView;
        this.btn = btn;
        this.ivIcon = ivIcon;
        this.llIntroduction = llIntroduction;
        this.tvHintOne = tvHintOne;
        this.tvHintTwo = tvHintTwo;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemIntroductionBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent with no attaching; the caller must add the returned root to a
        // container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemIntroductionBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, supplies layout params to the new root. Attaching is done
        // separately by addView, and a true flag with a null parent fails there.
        View root = inflater.inflate(R.layout.item_introduction, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemIntroductionBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be named in the error.
        int id;
        missingId: {
            id = R.id.btn;
            Button btn = rootView.findViewById(id);
            if (btn == null) {
                break missingId;
            }

            id = R.id.ivIcon;
            ImageView ivIcon = rootView.findViewById(id);
            if (ivIcon == null) {
                break missingId;
            }

            // No id is assigned before this line, and a cast cannot yield null, so this step never
            // triggers the missing-view error. A root that is not a LinearLayout throws
            // ClassCastException instead.
            LinearLayout llIntroduction = (LinearLayout) rootView;

            id = R.id.tvHintOne;
            TextView tvHintOne = rootView.findViewById(id);
            if (tvHintOne == null) {
                break missingId;
            }

            id = R.id.tvHintTwo;
            TextView tvHintTwo = rootView.findViewById(id);
            if (tvHintTwo == null) {
                break missingId;
            }

            // rootView and llIntroduction are passed as the same object, so both fields point at a
            // single view.
            return new ItemIntroductionBinding((LinearLayout) rootView, btn, ivIcon, llIntroduction,
                    tvHintOne, tvHintTwo);
        }
        // id names the first failed lookup among btn, ivIcon, tvHintOne and tvHintTwo, in that
        // order.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
