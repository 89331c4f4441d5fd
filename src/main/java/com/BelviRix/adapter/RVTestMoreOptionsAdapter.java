/*
 * Backs a multi-choice question list: each row shows one option with a checkbox, and tapping the
 * row or the box flips that option's checked flag in place on the caller's bean list. Options with
 * allowInput == 1 also show an editable field labelled "其他" (Other), and its text goes through a
 * TextWatcher into one adapter-wide inputOther string. getChoiceList walks the same list
 * afterwards and turns every checked option into a TestOptionBean, so the caller reads the answer
 * once the user has finished toggling.
 */
package com.BelviRix.adapter;

import android.app.Activity;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.BelviRix.bean.StartTestBean;
import com.BelviRix.bean.TestOptionBean;
import com.BelviRix.databinding.ItemTestMoreOptionsBinding;

import java.util.ArrayList;
import java.util.List;

public class RVTestMoreOptionsAdapter extends RecyclerView.Adapter<RVTestMoreOptionsAdapter.ViewHolder> {
    private Activity mActivity;
    /**
     * Replaced by the caller's own list in the constructor, so checked flips made here are visible
     * to whoever passed the list in.
     */
    private List<StartTestBean.StartTestData.CurrentSubject.OptionsBean> mList = new ArrayList<>();
    private List<TestOptionBean> choiceList = new ArrayList<>();
    /**
     * One value shared by all rows, so every option that allows input reports the same typed text.
     */
    private String inputOther = "";

    public RVTestMoreOptionsAdapter(Activity mActivity, List<StartTestBean.StartTestData.CurrentSubject.OptionsBean> mList) {
        this.mActivity = mActivity;
        this.mList = mList;
    }

    public List<TestOptionBean> getChoiceList() {
        // Cleared and refilled on each call, and the same instance is returned, so a reference
        // kept from an earlier call changes too.
        choiceList.clear();
        if (mList != null && mList.size() > 0) {
            for (int i = 0; i < mList.size(); i++) {
                if (mList.get(i).checked == 1) {
                    TestOptionBean testOptionBean = new TestOptionBean();
                    testOptionBean.optionId = mList.get(i).optionId;
                    //这选项允许填空
                    if (mList.get(i).allowInput == 1) {//允许自己输入内容
                        if (!TextUtils.isEmpty(inputOther)) {
                            testOptionBean.optionName = inputOther;
                        } else {
                            testOptionBean.optionName = mList.get(i).optionName;
                        }
                    } else {
                        testOptionBean.optionName = mList.get(i).optionName;
                    }
                    choiceList.add(testOptionBean);
                }
            }
        }
        return choiceList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemTestMoreOptionsBinding.inflate(mActivity.getLayoutInflater(), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (mList != null && mList.size() > 0) {
            StartTestBean.StartTestData.CurrentSubject.OptionsBean optionsBean = mList.get(position);
            // Rows are recycled, so the previous bind's watcher is detached before setText below;
            // otherwise the prefill would fire the old watcher and overwrite inputOther, and
            // watchers would pile up on the field.
            if (holder.textWatcher != null) {
                holder.binding.etOther.removeTextChangedListener(holder.textWatcher);
            }
            if (optionsBean.allowInput == 1) {//需要填空
                holder.binding.etOther.setVisibility(View.VISIBLE);
                holder.binding.tvOption.setText("其他");
                // The new watcher is attached only at the end of binding, so this prefill does not
                // reach inputOther.
                if (!TextUtils.isEmpty(optionsBean.optionName)) {
                    holder.binding.etOther.setText(optionsBean.optionName);
                } else {
                    holder.binding.etOther.setText("");
                }
            } else {
                holder.binding.etOther.setVisibility(View.GONE);
                holder.binding.tvOption.setText(!TextUtils.isEmpty(optionsBean.optionName) ? optionsBean.optionName : "");
            }
            if (optionsBean.checked == 1) {
                holder.binding.cbSelect.setChecked(true);
            } else {
                holder.binding.cbSelect.setChecked(false);
            }
            //切换选项的选中状态
            holder.binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (optionsBean.checked == 1) {
                        optionsBean.checked = 0;
                        holder.binding.cbSelect.setChecked(false);
                    } else {
                        optionsBean.checked = 1;
                        holder.binding.cbSelect.setChecked(true);
                    }
                }
            });
            holder.binding.cbSelect.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (optionsBean.checked == 1) {
                        optionsBean.checked = 0;
                        holder.binding.cbSelect.setChecked(false);
                    } else {
                        optionsBean.checked = 1;
                        holder.binding.cbSelect.setChecked(true);
                    }
                }
            });
            holder.textWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Empty text is skipped, so clearing the field leaves the last non-empty value
                    // in inputOther for getChoiceList.
                    if (!TextUtils.isEmpty(s)) {
                        inputOther = s.toString();
                    }
                }
            };
            holder.binding.etOther.addTextChangedListener(holder.textWatcher);
        }
    }

    @Override
    public int getItemCount() {
        // Reads the caller's list directly, so the list passed in must be non-null.
        return mList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ItemTestMoreOptionsBinding binding;
        /**
         * The watcher currently attached to etOther, kept so that the next bind can remove it.
         */
        TextWatcher textWatcher;

        public ViewHolder(@NonNull ItemTestMoreOptionsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
