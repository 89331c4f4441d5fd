package com.tencent.qcloud.tim.tuikit.live.utils;

import android.text.TextUtils;

import java.math.BigDecimal;

/**
 * 由于Java的简单类型不能够精确的对浮点数进行运算，这个工具类提供精 确的浮点数运算，包括加减乘除和四舍五入。
 */
public class BigDecimalUtils {

    /**
     * 提供精确的加法运算。
     *
     * @param v1
     *        被加数
     * @param v2
     *        加数
     * @param scale
     *        保留边位
     * @return 两个参数的和
     */
    public static double add(double v1, String v2, int scale) {
        // BigDecimal.valueOf uses the double's decimal text, e.g. 0.1 stays 0.1.
        BigDecimal b1 = BigDecimal.valueOf(v1);
        BigDecimal b2 = new BigDecimal(v2);
        return addReturnDouble(b1, b2,scale);
    }

    public static String add(String v1, String v2, int scale) {
        if (TextUtils.isEmpty(v1)) {
            v1 = "0";
        }
        if (TextUtils.isEmpty(v2)) {
            v2 = "0";
        }

        BigDecimal b1 = new BigDecimal(v1);
        BigDecimal b2 = new BigDecimal(v2);
        return add(b1, b2,scale);
    }

    public static String add(BigDecimal b1, String v2, int scale) {
        if (TextUtils.isEmpty(v2)) {
            v2 = "0";
        }
        BigDecimal b2 = new BigDecimal(v2);
        return add(b1, b2,scale);
    }

    /**
     * 提供精确的加法运算。
     *
     * @param b1
     *        被加数
     * @param b2
     *        加数
     * @param scale
     *        保留边位
     * @return 两个参数的和
     */
    public static String add(BigDecimal b1, BigDecimal b2, int scale) {
        if(scale < 0){
            throw new IllegalArgumentException("保留的小数位数必须大于零");
        }
        // Scale 0 means no rounding at all, not rounding to an integer. Zero passes the check
        // above despite its message.
        if(scale == 0){//不传保留位数,默认取全部
            return b1.add(b2).toString();
        }
        // HALF_UP: "1.005" + "0" at scale 2 gives "1.01".
        return b1.add(b2).setScale(scale, BigDecimal.ROUND_HALF_UP).toString();

    }

    /**
     * 提供精确的加法运算。
     *
     * @param b1
     *        被加数
     * @param b2
     *        加数
     * @param scale
     *        保留边位
     * @return 两个参数的和
     */
    public static double addReturnDouble(BigDecimal b1, BigDecimal b2, int scale) {
        if(scale < 0){
            throw new IllegalArgumentException("保留的小数位数必须大于零");
        }
        if(scale == 0){//不传保留位数,默认取全部
            return b1.add(b2).doubleValue();
        }
        return b1.add(b2).setScale(scale, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    /**
     * 提供精确的减法运算。
     *
     * @param v1 被减数
     * @param v2 减数
     * @return 两个参数的差
     */
    public static double sub(double v1, String v2, int scale) {
        BigDecimal b1 = BigDecimal.valueOf(v1);
        BigDecimal b2 = new BigDecimal(v2);
        return subReturnDouble(b1, b2, scale);
    }

    public static double subReturnDouble(String v1, String v2, int scale) {
        if (TextUtils.isEmpty(v1)) {
            v1 = "0";
        }
        if (TextUtils.isEmpty(v2)) {
            v2 = "0";
        }

        BigDecimal b1 = new BigDecimal(v1);
        BigDecimal b2 = new BigDecimal(v2);
        return subReturnDouble(b1, b2, scale);
    }

    /**
     * 提供精确的减法运算。
     *
     * @param v1 被减数
     * @param v2 减数
     * @return 两个参数的差
     */
    public static String sub(String v1, String v2, int scale) {
        if (TextUtils.isEmpty(v1)) {
            v1 = "0";
        }
        if (TextUtils.isEmpty(v2)) {
            v2 = "0";
        }

        BigDecimal b1 = new BigDecimal(v1);
        BigDecimal b2 = new BigDecimal(v2);
        return sub(b1, b2,scale);
    }

    /**
     * As in the other String overloads, an empty v2 is replaced by "0".
     */
    public static String sub(BigDecimal b1, String v2, int scale) {
        if (TextUtils.isEmpty(v2)) {
            v2 = "0";
        }
        BigDecimal b2 = new BigDecimal(v2);
        return sub(b1, b2,scale);
    }

    /**
     * 提供精确的减法运算。
     *
     * @param b1
     *        被减数
     * @param b2
     *        减数
     * @param scale
     *        保留边位
     * @return 两个参数的差
     */
    public static String sub(BigDecimal b1, BigDecimal b2, int scale) {
        if(scale < 0){
            throw new IllegalArgumentException("保留的小数位数必须大于零");
        }
        if(scale == 0){
            return b1.subtract(b2).toString();
        }
        return b1.subtract(b2).setScale(scale, BigDecimal.ROUND_HALF_UP).toString();
    }

    /**
     * 提供精确的减法运算。
     *
     * @param b1
     *        被减数
     * @param b2
     *        减数
     * @param scale
     *        保留边位
     * @return 两个参数的差
     */
    public static double subReturnDouble(BigDecimal b1, BigDecimal b2, int scale) {
        if(scale < 0){
            throw new IllegalArgumentException("保留的小数位数必须大于零");
        }
        if(scale == 0){
            return b1.subtract(b2).doubleValue();
        }
        return b1.subtract(b2).setScale(scale, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    // 乘法
    public static double mulGetDouble(double d, String a2, int scale){
        if(scale < 0){
            throw new IllegalArgumentException("保留的小数位数必须大于零");
        }
        if (TextUtils.isEmpty(a2)) {
            a2 = "0";
        }

        BigDecimal a1 = BigDecimal.valueOf(d);
        BigDecimal b2 = new BigDecimal(a2);

        if(scale == 0 ){//不设置的话默认取所有位数
            return a1.multiply(b2).doubleValue();
        }
        // HALF_EVEN here, unlike add/sub. E.g. 0.125 × "1" at scale 2 gives 0.12, where HALF_UP
        // would give 0.13.
        return a1.multiply(b2).setScale(scale,BigDecimal.ROUND_HALF_EVEN).doubleValue();

    }

    /**
     * 提供精确的乘法运算。
     *
     * @param d
     *        被乘数
     * @param s2
     *        乘数
     * @return 两个参数的积
     */
    public static String mul(String d, String s2, int scale) {
        if(scale < 0){
            throw new IllegalArgumentException("保留的小数位数必须大于零");
        }
        if (TextUtils.isEmpty(d)) {
            d = "0";
        }
        if (TextUtils.isEmpty(s2)) {
            s2 = "0";
        }

        BigDecimal a1 = new BigDecimal(d);
        BigDecimal b2 = new BigDecimal(s2);

        if(scale == 0 ){
            return a1.multiply(b2).toString();
        }
        return a1.multiply(b2).setScale(scale,BigDecimal.ROUND_HALF_UP).toString();

    }

    /**
     * 提供精确的乘法运算。
     *
     * @param d
     *        被乘数
     * @param s2
     *        乘数
     * @return 两个参数的积
     */
    public static String mul(double d, String s2, int scale) {
        if(scale < 0){
            throw new IllegalArgumentException("保留的小数位数必须大于零");
        }

        if (TextUtils.isEmpty(s2)) {
            s2 = "0";
        }

        BigDecimal a1 = BigDecimal.valueOf(d);
        BigDecimal b2 = new BigDecimal(s2);

        if(scale == 0 ){
            return a1.multiply(b2).toString();
        }
        return a1.multiply(b2).setScale(scale,BigDecimal.ROUND_HALF_UP).toString();

    }



    /**
     * 乘法，结果取整数
     *
     * @param d1
     * @param d2
     * @return
     */
    public static int mul(double d1, double d2,int scale) {
        if(scale < 0){
            throw new IllegalArgumentException("保留的小数位数必须大于零");
        }

        BigDecimal b1 = BigDecimal.valueOf(d1);
        BigDecimal b2 = BigDecimal.valueOf(d2);

        if(scale == 0){
            // intValue truncates toward zero and keeps only the low 32 bits. E.g. 2.0 × 1.9 gives
            // 3. With scale > 0 the decimal rounding happens first and is then truncated anyway.
            return b1.multiply(b2).intValue();
        }
        return b1.multiply(b2).setScale(scale,BigDecimal.ROUND_HALF_EVEN).intValue();

    }


    /**
     * 提供（相对）精确的除法运算。
     *
     * @param v1 被除数
     * @param v2 除数
     * @return 两个参数的商，以String返回
     */
    public static String div(String v1, String v2, int scale) {
        if(scale < 0){
            throw new IllegalArgumentException("保留的小数位数必须大于零");
        }

        BigDecimal b1 = new BigDecimal(v1);
        BigDecimal b2 = new BigDecimal(v2);

        // A zero divisor throws ArithmeticException. Null or empty strings throw, since no "0"
        // substitution happens in the divide methods.
        return b1.divide(b2, scale, BigDecimal.ROUND_HALF_UP).toString();
    }

    /**
     * 提供（相对）精确的除法运算。
     *
     * @param v1 被除数
     * @param v2 除数
     * @return 两个参数的商，以double返回
     */
    public static double divReturnDouble(String v1, String v2, int scale) {
        if(scale < 0){
            throw new IllegalArgumentException("保留的小数位数必须大于零");
        }

        BigDecimal b1 = new BigDecimal(v1);
        BigDecimal b2 = new BigDecimal(v2);

        return b1.divide(b2, scale, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    /**
     * 提供（相对）精确的除法运算。
     *
     * @param v1 被除数
     * @param v2 除数
     * @return 两个参数的商，以double返回
     */
    public static double div(double v1, double v2, int scale) {
        if(scale < 0){
            throw new IllegalArgumentException("保留的小数位数必须大于零");
        }

        BigDecimal b1 = BigDecimal.valueOf(v1);
        BigDecimal b2 = BigDecimal.valueOf(v2);

        // HALF_EVEN here, while the String-based div methods use HALF_UP.
        return b1.divide(b2, scale, BigDecimal.ROUND_HALF_EVEN).doubleValue();
    }

    /**
     * 除法运算
     *
     * @param v1 被除数
     * @param v2 除数
     * @param scala 要保留的精度
     * @param mode   保留的方式
     * @return 两个参数的商，以String返回
     */
    public static String div(String v1, String v2, int scala, int mode) {
        if(scala < 0){
            throw new IllegalArgumentException("保留的小数位数必须大于零");
        }
        BigDecimal num1 = new BigDecimal(v1);
        BigDecimal num2 = new BigDecimal(v2);
        if(scala == 0){
            // Without a scale the result keeps v1's scale. With ROUND_HALF_UP, "7"/"2" gives "4"
            // but "7.0"/"2" gives "3.5".
            return num1.divide(num2, mode).toString();
        }
        return num1.divide(num2, scala, mode).toString();
    }

    /**
     * 除法
     * @param v1 被除数
     * @param v2 除数
     * @param roundingMode 保留方式
     * @return
     */
    public static int divWithMode(String v1, String v2,int roundingMode){
        BigDecimal b1 = new BigDecimal(v1);
        BigDecimal b2 = new BigDecimal(v2);
        // The result takes v1's scale before intValue truncates, e.g. "7"/"2" with ROUND_DOWN
        // gives 3.
        return b1.divide(b2,roundingMode).intValue();
    }

    /**
     * 除法(取整数)
     * @param v1 被除数
     * @param v2 除数
     * @return
     */
    public static String divWithMode(String v1, String v2){
        BigDecimal b1 = new BigDecimal(v1);
        BigDecimal b2 = new BigDecimal(v2);
        // The 6 is the rounding mode ROUND_HALF_EVEN, not a scale. "5"/"2" gives "2" and "7"/"2"
        // gives "4".
        return String.valueOf(b1.divide(b2,6).intValue());
    }

    /**
     * 提供精确的小数位四舍五入处理。
     *
     * @param v
     *        需要四舍五入的数字
     * @param scale
     *        小数点后保留几位
     * @return 四舍五入后的结果
     */
    public static double round(double v, int scale) {
        if(scale < 0){
            throw new IllegalArgumentException("保留的小数位数必须大于零");
        }
        // Going through Double.toString keeps the decimal text. 1.005 rounds to 1.01 at scale 2,
        // whereas new BigDecimal(1.005) would give 1.0.
        BigDecimal b = new BigDecimal(Double.toString(v));
        return b.setScale(scale, BigDecimal.ROUND_HALF_UP).doubleValue();

    }

    public static String round(String v, int scale) {
        if(scale < 0){
            throw new IllegalArgumentException("保留的小数位数必须大于零");
        }


        BigDecimal b = new BigDecimal(v);

        return b.setScale(scale, BigDecimal.ROUND_HALF_UP).toString();
    }

    /**
     * 取余数
     *
     * @param v1
     * @param v2
     * @param scale
     * @return
     */
    public static String remainder(String v1, String v2, int scale) {
        if(scale < 0){
            throw new IllegalArgumentException("保留的小数位数必须大于零");
        }

        BigDecimal b1 = new BigDecimal(v1);
        BigDecimal b2 = new BigDecimal(v2);
        // The remainder takes v1's sign, e.g. "-7" rem "3" at scale 2 gives "-1.00". A zero v2
        // throws ArithmeticException.
        return b1.remainder(b2).setScale(scale, BigDecimal.ROUND_HALF_UP).toString();
    }

    /**
     * 比较大小
     *
     * @param v1
     * @param v2
     * @return 如果v1 大于v2 则 返回true 否则false
     */
    public static boolean compare(String v1, String v2) {
        return compare(new BigDecimal(v1), new BigDecimal(v2));
    }

    public static boolean compare(BigDecimal b1, String v2) {
        return compare(b1, new BigDecimal(v2));
    }

    /**
     * 比较大小
     *
     * @param b1
     * @param b2
     * @return 如果b1 大于b2 则 返回true 否则false
     */
    public static boolean compare(BigDecimal b1, BigDecimal b2) {
        int bj = b1.compareTo(b2);
        boolean res;
        // Only strictly greater returns true. "2.0" versus "2.00" gives false because compareTo
        // ignores scale.
        if (bj > 0f) {
            res = true;
        } else {
            res = false;
        }
        return res;
    }

    /**
     * 转化成BigDecimal
     *
     * @param str
     * @return
     */
    public static BigDecimal toBigDecimal(String str) {
        // Null, empty or whitespace-only input gives ZERO. Other text is not trimmed, so " 1"
        // throws NumberFormatException.
        if (str == null || "".equals(str.trim())) {
            return BigDecimal.ZERO;
        }
        return new BigDecimal(str);
    }
}
