/*
 * Shows a search-result overview as five fixed rows (consult, test, class, answer and article),
 * each holding a title and a nested list built from one list in SearchResultBean.SearchResultData.
 * setSearchData stores the result and rebinds every row. onBindViewHolder then sends each row to
 * its show method, which either shows the row with a capped child adapter or collapses it when its
 * list is null or empty. Tapping a row's title posts a SearchResultClickTitleEvent through
 * EventBus carrying that section's number, from 1 to 5. The child adapters are always created with
 * type 0, so each one limits how many entries it shows.
 */
package com.BelviRix.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.BelviRix.bean.SearchResultBean;
import com.BelviRix.databinding.LayoutSearchResultBinding;
import com.BelviRix.databinding.LayoutSearchResultClassBinding;
import com.BelviRix.event.SearchResultClickTitleEvent;

import org.greenrobot.eventbus.EventBus;

public class RVSearchResultAllAdapter extends RecyclerView.Adapter {

    private Activity mActivity;
    /**
     * The five view-type constants also act as section numbers. getItemViewType maps positions 0–4
     * to the values 1–5 in order, and each title click posts the same number, so changing a value
     * changes both the layout chosen and the event sent.
     */
    private final int CONSULT = 1;
    private final int TEST = 2;
    private final int CLASS = 3;
    private final int ANSWER = 4;
    private final int ARTICLE = 5;

    /**
     * Null until setSearchData is first called; while it is null, every show method takes its
     * hiding branch.
     */
    private SearchResultBean.SearchResultData searchResultData;//搜索结果


    public RVSearchResultAllAdapter(Activity activity) {
        mActivity = activity;
    }

    /**
     * The row count never changes, so notifyDataSetChanged only decides again whether each of the
     * five rows is shown and with what entries.
     */
    public void setSearchData(SearchResultBean.SearchResultData data) {
        searchResultData = data;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // The position alone fixes the type. Because getItemCount is always 5, only these five
        // cases are reached.
        switch (position) {
            case 0:
                return CONSULT;
            case 1:
                return TEST;
            case 2:
                return CLASS;
            case 3:
                return ANSWER;
            case 4:
                return ARTICLE;
        }
        return super.getItemViewType(position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only the class section uses LayoutSearchResultClassBinding. The other four share
        // LayoutSearchResultBinding but get separate holder classes so that onBindViewHolder can
        // tell them apart with instanceof.
        switch (viewType) {
            case CONSULT:
                LayoutSearchResultBinding binding = LayoutSearchResultBinding.inflate(mActivity.getLayoutInflater(), parent, false);
                return new ConsultViewHolder(binding);
            case TEST:
                LayoutSearchResultBinding binding2 = LayoutSearchResultBinding.inflate(mActivity.getLayoutInflater(), parent, false);
                return new TestViewHolder(binding2);
            case CLASS:
                LayoutSearchResultClassBinding binding3 = LayoutSearchResultClassBinding.inflate(mActivity.getLayoutInflater(), parent, false);
                return new ClassViewHolder(binding3);
            case ANSWER:
                LayoutSearchResultBinding binding4 = LayoutSearchResultBinding.inflate(mActivity.getLayoutInflater(), parent, false);
                return new AnswerViewHolder(binding4);
            case ARTICLE:
                LayoutSearchResultBinding binding5 = LayoutSearchResultBinding.inflate(mActivity.getLayoutInflater(), parent, false);
                return new ArticleViewHolder(binding5);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Dispatch goes by holder class rather than by position, and each show method reads its
        // own list from searchResultData.
        if (holder instanceof ConsultViewHolder) {
            showConsultData((ConsultViewHolder) holder);
        } else if (holder instanceof TestViewHolder) {
            showTestData((TestViewHolder) holder);
        } else if (holder instanceof ClassViewHolder) {
            showClassData((ClassViewHolder) holder);
        } else if (holder instanceof AnswerViewHolder) {
            showAnswerData((AnswerViewHolder) holder);
        } else if (holder instanceof ArticleViewHolder) {
            showArticleData((ArticleViewHolder) holder);
        }
    }

    private void showConsultData(ConsultViewHolder viewHolder) {
        // A section is shown only if there is data and its list has at least one entry. A null
        // result, a null list and an empty list all collapse the row.
        if (searchResultData != null && searchResultData.experts != null && searchResultData.experts.size() > 0) {
            viewHolder.binding.getRoot().setVisibility(View.VISIBLE);
            // Restoring WRAP_CONTENT is needed because a later setSearchData can make a row
            // visible again after it was collapsed to height 0.
            setLayoutWarp(viewHolder.binding.getRoot());
            viewHolder.binding.tvTitle.setText("咨询");
            // A new layout manager and child adapter are built on every bind, so a rebind shows
            // the new list. The 0 passed as type caps the consult list at three entries.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
            viewHolder.binding.rvList.setLayoutManager(linearLayoutManager);
            RVSearchResultConsultAdapter consultAdapter = new RVSearchResultConsultAdapter(mActivity, searchResultData.experts,
                    0);
            viewHolder.binding.rvList.setAdapter(consultAdapter);
            // The listener is set on the whole title row. It posts 1, which equals CONSULT.
            viewHolder.binding.llTitle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventBus.getDefault().post(new SearchResultClickTitleEvent(1));//跳转到该页面
                }
            });
        } else {
            // The row is made GONE and its height is set to 0. The visible branch undoes both
            // changes.
            viewHolder.binding.getRoot().setVisibility(View.GONE);
            setLayoutHeightZero(viewHolder.binding.getRoot());
        }
    }

    private void showTestData(TestViewHolder viewHolder) {
        if (searchResultData != null && searchResultData.gauges != null && searchResultData.gauges.size() > 0) {
            viewHolder.binding.getRoot().setVisibility(View.VISIBLE);
            setLayoutWarp(viewHolder.binding.getRoot());
            viewHolder.binding.tvTitle.setText("测评");
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
            viewHolder.binding.rvList.setLayoutManager(linearLayoutManager);
            // Same steps as the consult section, using the gauges list. The cap for type 0 is set
            // inside RVSearchResultTestAdapter.
            RVSearchResultTestAdapter testAdapter = new RVSearchResultTestAdapter(mActivity, searchResultData.gauges,
                    0);
            viewHolder.binding.rvList.setAdapter(testAdapter);
            viewHolder.binding.llTitle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventBus.getDefault().post(new SearchResultClickTitleEvent(2));//跳转到该页面
                }
            });
        } else {
            viewHolder.binding.getRoot().setVisibility(View.GONE);
            setLayoutHeightZero(viewHolder.binding.getRoot());
        }
    }

    private void showClassData(ClassViewHolder viewHolder) {
        if (searchResultData != null && searchResultData.lessons != null && searchResultData.lessons.size() > 0) {
            viewHolder.binding.getRoot().setVisibility(View.VISIBLE);
            setLayoutWarp(viewHolder.binding.getRoot());
            viewHolder.binding.tvTitle.setText("课程");
            // A two-column grid. With the class adapter's type-0 cap of four, it shows at most two
            // rows of two. For example, 5 lessons show 4 in two full rows, and 3 lessons show one
            // row of two and one of one.
            GridLayoutManager linearLayoutManager = new GridLayoutManager(mActivity, 2);
            viewHolder.binding.rvList.setLayoutManager(linearLayoutManager);
            RVSearchResultClassAdapter classAdapter = new RVSearchResultClassAdapter(mActivity, searchResultData.lessons,
                    0);
            viewHolder.binding.rvList.setAdapter(classAdapter);
            viewHolder.binding.llTitle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventBus.getDefault().post(new SearchResultClickTitleEvent(3));//跳转到该页面
                }
            });
        } else {
            viewHolder.binding.getRoot().setVisibility(View.GONE);
            setLayoutHeightZero(viewHolder.binding.getRoot());
        }
    }

    private void showAnswerData(AnswerViewHolder viewHolder) {
        if (searchResultData != null && searchResultData.questionAndAnswers != null && searchResultData.questionAndAnswers.size() > 0) {
            viewHolder.binding.getRoot().setVisibility(View.VISIBLE);
            setLayoutWarp(viewHolder.binding.getRoot());
            viewHolder.binding.tvTitle.setText("问答");
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
            viewHolder.binding.rvList.setLayoutManager(linearLayoutManager);
            // With type 0, the answer adapter shows at most two questions.
            RVSearchResultAnswerAdapter answerAdapter = new RVSearchResultAnswerAdapter(mActivity, searchResultData.questionAndAnswers,
                    0);
            viewHolder.binding.rvList.setAdapter(answerAdapter);
            viewHolder.binding.llTitle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventBus.getDefault().post(new SearchResultClickTitleEvent(4));//跳转到该页面
                }
            });
        } else {
            viewHolder.binding.getRoot().setVisibility(View.GONE);
            setLayoutHeightZero(viewHolder.binding.getRoot());
        }
    }

    private void showArticleData(ArticleViewHolder viewHolder) {
        if (searchResultData != null && searchResultData.articles != null && searchResultData.articles.size() > 0) {
            viewHolder.binding.getRoot().setVisibility(View.VISIBLE);
            setLayoutWarp(viewHolder.binding.getRoot());
            viewHolder.binding.tvTitle.setText("文章");
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
            viewHolder.binding.rvList.setLayoutManager(linearLayoutManager);
            // With type 0, the article adapter shows at most three articles.
            RVSearchResultArticleAdapter articleAdapter = new RVSearchResultArticleAdapter(mActivity, searchResultData.articles,
                    0);
            viewHolder.binding.rvList.setAdapter(articleAdapter);
            viewHolder.binding.llTitle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventBus.getDefault().post(new SearchResultClickTitleEvent(5));//跳转到该页面
                }
            });
        } else {
            viewHolder.binding.getRoot().setVisibility(View.GONE);
            setLayoutHeightZero(viewHolder.binding.getRoot());
        }
    }

    @Override
    public int getItemCount() {
        // There are always five rows, one per section, whether or not a section has data. Empty
        // sections stay in the list but collapse to nothing.
        return 5;
    }

    /**
     * 咨询
     */
    public static class ConsultViewHolder extends RecyclerView.ViewHolder {
        /**
         * Keeps the inflated binding so the show methods can reach the title, the list and the
         * title row directly.
         */
        LayoutSearchResultBinding binding;

        public ConsultViewHolder(@NonNull LayoutSearchResultBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * 测评
     */
    public static class TestViewHolder extends RecyclerView.ViewHolder {
        LayoutSearchResultBinding binding;

        public TestViewHolder(@NonNull LayoutSearchResultBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * 课程
     */
    public static class ClassViewHolder extends RecyclerView.ViewHolder {
        LayoutSearchResultClassBinding binding;

        public ClassViewHolder(@NonNull LayoutSearchResultClassBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * 问答
     */
    public static class AnswerViewHolder extends RecyclerView.ViewHolder {
        LayoutSearchResultBinding binding;

        public AnswerViewHolder(@NonNull LayoutSearchResultBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * 文章
     */
    public static class ArticleViewHolder extends RecyclerView.ViewHolder {
        LayoutSearchResultBinding binding;

        public ArticleViewHolder(@NonNull LayoutSearchResultBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * 高度设置为包裹内容
     */
    private void setLayoutWarp(ViewGroup v) {
        // Changes only the height on the root's existing params and reapplies them so the row is
        // laid out again. The params come from inflating against the parent without attaching.
        ViewGroup.LayoutParams layoutParams = v.getLayoutParams();
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        v.setLayoutParams(layoutParams);
    }

    /**
     * 高度设置为0
     */
    private void setLayoutHeightZero(ViewGroup v) {
        // A height of 0 together with GONE keeps an empty section from taking up space in the
        // outer list.
        ViewGroup.LayoutParams layoutParams = v.getLayoutParams();
        layoutParams.height = 0;
        v.setLayoutParams(layoutParams);
    }
}
