// Stand-in for TUIKit's message list adapter and holder factory: a text message gets a text
// bubble; a custom message goes to the app's holder for its businessId (see getItemViewType).
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.AddTimeMessageHolder;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.GetUserInfoHolder;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.MessageBaseHolder;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.MessageSystemCustomHolder;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.MessageSystemHeaderHolder;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.MessageSystemTeacherHeaderHolder;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.MessageTextHolder;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.ShowUserInfoHolder;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.SystemGetReportHolder;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.SystemTextLinkHolder;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.SystemUserReportHolder;
import com.tencent.qcloud.tim.uikit.modules.message.MessageCustom;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Maps each message to a row. A message without a custom element is a text bubble. A custom
 * element's JSON is parsed on every getItemViewType call, and its businessId picks the card; JSON
 * that fails to parse, or has no businessId, gets the system-line card. TUIKit's adapter also has
 * holders for image, sound, video and file messages; this one knows only text and custom elements.
 */
public class MessageListAdapter extends RecyclerView.Adapter<MessageBaseHolder> {
    private static final int TYPE_TEXT = 0;
    private static final int TYPE_SYSTEM_HEADER = 1;
    private static final int TYPE_CONSULT_QUESTION = 2;
    private static final int TYPE_CONSULT_QUESTION_SELF = 3;
    private static final int TYPE_GET_USER_INFO = 4;
    private static final int TYPE_TEXT_LINK = 5;
    private static final int TYPE_GET_REPORT = 6;
    private static final int TYPE_USER_REPORT = 7;
    private static final int TYPE_ADD_TIME = 8;
    private static final int TYPE_SHOW_USER_INFO = 9;

    private final List<MessageInfo> mData = new ArrayList<>();
    private final MessageBaseHolder.OnSystemItemClickListener mItemListener;
    private final MessageBaseHolder.OnSystemReportItemClickListener mReportListener;

    public MessageListAdapter(MessageBaseHolder.OnSystemItemClickListener itemListener,
                              MessageBaseHolder.OnSystemReportItemClickListener reportListener) {
        mItemListener = itemListener;
        mReportListener = reportListener;
    }

    public void setData(List<MessageInfo> data) {
        mData.clear();
        mData.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * The card for a custom message's businessId. A ConsultQuestion shows its clickable options to
     * the receiver and a short form to the sender; "show_user_info" (ShowUserInfoMessage, which no
     * code of the app names) is this module's choice; any other id shows its text as a system line.
     */
    @Override
    public int getItemViewType(int position) {
        MessageInfo msg = mData.get(position);
        V2TIMMessage timMessage = msg.getTimMessage();
        if (timMessage.getElemType() != V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM) return TYPE_TEXT;
        MessageCustom custom;
        try {
            custom = new Gson().fromJson(new String(timMessage.getCustomElem().getData(), StandardCharsets.UTF_8), MessageCustom.class);
        } catch (RuntimeException e) {
            custom = null;
        }
        String businessId = custom == null || custom.businessId == null ? "" : custom.businessId;
        switch (businessId) {
            case "ConsultQuestion":
                return msg.isSelf() ? TYPE_CONSULT_QUESTION_SELF : TYPE_CONSULT_QUESTION;
            case "get_userinfor":
                return TYPE_GET_USER_INFO;
            case "text_link":
                return TYPE_TEXT_LINK;
            case "get_report":
                return TYPE_GET_REPORT;
            case "user_report":
                return TYPE_USER_REPORT;
            case "business_id_add_time":
            case "add_time_success":
                return TYPE_ADD_TIME;
            case "show_user_info":
                return TYPE_SHOW_USER_INFO;
            default:
                return TYPE_SYSTEM_HEADER;
        }
    }

    @NonNull
    @Override
    public MessageBaseHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        MessageBaseHolder holder;
        if (viewType == TYPE_SYSTEM_HEADER) {
            holder = new MessageSystemHeaderHolder(inflater.inflate(R.layout.message_adapter_system_header, parent, false));
        } else if (viewType == TYPE_CONSULT_QUESTION) {
            holder = new MessageSystemTeacherHeaderHolder(inflater.inflate(R.layout.message_adapter_teacher_header, parent, false));
        } else {
            View item = inflater.inflate(R.layout.message_adapter_item_content, parent, false);
            switch (viewType) {
                case TYPE_CONSULT_QUESTION_SELF:
                    holder = new MessageSystemCustomHolder(item);
                    break;
                case TYPE_GET_USER_INFO:
                    holder = new GetUserInfoHolder(item);
                    break;
                case TYPE_TEXT_LINK:
                    holder = new SystemTextLinkHolder(item);
                    break;
                case TYPE_GET_REPORT:
                    holder = new SystemGetReportHolder(item);
                    break;
                case TYPE_USER_REPORT:
                    holder = new SystemUserReportHolder(item);
                    break;
                case TYPE_ADD_TIME:
                    holder = new AddTimeMessageHolder(item);
                    break;
                case TYPE_SHOW_USER_INFO:
                    holder = new ShowUserInfoHolder(item);
                    break;
                default:
                    holder = new MessageTextHolder(item);
            }
        }
        holder.setOnItemClickListeners(mItemListener, mReportListener);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull MessageBaseHolder holder, int position) {
        holder.layoutViews(mData.get(position), position);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }
}
