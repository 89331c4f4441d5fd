/*
 * Runs a screen that binds a member to the signed-in account. The member is either a student,
 * found by school, class and student number, or another person whose details are typed in.
 * Listeners set up in initListener fill shared fields as the user works: identity options load at
 * start, school suggestions load as the school text changes, class options load once a school is
 * tapped, and a student record loads as the student number changes. On commit, bindMember checks
 * the form and then starts uploadImage, and only a successful upload calls commitInfo, which posts
 * the bind request and opens a web page on success. Every request carries the bearer token from
 * SPUtil and a platform header of 2.
 */
package com.BelviRix.activity;

import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.BelviRix.R;
import com.BelviRix.adapter.SchoolListAdapter;
import com.BelviRix.base.BaseActivity;
import com.BelviRix.bean.BindMemberBean;
import com.BelviRix.bean.QueryStudentBean;
import com.BelviRix.bean.QueryStudentModel;
import com.BelviRix.bean.SchoolClassBean;
import com.BelviRix.bean.SchoolNameListBean;
import com.BelviRix.bean.StudentRelationTypeBean;
import com.BelviRix.bean.UploadImageBean;
import com.BelviRix.databinding.ActivityBindMemberBinding;
import com.BelviRix.http.HttpUrl;
import com.BelviRix.util.GlideEngine;
import com.BelviRix.util.GlideUtil;
import com.BelviRix.util.PickerUtil;
import com.BelviRix.util.SPUtil;
import com.BelviRix.util.ToastUtils;
import com.alibaba.fastjson.JSON;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.tencent.qcloud.tim.uikit.utils.LogUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import rxhttp.wrapper.param.RxHttp;

//绑定成员
public class BindMemberActivity extends BaseActivity {
    private String TAG = BindMemberActivity.class.getSimpleName();
    ActivityBindMemberBinding binding;

    private List mList = new ArrayList<>();
    /**
     * Identity options loaded by getStudentRelationType. The identity picker lists their
     * description text and maps the picked text back to a bean.
     */
    private List<StudentRelationTypeBean.DataBean> mData = new ArrayList<>();
    /**
     * Refilled in place by each successful school search. The same list object is handed to
     * SchoolListAdapter on first use, and notifyDataSetChanged follows each refill.
     */
    private List<SchoolNameListBean.DataBean> mSchoolNameList = new ArrayList<>(); //学校列表
    /**
     * Filled by getSchoolStudentListData. selectClass shows gradeName plus className for each
     * entry and maps the picked text back to its classId.
     */
    private List<SchoolClassBean.DataBean.ClassesBean> mClassesBeans = new ArrayList<>();//班级列表
    /**
     * Null until a student-number lookup succeeds with data, and reset to null on any failed
     * lookup. bindMember refuses a student bind while it is null, and commitInfo reads gender,
     * phone, user id and student id from it.
     */
    private QueryStudentModel mQueryStudentModel; //根据学号获取学生信息
    private SchoolListAdapter mSchoolListAdapter;
    /**
     * Set only when a picked description matches a bean. commitInfo sends its value as
     * dictItemValue.
     */
    private StudentRelationTypeBean.DataBean mIdentityModel; //选择身份model
    /**
     * Set when a suggestion is tapped. getQueryStudentData returns early while it is null.
     */
    SchoolNameListBean.DataBean mSchoolNameBean; //选择的学校
    /**
     * Stays 0 until a class is picked and goes back to 0 whenever a new class list arrives. The
     * student lookup sends it as classId.
     */
    private long mClassId; //班级id
    /**
     * Set by bindMember before the upload starts. commitInfo reads it to choose between values
     * from the student record and values typed in by hand.
     */
    private boolean isStudent; //是否是选择学生
    /**
     * Collects the subscriptions of the identity, school, class and student lookups so that
     * onDestroy can dispose them.
     */
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    @Override
    protected View getContentView() {
        // Kept in a field because every listener and response handler reaches the views through
        // it.
        binding = ActivityBindMemberBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initView() {
        // Identity options are requested while the view is built so that mData is usually filled
        // before the identity picker opens. If the picker opens first, it lists nothing.
        getStudentRelationType();
        setTitle("绑定成员");
        showLeftIcon(R.drawable.icon_left_arrow,v -> {
            finish();
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        // The two checkboxes act as a pair. Clicking one unchecks the other and shows its own
        // panel. A CheckBox toggles on every click, so clicking the checked one again leaves both
        // unchecked while its panel stays visible, and bindMember then asks for a role.
        binding.cbStudent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.cbOther.setChecked(false);
                binding.llStudentView.setVisibility(View.VISIBLE);
                binding.llOtherView.setVisibility(View.GONE);
                binding.tvNotice.setVisibility(View.VISIBLE);
            }
        });

        binding.cbOther.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.cbStudent.setChecked(false);
                binding.llOtherView.setVisibility(View.VISIBLE);
                binding.llStudentView.setVisibility(View.GONE);
                binding.tvNotice.setVisibility(View.GONE);
            }
        });

        // Opens the gallery for one image with a circular crop and compression. Cancelling leaves
        // the previous avatar in place.
        binding.ivPickHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //选择图片
                PictureSelector.create(BindMemberActivity.this)
                        .openGallery(PictureMimeType.ofImage())
                        .imageEngine(GlideEngine.createGlideEngine())
                        .selectionMode(1)//是否单选
                        .isEnableCrop(true)//是否裁减
                        .circleDimmedLayer(true)
                        .showCropFrame(false)
                        .showCropGrid(false)
                        .isCompress(true)
                        .forResult(new OnResultCallbackListener<LocalMedia>() {
                            @Override
                            public void onResult(List<LocalMedia> result) {
                                if (result != null && result.size() > 0) {
                                    LocalMedia localMedia = result.get(0);
                                    // The compressed file's path is kept, not the original path.
                                    // bindMember requires it to be non-empty, and uploadImage
                                    // sends this file.
                                    imgFilePath = localMedia.getCompressPath();
                                    GlideUtil.loadRoundImage(BindMemberActivity.this, imgFilePath, binding.ivPickHead);
                                }
                            }

                            @Override
                            public void onCancel() {
                            }
                        });
            }
        });

        binding.llIdentity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Labels come from mData in order, so the picker is empty until
                // getStudentRelationType has succeeded.
                List<String> list = new ArrayList<>();
                for (StudentRelationTypeBean.DataBean bean : mData) {
                    list.add(bean.description);
                }
                PickerUtil.showPickerView(BindMemberActivity.this, 0, "请选择身份", list, new PickerUtil.PickerListener() {
                    @Override
                    public void getText(String str) {
                        LogUtils.d(str);
                        // Every bean whose description equals the picked text is applied in turn,
                        // so with duplicate descriptions the last one wins. The bean's label, not
                        // its description, is what the screen shows.
                        for (StudentRelationTypeBean.DataBean bean : mData){
                            if (bean.description.equals(str)){
                                mIdentityModel = bean;
                                binding.tvIdentity.setText(bean.label);
                            }
                        }
                    }

                    @Override
                    public void selectItem(int option1, int option2, int options3) {
                        LogUtils.d(option1 + "-----" + option2 + "----" + options3);
                    }
                });
            }
        });


        binding.etSchool.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                Log.i(TAG, "etSchool afterTextChanged:" + editable.toString());
                // Searching starts at two characters. For example, typing one character hides the
                // suggestions, and the second character triggers a search. The length check uses
                // the untrimmed text while the query uses the trimmed text, so " a" searches for
                // "a".
                if (editable.toString().length() >= 2) {
                    getSchoolListData(editable.toString().trim());
                }else {
                    binding.rvSchool.setVisibility(View.GONE);
                }
            }
        });

        //选择班级
        binding.llClass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes the soft keyboard left open by the text fields before the class picker
                // appears.
                hideKeyBoard();
                selectClass();
            }
        });

        binding.etStudentNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                Log.i(TAG, "etStudentNum afterTextChanged:" + editable.toString());
                // Every change of two or more characters sends a new lookup. Shorter input neither
                // looks anything up nor clears the previous result.
                if (editable.toString().length() >= 2) {
                    getQueryStudentData(editable.toString().trim());
                }
            }
        });

        //选择性别
        binding.llSex.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The chosen text is shown as-is. commitInfo later maps "男" to 1 and anything else
                // to 2.
                hideKeyBoard();
                List<String> list = new ArrayList<>();
                list.add("男");
                list.add("女");
                PickerUtil.showPickerView(BindMemberActivity.this, 0, "请选择性别", list, new PickerUtil.PickerListener() {
                    @Override
                    public void getText(String str) {
                        LogUtils.d(str);
                        binding.tvSex.setText(str);
                    }

                    @Override
                    public void selectItem(int option1, int option2, int options3) {
                        LogUtils.d(option1 + "-----" + option2 + "----" + options3);
                    }
                });
            }
        });

        binding.btnCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.i(TAG,"btnCommit");
                bindMember();
            }
        });
    }

    //获取学生身份
    public void getStudentRelationType() {
        mDisposables.add(RxHttp.get(HttpUrl.studentRelationType)
                .addHeader("Content-Type", "application/json")
                .addHeader("Authorization", "Bearer " + SPUtil.getToken())
                .addHeader("platform", "2")
                .asClass(StudentRelationTypeBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(info -> {
                    // This endpoint treats code 0 as success, while the student lookup and the
                    // bind request use 200.
                    if (info.code == 0) {
                        mData.clear();
                        mData.addAll(info.data);
                    } else {
                        LogUtils.d("获取学生身份数据失败：" + info.msg);
                    }
                }, throwable -> {
                    LogUtils.d("获取学生身份数据异常:" + throwable.getMessage());
                }));
    }

    //根据关键字获取学校列表
    public void getSchoolListData(String schoolName) {
        // The typed keyword is encoded and appended to the query URL.
        mDisposables.add(RxHttp.get(HttpUrl.querySchool + Uri.encode(schoolName))
                .addHeader("Content-Type", "application/json")
                .addHeader("Authorization", "Bearer " + SPUtil.getToken())
                .addHeader("platform", "2")
                .asClass(SchoolNameListBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(info -> {
                    if (info.code == 0) {
                        mSchoolNameList.clear();
                        mSchoolNameList.addAll(info.data);
                        // The suggestion list appears only when there are results and the search
                        // was not started by tapping a suggestion.
                        if (mSchoolNameList.size() > 0 && !mIsBoolean) {
                            binding.rvSchool.setVisibility(View.VISIBLE);
                        }
                        // The layout manager and adapter are set up only once. Later responses
                        // refresh the same adapter.
                        if (mSchoolListAdapter == null) {
                            binding.rvSchool.setLayoutManager(new LinearLayoutManager(this));//this 上下文 ,不设置无法加载
                            mSchoolListAdapter = new SchoolListAdapter(this, mSchoolNameList);
                            binding.rvSchool.setAdapter(mSchoolListAdapter);
                        }

                        mSchoolListAdapter.notifyDataSetChanged();
                        // The click handler is set again on every response. It fills the school
                        // field, hides the list and loads that school's classes.
                        mSchoolListAdapter.setOnclick(new SchoolListAdapter.ClickInterface() {
                            @Override
                            public void onItemClick(SchoolNameListBean.DataBean bean) {
                                // Setting the text below fires the school watcher again and starts
                                // another search. This flag stops that search's response from
                                // reopening the list, and the response then clears the flag.
                                mIsBoolean = true;
                                mSchoolNameBean = bean;
                                binding.etSchool.setText(mSchoolNameBean.schoolName);
                                binding.etSchool.setSelection(mSchoolNameBean.schoolName.length());
                                binding.rvSchool.setVisibility(View.GONE);
                                getSchoolStudentListData(bean.schoolId);
                            }
                        });

                        // The refresh above has already run. On the search caused by a tap, this
                        // branch only resets mIsBoolean so that later typing shows suggestions
                        // again.
                        if (!mIsBoolean) {
                            mSchoolListAdapter.notifyDataSetChanged();
                        } else {
                            mIsBoolean = false;
                        }
                    } else {
                        LogUtils.d("获取学生身份数据失败：" + info.msg);
                    }
                }, throwable -> {
                    LogUtils.d("获取学生身份数据异常:" + throwable.getMessage());
                }));
    }


    /**
     * True from a suggestion tap until the response of the search that the tap's setText started.
     * While it is true, that response does not show the suggestion list.
     */
    boolean mIsBoolean = false;

    //根据学校id获取学校班级列表
    public void getSchoolStudentListData(int schoolId) {
        // The school id is appended directly to the class query URL.
        mDisposables.add(RxHttp.get(HttpUrl.queryClass + schoolId)
                .addHeader("Content-Type", "application/json")
                .addHeader("Authorization", "Bearer " + SPUtil.getToken())
                .addHeader("platform", "2")
                .asClass(SchoolClassBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(info -> {
                    if (info.code == 0) {
                        // A new school replaces the class options completely. A previously picked
                        // class is cleared as well.
                        mClassId = 0;
                        binding.tvClass.setText("");
                        mClassesBeans.clear();
                        mClassesBeans.addAll(info.data.classes);
                    } else {
                        LogUtils.d("获取学校班级数据失败：" + info.msg);
                    }
                }, throwable -> {
                    LogUtils.d("获取学校班级数据异常:" + throwable.getMessage());
                }));
    }

    /**
     * Empty until an image is picked. bindMember treats an empty path as no avatar.
     */
    private String imgFilePath = "";

    /**
     * Builds picker labels by joining gradeName and className. For example, grade "三年级" and class
     * "2班" give "三年级2班". Before any school is tapped the list is empty.
     */
    private void selectClass(){
        if (mClassesBeans != null){
            List<String> strings = new ArrayList<>();
            for (SchoolClassBean.DataBean.ClassesBean bean:mClassesBeans) {
                strings.add(bean.gradeName + bean.className);
            }
            PickerUtil.showPickerView(BindMemberActivity.this, 0, "请选择班级", strings, new PickerUtil.PickerListener() {
                @Override
                public void getText(String str) {
                    LogUtils.d(str);
                    for (SchoolClassBean.DataBean.ClassesBean bean:mClassesBeans) {
                        // The match is on the joined text, so with duplicate labels the last class
                        // wins. The label shown on screen is the picked text.
                        if ((bean.gradeName + bean.className).equals(str)){
                            mClassId = bean.classId;
                            binding.tvClass.setText(str);
                        }
                    }
                }

                @Override
                public void selectItem(int option1, int option2, int options3) {
                    LogUtils.d(option1 + "-----" + option2 + "----" + options3);
                }
            });
        }
    }

    /**
     * 根据学校id班级id学号获取学生信息
     * @param studyNo 学号
     */
    public void getQueryStudentData(String studyNo) {
        // 尚未选择学校时无法查询
        if (mSchoolNameBean == null) {
            return;
        }
        // Sends the school id, the current mClassId (0 if no class has been picked yet) and the
        // number as a JSON body.
        mDisposables.add(RxHttp.postJson(HttpUrl.queryStudent)
                .addHeader("Content-Type", "application/json")
                .addHeader("Authorization", "Bearer " + SPUtil.getToken())
                .addHeader("platform", "2")
                .add("schoolId", mSchoolNameBean.schoolId)
                .add("classId", mClassId)
                .add("studyNo", studyNo)
                .asClass(QueryStudentBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(info -> {
                    // Success is code 200. A success with null data, an error code or a failed
                    // request all clear the student and the name field, so an earlier match cannot
                    // be submitted for a new number.
                    if (info.code == 200) {
                        if (info.data != null){
                            mQueryStudentModel = info.data;
                            binding.etStudentName.setText(mQueryStudentModel.getStudentName());
                        }else {
                            mQueryStudentModel = null;
                            binding.etStudentName.setText("");
                        }
                    } else {
                        mQueryStudentModel = null;
                        binding.etStudentName.setText("");
                        // Only the error-code path shows the server message. A failed request is
                        // only logged.
                        ToastUtils.showTextShort(info.msg);
                    }
                }, throwable -> {
                    mQueryStudentModel = null;
                    binding.etStudentName.setText("");
                    LogUtils.d("通过学号获取学生信息失败:" + throwable.getMessage());
                }));
    }

    /**
     * Checks run in a fixed order, and the first failure shows a toast and stops. The student
     * checkbox is tested before the other checkbox, and isStudent is reset first so that a
     * previous attempt cannot leak into this one.
     */
    private void bindMember(){
        isStudent = false;
        if (TextUtils.isEmpty(imgFilePath)){
            Toast.makeText(this, "请上传头像", Toast.LENGTH_SHORT).show();
            return;
        }
        // tvIdentity is set only together with mIdentityModel, so non-empty text here means
        // commitInfo can read mIdentityModel.value.
        if (TextUtils.isEmpty(binding.tvIdentity.getText().toString().trim())){
            Toast.makeText(this, "请选择身份", Toast.LENGTH_SHORT).show();
            return;
        }
        if (binding.cbStudent.isChecked()){
            isStudent = true;
            if (TextUtils.isEmpty(binding.etSchool.getText().toString().trim())){
                Toast.makeText(this, "请输入学校", Toast.LENGTH_SHORT).show();
                return;
            }
            if (TextUtils.isEmpty(binding.tvClass.getText().toString().trim())){
                Toast.makeText(this, "请选择班级", Toast.LENGTH_SHORT).show();
                return;
            }
            if (TextUtils.isEmpty(binding.etStudentNum.getText().toString().trim())){
                Toast.makeText(this, "请输入学号", Toast.LENGTH_SHORT).show();
                return;
            }
            if (TextUtils.isEmpty(binding.etStudentName.getText().toString().trim())){
                Toast.makeText(this, "请输入学生姓名", Toast.LENGTH_SHORT).show();
                return;
            }
            // A filled name field is not enough on its own. A looked-up record must exist because
            // commitInfo takes gender, phone and ids from it.
            if (mQueryStudentModel == null){
                Toast.makeText(this, "未查询到学生信息", Toast.LENGTH_SHORT).show();
                return;
            }
        }else if (binding.cbOther.isChecked()){
            isStudent = false;
            if (TextUtils.isEmpty(binding.etName.getText().toString().trim())){
                Toast.makeText(this, "请输入姓名", Toast.LENGTH_SHORT).show();
                return;
            }
            if (TextUtils.isEmpty(binding.tvSex.getText().toString().trim())){
                Toast.makeText(this, "请选择性别", Toast.LENGTH_SHORT).show();
                return;
            }
            if (TextUtils.isEmpty(binding.etAge.getText().toString().trim())){
                Toast.makeText(this, "请输入年龄", Toast.LENGTH_SHORT).show();
                return;
            }
            if (TextUtils.isEmpty(binding.etPhone.getText().toString().trim())){
                Toast.makeText(this, "请输入联系方式", Toast.LENGTH_SHORT).show();
                return;
            }
        }else {
            Toast.makeText(this, "请选择角色", Toast.LENGTH_SHORT).show();
            return;
        }
        // The avatar is uploaded only after every check passes. The bind itself is sent from
        // uploadImage's success path.
        uploadImage();
    }

    //上传图片
    public void uploadImage() {
        // The loading dialog is hidden on both the success and error paths below.
        showLoadingDialog();
        // Sends a multipart form with the picked file under "file" and the fixed system and
        // uploadModule values.
        RxHttp.postForm(HttpUrl.uploadImage)
                .addHeader("Authorization", "Bearer " + SPUtil.getToken())
                .addHeader("platform", "2")
                .add("system", 1)
                .add("uploadModule", 3)
                .addFile("file", new File(imgFilePath))
                .asClass(UploadImageBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    // Success needs code 0, non-null data and a non-empty fileUrl. Only then is
                    // that URL passed to commitInfo as the avatar.
                    if (bean.code == 0 && bean.data != null && !TextUtils.isEmpty(bean.data.fileUrl)) {
                        Log.i(TAG, "上传头像成功：" + JSON.toJSONString(bean));
                        commitInfo(bean.data.fileUrl);
                    } else {
                        Log.i(TAG, "上传头像失败：" + bean.msg);
                        Toast.makeText(this, "保存失败", Toast.LENGTH_SHORT).show();
                    }
                    // commitInfo only starts its request, so the dialog closes before the bind
                    // response arrives.
                    hideLoadingDialog();
                }, throwable -> {
                    hideLoadingDialog();
                    Log.i(TAG, "上传头像异常:" + throwable.getMessage());
                    Toast.makeText(this, "保存异常", Toast.LENGTH_SHORT).show();
                });
    }

    private void commitInfo(String fileUrl) {
        // Each field depends on isStudent. A student takes gender, phone, user id and student id
        // from mQueryStudentModel with age 0. Another person takes age, name and phone from the
        // form, with 0 for both ids.
        RxHttp.postJson(HttpUrl.bindMember)
                .addHeader("Content-Type", "application/json")
                .addHeader("Authorization", "Bearer " + SPUtil.getToken())
                .addHeader("platform", "2")
                .add("age", isStudent ? 0 : binding.etAge.getText().toString().trim())
                .add("avatar", fileUrl)
                .add("dictItemValue", mIdentityModel.value) //关系
                .add("dictType","student_relation_type") //关系
                .add("fullName", isStudent ? binding.etStudentName.getText().toString().trim() : binding.etName.getText().toString().trim())
                .add("gender", isStudent ? mQueryStudentModel.getGender() : TextUtils.equals(binding.tvSex.getText(), "男") ? 1 : 2) //gender 1 男 2 女
                .add("phone", isStudent ? mQueryStudentModel.getPhone() : binding.etPhone.getText().toString().trim())
                .add("relationId", "")
                .add("relationUserId", isStudent ? mQueryStudentModel.getUserId() : 0)
                .add("studentId", isStudent ? mQueryStudentModel.getStudentId() : 0)
                .asClass(BindMemberBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    // Success is code 200. An optional tip from the server is shown, then the web
                    // page at h5SwitchMember opens and this screen closes.
                    if (bean.code == 200) {
                        Log.i(TAG, "提交绑定成功：" + JSON.toJSONString(bean));
                        if (bean.data != null && !TextUtils.isEmpty(bean.data.tip)){
                            Toast.makeText(this,bean.data.tip, Toast.LENGTH_SHORT).show();
                        }
                        Intent intent = new Intent(this, BridgeWebViewActivity.class);
                        intent.putExtra(BridgeWebViewActivity.URL, HttpUrl.h5SwitchMember);
                        startActivity(intent);
                        finish();
                    } else {
                        Log.i(TAG, "提交绑定失败：" + JSON.toJSONString(bean));
                        // On a non-200 code the server message is shown and the form stays as it
                        // is, so the user can try again.
                        Toast.makeText(this, bean.msg, Toast.LENGTH_SHORT).show();
                    }
                }, throwable -> {
                    Log.i(TAG, "提交绑定异常" + throwable.getMessage());
                    Toast.makeText(this, "提交异常", Toast.LENGTH_SHORT).show();
                });
    }

    /**
     * 隐藏键盘
     */
    public void hideKeyBoard() {
        // peekDecorView returns null when the window has no decor view yet, and in that case
        // nothing is hidden.
        View view = getWindow().peekDecorView();
        if (view != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    @Override
    protected void onDestroy() {
        // Disposes the pending lookups so their handlers do not touch views after the activity is
        // destroyed.
        mDisposables.clear();
        super.onDestroy();
    }
}
