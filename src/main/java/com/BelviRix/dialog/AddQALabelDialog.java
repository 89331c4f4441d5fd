/*
 * Collects one text tag from the user in a full-width, centred dialog. initView builds the window
 * and wires both buttons during construction. The confirm button trims the input and shows a toast
 * if nothing is left; otherwise it passes the trimmed text to the listener registered through
 * setOnAddQALabelListener and then dismisses.
 */
package com.BelviRix.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.BelviRix.R;

public class AddQALabelDialog extends Dialog {
    private Context mContext;
    private OnAddQALabelListener onAddQALabelListener;

    public AddQALabelDialog(Context context, int theme){
        super(context,theme);
        mContext = context;
        initView();

    }

    private void initView() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_add_qa_label,null);
        setContentView(view);

        setCanceledOnTouchOutside(true);
        WindowManager.LayoutParams wl = getWindow().getAttributes();
        // The width fills the screen while the height follows the content.
        wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(wl);
        getWindow().setGravity(Gravity.CENTER);
        getWindow().setWindowAnimations(R.style.DialogCenterWindowAnim);
        final EditText etTag = view.findViewById(R.id.etTag);
        Button btnCancel = view.findViewById(R.id.btnCancel);
        Button btnSure = view.findViewById(R.id.btnSure);
        btnSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Whitespace-only input counts as empty here: for example, "  " trims to "", so
                // the dialog stays open and only the toast appears.
                if (TextUtils.isEmpty(etTag.getText().toString().trim())){
                    Toast.makeText(mContext,"请输入问题标签",Toast.LENGTH_SHORT).show();
                    return;
                }
                // The listener is optional; without one the tag is dropped, but the dialog still
                // closes.
                if (onAddQALabelListener != null){
                    onAddQALabelListener.addLabel(etTag.getText().toString().trim());
                }
                dismiss();
            }
        });
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancel closes the dialog without notifying the listener.
                dismiss();
            }
        });
    }

    public void setOnAddQALabelListener(OnAddQALabelListener onAddQALabelListener){
        this.onAddQALabelListener = onAddQALabelListener;
    }

    public interface OnAddQALabelListener {
        void addLabel(String tag);
    }
}
