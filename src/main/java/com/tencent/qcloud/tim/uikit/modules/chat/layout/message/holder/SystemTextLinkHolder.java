/*
 * Shows a chat message as a fixed prompt line above a vertical list of tappable options.
 * initVariableViews must run before layoutVariableViews, because it looks up the text and list
 * views that the bind step uses. layoutVariableViews reads the message's custom element as JSON.
 * When businessId is "text_link", the strings in "array" become the options. Otherwise the options
 * come from SharedPreferenceUtils.getTeacherData. A tap on an option passes its string to
 * mOnSystemItemClickListener, which is inherited from the base holder.
 */
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.modules.adapter.DataAdapter;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.utils.LogUtils;
import com.tencent.qcloud.tim.tuikit.live.utils.SharedPreferenceUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SystemTextLinkHolder extends MessageContentHolder {


    private TextView msgBodyText;
    private RecyclerView mRecyclerView;


    public SystemTextLinkHolder(View itemView) {
        super(itemView);
    }

    @Override
    public int getVariableLayout() {
        return R.layout.message_adapter_content_text_link;
    }

    @Override
    public void initVariableViews() {
        msgBodyText = rootView.findViewById(R.id.msg_body_tv);
        mRecyclerView = rootView.findViewById(R.id.recyclerview);
    }

    @Override
    public void layoutVariableViews(MessageInfo msg, int position) {
        // A new LinearLayoutManager is set on every bind, so a recycled holder always lists the
        // options vertically.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(rootView.getContext()));
        // Both branches show the same prompt. Only its color depends on the sender: white for the
        // user's own messages and black for received ones.
        if (msg.isSelf()) {
            msgBodyText.setText("请问您想咨询哪一方面的内容呢?");
            msgBodyText.setTextColor(rootView.getContext().getResources().getColor(R.color.color_ffffff));
        } else {
            msgBodyText.setText("请问您想咨询哪一方面的内容呢?");
            msgBodyText.setTextColor(rootView.getContext().getResources().getColor(R.color.color_000000));
        }

        // The payload bytes are decoded with the platform's default charset.
        String msgData = new String(msg.getTimMessage().getCustomElem().getData());
        LogUtils.d(msgData);

        // null stands for "no options from this message". It stays null when businessId is
        // anything other than "text_link", and that selects the stored fallback list.
        List<String> list = null;
        try {
            JSONObject jsonObject = new JSONObject(msgData);
            String message_bussinessID = (String) jsonObject.get("businessId");
            if (message_bussinessID.equals("text_link")) {
                // The list is created before "array" is read. A missing or malformed array
                // clears it again in the catch below, so the fallback below is used.
                list = new ArrayList<>();
                JSONArray jsonArray = jsonObject.getJSONArray("array");
                for (int i = 0; i < jsonArray.length(); i++) {
                    list.add(jsonArray.getString(i));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            list = null;
        }

        // Both a failed parse and a non-matching businessId reach this fallback. For example,
        // {"businessId":"text"} leaves list null and reads the stored list.
        if (list == null) {
            list = SharedPreferenceUtils.getTeacherData(rootView.getContext());
        }

        // If the fallback also yields null, no adapter is set on this bind.
        if (list != null) {
            DataAdapter dataAdapter = new DataAdapter(rootView.getContext(), list, msg.isSelf());
            mRecyclerView.setAdapter(dataAdapter);
            dataAdapter.setOnclick(new DataAdapter.ClickInterface() {
                @Override
                public void onItemClick(String data) {
                    // The listener is read at click time, so a listener set after binding still
                    // receives taps.
                    if (mOnSystemItemClickListener != null) {
                        mOnSystemItemClickListener.onItemClick(data);
                    }
                }
            });
        }
    }
}
