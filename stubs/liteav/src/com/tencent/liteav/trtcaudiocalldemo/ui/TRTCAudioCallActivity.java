// Stand-in for the TRTC calling module's TRTCAudioCallActivity (the voice call screen of a native
// engine): a plain screen naming the other party and the call state; no audio flows here, and
// hanging up closes it.
package com.tencent.liteav.trtcaudiocalldemo.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.liteav.login.UserModel;
import com.tencent.liteav.model.TRTCAVCallImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * The screen registers itself with TRTCAVCallImpl in onCreate and drops itself in onDestroy, so
 * the hang-up button, through hangup and stopCall, finishes the current screen; the two intent
 * extras choose the name and state shown.
 */
public class TRTCAudioCallActivity extends Activity {

    public static final String EXTRA_NAME = "name";
    public static final String EXTRA_CALLED = "called";

    public static void startCallSomeone(Context context, List<UserModel> models) {
        List<String> names = new ArrayList<>();
        for (UserModel model : models) {
            names.add(model.userName != null ? model.userName : model.userId);
        }
        start(context, String.join("、", names), false);
    }

    public static void startBeingCalled(Context context, String caller) {
        start(context, caller, true);
    }

    private static void start(Context context, String name, boolean called) {
        Intent intent = new Intent(context, TRTCAudioCallActivity.class);
        intent.putExtra(EXTRA_NAME, name);
        intent.putExtra(EXTRA_CALLED, called);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        TextView name = new TextView(this);
        name.setTextSize(22);
        name.setText(getIntent().getStringExtra(EXTRA_NAME));
        TextView state = new TextView(this);
        state.setText(getIntent().getBooleanExtra(EXTRA_CALLED, false) ? "邀请你进行语音通话" : "正在呼叫…");
        Button hangup = new Button(this);
        hangup.setText("挂断");
        hangup.setOnClickListener(v -> TRTCAVCallImpl.sharedInstance(this).hangup());
        root.addView(name);
        root.addView(state);
        root.addView(hangup);
        setContentView(root);
        TRTCAVCallImpl.sharedInstance(this).setCallScreen(this, true);
    }

    @Override
    protected void onDestroy() {
        TRTCAVCallImpl.sharedInstance(this).setCallScreen(this, false);
        super.onDestroy();
    }
}
