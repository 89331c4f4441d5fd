/*
 * Shows the withdrawal rules text in a dialog that closes either on an outside touch or when the
 * got-it text is tapped.
 */
package com.BelviRix.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.BelviRix.databinding.DialogWithdrawalRulesBinding;

/**
 * 提现规则说明
 */
public class WithdrawalRulesDialog extends Dialog {

    /**
     * The constructor takes an Activity, so the dialog always gets a window token from a visible
     * screen.
     */
    public WithdrawalRulesDialog(Activity context, int themeResId) {
        super(context, themeResId);
        DialogWithdrawalRulesBinding binding = DialogWithdrawalRulesBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setCanceledOnTouchOutside(true);
        binding.tvIGotIt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
