/*
 * Shows a dialog that closes when touched outside. Tapping the number text opens the phone dialer
 * prefilled with that number, then dismisses the dialog.
 */
package com.BelviRix.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.BelviRix.databinding.DialogCallServiceBinding;

/**
 * 联系客服：点击号码打开拨号盘
 */
public class CallServiceDialog extends Dialog {

    public CallServiceDialog(Context context, int themeResId) {
        super(context, themeResId);
        DialogCallServiceBinding binding = DialogCallServiceBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setCanceledOnTouchOutside(true);
        binding.tvCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_DIAL only fills in the dialer and does not place the call, so it needs no
                // call permission; the number is whatever tvCall currently shows.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + binding.tvCall.getText()));
                // NEW_TASK lets the start succeed even if the dialog's context is not an Activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                getContext().startActivity(intent);
                dismiss();
            }
        });
    }
}
