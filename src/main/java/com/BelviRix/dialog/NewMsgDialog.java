/*
 * An Activity that shows one new-message notice received as JSON in the EXTRA_NEW_MESSAGE extra.
 * onCreate decodes the JSON with Gson into NewMessage and shows its text. It keeps the link as the
 * sender's user ID, plus a nickname and avatar taken from the options list. The start button opens
 * a one-to-one ChatActivity with those fields only when SPUtil.isTeacher() is true and a user ID
 * exists, and it finishes this Activity either way.
 */
package com.BelviRix.dialog;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.BelviRix.application.MyApplication;
import com.BelviRix.bean.NewMessage;
import com.BelviRix.databinding.LayoutNewMessageBinding;
import com.BelviRix.tencent.chat.ChatActivity;
import com.BelviRix.util.SPUtil;
import com.google.gson.Gson;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;

import java.util.List;

/**
 * 独立的新消息提醒弹窗，接收一个Json参数，以Intent的方式传递
 */
public class NewMsgDialog extends Activity {
    /**
     * 接收弹窗消息的json数据
     */
    public static final String EXTRA_NEW_MESSAGE = "extra_new_message";
    /**
     * 弹窗消息内容
     */
    private String newMsgJson;
    private LayoutNewMessageBinding binding;
    private String userId;
    private String userName;
    private String userAvatar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = LayoutNewMessageBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Intent intent = getIntent();
        if (intent != null) {
            newMsgJson = intent.getStringExtra(EXTRA_NEW_MESSAGE);
        }
        // A missing or empty extra skips parsing and leaves the text unset and userId null, so the
        // button below only closes the Activity.
        if (!TextUtils.isEmpty(newMsgJson)) {
            Gson gson = new Gson();
            NewMessage message = gson.fromJson(newMsgJson, NewMessage.class);
            //消息内容
            binding.tvNewMsgContent.setText(message.getText());
            //跳转链接即用户ID
            userId = message.getLink();
            List<NewMessage.IMUserInfo> options = message.options;
            if (options != null && options.size() != 0) {
                //获取用户IM的信息
                for (NewMessage.IMUserInfo option : options) {
                    // Entries are matched on str: an entry with a null or empty str is skipped,
                    // and if a key repeats, the later value wins.
                    if (!TextUtils.isEmpty(option.str)) {
                        if (option.str.equals("nickname")) {
                            userName = option.value;
                        }
                        if (option.str.equals("avatar")) {
                            userAvatar = option.value;
                        }
                    }
                }
            }
        }

        //点击开始聊天
        binding.btnNewMsgStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //老师且有用户ID时跳转即时通信
                if (SPUtil.isTeacher()) {
                    if (!TextUtils.isEmpty(userId)) {
                        ChatInfo chatInfo = new ChatInfo();
                        chatInfo.setType(V2TIMConversation.V2TIM_C2C);
                        chatInfo.setId(userId);
                        //聊天的昵称在Dialog中获取
                        chatInfo.setChatName(userName);
                        if (!TextUtils.isEmpty(userAvatar)) {
                            // The avatar URL gets the _pic500 suffix; with no avatar, no icon is
                            // set.
                            chatInfo.setUserIcon(userAvatar + "_pic500");
                        }
                        // The Intent is started from the application context rather than from this
                        // Activity, which is why FLAG_ACTIVITY_NEW_TASK is added: Android requires
                        // it when starting an Activity from a non-Activity context.
                        Intent intent = new Intent(MyApplication.getInstance(), ChatActivity.class);
                        intent.putExtra("chatInfo", chatInfo);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        MyApplication.getInstance().startActivity(intent);
                    }
                }
                //销毁窗口
                NewMsgDialog.this.finish();
            }
        });
    }
}
