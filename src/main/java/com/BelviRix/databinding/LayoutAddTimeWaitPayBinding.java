/*
 * Binds the add-time wait-pay layout into a container the caller supplies: two buttons and four
 * text views. inflate needs a non-null parent, adds the layout's content to it, and binds against
 * that parent, so getRoot returns the caller's container. bind also accepts any existing view that
 * holds these ids. It checks each id in order and throws at the first absent one, so a returned
 * binding has all six view fields set.
 */
package com.BelviRix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.BelviRix.R;

import java.util.Objects;

public final class LayoutAddTimeWaitPayBinding implements ViewBinding {
    /**
     * The root view of this ViewBinding.
     */
    private final View rootView;

    /**
     * Both buttons must be Button instances or subclasses, otherwise the typed assignments in bind
     * throw ClassCastException.
     */
    public final Button btnAddTimeCancel;

    public final Button btnAddTimePay;

    public final TextView tvAddTimeDialogWaitPayContent;

    public final TextView tvAddTimeDialogWaitPayPrice;

    public final TextView tvAddTimeDialogWaitPayTime;

    public final TextView tvAddTimeDialogWaitPayTitle;

    /**
     * rootView is stored exactly as given; after inflate it is the caller's parent.
     */
    private LayoutAddTimeWaitPayBinding(View rootView, Button btnAddTimeCancel, Button btnAddTimePay,
            TextView tvAddTimeDialogWaitPayContent, TextView tvAddTimeDialogWaitPayPrice,
            TextView tvAddTimeDialogWaitPayTime, TextView tvAddTimeDialogWaitPayTitle) {
        this.rootView = rootView;
        this.btnAddTimeCancel = btnAddTimeCancel;
        this.btnAddTimePay = btnAddTimePay;
        this.tvAddTimeDialogWaitPayContent = tvAddTimeDialogWaitPayContent;
        this.tvAddTimeDialogWaitPayPrice = tvAddTimeDialogWaitPayPrice;
        this.tvAddTimeDialogWaitPayTime = tvAddTimeDialogWaitPayTime;
        this.tvAddTimeDialogWaitPayTitle = tvAddTimeDialogWaitPayTitle;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static LayoutAddTimeWaitPayBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // A null parent fails here with the message "parent", before anything is inflated.
        Objects.requireNonNull(parent, "parent");
        // Passing parent as the root attaches the inflated content to it; the returned view is not
        // kept.
        inflater.inflate(R.layout.layout_add_time_wait_pay, parent);
        // Binding from parent means findViewById returns the first match in its subtree. Inflating
        // twice into one parent binds the first copy.
        return bind(parent);
    }

    /**
     * No cast is applied, so any View containing the six ids works as the root.
     */
    public static LayoutAddTimeWaitPayBinding bind(View rootView) {
        // Each lookup records its id first so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.btn_add_time_cancel;
            Button btnAddTimeCancel = rootView.findViewById(id);
            if (btnAddTimeCancel == null) {
                break missingId;
            }

            id = R.id.btn_add_time_pay;
            Button btnAddTimePay = rootView.findViewById(id);
            if (btnAddTimePay == null) {
                break missingId;
            }

            id = R.id.tv_add_time_dialog_wait_pay_content;
            TextView tvAddTimeDialogWaitPayContent = rootView.findViewById(id);
            if (tvAddTimeDialogWaitPayContent == null) {
                break missingId;
            }

            id = R.id.tv_add_time_dialog_wait_pay_price;
            TextView tvAddTimeDialogWaitPayPrice = rootView.findViewById(id);
            if (tvAddTimeDialogWaitPayPrice == null) {
                break missingId;
            }

            id = R.id.tv_add_time_dialog_wait_pay_time;
            TextView tvAddTimeDialogWaitPayTime = rootView.findViewById(id);
            if (tvAddTimeDialogWaitPayTime == null) {
                break missingId;
            }

            id = R.id.tv_add_time_dialog_wait_pay_title;
            TextView tvAddTimeDialogWaitPayTitle = rootView.findViewById(id);
            if (tvAddTimeDialogWaitPayTitle == null) {
                break missingId;
            }

            return new LayoutAddTimeWaitPayBinding(rootView, btnAddTimeCancel, btnAddTimePay,
                    tvAddTimeDialogWaitPayContent, tvAddTimeDialogWaitPayPrice, tvAddTimeDialogWaitPayTime,
                    tvAddTimeDialogWaitPayTitle);
        }
        // Reached only by a break, with id naming the first absent view, and reported as a
        // NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
