/*
 * Shows a "user_report" chat message as a card with a title, details text and an image, and
 * reports taps on the card. layoutVariableViews parses the custom element's JSON and fills the
 * views only when businessId matches. A parse error blanks the texts and the image. The card's
 * click listener is attached in every case, and it passes the whole MessageInfo to
 * mOnSystemItemClickListener.
 */
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder;

import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.component.picture.imageEngine.impl.GlideEngine;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.utils.LogUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class SystemUserReportHolder extends MessageContentHolder {


    private LinearLayout mGetReport;
    private TextView mTvItemTitle;
    private TextView mTvItemData;
    private ImageView mIvIcon;
    private TextView appName;

    public SystemUserReportHolder(View itemView) {
        super(itemView);
    }

    @Override
    public int getVariableLayout() {
        return R.layout.message_adapter_content_user_report;
    }

    @Override
    public void initVariableViews() {
        mGetReport = rootView.findViewById(R.id.ll_get_report);
        mTvItemTitle = rootView.findViewById(R.id.tv_item_title);
        mTvItemData = rootView.findViewById(R.id.tv_item_data);
        mIvIcon = rootView.findViewById(R.id.iv_icon);
        appName = rootView.findViewById(R.id.appName);
    }

    @Override
    public void layoutVariableViews(final MessageInfo msg, int position) {
        // The payload bytes are decoded with the platform's default charset before JSON parsing.
        String msgData = new String(msg.getTimMessage().getCustomElem().getData());

        try {
            JSONObject jsonObject = new JSONObject(msgData);
            // get throws JSONException for a missing key, and that is caught below. The views are
            // then cleared there, since holders are recycled.
            String message_bussinessID = (String) jsonObject.get("businessId");
            LogUtils.d(jsonObject.toString());
            // For any other businessId, the views keep whatever they already show.
            if (message_bussinessID.equals("user_report")) {
                // All three reads happen before any view is changed. A missing key therefore ends
                // in the catch, which blanks the card, and the card is never left half filled.
                String userReport = (String) jsonObject.get("userReport");
                String userReportDetails = (String) jsonObject.get("userReportDetails");
                String userReportUrl = (String) jsonObject.get("userReportUrl");
                // The image address is the stored URL with "_pic500" appended. A userReportUrl of
                // X loads X_pic500.
                GlideEngine.loadImage(mIvIcon, Uri.parse(userReportUrl + "_pic500"));
                // Text colors depend on the sender: white for the user's own messages and black
                // for received ones.
                if (msg.isSelf()) {
                    mTvItemData.setTextColor(Color.WHITE);
                    mTvItemTitle.setTextColor(Color.WHITE);
                    appName.setTextColor(Color.WHITE);
                } else {
                    mTvItemData.setTextColor(Color.BLACK);
                    mTvItemTitle.setTextColor(Color.BLACK);
                    appName.setTextColor(Color.BLACK);
                }
                mTvItemTitle.setText(userReport);
                mTvItemData.setText(userReportDetails);
            }
        } catch (JSONException e) {
            LogUtils.d("layoutViews: " + e.getMessage());
            mTvItemTitle.setText("");
            mTvItemData.setText("");
            mIvIcon.setImageDrawable(null);
            e.printStackTrace();
        }
        // The listener is set outside the try, so the card stays tappable even after a parse
        // failure. msg is final so that the anonymous listener can capture it.
        mGetReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnSystemItemClickListener != null) {
                    mOnSystemItemClickListener.onUserReportItemClick(msg);
                }
            }
        });
    }
}
