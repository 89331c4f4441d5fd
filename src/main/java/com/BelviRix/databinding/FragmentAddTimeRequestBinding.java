/*
 * Wraps the fragment_add_time_request layout, giving typed access to its LinearLayout root, a
 * RadioGroup, two RadioButtons, two Buttons and four TextViews. The inflate overloads inflate the
 * layout and pass the root to bind. bind looks up nine ids in a fixed order and builds the binding
 * only if every one resolves; the first absent id is reported in a NullPointerException. Lookups
 * search the whole tree, so the radio buttons need not be direct children of the root.
 */
package com.BelviRix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.BelviRix.R;

public final class FragmentAddTimeRequestBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RadioButton rbAddTimeDialogRequestFifteen;

    @NonNull
    public final RadioButton rbAddTimeDialogUserThirty;

    @NonNull
    public final RadioGroup rgAddTimeTime;

    /**
     * Typed as Button, so the view under tv_add_time_cancel must be a Button or a subclass; any
     * other class makes bind throw ClassCastException.
     */
    @NonNull
    public final Button tvAddTimeCancel;

    @NonNull
    public final TextView tvAddTimeDialogUserContent;

    @NonNull
    public final TextView tvAddTimeDialogUserTitle;

    /**
     * Like tvAddTimeCancel, this is typed as Button, so bind casts the view under tv_add_time_ok
     * to Button.
     */
    @NonNull
    public final Button tvAddTimeOk;

    @NonNull
    public final TextView tvAddTimePrice;

    @NonNull
    public final TextView tvAddTimePriceTip;

    private FragmentAddTimeRequestBinding(@NonNull LinearLayout rootView,
            @NonNull RadioButton rbAddTimeDialogRequestFifteen,
            @NonNull RadioButton rbAddTimeDialogUserThirty, @NonNull RadioGroup rgAddTimeTime,
            @NonNull Button tvAddTimeCancel, @NonNull TextView tvAddTimeDialogUserContent,
            @NonNull TextView tvAddTimeDialogUserTitle, @NonNull Button tvAddTimeOk,
            @NonNull TextView tvAddTimePrice, @NonNull TextView tvAddTimePriceTip) {
        this.rootView = rootView;
        this.rbAddTimeDialogRequestFifteen = rbAddTimeDialogRequestFifteen;
        this.rbAddTimeDialogUserThirty = rbAddTimeDialogUserThirty;
        this.rgAddTimeTime = rgAddTimeTime;
        this.tvAddTimeCancel = tvAddTimeCancel;
        this.tvAddTimeDialogUserContent = tvAddTimeDialogUserContent;
        this.tvAddTimeDialogUserTitle = tvAddTimeDialogUserTitle;
        this.tvAddTimeOk = tvAddTimeOk;
        this.tvAddTimePrice = tvAddTimePrice;
        this.tvAddTimePriceTip = tvAddTimePriceTip;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAddTimeRequestBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater has no container to build the root's layout parameters
        // from, so the root's layout_ attributes are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAddTimeRequestBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout parameters only; attaching happens below, so attachToParent
        // true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.fragment_add_time_request, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAddTimeRequestBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            // The radio buttons are checked before their group, so a layout missing both
            // rb_add_time_dialog_request_fifteen and rg_add_time_time reports only the former.
            id = R.id.rb_add_time_dialog_request_fifteen;
            RadioButton rbAddTimeDialogRequestFifteen = rootView.findViewById(id);
            if (rbAddTimeDialogRequestFifteen == null) {
                break missingId;
            }

            id = R.id.rb_add_time_dialog_user_thirty;
            RadioButton rbAddTimeDialogUserThirty = rootView.findViewById(id);
            if (rbAddTimeDialogUserThirty == null) {
                break missingId;
            }

            id = R.id.rg_add_time_time;
            RadioGroup rgAddTimeTime = rootView.findViewById(id);
            if (rgAddTimeTime == null) {
                break missingId;
            }

            id = R.id.tv_add_time_cancel;
            Button tvAddTimeCancel = rootView.findViewById(id);
            if (tvAddTimeCancel == null) {
                break missingId;
            }

            id = R.id.tv_add_time_dialog_user_content;
            TextView tvAddTimeDialogUserContent = rootView.findViewById(id);
            if (tvAddTimeDialogUserContent == null) {
                break missingId;
            }

            id = R.id.tv_add_time_dialog_user_title;
            TextView tvAddTimeDialogUserTitle = rootView.findViewById(id);
            if (tvAddTimeDialogUserTitle == null) {
                break missingId;
            }

            id = R.id.tv_add_time_ok;
            Button tvAddTimeOk = rootView.findViewById(id);
            if (tvAddTimeOk == null) {
                break missingId;
            }

            id = R.id.tv_add_time_price;
            TextView tvAddTimePrice = rootView.findViewById(id);
            if (tvAddTimePrice == null) {
                break missingId;
            }

            id = R.id.tv_add_time_price_tip;
            TextView tvAddTimePriceTip = rootView.findViewById(id);
            if (tvAddTimePriceTip == null) {
                break missingId;
            }

            // Reached only when all nine lookups return non-null; the cast requires the root to be
            // a LinearLayout.
            return new FragmentAddTimeRequestBinding((LinearLayout) rootView,
                    rbAddTimeDialogRequestFifteen, rbAddTimeDialogUserThirty, rgAddTimeTime,
                    tvAddTimeCancel, tvAddTimeDialogUserContent, tvAddTimeDialogUserTitle,
                    tvAddTimeOk, tvAddTimePrice, tvAddTimePriceTip);
        }
        // Example: if eight views are found and tv_add_time_price_tip is absent, id is left at
        // R.id.tv_add_time_price_tip and the exception names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
