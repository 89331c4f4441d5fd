/*
 * Holds typed references to the views of the add-time pay dialog layout, whose root is a
 * RelativeLayout. Callers either inflate the layout through one of the two inflate methods or pass
 * an already inflated tree to bind. Both inflate paths end in bind, which looks up every required
 * child by id in a fixed order and builds the instance through the private constructor. bind stops
 * at the first absent view and throws, so a returned binding has every field set to a non-null
 * view. The instance keeps no state beyond these final references into the inflated tree.
 */
package com.BelviRix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.BelviRix.R;
import com.github.lzyzsd.jsbridge.BridgeWebView;

public final class LayoutAddTimePayDialogBinding implements ViewBinding {
    /**
     * The root view of this ViewBinding.
     */
    private final RelativeLayout rootView;

    public final LinearLayout layoutAddTimeContent;

    public final RadioButton rbAddTimeFifteen;

    public final RadioButton rbAddTimeThirty;

    public final RadioGroup rgAddTime;

    /**
     * Declared as Button, so the view under this id must be a Button or a subclass; otherwise the
     * generic findViewById assignment in bind throws ClassCastException.
     */
    public final Button tvAddTimeCancel;

    public final TextView tvAddTimeContent;

    public final Button tvAddTimeOk;

    public final TextView tvAddTimePrice;

    public final TextView tvAddTimePriceTip;

    public final TextView tvAddTimeSelectTime;

    public final TextView tvAddTimeTitle;

    /**
     * The same type rule applies here: the view under wv_add_time_pay must be a BridgeWebView from
     * the jsbridge library, or bind fails with ClassCastException.
     */
    public final BridgeWebView wvAddTimePay;

    /**
     * Private, so instances come only from bind, which reaches this call only after every lookup
     * has returned non-null.
     */
    private LayoutAddTimePayDialogBinding(RelativeLayout rootView, LinearLayout layoutAddTimeContent,
            RadioButton rbAddTimeFifteen, RadioButton rbAddTimeThirty, RadioGroup rgAddTime,
            Button tvAddTimeCancel, TextView tvAddTimeContent, Button tvAddTimeOk,
            TextView tvAddTimePrice, TextView tvAddTimePriceTip, TextView tvAddTimeSelectTime,
            TextView tvAddTimeTitle, BridgeWebView wvAddTimePay) {
        this.rootView = rootView;
        this.layoutAddTimeContent = layoutAddTimeContent;
        this.rbAddTimeFifteen = rbAddTimeFifteen;
        this.rbAddTimeThirty = rbAddTimeThirty;
        this.rgAddTime = rgAddTime;
        this.tvAddTimeCancel = tvAddTimeCancel;
        this.tvAddTimeContent = tvAddTimeContent;
        this.tvAddTimeOk = tvAddTimeOk;
        this.tvAddTimePrice = tvAddTimePrice;
        this.tvAddTimePriceTip = tvAddTimePriceTip;
        this.tvAddTimeSelectTime = tvAddTimeSelectTime;
        this.tvAddTimeTitle = tvAddTimeTitle;
        this.wvAddTimePay = wvAddTimePay;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static LayoutAddTimePayDialogBinding inflate(LayoutInflater inflater) {
        // A null parent gives the inflater no container to build layout params from, so the XML
        // layout attributes of the root are not applied until a caller adds the root to a parent.
        return inflate(inflater, null, false);
    }

    public static LayoutAddTimePayDialogBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed only so the root's layout params can be resolved, and attachment is
        // left to addView below. That way the inflater returns the inflated root rather than the
        // parent, which is what bind expects.
        View root = inflater.inflate(R.layout.layout_add_time_pay_dialog, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true reaches this call and throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be the RelativeLayout root of this layout. For example, if tv_add_time_ok is
     * absent, the lookup breaks out with id still holding R.id.tv_add_time_ok, the later views are
     * never searched, and the thrown message names that id.
     */
    public static LayoutAddTimePayDialogBinding bind(View rootView) {
        // Each lookup records its id first so a missing view can be reported by name.
        int id;
        // A break from this labeled block skips the return and lands on the error path with id
        // still set to the view that failed.
        missingId: {
            id = R.id.layout_add_time_content;
            LinearLayout layoutAddTimeContent = rootView.findViewById(id);
            if (layoutAddTimeContent == null) {
                break missingId;
            }

            id = R.id.rb_add_time_fifteen;
            RadioButton rbAddTimeFifteen = rootView.findViewById(id);
            if (rbAddTimeFifteen == null) {
                break missingId;
            }

            id = R.id.rb_add_time_thirty;
            RadioButton rbAddTimeThirty = rootView.findViewById(id);
            if (rbAddTimeThirty == null) {
                break missingId;
            }

            id = R.id.rg_add_time;
            RadioGroup rgAddTime = rootView.findViewById(id);
            if (rgAddTime == null) {
                break missingId;
            }

            id = R.id.tv_add_time_cancel;
            Button tvAddTimeCancel = rootView.findViewById(id);
            if (tvAddTimeCancel == null) {
                break missingId;
            }

            id = R.id.tv_add_time_content;
            TextView tvAddTimeContent = rootView.findViewById(id);
            if (tvAddTimeContent == null) {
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

            id = R.id.tv_add_time_select_time;
            TextView tvAddTimeSelectTime = rootView.findViewById(id);
            if (tvAddTimeSelectTime == null) {
                break missingId;
            }

            id = R.id.tv_add_time_title;
            TextView tvAddTimeTitle = rootView.findViewById(id);
            if (tvAddTimeTitle == null) {
                break missingId;
            }

            id = R.id.wv_add_time_pay;
            BridgeWebView wvAddTimePay = rootView.findViewById(id);
            if (wvAddTimePay == null) {
                break missingId;
            }

            // The cast runs only after all twelve lookups succeed, so a root of the wrong type
            // shows up as ClassCastException rather than as a missing-view error.
            return new LayoutAddTimePayDialogBinding((RelativeLayout) rootView,
                    layoutAddTimeContent, rbAddTimeFifteen, rbAddTimeThirty, rgAddTime,
                    tvAddTimeCancel, tvAddTimeContent, tvAddTimeOk, tvAddTimePrice, tvAddTimePriceTip,
                    tvAddTimeSelectTime, tvAddTimeTitle, wvAddTimePay);
        }
        // getResourceName turns the numeric id into its full package:type/name form for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        // Callers see a NullPointerException, not a resource exception, whose message ends with
        // the name resolved in the line above.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
