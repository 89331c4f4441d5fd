/*
 * Loads the user's profile into editable fields, lets the user pick and crop a new avatar, and
 * posts the edited profile back. The save button takes one of two paths: with a picked image it
 * uploads the file first and then saves with the returned URL, and without one it saves straight
 * away with an empty avatar. The tags shown at load are kept in likeList so that a save can reuse
 * those still matching the edited text. Each request's Disposable goes into one field, which
 * onDestroy disposes after clearing the picture selector's cache.
 */
package com.BelviRix.activity;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.BelviRix.R;
import com.BelviRix.base.BaseActivity;
import com.BelviRix.base.BaseBean;
import com.BelviRix.bean.PersonInfoBean;
import com.BelviRix.bean.UploadImageBean;
import com.BelviRix.databinding.ActivityPersonInfoBinding;
import com.BelviRix.http.HttpUrl;
import com.BelviRix.util.GlideEngine;
import com.BelviRix.util.GlideUtil;
import com.BelviRix.util.SPUtil;
import com.alibaba.fastjson.JSON;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.luck.picture.lib.manager.PictureCacheManager;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import rxhttp.wrapper.param.RxHttp;

/**
 * 个人信息
 */
public class PersonInfoActivity extends BaseActivity {
    private final String TAG = PersonInfoActivity.class.getSimpleName();
    ActivityPersonInfoBinding binding;
    /**
     * Overwritten by each request (load, upload, save), so it holds only the most recently started
     * one, and only that request is disposed in onDestroy.
     */
    private Disposable subscribe;
    /**
     * Compressed path of the picked avatar. It stays empty until a pick succeeds, and a cancelled
     * pick keeps the previous value. btnSave tests it to choose between upload-then-save and a
     * plain save.
     */
    private String imgFilePath = "";
    /**
     * Filled with the server's tags in setPersonInfo and rebuilt from the like text in saveModify
     * before it is sent.
     */
    private List<PersonInfoBean.PersonInfoData.UserLikeBean> likeList = new ArrayList<>();

    /**
     * The binding built here is read by every later hook, so this must run before them.
     */
    @Override
    protected View getContentView() {
        binding = ActivityPersonInfoBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initView() {
        setTitle("个人信息");
        showLeftIcon(R.drawable.icon_left_arrow, v -> finish());
    }

    @Override
    protected void initData() {
        binding.btnSave.setVisibility(View.VISIBLE);
        binding.ivHeadRight.setVisibility(View.VISIBLE);
        getPersonInfo();
    }

    @Override
    protected void initListener() {
        binding.llPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Single-image gallery pick with a circular crop and compression. The compressed
                // path of the first result is kept and previewed at once, before anything is
                // uploaded.
                PictureSelector.create(PersonInfoActivity.this)
                        .openGallery(PictureMimeType.ofImage())
                        .imageEngine(GlideEngine.createGlideEngine())
                        .selectionMode(1)//单选
                        .isEnableCrop(true)
                        .circleDimmedLayer(true)
                        .showCropFrame(false)
                        .showCropGrid(false)
                        .isCompress(true)
                        .forResult(new OnResultCallbackListener<LocalMedia>() {
                            @Override
                            public void onResult(List<LocalMedia> result) {
                                if (result != null && result.size() > 0) {
                                    imgFilePath = result.get(0).getCompressPath();
                                    GlideUtil.loadRoundImage(PersonInfoActivity.this, imgFilePath, binding.ivHead);
                                }
                            }

                            @Override
                            public void onCancel() {

                            }
                        });
            }
        });
        binding.btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(imgFilePath)) {
                    uploadImage();
                } else {
                    saveModify("");
                }
            }
        });
    }

    private void getPersonInfo() {
        subscribe = RxHttp.postJson(HttpUrl.personInfo)
                .addHeader("Content-Type", "application/json")
                .addHeader("Authorization", "Bearer " + SPUtil.getToken())
                .addHeader("platform", "2")
                .add("id", SPUtil.getUserId() + "")
                .asClass(PersonInfoBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(personInfoBean -> {
                    if (personInfoBean.code == 200 && personInfoBean.data != null) {
                        Log.i(TAG, "获取个人信息成功：" + JSON.toJSONString(personInfoBean));
                        setPersonInfo(personInfoBean.data);
                    } else {
                        Log.i(TAG, "获取个人信息失败：" + personInfoBean.msg);
                    }
                }, throwable -> {
                    Log.i(TAG, "获取个人信息异常:" + throwable.getMessage());
                });

    }

    /**
     * Trims the value's text and returns it, so "  abc " gives "abc" and a blank field gives "".
     * This turns the " " placeholders set by setPersonInfo back into empty strings on save.
     */
    private String getRealValue(Object v) {
        return TextUtils.isEmpty(v.toString().trim()) ? "" : v.toString().trim();
    }

    /**
     * Missing fields are shown as a single space. Gender "1" shows as 男 and any other non-empty
     * value as 女. Each tag name is followed by two spaces, so tags a and b show as "a  b  ", which
     * saveModify splits back into a and b.
     */
    private void setPersonInfo(PersonInfoBean.PersonInfoData data) {
        if (!TextUtils.isEmpty(data.avatar)) {
            GlideUtil.loadRoundImage(this, data.avatar + "_pic500", binding.ivHead);
        }
        binding.etName.setText(TextUtils.isEmpty(data.fullName) ? " " : data.fullName);
        binding.etNickName.setText(TextUtils.isEmpty(data.nickname) ? " " : data.nickname);
        binding.etHeight.setText(TextUtils.isEmpty(data.height) ? " " : data.height);
        binding.etWeight.setText(TextUtils.isEmpty(data.weight) ? " " : data.weight);
        binding.etIntroduce.setText(TextUtils.isEmpty(data.introduction) ? " " : data.introduction);
        binding.etSex.setText(TextUtils.isEmpty(data.gender) ? " " : TextUtils.equals(data.gender, "1") ? "男" : "女");
        binding.etAddress.setText(TextUtils.isEmpty(data.address) ? " " : data.address);
        binding.etBirth.setText(TextUtils.isEmpty(data.birthday) ? " " : data.birthday);
        likeList.clear();
        likeList.addAll(data.userLikeTags);
        if (data.userLikeTags.size() > 0) {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < data.userLikeTags.size(); i++) {
                sb.append(data.userLikeTags.get(i).dictItemName);
                sb.append("  ");
            }
            binding.etLike.setText(sb.toString());
        } else {
            binding.etLike.setText(" ");
        }

    }

    /**
     * Success here means code 0 with a non-empty fileUrl, not 200 as in the other replies, and the
     * URL is then passed to saveModify. The loading dialog is hidden on every outcome; on success
     * it is hidden once saveModify has started its request, not when that request ends.
     */
    public void uploadImage() {
        showLoadingDialog();
        subscribe = RxHttp.postForm(HttpUrl.uploadImage)
                .addHeader("Authorization", "Bearer " + SPUtil.getToken())
                .addHeader("platform", "2")
                .add("system", 1)
                .add("uploadModule", 3)
                .addFile("file", new File(imgFilePath))
                .asClass(UploadImageBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(uploadImageBean -> {
                    if (uploadImageBean.code == 0 && uploadImageBean.data != null && !TextUtils.isEmpty(uploadImageBean.data.fileUrl)) {
                        Log.i(TAG, "上传头像成功：" + JSON.toJSONString(uploadImageBean));
                        saveModify(uploadImageBean.data.fileUrl);
                    } else {
                        Log.i(TAG, "上传头像失败：" + uploadImageBean.msg);
                        Toast.makeText(PersonInfoActivity.this, "保存失败", Toast.LENGTH_SHORT).show();
                    }
                    hideLoadingDialog();
                }, throwable -> {
                    hideLoadingDialog();
                    Log.i(TAG, "上传头像异常:" + throwable.getMessage());
                    Toast.makeText(PersonInfoActivity.this, "保存异常", Toast.LENGTH_SHORT).show();
                });
    }

    private void saveModify(String img) {
        // Each word of the like text is one tag, e.g. "a  b" is sent as "a" and "b". A word that
        // names a shown tag keeps that tag; a new word goes with an empty dictItemId.
        List<PersonInfoBean.PersonInfoData.UserLikeBean> shownList = new ArrayList<>(likeList);
        // The copy is taken before clearing, because likeList is rebuilt below while the old tags
        // are still needed for matching.
        likeList.clear();
        for (String name : binding.etLike.getText().toString().trim().split("\\s+")) {
            if (TextUtils.isEmpty(name)) continue;
            PersonInfoBean.PersonInfoData.UserLikeBean bean = new PersonInfoBean.PersonInfoData.UserLikeBean();
            bean.dictItemName = name;
            bean.dictType = "user_like_tags";
            bean.dictItemId = "";
            // If several shown tags share a name, the last one wins, since the loop keeps
            // overwriting bean.
            for (PersonInfoBean.PersonInfoData.UserLikeBean shown : shownList) {
                if (TextUtils.equals(shown.dictItemName, name)) bean = shown;
            }
            likeList.add(bean);
        }

        // Text fields are trimmed before getRealValue. Gender is sent as "" when empty, 1 when the
        // text contains 男 and 2 otherwise, so a loaded 女 goes back as 2. An empty img sends an
        // empty avatar.
        subscribe = RxHttp.postJson(HttpUrl.modifyPersonInfo)
                .addHeader("Content-Type", "application/json")
                .addHeader("Authorization", "Bearer " + SPUtil.getToken())
                .add("avatar", img)
                .add("address", getRealValue(binding.etAddress.getText().toString().trim()))
                .add("birthday", getRealValue(binding.etBirth.getText().toString().trim()))
                .add("fullName", getRealValue(binding.etName.getText().toString().trim()))
                .add("gender", TextUtils.isEmpty(binding.etSex.getText().toString().trim()) ? "" : (binding.etSex.getText().toString().contains("男") ? 1 : 2))
                .add("height", getRealValue(binding.etHeight.getText().toString().trim()))
                .add("introduction", getRealValue(binding.etIntroduce.getText().toString().trim()))
                .add("nickname", getRealValue(binding.etNickName.getText().toString().trim()))
                .add("weight", getRealValue(binding.etWeight.getText().toString().trim()))
                .add("userLikeTagList", likeList)
                .asClass(BaseBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseBean -> {
                    // On 200 the new avatar URL, if there is one, is stored through SPUtil so that
                    // PersonCenterActivity shows it on resume, and then the screen closes. Any
                    // other code shows the server's message and keeps the screen open.
                    if (baseBean.code == 200) {
                        Log.i(TAG, "个人信息保存成功：" + JSON.toJSONString(baseBean));
                        Toast.makeText(PersonInfoActivity.this, "保存成功", Toast.LENGTH_SHORT).show();
                        if (!TextUtils.isEmpty(img)) {
                            //保存个人头像到sp
                            SPUtil.setAvatar(img);
                        }
                        finish();
                    } else {
                        Log.i(TAG, "个人信息保存失败：" + baseBean.msg);
                        Toast.makeText(PersonInfoActivity.this, baseBean.msg, Toast.LENGTH_SHORT).show();
                    }
                }, throwable -> {
                    Log.i(TAG, "个人信息保存异常:" + throwable.getMessage());
                    Toast.makeText(PersonInfoActivity.this, "保存异常", Toast.LENGTH_SHORT).show();
                });
    }

    /**
     * Clears the picture selector's cache directories, then disposes the last request if it is
     * still running.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        PictureCacheManager.deleteAllCacheDirFile(this);
        if (subscribe != null && !subscribe.isDisposed()) {
            subscribe.dispose();
        }

    }

}
