/*
 * Keeps typed references to the root LinearLayout and five text views of one item layout. The ids
 * differ from those of ItemIncomeDetailBinding: tvOrderNumber, tvPayTime and tvTypeName stand
 * where that class has tvOrderNum, tvTime and tvType. Both inflate overloads go through bind,
 * which must find all five children or throw. The resulting fields never change, so the binding
 * must be rebuilt if the view tree is replaced.
 */
package com.BelviRix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.BelviRix.R;

public final class ItemIncomeDetailsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView tvMoney;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvOrderNumber;
    @NonNull
    public final TextView tvPayTime;
    @NonNull
    public final TextView tvTypeName;

    private ItemIncomeDetailsBinding(@NonNull LinearLayout rootView, @NonNull TextView tvMoney,
                                     @NonNull TextView tvName, @NonNull TextView tvOrderNumber, @NonNull TextView tvPayTime,
                                     @NonNull TextView tvTypeName) {
        this.rootView = rootView;
        this.tvMoney = tvMoney;
        this.tvName = tvName;
        this.tvOrderNumber = tvOrderNumber;
        this.tvPayTime = tvPayTime;
        this.tvTypeName = tvTypeName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemIncomeDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, so the returned root is detached and
        // carries no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemIncomeDetailsBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when attaching, so inflate returns the item's root rather
        // than the parent and bind receives the view it expects. The parent is still used for
        // layout params.
        View root = inflater.inflate(R.layout.item_income_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemIncomeDetailsBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be named in the error.
        int id;
        missingId: {
            id = R.id.tvMoney;
            TextView tvMoney = rootView.findViewById(id);
            if (tvMoney == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tvOrderNumber;
            TextView tvOrderNumber = rootView.findViewById(id);
            if (tvOrderNumber == null) {
                break missingId;
            }

            id = R.id.tvPayTime;
            TextView tvPayTime = rootView.findViewById(id);
            if (tvPayTime == null) {
                break missingId;
            }

            id = R.id.tvTypeName;
            TextView tvTypeName = rootView.findViewById(id);
            if (tvTypeName == null) {
                break missingId;
            }

            // Reached only when all five lookups returned non-null, so every field handed to the
            // constructor satisfies its NonNull annotation.
            return new ItemIncomeDetailsBinding((LinearLayout) rootView, tvMoney, tvName, tvOrderNumber,
                    tvPayTime, tvTypeName);
        }
        // The message carries the name of the first missing id; if tvMoney is absent, the later
        // four are never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
