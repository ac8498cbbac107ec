/*
 * Single process-wide wrapper around the app's default SharedPreferences. getInstance creates it
 * once, under a lock, from the application context. put writes one value by its runtime type, and
 * get reads it back by the type of the default passed in, so put and get must agree on the type
 * for each key.
 */
package com.lorrirex.dpcasale.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * 应用级 SharedPreferences（默认文件），任何 Context 取到的都是同一份。
 * put/get 按值的类型存取 String、Integer、Boolean、Float、Long，其它类型存其 toString()。
 */
public class SPHelper {
    private static SPHelper sInstance;
    private final SharedPreferences mSp;

    private SPHelper(Context context) {
        // The application context keeps the singleton from holding on to an activity, whichever
        // Context the first caller passes.
        mSp = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
    }

    public static synchronized SPHelper getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new SPHelper(context);
        }
        return sInstance;
    }

    public void put(String key, Object object) {
        SharedPreferences.Editor editor = mSp.edit();
        // A null value removes the key, so a later get returns the default.
        if (object == null) {
            editor.remove(key);
        } else if (object instanceof String) {
            editor.putString(key, (String) object);
        } else if (object instanceof Integer) {
            editor.putInt(key, (Integer) object);
        } else if (object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object);
        } else if (object instanceof Float) {
            editor.putFloat(key, (Float) object);
        } else if (object instanceof Long) {
            editor.putLong(key, (Long) object);
        } else {
            // Other types are stored as their string form; for example, Double 1.5 becomes "1.5"
            // and can be read back only as a String.
            editor.putString(key, object.toString());
        }
        // apply updates memory at once and writes to disk in the background, so a read right after
        // sees the new value.
        editor.apply();
    }

    /**
     * 按默认值的类型读取；默认值为 null 时按字符串读取。
     */
    public Object get(String key, Object defaultObject) {
        // The default's type must match the stored type; asking with an Integer default for a key
        // that holds a String makes SharedPreferences throw ClassCastException.
        if (defaultObject instanceof Integer) {
            return mSp.getInt(key, (Integer) defaultObject);
        } else if (defaultObject instanceof Boolean) {
            return mSp.getBoolean(key, (Boolean) defaultObject);
        } else if (defaultObject instanceof Float) {
            return mSp.getFloat(key, (Float) defaultObject);
        } else if (defaultObject instanceof Long) {
            return mSp.getLong(key, (Long) defaultObject);
        }
        // Any other default, including a Double, is converted with toString and looked up as a
        // String.
        return mSp.getString(key, defaultObject == null ? null : defaultObject.toString());
    }

    public boolean contains(String key) {
        return mSp.contains(key);
    }
}
