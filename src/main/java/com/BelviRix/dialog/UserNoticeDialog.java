/*
 * Shows the first-launch notice with agree and cancel buttons. Agreeing clears the first-enter
 * flag in SPUtil and closes the dialog; cancelling only closes it and leaves the flag unchanged.
 */
package com.BelviRix.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.BelviRix.databinding.DialogUserNoticeBinding;
import com.BelviRix.util.SPUtil;

/**
 * 首次进入的用户须知：同意后不再显示
 */
public class UserNoticeDialog extends Dialog {

    public UserNoticeDialog(Context context, int themeResId) {
        super(context, themeResId);
        DialogUserNoticeBinding binding = DialogUserNoticeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.btnSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is cleared before dismissing, so it is already stored when any dismiss
                // handling runs.
                SPUtil.setIsFirstEnter(false);
                dismiss();
            }
        });
        binding.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
