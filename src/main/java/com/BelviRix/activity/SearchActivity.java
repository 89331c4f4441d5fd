/*
 * Runs a keyword search over six content kinds, shows the results and keeps a stored search
 * history. A search can start from the search button, the keyboard's search key, a history click
 * event or a word passed in the intent. searchInfo reads the box, saves the keyword to history,
 * hides the history panel and calls getSearchData. getSearchData posts the keyword with the
 * current type and hands the reply to initView(data), which picks a layout and adapter. Tab
 * changes map the tab position to a type code and repeat the search for the last keyword, and
 * history is one comma-joined string read and written through SPUtil.
 */
package com.BelviRix.activity;

import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.BelviRix.adapter.RVSearchHistoryAdapter;
import com.BelviRix.adapter.RVSearchResultAllAdapter;
import com.BelviRix.adapter.RVSearchResultAnswerAdapter;
import com.BelviRix.adapter.RVSearchResultArticleAdapter;
import com.BelviRix.adapter.RVSearchResultClassAdapter;
import com.BelviRix.adapter.RVSearchResultConsultAdapter;
import com.BelviRix.adapter.RVSearchResultTestAdapter;
import com.BelviRix.base.BaseActivity;
import com.BelviRix.bean.SearchResultBean;
import com.BelviRix.databinding.ActivitySearchResultBinding;
import com.BelviRix.event.ClickSearchHistoryEvent;
import com.BelviRix.event.SearchResultClickTitleEvent;
import com.BelviRix.http.HttpUrl;
import com.BelviRix.util.SPUtil;
import com.alibaba.fastjson.JSON;
import com.google.android.material.tabs.TabLayout;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rxhttp.wrapper.param.RxHttp;

/**
 * 搜索结果页
 */
public class SearchActivity extends BaseActivity {
    private final String TAG = SearchActivity.class.getSimpleName();//日志TAG
    /**
     * Intent extra key for an initial search word; if it is present and non-empty, it is put in
     * the box and searched at once.
     */
    public static final String SEARCH_WORD = "search_word";

    private String searchWord = "";//搜索内容
    /**
     * Server-side type code, which differs from the tab order, so onTabSelected translates
     * positions (tab 1 is type 5, tab 5 is type 3).
     */
    private int type = 0;//类型0全部1测评2课程3文章4问答5心理咨询
    /**
     * Last keyword sent, trimmed; it stays empty until a search passes the empty check, and tab
     * changes search again only once it is set.
     */
    private String keyword = "";//搜索关键词
    /**
     * Only the latest search is kept; getSearchData disposes this before starting a new one.
     */
    private Disposable mSearchDisposable;//搜索请求

    private RVSearchHistoryAdapter mHistoryAdapter;//搜索历史适配器
    private List<String> mHistoryList = new ArrayList<>();//搜索历史列表数据
    /**
     * The per-type lists belong to the activity and are handed to a new adapter each time;
     * initView clears and refills the matching one on every reply.
     */
    private List<SearchResultBean.SearchResultData.GaugeBean> mTestList = new ArrayList<>();//测评列表
    private List<SearchResultBean.SearchResultData.LessonBean> mLessonList = new ArrayList<>();//课程列表
    private List<SearchResultBean.SearchResultData.ArticleBean> mArticleList = new ArrayList<>();//文章列表
    private List<SearchResultBean.SearchResultData.QABean> mQAList = new ArrayList<>();//问答列表
    private List<SearchResultBean.SearchResultData.ExpertBean> mConsultList = new ArrayList<>();//咨询列表

    ActivitySearchResultBinding binding;

    @Override
    protected View getContentView() {
        binding = ActivitySearchResultBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initView() {
        searchWord = getIntent().getStringExtra(SEARCH_WORD);
        if (!TextUtils.isEmpty(searchWord)) {
            // Only the box is set here, and searchInfo reads the box, so an intent word takes the
            // same path as a typed one.
            binding.etSearch.setText(searchWord.trim());
            searchInfo();
        }

        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {//TAB位置转换为搜索类型
                // Position to type: 0→0, 1→5, 2→1, 3→2, 4→4, 5→3; a position outside 0..5 keeps
                // the previous type.
                int position = tab.getPosition();
                if (position == 0) {//全部
                    type = 0;
                } else if (position == 1) {//咨询
                    type = 5;
                } else if (position == 2) {//测评
                    type = 1;
                } else if (position == 3) {//课程
                    type = 2;
                } else if (position == 4) {//问答
                    type = 4;
                } else if (position == 5) {//文章
                    type = 3;
                }
                //根据TAB点击刷新列表数据
                if (!TextUtils.isEmpty(keyword)) {
                    getSearchData();
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    protected boolean isShowToolbar() {
        return false;//隐藏titleBar，使用本页自带假title
    }

    @Override
    protected void initData() {
        // Guarded so a repeated initData does not register twice, which EventBus rejects with an
        // exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        setHistoryData();
    }

    /**
     * 设置搜索历史数据
     */
    private void setHistoryData() {
        // Replaces the list with a fresh one read from storage; the panel is shown with the flow
        // layout when there are entries and with the no-history text otherwise.
        mHistoryList = getSearchHistory();
        binding.llSearchHistory.setVisibility(View.VISIBLE);
        if(mHistoryList.size()>0){
            binding.llClearHistory.setVisibility(View.VISIBLE);
            binding.flowLayout.setVisibility(View.VISIBLE);
            binding.tvNoSearchHistory.setVisibility(View.GONE);
            binding.flowLayout.initData(mHistoryList);
        }else{
            binding.llClearHistory.setVisibility(View.GONE);
            binding.flowLayout.setVisibility(View.GONE);
            binding.tvNoSearchHistory.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void initListener() {
        binding.ivLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {//关闭当前页
                finish();
            }
        });

        binding.tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {//搜索按钮
                searchInfo();
            }
        });

        //清空搜索记录
        binding.ivClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears both the in-memory list and the stored string, then sets the same view
                // states as the empty case in setHistoryData.
                mHistoryList.clear();
                SPUtil.setSearchHistory("");

                binding.llClearHistory.setVisibility(View.GONE);
                binding.flowLayout.setVisibility(View.GONE);
                binding.tvNoSearchHistory.setVisibility(View.VISIBLE);
            }
        });

        //软键盘搜索监听
        binding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int keyCode, KeyEvent event) {
                // The soft keyboard's search key comes with a null KeyEvent. Returning false leaves
                // the action unconsumed.
                if ((keyCode == EditorInfo.IME_NULL || keyCode == EditorInfo.IME_ACTION_SEARCH)
                        && (event == null || event.getAction() == KeyEvent.ACTION_DOWN)) {
                    searchInfo();//搜索
                }
                return false;
            }
        });
    }

    private void searchInfo() {
        // An empty or whitespace-only box only shows a hint; nothing is saved or requested.
        if (TextUtils.isEmpty(binding.etSearch.getText().toString().trim())) {//提示
            Toast.makeText(this, "请输入搜索内容", Toast.LENGTH_SHORT).show();
        } else {//搜索
            binding.llSearchHistory.setVisibility(View.GONE);

            keyword = binding.etSearch.getText().toString().trim();
            //点击搜索时，保存一下
            saveSearchHistory(keyword);
            //搜索完隐藏软键盘
            hintKeyBoard();
            getSearchData();
        }
    }

    /**
     * 查询搜索结果
     */
    private void getSearchData() {
        // Disposing the pending request means a reply for an older keyword or tab cannot arrive
        // later and overwrite the newer results.
        if (mSearchDisposable != null && !mSearchDisposable.isDisposed()) {
            mSearchDisposable.dispose();
        }
        mSearchDisposable = RxHttp.postJson(HttpUrl.search)
                .addHeader("Content-Type", "application/json")
                .addHeader("Authorization", "Bearer " + SPUtil.getToken())
                .addHeader("platform", "2")
                .add("type", type)
                .add("keyword", keyword)
                .asClass(SearchResultBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    // A reply is shown only with code 200 and non-null data; otherwise a toast
                    // appears and the current list is left as it was.
                    if (bean.code == 200 && bean.data != null) {
                        Log.i(TAG, "获取搜索结果成功：" + JSON.toJSONString(bean));
                        initView(bean.data);
                    } else {
                        Log.i(TAG, "获取搜索结果失败：" + bean.msg);
                        Toast.makeText(this, "搜索失败", Toast.LENGTH_SHORT).show();
                    }
                }, e -> {
                    Log.i(TAG, "获取搜索结果异常:" + e.getMessage());
                    Toast.makeText(this, "搜索异常", Toast.LENGTH_SHORT).show();
                });
    }

    private void initView(SearchResultBean.SearchResultData data) {
        // In the all view, results are shown only if at least one of the five lists has items;
        // when all are empty a toast appears and the previous adapter stays on screen.
        if (type == 0) {//全部
            if ((data.gauges != null && data.gauges.size() > 0)
                    || (data.lessons != null && data.lessons.size() > 0)
                    || (data.articles != null && data.articles.size() > 0)
                    || (data.experts != null && data.experts.size() > 0)
                    || (data.questionAndAnswers != null && data.questionAndAnswers.size() > 0)) {
                //将数据传到全部列表展示
                LinearLayoutManager manager = new LinearLayoutManager(this);
                binding.rvSearchResult.setLayoutManager(manager);
                RVSearchResultAllAdapter adapter = new RVSearchResultAllAdapter(this);
                adapter.setSearchData(data);
                binding.rvSearchResult.setAdapter(adapter);
            } else {
                Toast.makeText(this, "暂无搜索结果", Toast.LENGTH_SHORT).show();
            }

        } else if (type == 1) {//测试
            // Each single-type branch clears its list and installs a new adapter even when the
            // reply is empty, so an empty result empties the list on screen.
            mTestList.clear();
            if (data.gauges != null && data.gauges.size() > 0) {
                mTestList.addAll(data.gauges);
            }
            //显示到列表
            LinearLayoutManager manager = new LinearLayoutManager(this);
            binding.rvSearchResult.setLayoutManager(manager);
            RVSearchResultTestAdapter adapter = new RVSearchResultTestAdapter(this, mTestList, 1);
            binding.rvSearchResult.setAdapter(adapter);

        } else if (type == 2) {//课程
            mLessonList.clear();
            if (data.lessons != null && data.lessons.size() > 0) {
                mLessonList.addAll(data.lessons);
            }
            //显示到列表
            GridLayoutManager manager = new GridLayoutManager(this, 2);
            binding.rvSearchResult.setLayoutManager(manager);
            RVSearchResultClassAdapter adapter = new RVSearchResultClassAdapter(this, mLessonList, 1);
            binding.rvSearchResult.setAdapter(adapter);

        } else if (type == 3) {//文章
            mArticleList.clear();
            if (data.articles != null && data.articles.size() > 0) {
                mArticleList.addAll(data.articles);
            }
            //显示到列表
            LinearLayoutManager manager = new LinearLayoutManager(this);
            binding.rvSearchResult.setLayoutManager(manager);
            RVSearchResultArticleAdapter adapter = new RVSearchResultArticleAdapter(this, mArticleList, 1);
            binding.rvSearchResult.setAdapter(adapter);

        } else if (type == 4) {//问答
            mQAList.clear();
            if (data.questionAndAnswers != null && data.questionAndAnswers.size() > 0) {
                mQAList.addAll(data.questionAndAnswers);
            }
            //显示到列表
            LinearLayoutManager manager = new LinearLayoutManager(this);
            binding.rvSearchResult.setLayoutManager(manager);
            RVSearchResultAnswerAdapter adapter = new RVSearchResultAnswerAdapter(this, mQAList, 1);
            binding.rvSearchResult.setAdapter(adapter);

        } else if (type == 5) {//咨询
            mConsultList.clear();
            if (data.experts != null && data.experts.size() > 0) {
                mConsultList.addAll(data.experts);
            }
            //显示到列表
            LinearLayoutManager manager = new LinearLayoutManager(this);
            binding.rvSearchResult.setLayoutManager(manager);
            RVSearchResultConsultAdapter adapter = new RVSearchResultConsultAdapter(this, mConsultList, 1);
            binding.rvSearchResult.setAdapter(adapter);

        }
    }

    /**
     * 搜索结果页点击列表标题接收event监听
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTitleClickEvent(SearchResultClickTitleEvent event) {
        //根据event判断点击是哪里，展示tab位置
        binding.tabLayout.selectTab(binding.tabLayout.getTabAt(event.getPosition()));
    }

    /**
     * 搜索页面历史记录点击监听
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onClickHistoryEvent(ClickSearchHistoryEvent event) {
        // Putting the clicked text in the box and calling searchInfo runs the normal path, which
        // also moves that entry to the front of the history.
        binding.etSearch.setText(event.getClickText());
        searchInfo();
    }

    /*
     * 处理搜索历史记录
     * */
    public static void saveSearchHistory(String string) {
        // Empty keywords are not stored.
        if (TextUtils.isEmpty(string)) return;

        String longHistory = SPUtil.getSearchHistory();
        // split drops trailing empty strings, so a stored "a,b," gives [a, b]; an empty store
        // gives [""], so saving "kw" stores "kw,," and the empty element disappears on the next
        // split.
        String[] hisArrays = longHistory.split(",");
        List hisList = new ArrayList(Arrays.asList(hisArrays));

        if (hisList.size() > 0) {
            //移除重复的一项
            int flag = 0;
            for (int i = 0; i < hisList.size(); i++) {
                if (string.equals(hisList.get(i))) {
                    flag = 1;
                    break;
                }
            }
            // A keyword already present is removed first so it appears once, at the front; saving
            // "b" into [a, b] gives [b, a].
            if (flag == 1) {
                for (int i = 0; i < hisList.size(); i++) {
                    if (string.equals(hisList.get(i))) {
                        hisList.remove(i);
                        break;
                    }
                }
            }
            //添加首位
            hisList.add(0, string);
            //限制最多8条数据
            if (hisList.size() > 8) {
                hisList.remove(hisList.size() - 1);
            }
            //拼接
            StringBuilder myHistory = new StringBuilder();
            for (int i = 0; i < hisList.size(); i++) {
                // Every entry is followed by a comma, so the stored string ends with one, e.g.
                // "b,a,".
                myHistory.append(hisList.get(i) + ",");
            }
            SPUtil.setSearchHistory(myHistory.toString());
        } else {
            SPUtil.setSearchHistory(string + ",");
        }
    }

    public static List<String> getSearchHistory() {
        String longHistory = SPUtil.getSearchHistory();
        String[] hisArrays = longHistory.split(",");
        List<String> hisList = new ArrayList<>(Arrays.asList(hisArrays));
        // An empty store splits to a single empty string; clearing it turns an empty history into
        // an empty list, which setHistoryData shows as the no-history text.
        if (hisList.size() == 1) {
            if (hisList.get(0).equals("")) {
                hisList.clear();
            }
        }
        return hisList;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposes the pending search and unregisters from EventBus so neither a reply nor an
        // event reaches the destroyed activity.
        if (mSearchDisposable != null && !mSearchDisposable.isDisposed()) {
            mSearchDisposable.dispose();
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
