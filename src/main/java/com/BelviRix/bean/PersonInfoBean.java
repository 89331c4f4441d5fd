package com.BelviRix.bean;

import com.BelviRix.base.BaseBean;

import java.util.ArrayList;
import java.util.List;

/**
 * User profile response. Every scalar, including gender and height, is a string and must be parsed
 * before numeric use.
 */
public class PersonInfoBean extends BaseBean {
    public PersonInfoData data;

    public static class PersonInfoData {

        public String userId;//用户Id
        public String username;//用户名
        public String nickname;//昵称
        public String phone;//手机号
        public String schoolName;//所在学校
        public String deptName;//所在部门
        public String updateTime;//修改时间
        public String fullName;//姓名
        public String gender;//性别(1男2女)
        public String birthday;//生日
        public String address;//联系地址
        public String introduction;//个人简介
        public String avatar;//头像路径
        public String schoolId;//学校Id
        public String deptId;//部门id
        public String source;//注册来源 (1 小程序 2 APP 3 管理页面)
        public String lockFlag;//锁定标记(1冻结0使用)
        /**
         * lockFlagName is a separate key from lockFlag. Only lockFlag carries the documented 1/0
         * code.
         */
        public String lockFlagName;//锁定标记(1冻结0使用)
        public String height;//身高(单位:cm)
        /**
         * Weight is in jin, not kilograms: 120 jin is 60 kg.
         */
        public String weight;//体重(单位斤)
        public String province;//身份证所在省编码
        public String city;//身份证所在市编码
        public String area;//身份证所在区编码
        public List<UserLikeBean> userLikeTags = new ArrayList<>();//用户喜欢标签
        public List<RoleBean> roles = new ArrayList<>();//用户角色


        public static class UserLikeBean {
            public String dictType;//字典类型(0用户1老师)
            public String dictItemId;//字典项Id
            public String dictItemName;//字典项名称
        }


        public static class RoleBean {
            public String roleId;//角色Id
            public String roleName;//角色名称
        }
    }

}
