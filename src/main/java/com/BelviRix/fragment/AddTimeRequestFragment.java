/*
 * Lets the user pick 15 or 30 extra minutes, shows the matching price, and on confirm sends an
 * add-time request. The price comes from an info bean passed in as JSON through the fragment
 * arguments. selectTime and addTimePrice are shared between the radio listener and the OK handler,
 * and both depend on that bean being present. On confirm, an AddTimeMessage is posted on EventBus
 * and also serialized into a custom C2C chat message. Cancel closes the host activity.
 */
package com.BelviRix.fragment;

import android.app.Fragment;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import com.BelviRix.R;
import com.BelviRix.bean.ChatConsuletInfoBean;
import com.BelviRix.databinding.FragmentAddTimeRequestBinding;
import com.google.gson.Gson;
import com.tencent.qcloud.tim.tuikit.live.utils.BigDecimalUtils;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.modules.chat.C2CChatManagerKit;
import com.tencent.qcloud.tim.uikit.modules.message.AddTimeMessage;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;

public class AddTimeRequestFragment extends Fragment {

    FragmentAddTimeRequestBinding binding;
    private ChatConsuletInfoBean.InfoBean chatTimeInfo;
    private static final String TAG = "AddTimeRequestFragment";

    private String addTimePrice;
    /**
     * Starts at 15, so the price shown before any radio change is for 15 minutes.
     */
    private int selectTime = 15;

    /**
     * Stores the raw JSON under "extra_chat_time_info", the same key onCreateView reads back.
     */
    public static AddTimeRequestFragment getInstance(String info) {
        AddTimeRequestFragment fragment = new AddTimeRequestFragment();
        Bundle bundle = new Bundle();
        bundle.putString("extra_chat_time_info", info);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentAddTimeRequestBinding.inflate(inflater, container, false);
        Bundle arguments = getArguments();
        if (arguments != null) {
            String info = arguments.getString("extra_chat_time_info");
            if (!TextUtils.isEmpty(info)) {
                // If the argument is missing or empty, chatTimeInfo stays null; initData then
                // returns early, so neither button gets a listener, and the radio listener does
                // nothing.
                chatTimeInfo = new Gson().fromJson(info, ChatConsuletInfoBean.InfoBean.class);
            }
        }
        initView();
        initData();
        initEvents();
        return binding.getRoot();
    }

    private void initView() {

    }

    private void initData() {
        Log.e(TAG, "chatTime====" + new Gson().toJson(chatTimeInfo));
        if (chatTimeInfo == null) {
            return;
        }
        // Divides the bean's price by 50 and multiplies by the minutes; for example, a price of
        // 100 gives 2 per unit, which is 30 for 15 minutes.
        addTimePrice = BigDecimalUtils.mul(selectTime, BigDecimalUtils.div(chatTimeInfo.price, "50", 2), 2);
        // An empty computed price is shown as "0" rather than a blank.
        binding.tvAddTimePrice.setText(String.format(getString(R.string.add_time_price), TextUtils.isEmpty(addTimePrice) ? "0" : addTimePrice));
        binding.tvAddTimeCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishes the whole host activity, not only this fragment.
                getActivity().finish();
            }
        });
        binding.tvAddTimeOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses whichever minutes and price the radio listener last set, or the 15-minute
                // defaults.
                AddTimeMessage addTimeMessage = new AddTimeMessage(String.valueOf(selectTime), addTimePrice);
                addTimeMessage.setMessageType(1);
                addTimeMessage.text = String.format(getString(R.string.add_time_request), String.valueOf(selectTime));
                // Posted locally before the chat send, so EventBus subscribers receive it whether
                // or not the send succeeds.
                EventBus.getDefault().post(addTimeMessage);
                // The message's JSON becomes the custom payload; the extra label travels alongside
                // it.
                MessageInfo msg = MessageInfoUtil.buildCustomMessage(new Gson().toJson(addTimeMessage));
                msg.setExtra("申请加时");
                sendMessage(msg);
            }
        });
    }

    private void initEvents() {
        binding.rgAddTimeTime.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (chatTimeInfo == null) {
                    return;
                }
                // Any checked id other than the fifteen-minute button selects 30 minutes.
                if (checkedId == binding.rbAddTimeDialogRequestFifteen.getId()) {
                    selectTime = 15;
                } else {
                    selectTime = 30;
                }
                // Same formula as initData, so the displayed price follows the current selection.
                addTimePrice = BigDecimalUtils.mul(selectTime, BigDecimalUtils.div(chatTimeInfo.price, "50", 2), 2);
                binding.tvAddTimePrice.setText(String.format(getString(R.string.add_time_price), TextUtils.isEmpty(addTimePrice) ? "0" : addTimePrice));
            }
        });
    }

    /**
     * 发送消息
     */
    private void sendMessage(MessageInfo message) {
        // On success nothing happens and the fragment stays open; on failure the error text is
        // shown as a long toast.
        C2CChatManagerKit.getInstance().sendMessage(message, false, new IUIKitCallBack() {
            @Override
            public void onSuccess(Object data) {
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                ToastUtil.toastLongMessage(errMsg);
            }
        });
    }

}
