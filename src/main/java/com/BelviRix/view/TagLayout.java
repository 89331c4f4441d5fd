/*
 * FlowLayout for question tags, added one at a time. Each tag view stores its label as its view
 * tag. Tapping the delete icon removes every tag with that label and posts QATypeDeleteEvent.
 */
package com.BelviRix.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import com.BelviRix.databinding.LayoutPushQaTagBinding;
import com.BelviRix.event.QATypeDeleteEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * 发布问答的标签，点删除图标移除同名标签并发送QATypeDeleteEvent
 */
public class TagLayout extends FlowLayout {

    public TagLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addTag(String label) {
        LayoutPushQaTagBinding tag = LayoutPushQaTagBinding.inflate(LayoutInflater.from(getContext()), this, true);
        tag.tvLabel.setText(label);
        tag.getRoot().setTag(label);
        tag.ivDelete.setOnClickListener(v -> {
            // 页面按名称删除全部同名标签，这里同样移除
            for (int i = getChildCount() - 1; i >= 0; i--) {
                if (label.equals(getChildAt(i).getTag())) {
                    removeViewAt(i);
                }
            }
            // Posted once per tap after the removal, however many views carried the label.
            EventBus.getDefault().post(new QATypeDeleteEvent(label));
        });
    }
}
