/*
 * Shows the message center screen with a back arrow and a title. It places a ConversationFragment
 * into the container and has no data loading or listeners of its own.
 */
package com.BelviRix.activity;

import android.view.View;

import androidx.fragment.app.FragmentTransaction;

import com.BelviRix.R;
import com.BelviRix.base.BaseActivity;
import com.BelviRix.databinding.ActivityMessageBinding;
import com.BelviRix.tencent.conversation.ConversationFragment;

/**
 * Description: 消息中心
 */
public class MessageActivity extends BaseActivity {

    private ActivityMessageBinding mBinding;
    private String TAG = MessageActivity.class.getSimpleName();


    @Override
    protected View getContentView() {
        mBinding = ActivityMessageBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }

    @Override
    protected void initView() {
        showLeftIcon(R.drawable.icon_left_arrow, view -> {
            finish();
        });
        setTitle("消息中心");

        //显示消息列表
        if (getSupportFragmentManager().findFragmentById(R.id.framelayout_container) == null) {
            // The null check matters when the activity is recreated, for example after rotation:
            // the FragmentManager restores the earlier fragment, and adding another would stack a
            // second list.
            ConversationFragment conversationFragment = new ConversationFragment();
            // Places a ConversationFragment into framelayout_container when none is there yet.
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.add(R.id.framelayout_container, conversationFragment);
            transaction.commit();
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }
}
