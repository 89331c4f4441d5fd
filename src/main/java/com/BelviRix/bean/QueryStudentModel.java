/*
 * Holds a student's name, number, gender, phone and user id as read-only values; the class
 * declares getters only, with no constructor or setter that assigns the fields.
 */
package com.BelviRix.bean;

/**
 * 根据学号查到的学生信息
 */
public class QueryStudentModel {
    private String studentName;
    private int studentId;
    private int gender;
    private String phone;
    private int userId;

    public String getStudentName() {
        return studentName;
    }

    public int getStudentId() {
        return studentId;
    }

    public int getGender() {
        return gender;
    }

    public String getPhone() {
        return phone;
    }

    public int getUserId() {
        return userId;
    }
}
