/*
 * Wraps a response whose data holds a list of dictionary type ids as strings.
 */
package com.BelviRix.bean;

import com.BelviRix.base.BaseBean;

import java.util.List;

public class TeacherData extends BaseBean {

    /**
     * code : 200
     * data : {"dictTypes":["1469844691612975135","1469844742060597422"]}
     * msg : 操作成功
     */
    public Result data;


    public static class Result {
        public List<String> dictTypes;
    }
}
