/*
 * Describes one member: studentId is the only int, and the remaining fields are Strings covering
 * the student, class, grade, school, a relation and its dictionary item.
 */
package com.BelviRix.bean;

import com.BelviRix.base.BaseBean;

/**
 * @description 出单成员详情
 */
public class MemberDetailBean extends BaseBean{

    public MemberDetailData data;

    public static class MemberDetailData{
        public int studentId;
        public String fullName;
        public String gender;
        public String age;
        public String phone;
        public String createTime;
        public String classId;
        public String className;
        public String gradeId;
        public String gradeName;
        public String schoolId;
        public String schoolName;
        public String studyNo;
        public String avatar;
        public String state;
        public String userId;
        public String relationUserId;
        public String relationId;
        public String dictType;
        public String dictItemLabel;
        public String dictItemValue;

        /**
         * The user-prefixed fields form a second set of age, avatar, name, gender and phone, kept
         * apart from the student's own values above.
         */
        public String userAge;
        public String userAvatar;
        public String userFullName;
        public String userGender;
        public String userPhone;
    }

}
