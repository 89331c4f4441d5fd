/*
 * Binds a layout whose LinearLayout root holds five text views, keeping each as a final field
 * after one lookup. The inflate overloads create the view tree and pass it to bind; bind can also
 * be called on a tree inflated elsewhere. bind checks the ids in declaration order, throws on the
 * first view it cannot find, and otherwise calls the private constructor. Because the constructor
 * is private, every instance has passed those checks.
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

public final class ItemIncomeDetailBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView tvMoney;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvOrderNum;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvType;

    private ItemIncomeDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView tvMoney,
                                    @NonNull TextView tvName, @NonNull TextView tvOrderNum, @NonNull TextView tvTime,
                                    @NonNull TextView tvType) {
        this.rootView = rootView;
        this.tvMoney = tvMoney;
        this.tvName = tvName;
        this.tvOrderNum = tvOrderNum;
        this.tvTime = tvTime;
        this.tvType = tvType;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemIncomeDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the root's layout params come only from the inflater's defaults
        // and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemIncomeDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false and calling addView separately keeps the parent's layout params
        // while leaving the attach decision to attachToParent. A true flag with a null parent
        // fails on addView.
        View root = inflater.inflate(R.layout.item_income_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemIncomeDetailBinding bind(@NonNull View rootView) {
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

            id = R.id.tvOrderNum;
            TextView tvOrderNum = rootView.findViewById(id);
            if (tvOrderNum == null) {
                break missingId;
            }

            id = R.id.tvTime;
            TextView tvTime = rootView.findViewById(id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tvType;
            TextView tvType = rootView.findViewById(id);
            if (tvType == null) {
                break missingId;
            }

            // The root is cast, not looked up, so it has no id check; a root that is not a
            // LinearLayout throws ClassCastException here.
            return new ItemIncomeDetailBinding((LinearLayout) rootView, tvMoney, tvName, tvOrderNum,
                    tvTime, tvType);
        }
        // id still holds the value set just before the failed lookup, so getResourceName turns
        // that number into the resource name shown in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
