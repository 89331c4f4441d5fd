/*
 * Lets a logged-in user bind to a student as a family member by filling in a school, class,
 * student number and parent identity. Typing two or more characters into the school field runs a
 * fuzzy school search, and picking a result loads that school's classes for the class picker.
 * Typing a student number looks up the student by school, class and number, and a found student
 * enables the confirm button. Confirm posts the student and chosen identity to the family-binding
 * endpoint and closes the screen on success. Every request sends the stored token as a bearer
 * header, and the lookup requests are held in one disposable set that is cleared on destroy.
 */
package com.BelviRix.activity;

import android.net.Uri;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.BelviRix.R;
import com.BelviRix.adapter.SchoolListAdapter;
import com.BelviRix.base.BaseActivity;
import com.BelviRix.bean.BindingClassModel;
import com.BelviRix.bean.QueryStudentBean;
import com.BelviRix.bean.QueryStudentModel;
import com.BelviRix.bean.SchoolClassBean;
import com.BelviRix.bean.SchoolNameListBean;
import com.BelviRix.bean.StudentRelationTypeBean;
import com.BelviRix.databinding.ActivityBindStudentBinding;
import com.BelviRix.http.HttpUrl;
import com.BelviRix.util.PickerUtil;
import com.BelviRix.util.SPUtil;
import com.BelviRix.util.ToastUtils;
import com.tencent.qcloud.tim.uikit.utils.LogUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

import rxhttp.wrapper.param.RxHttp;

public class BindStudentActivity extends BaseActivity {
    ActivityBindStudentBinding binding;

    @Override
    protected View getContentView() {
        binding = ActivityBindStudentBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    private SchoolListAdapter mSchoolListAdapter;
    /**
     * Latest school search results; created on the first successful search, then cleared and
     * refilled by each later one.
     */
    private List<SchoolNameListBean.DataBean> mSchoolNameList;
    /**
     * Relation types loaded from the server; stays null until that response arrives, and while it
     * is null the identity picker does nothing.
     */
    private List<StudentRelationTypeBean.DataBean> mData;
    /**
     * The school picked from the drop-down; null until then, and getQueryStudentData returns early
     * while it is null.
     */
    SchoolNameListBean.DataBean mSchoolNameBean;
    /**
     * Set when a school is picked, because setting the school text fires the watcher and a fresh
     * search; that search's response sees the flag, keeps the list hidden and clears the flag
     * again.
     */
    boolean mIsBoolean = false;
    /**
     * Student found by the last number lookup; any failed or empty lookup sets it back to null,
     * and confirm sends nothing while it is null.
     */
    private QueryStudentModel mQueryStudentModel;
    /**
     * Ids from the class picker; 0 means no class is picked, and both go back to 0 whenever
     * another school is picked.
     */
    private long mGradeId, mClassId;
    /**
     * Parent identity chosen in the identity picker; confirm needs it together with the student
     * before it sends anything.
     */
    private StudentRelationTypeBean.DataBean mIdentityModel;
    /**
     * Classes of the picked school, replaced by each class response; the class picker does not
     * open while this is null.
     */
    private List<SchoolClassBean.DataBean.ClassesBean> mClassesBeans;
    /**
     * Holds the lookup subscriptions so onDestroy can dispose them all at once.
     */
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    @Override
    protected void initView() {
        // Relation types are fetched up front so the identity picker has data once the response
        // arrives.
        getStudentRelationType();
        setTitle("绑定学生");
        showLeftIcon(R.drawable.icon_left_arrow, v -> finish());
    }

    @Override
    protected void initData() {

        binding.tvSchool.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                LogUtils.d(s.toString());
                // The length check uses the untrimmed text, so "a " (two characters) passes and
                // searches for "a", while one character never searches.
                if (s.toString().length() >= 2) {
                    getSchoolListData(s.toString().trim());//获取学校列表数据
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        binding.etStudyNo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                LogUtils.d(s.toString());
                // Same two-character rule as the school field; the lookup itself also returns
                // early if no school has been picked.
                if (s.toString().length() >= 2) {
                    getQueryStudentData(s.toString().trim());//通过学号获取学生信息
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    protected void initListener() {
        binding.tvClassGrade.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                hintKeyBoard();
                selectClassGradeItem();//选择班级
            }
        });
        // Only registers the click listener on the identity row; the picker opens when the row is
        // tapped.
        selectParentalIdentity();//选择家长身份
        binding.btConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getBindingClassData();//绑定班级数据
            }
        });
    }

    /**
     * 获取学生关系类型
     */
    public void getStudentRelationType() {
        mDisposables.add(RxHttp.get(HttpUrl.studentRelationType)
                .addHeader("Content-Type", "application/json")
                .addHeader("Authorization", "Bearer " + SPUtil.getToken())
                .addHeader("platform", "2")
                .asClass(StudentRelationTypeBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(model -> {
                    // This endpoint signals success with code 0, while the student lookup and
                    // binding calls expect 200.
                    if (model.code == 0) {
                        if (mData == null) {
                            mData = new ArrayList<>();
                        }
                        // Results are appended rather than replaced; initView is its caller.
                        mData.addAll(model.data);
                    } else {
                        LogUtils.d("获取学生身份数据失败：" + model.msg);
                    }
                }, throwable -> {
                    LogUtils.d("获取学生身份数据异常:" + throwable.getMessage());

                }));
    }

    /**
     * 按名称模糊搜索学校信息
     *
     * @param name 学校名称
     */
    public void getSchoolListData(String name) {

        // The trimmed name is encoded and added onto the URL.
        mDisposables.add(RxHttp.get(HttpUrl.querySchool + Uri.encode(name))
                .addHeader("Content-Type", "application/json")
                .addHeader("Authorization", "Bearer " + SPUtil.getToken())
                .addHeader("platform", "2")
                .asClass(SchoolNameListBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(model -> {
                    if (model.code == 0) {
                        if (mSchoolNameList == null) {
                            mSchoolNameList = new ArrayList<>();
                        }
                        // The same list object is cleared and refilled instead of being replaced.
                        mSchoolNameList.clear();
                        mSchoolNameList.addAll(model.data);

                        // The drop-down appears only for a non-empty result that was not caused by
                        // picking a school; while it shows, the confirm area and state row are
                        // hidden.
                        if (mSchoolNameList.size() > 0 && !mIsBoolean) {
                            binding.llSchoolList.setVisibility(View.VISIBLE);
                            binding.rvSchoolList.setVisibility(View.VISIBLE);
                            binding.rlConfirm.setVisibility(View.GONE);
                            binding.llState.setVisibility(View.GONE);
                        }
                        // The layout manager and adapter are created on the first successful
                        // search only; later responses just notify the existing adapter.
                        if (mSchoolListAdapter == null) {
                            binding.rvSchoolList.setLayoutManager(new LinearLayoutManager(BindStudentActivity.this));
                            mSchoolListAdapter = new SchoolListAdapter(BindStudentActivity.this, mSchoolNameList);
                            binding.rvSchoolList.setAdapter(mSchoolListAdapter);
                        }
                        mSchoolListAdapter.notifyDataSetChanged();
                        // The click handler is set again on each response; this handler is the
                        // only place a school gets chosen.
                        mSchoolListAdapter.setOnclick(new SchoolListAdapter.ClickInterface() {
                            @Override
                            public void onItemClick(SchoolNameListBean.DataBean data) {
                                // Set before setText, since the text change fires the watcher and
                                // starts another search at once.
                                mIsBoolean = true;
                                mSchoolNameBean = data;
                                binding.tvSchool.setText(mSchoolNameBean.schoolName);
                                // Moves the cursor to the end of the chosen school name.
                                binding.tvSchool.setSelection(mSchoolNameBean.schoolName.length());
                                binding.rvSchoolList.setVisibility(View.GONE);
                                binding.llSchoolList.setVisibility(View.GONE);
                                binding.llState.setVisibility(View.VISIBLE);
                                binding.rlConfirm.setVisibility(View.VISIBLE);
                                // The class and grade belong to the previous school, so they are
                                // reset and the class label cleared before this school's classes
                                // load.
                                mClassId = 0;
                                mGradeId = 0;
                                binding.tvClassGrade.setText("");

                                getSchoolStudentListData(data.schoolId);//获取学校班级数据
                            }
                        });
                        // For the search fired by picking a school, this branch clears the flag so
                        // the next typed search shows the list again.
                        if (!mIsBoolean) {
                            mSchoolListAdapter.notifyDataSetChanged();
                        } else {
                            mIsBoolean = false;
                        }
                    } else {
                        LogUtils.d("获取学生身份数据失败：" + model.msg);
                    }
                }, throwable -> {
                    LogUtils.d("获取学生身份数据异常:" + throwable.getMessage());

                }));
    }

    /**
     * 根据学校id查询班级信息
     *
     * @param schoolId 学校id
     */
    public void getSchoolStudentListData(int schoolId) {
        // The school id is appended straight onto the class query URL.
        mDisposables.add(RxHttp.get(HttpUrl.queryClass + schoolId)
                .addHeader("Content-Type", "application/json")
                .addHeader("Authorization", "Bearer " + SPUtil.getToken())
                .addHeader("platform", "2")
                .asClass(SchoolClassBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(model -> {
                    if (model.code == 0) {
                        if (mClassesBeans == null) {
                            mClassesBeans = new ArrayList<>();
                        }
                        // Replaces the old school's classes with the new response.
                        mClassesBeans.clear();
                        mClassesBeans.addAll(model.data.classes);
                    } else {
                        LogUtils.d("获取学校班级数据失败：" + model.msg);
                    }
                }, throwable -> {
                    LogUtils.d("获取学校班级数据异常:" + throwable.getMessage());

                }));
    }

    /**
     * 通过学号获取学生信息
     *
     * @param studyNO 学生学号
     */
    public void getQueryStudentData(String studyNO) {
        // 尚未选择学校时无法查询
        if (mSchoolNameBean == null) return;
        // Sends the current class id, which stays 0 (the default) until a class is picked.
        mDisposables.add(RxHttp.postJson(HttpUrl.queryStudent)
                .addHeader("Content-Type", "application/json")
                .addHeader("Authorization", "Bearer " + SPUtil.getToken())
                .addHeader("platform", "2")
                .add("schoolId", mSchoolNameBean.schoolId)
                .add("classId", mClassId)
                .add("studyNo", studyNO)
                .asClass(QueryStudentBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(model -> {
                    // Success here is code 200; a 200 with no data counts as not found and clears
                    // the student.
                    if (model.code == 200) {
                        if (model.data != null) {
                            mQueryStudentModel = model.data;
                            binding.tvStudentName.setText(mQueryStudentModel.getStudentName());
                            // Only a found student enables the confirm button.
                            binding.btConfirm.setEnabled(true);
                        } else {
                            mQueryStudentModel = null;
                            binding.tvStudentName.setText("");
                        }
                    } else {
                        // A server-side error shows its message as a toast, while a network or
                        // parsing failure below is only logged.
                        mQueryStudentModel = null;
                        binding.tvStudentName.setText("");
                        ToastUtils.showTextShort(model.msg);
                    }
                }, throwable -> {
                    mQueryStudentModel = null;
                    binding.tvStudentName.setText("");
                    LogUtils.d("通过学号获取学生信息失败:" + throwable.getMessage());
                }));
    }

    /**
     * 绑定班级数据
     */
    public void getBindingClassData() {

        // Without both a found student and a chosen identity, the tap does nothing and shows no
        // message.
        if (mQueryStudentModel != null && mIdentityModel != null) {
            showLoadingDialog();
            RxHttp.postJson(HttpUrl.addFamily)
                    .addHeader("Content-Type", "application/json")
                    .addHeader("Authorization", "Bearer " + SPUtil.getToken())
                    .addHeader("platform", "2")
                    .add("relationDictId", mIdentityModel.value)
                    .add("resource", String.valueOf(3))
                    .add("validCode", String.valueOf(123))
                    .add("studentId", String.valueOf(mQueryStudentModel.getStudentId()))
                    .asClass(BindingClassModel.class)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(model -> {
                        if (model.code == 200) {
                            ToastUtils.showTextShort("绑定成功");
                            // The screen closes on success; the dialog hide below still runs
                            // afterwards.
                            finish();
                        } else {
                            ToastUtils.showTextShort(model.msg);
                        }
                        // The loading dialog is hidden on both the success and the error-code
                        // path, and in the failure handler below.
                        hideLoadingDialog();
                    }, throwable -> {
                        hideLoadingDialog();
                        LogUtils.d("绑定班级数据异常:" + throwable.getMessage());
                    });
        }
    }

    /**
     * 选择家长身份
     */
    private void selectParentalIdentity() {
        binding.rlSelectIdentity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Until the relation-type response arrives, tapping the row does nothing.
                if (mData == null) {
                    return;
                }
                // The picker lists each type's description, and the chosen text is mapped back by
                // comparing descriptions; if two types share a description, the last match wins,
                // and the field shows the type's label rather than its description.
                List<String> list = new ArrayList<>();
                for (StudentRelationTypeBean.DataBean datum : mData) {
                    list.add(datum.description);
                }

                PickerUtil.showPickerView(BindStudentActivity.this, 0, "请选择身份", list, new PickerUtil.PickerListener() {
                    @Override
                    public void getText(String myText) {
                        LogUtils.d(myText);
                        for (StudentRelationTypeBean.DataBean datum : mData) {
                            if (datum.description.equals(myText)) {
                                mIdentityModel = datum;
                                binding.tvIdentity.setText(mIdentityModel.label);
                            }
                        }
                    }

                    @Override
                    public void selectItem(int options1, int option2, int options3) {
                        LogUtils.d(options1 + "-----" + option2 + "----" + options3);
                    }
                });
            }
        });
    }

    /**
     * 选择班级
     */
    private void selectClassGradeItem() {

        // Before the picked school's classes arrive, tapping the class field opens no picker.
        if (mClassesBeans != null) {
            List<String> list = new ArrayList<>();
            for (SchoolClassBean.DataBean.ClassesBean bean : mClassesBeans) {
                // Grade and class names are joined with no separator, e.g. "Grade 1" and "Class 2"
                // give "Grade 1Class 2"; the choice is mapped back by rebuilding this string, so
                // the last class with the same joined name wins.
                list.add(bean.gradeName + bean.className);
            }

            PickerUtil.showPickerView(this, 0, "请选择班级", list, new PickerUtil.PickerListener() {
                @Override
                public void getText(String s) {
                    LogUtils.d(s);
                    for (SchoolClassBean.DataBean.ClassesBean bean : mClassesBeans) {
                        if ((bean.gradeName + bean.className).equals(s)) {
                            mClassId = bean.classId;
                            mGradeId = bean.gradeId;
                            binding.tvClassGrade.setText(s);
                        }
                    }
                }

                @Override
                public void selectItem(int options1, int option2, int options3) {
                    LogUtils.d(options1 + "-----" + option2 + "----" + options3);
                }
            });
        }
    }

    @Override
    protected void onDestroy() {
        // Disposing every tracked request means no pending lookup response can update the views of
        // a destroyed screen.
        mDisposables.clear();
        super.onDestroy();
    }
}
