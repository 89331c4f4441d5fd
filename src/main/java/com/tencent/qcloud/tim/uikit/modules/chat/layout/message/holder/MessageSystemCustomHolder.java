/*
 * Renders a custom system message whose JSON payload carries a businessId; for "ConsultQuestion"
 * it shows the first two option labels, joined by dashes, in a text view moved into the content
 * frame. layoutViews records the message and position before handing off to the base layout, so
 * addMessageContentView can run the base layout again for the same message. The two add methods
 * implement ICustomMessageViewGroup: each hides every child of the root RelativeLayout and then
 * inserts a supplied view, either at the root or inside the content frame.
 */
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.utils.LogUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MessageSystemCustomHolder extends MessageContentHolder implements ICustomMessageViewGroup {

    public MessageSystemCustomHolder(View itemView) {
        super(itemView);
    }

    private TextView msgBodyText;
    private MessageInfo mMessageInfo;
    private int mPosition;

    @Override
    public int getVariableLayout() {
        return R.layout.message_adapter_content_text_problem;
    }

    @Override
    public void initVariableViews() {
        msgBodyText = rootView.findViewById(R.id.msg_body_tv);
    }

    @Override
    public void layoutViews(MessageInfo msg, int position) {
        // Stored before the super call so addMessageContentView can replay it; until layoutViews
        // has run they hold null and 0.
        mMessageInfo = msg;
        mPosition = position;
        super.layoutViews(msg, position);
    }

    @Override
    public void layoutVariableViews(MessageInfo msg, int position) {
        String data = new String(msg.getTimMessage().getCustomElem().getData());
        try {
            JSONObject jsonObject = new JSONObject(data);
            String businessId = (String) jsonObject.get("businessId");
            // Any other businessId leaves the text as it was, but the view is still attached and
            // styled below. options needs at least two entries, or a JSONException is caught,
            // logged and the text cleared.
            if (businessId.equals("ConsultQuestion")) {
                //咨询情况展示
                JSONArray options = jsonObject.getJSONArray("options");
                JSONObject oneObject = options.getJSONObject(0);
                String oneDataStr = (String) oneObject.get("str");
                String oneDataValue = (String) oneObject.get("value");
                JSONObject twoObject = options.getJSONObject(1);
                String twoDataStr = (String) twoObject.get("str");
                String twoDataValue = (String) twoObject.get("value");

                String text = (String) jsonObject.get("text");

                LogUtils.d("onBindViewHolder: businessId = " + businessId);
                LogUtils.d("onBindViewHolder: oneDataStr =  " + oneDataStr + " oneDataValue = " + oneDataValue);
                LogUtils.d("onBindViewHolder: twoDataStr =  " + twoDataStr + " twoDataValue = " + twoDataValue);
                LogUtils.d("onBindViewHolder: threeDataStr =  " + text);

                // For options whose str fields are "A" and "B", the text reads "A-------B"; the
                // value fields and the text field are only logged.
                msgBodyText.setText(oneDataStr + "-------" + twoDataStr);
            }
        } catch (JSONException e) {
            LogUtils.d("onBindViewHolder: " + e.getMessage());
            msgBodyText.setText("");
            e.printStackTrace();
        }

        // The text view is detached from any parent before it is added, since a View that has a
        // parent cannot be added to another ViewGroup.
        msgContentFrame.removeAllViews();
        if (msgBodyText.getParent() != null)
            ((ViewGroup)msgBodyText.getParent()).removeView(msgBodyText);
        msgContentFrame.addView(msgBodyText);
        msgBodyText.setVisibility(View.VISIBLE);
        if (msg.isSelf()){
            msgBodyText.setTextColor(Color.RED);
        }else {
            msgBodyText.setTextColor(Color.RED);
        }

        // A size of 0 counts as unset; otherwise the value goes to setTextSize, which reads it as
        // sp.
        if (properties.getChatContextFontSize() != 0) {
            msgBodyText.setTextSize(properties.getChatContextFontSize());
        }
    }

    private void hideAll(){
        // Casts rootView to RelativeLayout, so the inflated item's root must be one.
        for(int i = 0; i < ((RelativeLayout)rootView).getChildCount(); i++){
            ((RelativeLayout)rootView).getChildAt(i).setVisibility(View.GONE);
        }
    }

    @Override
    public void addMessageItemView(View view) {
        hideAll();
        if(view != null) {
            ((RelativeLayout)rootView).removeView(view);
            ((RelativeLayout)rootView).addView(view);
        }
    }

    @Override
    public void addMessageContentView(View view) {
        hideAll();
        // Runs the base layout again with the stored message, so layoutViews must have run first.
        super.layoutViews(mMessageInfo, mPosition);
        if(view != null){
            // Existing content children are hidden, not removed, before the supplied view is
            // appended last.
            for(int i = 0; i < msgContentFrame.getChildCount(); i++){
                msgContentFrame.getChildAt(i).setVisibility(View.GONE);
            }
            msgContentFrame.removeView(view);
            msgContentFrame.addView(view);
        }
    }
}
