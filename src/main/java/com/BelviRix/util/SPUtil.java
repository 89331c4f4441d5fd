/*
 * Stores the login session, the user profile, chat and consultation state, and UI flags as
 * key/value pairs in one private SharedPreferences file. The file is opened on first use and then
 * reused. Each setter writes with apply(), so the new value can be read at once and is saved to
 * disk in the background. When a key is absent, getters return 0, false, "" or null depending on
 * the key; first-enter and one-login return true instead. setRoomId builds its stream id from the
 * stored user id, so setUserId must run before it. clearChatTimeInfo reuses setRoomId, and
 * clearSharePre also shuts down TUIKit.
 */
package com.BelviRix.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.BelviRix.application.MyApplication;
import com.BelviRix.http.HttpUrl;
import com.google.gson.Gson;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.utils.LogUtils;

import java.util.List;

public class SPUtil {
    private static final String SYSTEM_NOTICE_DATA = "SYSTEM_NOTICE_DATA";
    private static final String notification_data = "notification_data";
    private static final String is_one_login = "is_one_login";
    private static final String START_LOGIN = "start_login";
    private static final String REFRESH_TOKEN = "REFRESH_TOKEN";
    private static final String TOKEN_OVERTIME = "TOKEN_OVERTIME";
    private static final String LOGOUT_TIME = "LOGOUT_TIME";

    private static final String CHAT_TIMES = "CHAT_TIMES";
    private static final String CHAT_END_TIME = "CHAT_END_TIME";
    private static final String CHAT_TIME_JSON = "CHAT_TIME_JSON";
    private static final String CHAT_CAN_ADD_TIME = "CHAT_CAN_ADD_TIME";
    private static final String OFF_CHAT_TIMES = "OFF_CHAT_TIMES";
    private static final String CAN_ADD_CHAT_TIMES = "CAN_ADD_CHAT_TIMES";
    private static final String SUSPENSION_WINDOW = "SUSPENSION_WINDOW";
    private static final String IS_FIRST_ENTER = "IS_FIRST_ENTER";

    /**
     * Cached handle, null until getSharedPreferences() first runs and then kept for the life of
     * the process.
     */
    private static SharedPreferences sharedPreferences;

    private static final String CONSULT_PRICE = "CONSULT_PRICE";
    private static final String CHAT_STREAMID = "CHAT_STREAMID";
    private static final String USER_ID = "USER_ID";
    private static final String USER_NAME = "USER_NAME";
    private static final String LOGIN_TYPE = "LOGIN_TYPE"; // 记录登录类型
    private static final String TOKEN = "TOKEN";
    private static final String PHONE = "PHONE";
    private static final String SCHOOL_ID = "SCHOOL_ID";
    private static final String AVATAR = "AVATAR";
    private static final String NICK_NAME = "NICK_NAME";

    private static final String TEACHER_TYPE = "TEACHER_TYPE"; // 记录用户是否为咨询师
    private static final String TEACHER_DATA = "TEACHER_DATA";
    private static final String IM_SIG = "IM_SIG";
    private static final String IM_ROOM_ID = "IM_ROOM_ID";
    private static final String LOGIN_IM = "LOGIN_IM";
    private static final String BADGE_NUM = "BADGE_NUM"; // 记录角标数
    private static final String CHAT_TYPE = "CHAT_TYPE"; // 咨询类型
    private static final String SEARCH_HISTORY = "SEARCH_HISTORY"; // 记录搜索历史

    private static SharedPreferences getSharedPreferences() {
        if (sharedPreferences == null) {
            // The file name is fixed, so every key in this class shares one file. This needs
            // MyApplication.getInstance() to return the running application.
            sharedPreferences = MyApplication.getInstance().getSharedPreferences("HF_SHARE_PRE", Context.MODE_PRIVATE);
        }
        return sharedPreferences;
    }


    public static void clearSharePre() {
        // Removes only the session keys (user id, name, both tokens, token expiry, phone and the
        // auto-login flag). Avatar, nickname, teacher type, IM signature and chat data all survive
        // a logout.
        getSharedPreferences().edit()
                .remove(USER_ID)
                .remove(USER_NAME)
                .remove(TOKEN)
                .remove(REFRESH_TOKEN)
                .remove(TOKEN_OVERTIME)
                .remove(PHONE)
                .remove(START_LOGIN)
                .apply();
        // The removals are queued by apply() before this call, and reads already see the cleared
        // values while TUIKit shuts down.
        TUIKit.unInit();
    }

    // 是否第一次进入app
    public static void setIsFirstEnter(boolean b) {
        getSharedPreferences().edit()
                .putBoolean(IS_FIRST_ENTER, b)
                .apply();
    }

    public static boolean getIsFirstEnter() {
        // Defaults to true, so a fresh install counts as a first entry until
        // setIsFirstEnter(false) is stored.
        return getSharedPreferences().getBoolean(IS_FIRST_ENTER, true);
    }

    // 自动登录状态
    public static void setStartLogin(int startLogin) {
        getSharedPreferences().edit()
                .putInt(START_LOGIN, startLogin)
                .apply();
    }

    public static int isStartLogin() {
        return getSharedPreferences().getInt(START_LOGIN, 0);
    }


    public static void setUserId(int user_id) {
        getSharedPreferences().edit()
                .putInt(USER_ID, user_id)
                .apply();
    }

    public static int getUserId() {
        // Returns 0 when no user is saved. setRoomId embeds this value, so a missing id shows up
        // as 0 in the stream id.
        return getSharedPreferences().getInt(USER_ID, 0);
    }

    public static void setUserName(String user_name) {
        getSharedPreferences().edit()
                .putString(USER_NAME, user_name)
                .apply();
    }

    public static String getUserName() {
        return getSharedPreferences().getString(USER_NAME, "");
    }

    public static void setToken(String value) {
        getSharedPreferences().edit()
                .putString(TOKEN, value)
                .apply();
    }

    public static String getToken() {
        // Returns null rather than "" when absent, so callers can tell "never saved" apart from an
        // empty token.
        return getSharedPreferences().getString(TOKEN, null);
    }

    public static void setRefreshToken(String value) {
        getSharedPreferences().edit()
                .putString(REFRESH_TOKEN, value)
                .apply();
    }

    public static String getRefreshToken() {
        return getSharedPreferences().getString(REFRESH_TOKEN, null);
    }

    public static void setTokenOvertime(long value) {
        getSharedPreferences().edit()
                .putLong(TOKEN_OVERTIME, value)
                .apply();
    }

    public static long getTokenOvertime() {
        // Returns 0 when no expiry has been stored. The units are whatever the caller passed to
        // setTokenOvertime.
        return getSharedPreferences().getLong(TOKEN_OVERTIME, 0);
    }

    public static void setPhone(String value) {
        getSharedPreferences().edit()
                .putString(PHONE, value)
                .apply();
    }

    public static String getPhone() {
        return getSharedPreferences().getString(PHONE, "");
    }

    public static void setSearchHistory(String value) {
        getSharedPreferences().edit()
                .putString(SEARCH_HISTORY, value)
                .apply();
    }

    public static String getSearchHistory() {
        // The whole history is kept as one string, and callers decide its format. Returns "" when
        // nothing has been saved.
        return getSharedPreferences().getString(SEARCH_HISTORY, "");
    }

    // 设置咨询类型
    public static void setChatType(int value) {
        getSharedPreferences().edit()
                .putInt(CHAT_TYPE, value)
                .apply();
    }

    public static int getChatType() {
        return getSharedPreferences().getInt(CHAT_TYPE, 0);
    }

    public static void setSchoolId(String value) {
        getSharedPreferences().edit()
                .putString(SCHOOL_ID, value)
                .apply();
    }

    public static String getSchoolId() {
        return getSharedPreferences().getString(SCHOOL_ID, "");
    }

    public static void setAvatar(String value) {
        getSharedPreferences().edit()
                .putString(AVATAR, value)
                .apply();
    }

    public static String getAvatar() {
        return getSharedPreferences().getString(AVATAR, "");
    }

    public static void setNickName(String value) {
        getSharedPreferences().edit()
                .putString(NICK_NAME, value)
                .apply();
    }

    public static String getNickName() {
        return getSharedPreferences().getString(NICK_NAME, "");
    }

    public static void setTeacher(int value) {
        getSharedPreferences().edit()
                .putInt(TEACHER_TYPE, value)
                .apply();
    }

    public static boolean isTeacher() {
        // True only when the stored type is exactly 11. For example, setTeacher(11) makes this
        // true, while setTeacher(1) or an absent key makes it false.
        return getSharedPreferences().getInt(TEACHER_TYPE, 0) == 11;
    }

    public static Integer getTeacher() {
        // Returns the raw stored type, boxed. It is never null because getInt falls back to 0.
        return getSharedPreferences().getInt(TEACHER_TYPE, 0);
    }


    /**
     * 保存 咨询师擅长领域
     *
     * @param teacherData
     */
    public static void setTeacherData(List<String> teacherData) {
        // Gson turns the list into a JSON array string, for example ["a","b"]. A null list is
        // written as the text "null".
        String json = new Gson().toJson(teacherData);
        LogUtils.d(json + " 咨询师擅长的领域");
        getSharedPreferences().edit()
                .putString(TEACHER_DATA, json)
                .apply();
    }

    public static void setIMSig(String value) {
        getSharedPreferences().edit()
                .putString(IM_SIG, value)
                .apply();
    }

    public static String getIMSig() {
        // Returns null when no IM signature has been stored.
        return getSharedPreferences().getString(IM_SIG, null);
    }

    public static void setBadgeNum(int value) {
        getSharedPreferences().edit()
                .putInt(BADGE_NUM, value)
                .apply();
    }

    public static int getBadgeNum() {
        return getSharedPreferences().getInt(BADGE_NUM, 0);
    }

    public static void setSystemNoticeData(String data) {
        getSharedPreferences().edit()
                .putString(SYSTEM_NOTICE_DATA, data)
                .apply();
    }

    public static String getSystemNoticeData() {
        return getSharedPreferences().getString(SYSTEM_NOTICE_DATA, null);
    }

    // 当主动关闭聊天界面时 记录之前的次数
    public static void setOFFChatTimes(int value) {
        getSharedPreferences().edit()
                .putInt(OFF_CHAT_TIMES, value)
                .apply();
    }

    // 记录如果是 显示了 可以加次数的 窗口
    public static void setCanAddChatTimes(boolean value) {
        getSharedPreferences().edit()
                .putBoolean(CAN_ADD_CHAT_TIMES, value)
                .apply();
    }

    public static boolean getCanAddChatTimes() {
        return getSharedPreferences().getBoolean(CAN_ADD_CHAT_TIMES, false);
    }

    // 记录咨询 收费标准
    public static void setConsultPrice(String value) {
        getSharedPreferences().edit()
                .putString(CONSULT_PRICE, value)
                .apply();
    }

    public static void setLoginIm(Boolean value) {
        getSharedPreferences().edit()
                .putBoolean(LOGIN_IM, value)
                .apply();
    }

    public static Boolean isLoginIm() {
        // The Boolean is boxed from getBoolean, so it is never null and defaults to false.
        return getSharedPreferences().getBoolean(LOGIN_IM, false);
    }

    public static void setNotificationData(String value) {
        getSharedPreferences().edit()
                .putString(notification_data, value)
                .apply();
    }

    public static String getNotificationData() {
        return getSharedPreferences().getString(notification_data, null);
    }

    public static void setOneLogin(boolean value) {
        getSharedPreferences().edit()
                .putBoolean(is_one_login, value)
                .apply();
    }

    public static boolean isOneLogin() {
        // Defaults to true until setOneLogin(false) is stored.
        return getSharedPreferences().getBoolean(is_one_login, true);
    }

    /**
     * Stores the room id and then derives CHAT_STREAMID from it. With IM id X, room 12 and user
     * 34, the main path gives "X_12_34_main" and the other path gives "X_R12_34_main".
     */
    public static void setRoomId(int value, boolean isMain) {
        getSharedPreferences().edit()
                .putInt(IM_ROOM_ID, value)
                .apply();
        if (isMain) {
            // The user id is read at call time, so the stream id reflects whichever user was saved
            // most recently.
            setStreamId(HttpUrl.tencentIMId + "_" + value + "_" + SPUtil.getUserId() + "_main");
        } else {
            // This replaces any count stored earlier. getChatTimes then returns 999999999 until
            // another setChatTimes call, such as the one in clearChatTimeInfo.
            setChatTimes(999999999);
            setStreamId(HttpUrl.tencentIMId + "_" + "R" + value + "_" + SPUtil.getUserId() + "_main");
        }
    }

    public static void setStreamId(String value) {
        getSharedPreferences().edit()
                .putString(CHAT_STREAMID, value)
                .apply();
    }

    // 是否可以添加 聊天时间
    public static void setChatTimeCanAdd(boolean value) {
        getSharedPreferences().edit()
                .putBoolean(CHAT_CAN_ADD_TIME, value)
                .apply();
    }

    public static boolean getChatTimeCanAdd() {
        // Defaults to false when the flag has never been stored.
        return getSharedPreferences().getBoolean(CHAT_CAN_ADD_TIME, false);
    }


    // 聊天次数
    public static void setChatTimes(int value) {
        getSharedPreferences().edit()
                .putInt(CHAT_TIMES, value)
                .apply();
    }

    public static int getChatTimes() {
        // Returns 0 when no chat count has been stored.
        return getSharedPreferences().getInt(CHAT_TIMES, 0);
    }

    public static void setChatEndTime(String value) {
        getSharedPreferences().edit()
                .putString(CHAT_END_TIME, value)
                .apply();
    }

    public static String getChatEndTime() {
        return getSharedPreferences().getString(CHAT_END_TIME, "");
    }

    /**
     * Resets the chat JSON and the price to "" and the count to 0, then sets room 0 on the main
     * path. The stream id is rewritten to "<IM id>_0_<user>_main", not removed.
     */
    public static void clearChatTimeInfo() {
        setChatTimeJson("");
        setChatTimes(0);

        setConsultPrice("");

        // The true argument matters. The non-main path would overwrite the 0 written two lines
        // above with 999999999.
        setRoomId(0,true);
    }

    public static void setChatTimeJson(String value) {
        getSharedPreferences().edit()
                .putString(CHAT_TIME_JSON, value)
                .apply();
    }

    public static String getChatTimeJson() {
        return getSharedPreferences().getString(CHAT_TIME_JSON, "");
    }


    public static void setSuspensionWindow(boolean b) {
        getSharedPreferences().edit()
                .putBoolean(SUSPENSION_WINDOW, b)
                .apply();
    }

    public static boolean isSuspensionWindow() {
        // Defaults to false when the flag has never been stored.
        return getSharedPreferences().getBoolean(SUSPENSION_WINDOW, false);
    }

    public static void setLoginType(int type) {
        getSharedPreferences().edit()
                .putInt(LOGIN_TYPE, type)
                .apply();
    }

    public static int getLoginType() {
        // Returns 0 when no login type has been recorded.
        return getSharedPreferences().getInt(LOGIN_TYPE, 0);
    }

    public static void setLastLogoutTime(long time) {
        getSharedPreferences().edit()
                .putLong(LOGOUT_TIME, time)
                .apply();
    }

    public static long getLastLogoutTime() {
        // Returns 0 when no logout time has been recorded.
        return getSharedPreferences().getLong(LOGOUT_TIME, 0);
    }

}
