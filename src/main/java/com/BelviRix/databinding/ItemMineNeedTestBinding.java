/*
 * Keeps nine views of one item layout: a RelativeLayout root, a button, an image view, text views
 * and a SlantedTextView from the com.haozhang.lib package. Both inflate overloads go through bind,
 * which finds the children by id in declaration order and throws as soon as one is missing.
 * llIntroduction is the root itself and is not looked up, so it cannot cause the missing-view
 * error. An instance exists only once all eight lookups succeed, and its fields never change.
 */
package com.BelviRix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.BelviRix.R;
import com.haozhang.lib.SlantedTextView;

public final class ItemMineNeedTestBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final Button btnTest;
    @NonNull
    public final ImageView ivImg;
    @NonNull
    public final RelativeLayout llIntroduction;
    @NonNull
    public final TextView tvDetail;
    @NonNull
    public final SlantedTextView tvStudentName;
    @NonNull
    public final TextView tvTestCount;
    @NonNull
    public final TextView tvTestName;
    @NonNull
    public final TextView tvTitle;

    private ItemMineNeedTestBinding(@NonNull RelativeLayout rootView, @NonNull Button btnTest,
                                    @NonNull ImageView ivImg, @NonNull RelativeLayout llIntroduction,
                                    @NonNull TextView tvDetail, @NonNull SlantedTextView tvStudentName,
                                    @NonNull TextView tvTestCount, @NonNull TextView tvTestName, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btnTest = btnTest;
        this.ivImg = ivImg;
        this.llIntroduction = llIntroduction;
        this.tvDetail = tvDetail;
        this.tvStudentName = tvStudentName;
        this.tvTestCount = tvTestCount;
        this.tvTestName = tvTestName;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMineNeedTestBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMineNeedTestBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // The false flag keeps the returned view as the item's own root, with layout params from
        // the parent when one is given. The addView call below then needs a non-null parent.
        View root = inflater.inflate(R.layout.item_mine_need_test, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMineNeedTestBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be named in the error.
        int id;
        missingId: {
            id = R.id.btnTest;
            Button btnTest = rootView.findViewById(id);
            if (btnTest == null) {
                break missingId;
            }

            id = R.id.ivImg;
            ImageView ivImg = rootView.findViewById(id);
            if (ivImg == null) {
                break missingId;
            }

            // A cast, not a lookup, so id still holds R.id.ivImg, but this line cannot break out;
            // a non-RelativeLayout root throws ClassCastException.
            RelativeLayout llIntroduction = (RelativeLayout) rootView;

            id = R.id.tvDetail;
            TextView tvDetail = rootView.findViewById(id);
            if (tvDetail == null) {
                break missingId;
            }

            id = R.id.tvStudentName;
            // findViewById infers SlantedTextView from the assignment. A view with this id of
            // another class throws ClassCastException rather than reaching the null check.
            SlantedTextView tvStudentName = rootView.findViewById(id);
            if (tvStudentName == null) {
                break missingId;
            }

            id = R.id.tvTestCount;
            TextView tvTestCount = rootView.findViewById(id);
            if (tvTestCount == null) {
                break missingId;
            }

            id = R.id.tvTestName;
            TextView tvTestName = rootView.findViewById(id);
            if (tvTestName == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // llIntroduction and rootView are the same root view passed twice. The remaining seven
            // children are all non-null.
            return new ItemMineNeedTestBinding((RelativeLayout) rootView, btnTest, ivImg, llIntroduction,
                    tvDetail, tvStudentName, tvTestCount, tvTestName, tvTitle);
        }
        // With eight checked ids, only the first missing one is reported; for example, a missing
        // tvDetail stops the search before tvTitle.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
