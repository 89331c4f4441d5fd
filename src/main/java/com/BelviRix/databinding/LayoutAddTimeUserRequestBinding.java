/*
 * Binds the add-time user-request layout by placing its views straight into a container the caller
 * supplies, not under a root of their own. inflate requires a non-null parent, inflates the layout
 * into it, then binds against that parent, so getRoot returns the caller's container. bind can
 * also be called directly on any view that already holds these children. It checks each required
 * id in order and throws at the first absent one, so a returned binding has all nine view fields
 * set.
 */
package com.BelviRix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.BelviRix.R;

import java.util.Objects;

public final class LayoutAddTimeUserRequestBinding implements ViewBinding {
    /**
     * The root view of this ViewBinding.
     */
    private final View rootView;

    public final RadioButton rbAddTimeDialogUserRequestFifteen;

    public final RadioButton rbAddTimeDialogUserThirty;

    public final RadioGroup rgAddTimeTime;

    /**
     * Declared as Button, so the view under tv_add_time_cancel must be a Button or a subclass, or
     * bind throws ClassCastException.
     */
    public final Button tvAddTimeCancel;

    public final TextView tvAddTimeDialogUserContent;

    public final TextView tvAddTimeDialogUserTitle;

    public final Button tvAddTimeOk;

    public final TextView tvAddTimePrice;

    public final TextView tvAddTimePriceTip;

    /**
     * rootView here is whatever view bind was given, which after inflate is the parent container,
     * not an inflated layout root.
     */
    private LayoutAddTimeUserRequestBinding(View rootView,
            RadioButton rbAddTimeDialogUserRequestFifteen, RadioButton rbAddTimeDialogUserThirty,
            RadioGroup rgAddTimeTime, Button tvAddTimeCancel, TextView tvAddTimeDialogUserContent,
            TextView tvAddTimeDialogUserTitle, Button tvAddTimeOk, TextView tvAddTimePrice,
            TextView tvAddTimePriceTip) {
        this.rootView = rootView;
        this.rbAddTimeDialogUserRequestFifteen = rbAddTimeDialogUserRequestFifteen;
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
    public View getRoot() {
        return rootView;
    }

    /**
     * There is no attach flag: the inflated content is attached to parent in every case.
     */
    public static LayoutAddTimeUserRequestBinding inflate(LayoutInflater inflater,
            ViewGroup parent) {
        // Fails before any inflation with a NullPointerException whose message is "parent".
        Objects.requireNonNull(parent, "parent");
        // The two-argument inflate with a non-null root attaches the inflated content to parent.
        // The returned view is not kept, because the binding is built from parent itself.
        inflater.inflate(R.layout.layout_add_time_user_request, parent);
        // findViewById searches the whole parent subtree and returns the first match. If parent
        // already holds views with these ids, for example after a second inflate into the same
        // parent, the earlier copies are the ones bound.
        return bind(parent);
    }

    /**
     * The root is not cast, so any View that contains these ids can serve as the root.
     */
    public static LayoutAddTimeUserRequestBinding bind(View rootView) {
        // Each lookup records its id first so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.rb_add_time_dialog_user_request_fifteen;
            RadioButton rbAddTimeDialogUserRequestFifteen = rootView.findViewById(id);
            if (rbAddTimeDialogUserRequestFifteen == null) {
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

            return new LayoutAddTimeUserRequestBinding(rootView, rbAddTimeDialogUserRequestFifteen,
                    rbAddTimeDialogUserThirty, rgAddTimeTime, tvAddTimeCancel, tvAddTimeDialogUserContent,
                    tvAddTimeDialogUserTitle, tvAddTimeOk, tvAddTimePrice, tvAddTimePriceTip);
        }
        // The message names the first absent view found by the lookups above; views after it are
        // never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
