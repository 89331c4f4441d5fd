// Stand-in for TUIKit's MessageBaseHolder: a row of the chat's message list (MessageListAdapter),
// with the listeners through which the app's cards hand on what the user taps.
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

/**
 * An abstract RecyclerView row: subclasses draw a MessageInfo in layoutViews and pass taps to the
 * two listeners, which stay null until setOnItemClickListeners stores them.
 */
public abstract class MessageBaseHolder extends RecyclerView.ViewHolder {
    public View rootView;
    protected OnSystemItemClickListener mOnSystemItemClickListener;
    protected OnSystemReportItemClickListener mOnSystemReportItemClickListener;

    public MessageBaseHolder(View itemView) {
        super(itemView);
        rootView = itemView;
    }

    public abstract void layoutViews(MessageInfo msg, int position);

    public void setOnItemClickListeners(OnSystemItemClickListener itemListener,
                                        OnSystemReportItemClickListener reportListener) {
        mOnSystemItemClickListener = itemListener;
        mOnSystemReportItemClickListener = reportListener;
    }

    public interface OnSystemItemClickListener {
        void onItemClick(String data);

        void onGetUserInfo(MessageInfo msg);

        void onSystemMessageTextLinkClick(MessageInfo msg);

        void onSystemGetReport(MessageInfo msg);

        void onUserReportItemClick(MessageInfo msg);

        void onEditUserInfo(MessageInfo msg);
    }

    public interface OnSystemReportItemClickListener {
        void onSystemReportTrueClick(MessageInfo msg);

        void onSystemReportFalseClick(MessageInfo msg);
    }
}
