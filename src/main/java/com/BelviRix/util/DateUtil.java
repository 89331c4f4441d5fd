/*
 * Formats and parses dates for display and compares server times with the device clock. Most
 * fixed-pattern getters share static SimpleDateFormat instances built with the device's default
 * locale and time zone, and they return "" for a null date. The week, month and neighbour-day
 * helpers all reposition one shared static GregorianCalendar and return a Date that keeps the
 * input's time of day. Server strings go through parseServerTime, which reads them as GMT+8 wall
 * time, and the duration helpers render millisecond differences as day, hour and minute text.
 */
package com.BelviRix.util;

import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.Log;

import com.tencent.qcloud.tim.uikit.utils.LogUtils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.TimeZone;

/**
 * 时间日期转换工具类
 */
public class DateUtil {
    public final static String DATE_DEFAULT_FORMAT = "yyyy-MM-dd";
    public final static String DATE_YYYY_DEFAULT_FORMAT = "yyyy";
    public final static String DATE_MM_dd_FORMAT = "MM-dd";
    public final static String DATE_DEFAULT_YYMMDD_FORMAT = "yy-MM-dd";
    public final static String DATE_DEFAULT_FORMAT1 = "yyyy/MM/dd";
    public final static String DATE_SPOT_FORMAT = "yyyy.MM.dd";

    public final static String DATE_MM_dd_FORMAT2 = "MM月dd日";
    public final static String DATE_MM_FORMAT = "MM";
    public final static String DATE_DD_FORMAT = "dd";

    public final static String TIME_HH_MM_DEFAULT_FORMAT = "HH:mm";
    public final static String TIME_MM_DD_DEFAULT_FORMAT = "MM-dd";

    public final static String DATETIME_DEFAULT_FORMAT = "yyyy-MM-dd HH:mm:ss";
    public final static String DATETIME_SPOT_FORMAT = "yyyy.MM.dd HH:mm";
    public final static String DATETIME_DEFAULT_FORMAT_MM_DD_HH_MM = "MM-dd HH:mm";
    public final static String TIME_DEFAULT_FORMAT = "HH:mm:ss";
    public final static String DATE_FORMAT = "yyyyMMdd";


    /**
     * Each formatter is reused by every call of its matching getter; none gets an explicit locale
     * or zone, so output follows the device defaults in effect when the class loaded.
     */
    private static DateFormat dateFormat = new SimpleDateFormat(DATE_DEFAULT_FORMAT);
    private static DateFormat dateYYMMDDFormat = new SimpleDateFormat(DATE_DEFAULT_YYMMDD_FORMAT);

    private static DateFormat dateFormatYYYYMMDD = new SimpleDateFormat("yyyyMMdd");

    private static DateFormat dateSpotFormat = new SimpleDateFormat(DATE_SPOT_FORMAT);

    private static DateFormat dateFormat1 = new SimpleDateFormat(DATE_DEFAULT_FORMAT1);

    private static DateFormat dateMMddFormat = new SimpleDateFormat(DATE_MM_dd_FORMAT);

    private static SimpleDateFormat dateMMddFormat2 = new SimpleDateFormat(DATE_MM_dd_FORMAT2);

    private static DateFormat dateMMFormat = new SimpleDateFormat(DATE_MM_FORMAT);

    private static SimpleDateFormat dateDDFormat = new SimpleDateFormat(DATE_DD_FORMAT);

    private static DateFormat dateYYYYYFormat = new SimpleDateFormat(DATE_YYYY_DEFAULT_FORMAT);

    private static DateFormat dateTimeFormat = new SimpleDateFormat(DATETIME_DEFAULT_FORMAT);

    private static DateFormat dateSpotTimeFormat = new SimpleDateFormat(DATETIME_SPOT_FORMAT);

    private static DateFormat dateTimeFormatMMDDHHMM = new SimpleDateFormat(
            DATETIME_DEFAULT_FORMAT_MM_DD_HH_MM);

    private static DateFormat dateHHMMTimeFormat = new SimpleDateFormat(TIME_HH_MM_DEFAULT_FORMAT);

    private static DateFormat dateMMDDTimeFormat = new SimpleDateFormat(TIME_MM_DD_DEFAULT_FORMAT);

    private static DateFormat timeFormat = new SimpleDateFormat(TIME_DEFAULT_FORMAT);

    /**
     * This one calendar is reused by the week, month and neighbour-day helpers. Each call sets its
     * time first, so a result does not depend on earlier calls, but the instance is overwritten
     * every time.
     */
    private static Calendar gregorianCalendar = new GregorianCalendar();

    /**
     * Parses with a new formatter in the default locale and zone; text that does not match returns
     * null, so callers must check for it.
     */
    public static Date formatDate(String dateStr, String formatStr) {
        DateFormat dateFormat = new SimpleDateFormat(formatStr);
        Date date = null;
        try {
            date = dateFormat.parse(dateStr);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    /**
     * Like most getters here, a null date gives "" rather than an exception.
     */
    public static String getDateFormat(Date date) {
        if (date == null)
            return "";
        else
            return dateFormat.format(date);
    }

    public static String getDateYYMMDDFormat(Date date) {
        if (date == null)
            return "";
        else
            return dateYYMMDDFormat.format(date);
    }

    public static String getDateFormatYYYYMMDD(Date date) {
        return date == null ? "" : dateFormatYYYYMMDD.format(date);
    }

    public static String getDateSpotFormat(Date date) {
        if (date == null)
            return "";
        else
            return dateSpotFormat.format(date);
    }

    public static String getDateFormatBirthday(Date date) {
        if (date == null)
            return "";
        else
            return dateFormat1.format(date);
    }

    public static String getDateMMddFormat(Date date) {
        if (date == null)
            return "";
        else
            return dateMMddFormat.format(date);
    }

    public static String getDateMMddFormat2(Date date) {
        if (date == null)
            return "";
        else
            return dateMMddFormat2.format(date);
    }

    public static String getDateMMFormat(Date date) {
        if (date == null)
            return "";
        else
            return dateMMFormat.format(date);
    }

    public static String getDateDDFormat(Date date) {
        if (date == null)
            return "";
        else
            return dateDDFormat.format(date);
    }

    public static String getDateYYYYFormat(Date date) {
        if (date == null)
            return "";
        else
            return dateYYYYYFormat.format(date);
    }

    public static String getDateTimeFormat(Date date) {
        return dateTimeFormat.format(date);
    }

    public static String getSpotDateTimeFormat(Date date) {
        if (date == null)
            return "";
        else
            return dateSpotTimeFormat.format(date);
    }

    public static String getDateTimeFormatMMDDHHMM(Date date) {
        if (date == null)
            return "";
        else
            return dateTimeFormatMMDDHHMM.format(date);
    }

    public static String getTimeFormat(Date date) {
        if (date == null)
            return "";
        else
            return timeFormat.format(date);
    }

    public static String getDateTimeFormatHHMM(Date date) {
        if (date == null)
            return "";
        else
            return dateHHMMTimeFormat.format(date);
    }

    public static String getDateTimeFormatMMDD(Date date) {
        if (date == null)
            return "";
        else
            return dateMMDDTimeFormat.format(date);
    }

    /**
     * Returns epoch milliseconds as a decimal string, reading the text in Locale.CHINA and the
     * default time zone. Any failure, including null or unmatched input, leaves the "0" default.
     */
    public static String formatDateToLong(String dateStr, String formatStr) {
        DateFormat sdf = new SimpleDateFormat(formatStr, Locale.CHINA);
        Date date = null;
        String t = "0";
        try {
            date = sdf.parse(dateStr);
            t = String.valueOf(date.getTime());
            // Values longer than 13 characters are cut to their first 13; shorter ones pass
            // unchanged.
            if (t.length() >= 13) {
                t = t.substring(0, 13);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return t;

    }

    /**
     * 时间戳转时间
     */
    public static String formatTimeToDate(String time, String pattern) {
        if (TextUtils.isEmpty(time)) {
            return null;
        }
        // The time must be epoch milliseconds in decimal. Other text makes Long.parseLong throw
        // NumberFormatException, which is not caught here, while null or empty input already
        // returned null above.
        long l = Long.parseLong(time);
        Date date = new Date(l);
        // The pattern is applied in the default locale and time zone.
        return new SimpleDateFormat(pattern).format(date);
    }

    /**
     * 取得当前日期所在周的第一天
     */
    public static Date getFirstDayOfWeek() {
        // Weeks start on Monday here, so setting DAY_OF_WEEK to MONDAY moves to the Monday on or
        // before today; a Sunday moves back six days rather than forward one.
        gregorianCalendar.setFirstDayOfWeek(Calendar.MONDAY);
        gregorianCalendar.setTime(new Date());
        gregorianCalendar.set(Calendar.DAY_OF_WEEK,
                gregorianCalendar.getFirstDayOfWeek()); // Monday
        return gregorianCalendar.getTime();
    }

    /**
     * 取得当前日期所在周的最后一天
     */
    public static Date getLastDayOfWeek() {
        gregorianCalendar.setFirstDayOfWeek(Calendar.MONDAY);
        gregorianCalendar.setTime(new Date());
        // MONDAY + 6 is 8, past SATURDAY (7). The lenient calendar resolves it as the day six days
        // after that Monday, so the result is the Sunday that closes the Monday-based week.
        gregorianCalendar.set(Calendar.DAY_OF_WEEK,
                gregorianCalendar.getFirstDayOfWeek() + 6); // Sunday
        return gregorianCalendar.getTime();
    }

    /**
     * 取得指定日期所在周的第一天
     */
    public static Date getFirstDayOfWeek(Date date) {
        // A null date returns the current moment rather than a Monday; every date-taking helper
        // below does the same for null.
        if (date == null)
            return new Date();
        gregorianCalendar.setFirstDayOfWeek(Calendar.MONDAY);
        gregorianCalendar.setTime(date);
        gregorianCalendar.set(Calendar.DAY_OF_WEEK,
                gregorianCalendar.getFirstDayOfWeek()); // Monday
        return gregorianCalendar.getTime();
    }

    /**
     * 取得指定日期所在周的最后一天
     */
    public static Date getLastDayOfWeek(Date date) {
        if (date == null)
            return new Date();
        gregorianCalendar.setFirstDayOfWeek(Calendar.MONDAY);
        gregorianCalendar.setTime(date);
        gregorianCalendar.set(Calendar.DAY_OF_WEEK,
                gregorianCalendar.getFirstDayOfWeek() + 6); // Sunday
        return gregorianCalendar.getTime();
    }

    /**
     * 取当前日期所在月的第一天
     */
    public static Date getFirstDayOfMonth() {
        // Only the day field changes, so the result keeps the current time of day, not midnight.
        gregorianCalendar.setTime(new Date());
        gregorianCalendar.set(Calendar.DAY_OF_MONTH, 1);
        return gregorianCalendar.getTime();
    }

    /**
     * 取当前日期所在月的最后一天
     */
    public static Date getLastDayOfMonth() {
        gregorianCalendar.setTime(new Date());
        // Moving to day 1 before adding a month avoids month-end clamping. From the 31st, adding a
        // month into a 30-day month would stop at the 30th, and stepping back would give the 29th;
        // the 1st plus a month minus a day always lands on the last day.
        gregorianCalendar.set(Calendar.DAY_OF_MONTH, 1);
        gregorianCalendar.add(Calendar.MONTH, 1);
        gregorianCalendar.add(Calendar.DAY_OF_MONTH, -1);
        return gregorianCalendar.getTime();
    }

    /**
     * 取指定日期所在月的第一天
     */
    public static Date getFirstDayOfMonth(Date date) {
        if (date == null)
            return new Date();
        gregorianCalendar.setTime(date);
        gregorianCalendar.set(Calendar.DAY_OF_MONTH, 1);
        return gregorianCalendar.getTime();
    }

    /**
     * 取指定日期所在月的最后一天
     */
    public static Date getLastDayOfMonth(Date date) {
        if (date == null)
            return new Date();
        gregorianCalendar.setTime(date);
        gregorianCalendar.set(Calendar.DAY_OF_MONTH, 1);
        gregorianCalendar.add(Calendar.MONTH, 1);
        gregorianCalendar.add(Calendar.DAY_OF_MONTH, -1);
        return gregorianCalendar.getTime();
    }

    /**
     * 取指定日期的前一天
     */
    public static Date getDayBefore(Date thisDate) {
        if (thisDate == null)
            return new Date();
        gregorianCalendar.setTime(thisDate);
        int day = gregorianCalendar.get(Calendar.DAY_OF_MONTH);
        // On the first of a month, day - 1 is 0, which the lenient calendar resolves to the last
        // day of the previous month.
        gregorianCalendar.set(Calendar.DAY_OF_MONTH, day - 1);
        return gregorianCalendar.getTime();
    }

    /**
     * 取指定日期的后一天
     */
    public static Date getDayAfter(Date thisDate) {
        if (thisDate == null)
            return new Date();
        gregorianCalendar.setTime(thisDate);
        int day = gregorianCalendar.get(Calendar.DAY_OF_MONTH);
        // Past the month's last day, day + 1 rolls into the 1st of the next month in the same way.
        gregorianCalendar.set(Calendar.DAY_OF_MONTH, day + 1);
        return gregorianCalendar.getTime();
    }

    /**
     * 获取当前年份
     */
    public static int getNowYear() {
        Calendar calendar = Calendar.getInstance();
        return calendar.get(Calendar.YEAR);
    }

    /**
     * 获取当前月份
     */
    public static int getNowMonth() {
        Calendar calendar = Calendar.getInstance();
        // Calendar.MONTH counts from 0, so January returns 1.
        return calendar.get(Calendar.MONTH) + 1;
    }

    /**
     * 获取当前月份的天数
     */
    public static int getNowMonthDay() {
        Calendar calendar = Calendar.getInstance();
        // Counts the days of the current month in the default time zone, so February gives 28 or
        // 29.
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }


    public static long getNowTime() {
        return System.currentTimeMillis();
    }


    /**
     * 获取 number 个月前的时间
     */
    public static Date getFirstMonth(int number) {
        Calendar calendar = Calendar.getInstance();
        // Subtracts whole months from now and keeps the time of day. add clamps the day, so going
        // back one month from the 31st into a 30-day month lands on the 30th; a negative number
        // moves forward.
        calendar.add(Calendar.MONTH, -number);
        return calendar.getTime();
    }

    public static String getWeek(Date date) {
        if (date == null) {
            return "";
        }
        // Returns "" for null before calling getWeekOfDate, which needs a non-null date.
        String Week = getWeekOfDate(date);
        return Week;
    }

    public static String getWeekOfDate(Date date) {
        String[] weekDaysName = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);

        // DAY_OF_WEEK runs from SUNDAY (1) to SATURDAY (7), so subtracting 1 gives indexes 0 to 6,
        // matching the array that starts with Sunday.
        int intWeek = calendar.get(Calendar.DAY_OF_WEEK) - 1;
        if (intWeek < 0) {
            intWeek = 0;
        }
        return weekDaysName[intWeek];
    }

    private static int getDayDataString(Date date) {
        // Shifts both instants by the zone's raw offset so that whole-day division counts local
        // calendar days. For example, in GMT+8, 23:00 yesterday and 01:00 today are two hours
        // apart but fall into day numbers that differ by 1, giving -1.
        int timeZoneRawOffset = Calendar.getInstance().getTimeZone()
                .getRawOffset();
        long today = (System.currentTimeMillis() + timeZoneRawOffset)
                / 86400000; // 通过默认时区拿到今天的日期
        long thatDay = (date.getTime() + timeZoneRawOffset) / 86400000; // 但毫秒数进行合适的时间偏移
        // A negative value means the date is before today and a positive one means after.
        int nDiffDate = (int) (thatDay - today);
        return nDiffDate;
    }

    public static String getDayString(Date date) {
        if (date == null) {
            return "";
        }
        String datestring = "";
        // Only offsets from -2 to 2 get relative words; anything else falls back to the MM-dd
        // format, so a date three days ahead shows its month and day.
        switch (getDayDataString(date)) {
            case -2:
                datestring = "前天";
                break;
            case -1:
                datestring = "昨天";
                break;
            case 0:
                datestring = "今天";
                break;
            case 1:
                datestring = "明天";
                break;
            case 2:
                datestring = "后天";
                break;
            default:
                datestring = getDateMMddFormat(date);
                break;

        }
        return datestring;
    }

    public static String getDayString2(Date date) {
        if (date == null) {
            return "";
        }
        String datestring = "";
        // Uses the same day offsets as getDayString with a match suffix; beyond two days it shows
        // the weekday name instead of the date.
        switch (getDayDataString(date)) {
            case -2:
                datestring = "前天比赛";
                break;
            case -1:
                datestring = "昨天比赛";
                break;
            case 0:
                datestring = "今天比赛";
                break;
            case 1:
                datestring = "明天比赛";
                break;
            case 2:
                datestring = "后天比赛";
                break;
            default:
                datestring = getWeekOfDate(date);
                break;

        }
        return datestring;
    }


    /**
     * 拼接 前缀 + MM-dd + 前缀 + "HH:mm 截止"
     */
    public static SpannableStringBuilder time(int pid, Date bettingDate, String propStr) {

        String bettingTime = DateUtil.getDateMMddFormat(bettingDate);  // "06-07"


        String date = DateUtil.getDateTimeFormatHHMM(bettingDate) + " 截止";

        // The prefix goes both before and after the month-day, and HH:mm and " 截止" follow. A null
        // date makes both formatted parts "", leaving prefix + prefix + " 截止". No spans are
        // applied.
        propStr = propStr + bettingTime + propStr;

        return new SpannableStringBuilder(propStr + date);
    }


    public static String clanderTodatetime(Calendar calendar, String pattern) {
        // Builds a new formatter in the default locale and zone on each call.
        SimpleDateFormat sdf = new SimpleDateFormat(pattern);
        String strDate = sdf.format(calendar.getTime());
        return strDate;
    }


    /**
     * DD天hh小时mm分
     */
    public static String getDatePoor(Date startDate, Date endDate) {

        if (startDate == null || endDate == null) {
            return "";
        }
        // Measures startDate minus endDate, so the first argument is the later time; a start
        // earlier than the end clamps to 0 and prints "0小时0分".
        long diff = startDate.getTime() - endDate.getTime();
        if (diff < 0) {
            diff = 0;
        }
        // Example: 90,061,000 ms is 1 day, 1 hour, 1 minute and 1 second, giving "1天1小时1分";
        // leftover seconds are dropped.
        long days = diff / (1000 * 60 * 60 * 24);

        long hours = (diff - days * (1000 * 60 * 60 * 24)) / (1000 * 60 * 60);
        long minutes = (diff - days * (1000 * 60 * 60 * 24) - hours * (1000 * 60 * 60))
                / (1000 * 60);
        // Under one day the day part is left out: 3,720,000 ms gives "1小时2分".
        if (days == 0) {
            return hours + "小时" + minutes + "分";
        } else if (days == 0 && hours == 0) {
            return minutes + "分";
        } else {
            return days + "天" + hours + "小时" + minutes + "分";
        }
    }


    /**
     * Gives the same breakdown and output as getDatePoor but takes the millisecond difference
     * directly; negative values print as zero.
     */
    public static String getOneDatePoor(long diff) {

        if (diff < 0) {
            diff = 0;
        }
        long days = diff / (1000 * 60 * 60 * 24);

        long hours = (diff - days * (1000 * 60 * 60 * 24)) / (1000 * 60 * 60);
        long minutes = (diff - days * (1000 * 60 * 60 * 24) - hours * (1000 * 60 * 60))
                / (1000 * 60);
        if (days == 0) {
            return hours + "小时" + minutes + "分";
        } else if (days == 0 && hours == 0) {
            return minutes + "分";
        } else {
            return days + "天" + hours + "小时" + minutes + "分";
        }
    }


    //1. 获取时间差
    public static String getComputationTime(String serverTime) {
        Date now = new Date();
        // The server time is passed first, so the text is the time remaining until it. A past
        // server time gives "0小时0分" and an unparsable one gives "".
        Date parse1 = parseServerTime(serverTime, null);
        String datePoor = DateUtil.getDatePoor(parse1, now);

        Log.d("MyConsultActivity", "getComputationTime: 相差时间: " + datePoor + "    当前时间 :" + now.toString() + " 服务器时间: " + parse1);
        return datePoor;
    }

    //1. 获取时间差
    public static String getComputationTime(String totalDay, String serverTime) {

        Date now = new Date();
        // Gives the same text as the one-argument overload for the same serverTime.
        Date parse1 = parseServerTime(serverTime, null);
        String datePoor = DateUtil.getDatePoor(parse1, now);

        Log.d("MyConsultActivity", "getComputationTime: 相差时间: " + datePoor + "    当前时间 :" + now.toString() + " 服务器时间: " + parse1);
        return datePoor;
    }

    //2. 获取时间差 毫秒
    public static long getComputationTimeLong(String startTime, String endTime) {
        // Returns end minus start in milliseconds, negative when end is earlier, and 0 when either
        // side fails to parse.
        Date parse1 = parseServerTime(endTime, null);
        Date parse2 = parseServerTime(startTime, null);
        if (parse1 == null || parse2 == null) {
            return 0;
        }
        long diff = parse1.getTime() - parse2.getTime();
        Log.d("MyConsultActivity", "getComputationTime: 相差时间: diff = " + diff);
        return diff;
    }

    // 3. 判断是否比当前时间大
    public static Boolean isComputationTime(String serverTime) {
        Date now = new Date();
        Date parse1 = parseServerTime(serverTime, null);
        if (parse1 == null) {
            return false;
        }
        // Only a time strictly after now gives true; an equal, earlier or unparsable time gives
        // false.
        long time = parse1.getTime() - now.getTime();
        if (time > 0) {
            return true;
        } else {
            return false;
        }
    }

    // 3. 判断结束时间是否晚于开始时间
    public static Boolean isComputationTime(String startTime, String endTime) {
        Date parse1 = parseServerTime(endTime, null);
        Date parse2 = parseServerTime(startTime, null);
        if (parse1 == null || parse2 == null) {
            return false;
        }
        // Equal start and end times give false.
        long time = parse1.getTime() - parse2.getTime();
        if (time > 0) {
            return true;
        } else {
            return false;
        }
    }

    // 4. 判断与当前时间的差是否小于24小时
    public static Boolean isComputationTime24(String serverTime) {
        Date now = new Date();
        Date parse1 = parseServerTime(serverTime, null);
        if (parse1 == null) {
            return false;
        }
        // A negative difference is also under 86,400,000 ms, so a time already in the past returns
        // true, as does one less than 24 hours ahead; only an unparsable string gives false.
        long time = parse1.getTime() - now.getTime();

        LogUtils.d(time + "  ----时间差-----");

        //24 * 60 * 60 * 1000 毫秒
        if (time < 86400000L) {
            return true;
        } else {
            return false;
        }
    }


    /**
     * 按指定格式（默认 yyyy-MM-dd HH:mm，东八区）解析服务器返回的时间，失败返回 null
     */
    public static Date parseServerTime(String dateString, String pattern) {
        Date result = null;
        // A null or empty pattern falls back to the default.
        String parse = (pattern == null || pattern.isEmpty()) ? "yyyy-MM-dd HH:mm" : pattern;
        SimpleDateFormat sdf = new SimpleDateFormat(parse, Locale.CHINESE);
        // Fixes the parse zone regardless of the device zone, so the same string gives the same
        // instant on every device.
        TimeZone customTimeZone = TimeZone.getTimeZone("GMT+8:00");
        sdf.setTimeZone(customTimeZone);
        try {
            // parse(String) may stop before the end of the text, so a string with trailing seconds
            // still parses under the default pattern and the seconds are ignored. A null or
            // unmatched string throws, is logged and leaves null.
            result = sdf.parse(dateString);
        } catch (Exception e) {
            Log.d("MyConsultActivity", "parseServerTime: 转换时间出错 " + (e.getMessage()));
        }
        return result;
    }

}
