/*
 * Stores and reads values in SharedPreferences. The typed setter or getter is chosen from the
 * runtime simple class name of the value, the default, or the first list element. Any other type
 * falls back to Gson JSON. Lists are kept as one JSON array string, with a Uri adapter registered
 * on both sides so Uri fields round-trip as plain strings. Further helpers read fixed keys from
 * the HF_SHARE_PRE file, including a comma-separated teacher list. Writes use apply, so they are
 * committed asynchronously, and a returned flag only reports whether the value reached the editor.
 */
package com.tencent.qcloud.tim.tuikit.live.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class SharedPreferenceUtils {

    public static boolean putData(SharedPreferences sp, String key, Object value) {
        boolean result = false;
        SharedPreferences.Editor e = sp.edit();
        // value must be non-null, or getClass throws before the try. Types without a case, such as
        // Double or Short, take the JSON branch and are read back through getData's default
        // branch.
        final String type = value.getClass().getSimpleName();// 获取传入的值得类型
        try {
            switch (type) {
                case "Boolean":// 布尔型
                    e.putBoolean(key, (boolean) value);
                    break;
                case "Long":// 长整型
                    e.putLong(key, (long) value);
                    break;
                case "Float":// 浮点型
                    e.putFloat(key, (float) value);
                    break;
                case "String":// 字符串
                    e.putString(key, (String) value);
                    break;
                case "Integer":// 整型
                    e.putInt(key, (int) value);
                    break;
                default:// 其他，转换成json格式存储
                    e.putString(key, new Gson().toJson(value));
                    break;
            }
            // result becomes true only if the put step did not throw. For example, Gson failing
            // inside toJson leaves it false.
            result = true;
        } catch (Exception e1) {
            e1.printStackTrace();
        }
        // apply runs even when the put failed. In that case the editor holds no change for the
        // key.
        e.apply();
        return result;
    }

    public static Object getData(SharedPreferences sp, String key, Object defaultValue) {
        Object value = defaultValue;
        // defaultValue must be non-null; its runtime class picks the getter. If the key holds a
        // different type, the getter's ClassCastException is caught and the default is returned.
        final String type = defaultValue.getClass().getSimpleName();//获取传入默认值的类型
        try {
            switch (type) {
                case "Boolean":// 布尔型
                    value = sp.getBoolean(key, (Boolean) defaultValue);
                    break;
                case "Long":// 长整型
                    value = sp.getLong(key, (Long) defaultValue);
                    break;
                case "Float":// 浮点型
                    value = sp.getFloat(key, (Float) defaultValue);
                    break;
                case "String":// 字符串
                    value = sp.getString(key, (String) defaultValue);
                    break;
                case "Integer":// 整型
                    value = sp.getInt(key, (int) defaultValue);
                    break;
                default:
                    // 其他，用GSON解析成modle对象
                    Gson gson = new Gson();
                    String json;
                    json = sp.getString(key, "");
                    // A missing or empty entry keeps defaultValue, so the very instance passed in
                    // is returned.
                    if (!json.equals("") && json.length() > 0) {
                        // The JSON is decoded into defaultValue's own runtime class. If that class
                        // is a generic collection, its elements come back as Gson's generic
                        // structures rather than the original element type.
                        value = gson.fromJson(json, defaultValue.getClass());
                    }
                    break;
            }
        } catch (Exception e) {
            value = defaultValue;
            e.printStackTrace();
        }
        return value;
    }

    public static <T> boolean putListData(SharedPreferences sp, String key, LinkedList<T> list) {
        boolean result = false;
        SharedPreferences.Editor e = sp.edit();
        JsonArray jsonArray = new JsonArray();

        // An empty list overwrites the key with "[]" and returns false. Here false does not mean
        // the write failed.
        if (list.size() <= 0) {
            e.putString(key, jsonArray.toString()).apply();
            return false;
        }

        // The first element picks the branch for the whole list. A later element of another type
        // throws ClassCastException in the loop, leaving result false and the key unchanged. A
        // null first element throws NullPointerException before the try.
        final String type = list.get(0).getClass().getSimpleName();// 获取传入的值得类型
        try {
            switch (type) {
                case "Boolean":// 布尔型
                    for (int i = 0; i < list.size(); i++) {
                        jsonArray.add((Boolean) list.get(i));
                    }
                    break;
                case "Long":// 长整型
                    for (int i = 0; i < list.size(); i++) {
                        jsonArray.add((Long) list.get(i));
                    }
                    break;
                case "Float":// 浮点型
                    for (int i = 0; i < list.size(); i++) {
                        jsonArray.add((Float) list.get(i));
                    }
                    break;
                case "String":// 字符串
                    for (int i = 0; i < list.size(); i++) {
                        jsonArray.add((String) list.get(i));
                    }
                    break;
                case "Integer":// 整型
                    for (int i = 0; i < list.size(); i++) {
                        jsonArray.add((Integer) list.get(i));
                    }
                    break;
                default:// 其他，转换成json格式存储
                    // Other types are converted element by element into JSON trees using the Uri
                    // adapter, the same Gson setup getListData uses to read them back.
                    Gson gson = new GsonBuilder()
                            .registerTypeAdapter(Uri.class, new UriSerializer())
                            .create();
                    for (int i = 0; i < list.size(); i++) {
                        jsonArray.add(gson.toJsonTree(list.get(i)));
                    }
                    break;
            }
            e.putString(key, jsonArray.toString());
            result = true;
        } catch (Exception e1) {
            e1.printStackTrace();
        }
        e.apply();

        return result;
    }

    public static <T> LinkedList<T> getListData(SharedPreferences sp, String key, Class<T> clazz) {
        LinkedList<T> list = new LinkedList<T>();
        JsonParser jsonParser = new JsonParser();

        // 用GSON解析成modle集合
        Gson gson = new GsonBuilder()
                .registerTypeAdapter(Uri.class, new UriSerializer())
                .create();
        String json;
        // A missing key yields "", which leaves the returned list empty.
        json = sp.getString(key, "");

        // 防止json为空
        if (!json.equals("") && json.length() > 0) {
            // Malformed JSON, or a stored value that is not an array, throws here. This method
            // does not catch it.
            JsonArray jsonArray = jsonParser.parse(json).getAsJsonArray();

            for (JsonElement jsonElement : jsonArray) {
                // Each element is decoded to clazz. A list of Integers written by putListData is
                // therefore read back with Integer.class.
                list.add(gson.fromJson(jsonElement, clazz));
            }
        }
        return list;
    }

    /**
     * Writes a Uri as its string form and reads it back with Uri.parse, so putListData and
     * getListData agree on the format.
     */
    public static class UriSerializer implements JsonSerializer<Uri>, JsonDeserializer<Uri> {
        @Override
        public JsonElement serialize(Uri src, Type typeOfSrc, JsonSerializationContext context) {
            return new JsonPrimitive(src.toString());
        }

        @Override
        public Uri deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
            return Uri.parse(json.getAsString());
        }
    }
    public static int getChatType(Context context) {
        SharedPreferences sp = context.getSharedPreferences("HF_SHARE_PRE", Context.MODE_PRIVATE);
        // Returns 0 when CHAT_TYPE is absent. No method in this class writes that key.
        return sp.getInt("CHAT_TYPE", 0);
    }

    public static void setTeacherData(Context context, String teacherData) {
        SharedPreferences sp = context.getSharedPreferences("HF_SHARE_PRE", Context.MODE_PRIVATE);
        sp.edit().putString("TEACHER_DATA", teacherData).apply();
    }

    public static String getTeacherStringData(Context context) {
        SharedPreferences sp = context.getSharedPreferences("HF_SHARE_PRE", Context.MODE_PRIVATE);
        return sp.getString("TEACHER_DATA", null);
    }

    public static List<String> getTeacherData(Context context) {
        SharedPreferences sp = context.getSharedPreferences("HF_SHARE_PRE", Context.MODE_PRIVATE);
        // A missing entry passes null through, so the result is null rather than an empty list.
        return getTeacherListData(sp.getString("TEACHER_DATA", null));
    }

    public static List<String> getTeacherListData(String teacherData) {
        if (teacherData != null) {
            List<String> list = new ArrayList<>();
            // split drops trailing empty strings and keeps leading ones. "a,b," gives [a, b], ",a"
            // gives ["", a], and "" gives one empty element.
            String[] split = teacherData.split(",");
            for (String s : split) {
                list.add(s);
            }
            return list;
        }
        return null;
    }

    public static boolean isTeacher(Context context){
        SharedPreferences sp = context.getSharedPreferences("HF_SHARE_PRE", Context.MODE_PRIVATE);
        // True only when TEACHER_TYPE holds 11. An absent key reads as 0, so it returns false.
        return sp.getInt("TEACHER_TYPE", 0) ==11;

    }
}
