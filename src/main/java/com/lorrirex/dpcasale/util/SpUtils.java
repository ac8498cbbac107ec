/*
 * Stores arbitrary objects in a named private SharedPreferences file. put serializes a value with
 * Parcel.writeValue, Base64-encodes the marshalled bytes and saves them as a string. t decodes
 * that string, unmarshalls it into a fresh Parcel and reads the value back with this class's class
 * loader. getInstance returns a new wrapper on each call, and all wrappers for the same name use
 * the same file.
 */
package com.lorrirex.dpcasale.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Parcel;
import android.util.Base64;

import com.lorrirex.dpcasale.App;

import java.util.Map;

/**
 * 按名称分文件的 SharedPreferences，存取对象：put 用 Parcel 写入对象（Map、List、String、
 * Parcelable、Serializable 等 Parcel.writeValue 支持的类型），Base64 后存为字符串；t 读回原类型。
 */
public class SpUtils {
    private final SharedPreferences mSp;

    private SpUtils(String spName) {
        mSp = App.getContext().getSharedPreferences(spName, Context.MODE_PRIVATE);
    }

    public static SpUtils getInstance(String spName) {
        return new SpUtils(spName);
    }

    public void put(String key, Object value) {
        // Parcels come from a pool and must be recycled, hence the finally.
        Parcel parcel = Parcel.obtain();
        try {
            parcel.writeValue(value);
            String data = Base64.encodeToString(parcel.marshall(), Base64.NO_WRAP);
            mSp.edit().putString(key, data).apply();
        } finally {
            parcel.recycle();
        }
    }

    /**
     * 读取 put 存入的对象，不存在或无法读出时返回 null。
     */
    @SuppressWarnings("unchecked")
    public <T> T t(String key) {
        String data = mSp.getString(key, null);
        if (data == null) {
            return null;
        }
        Parcel parcel = Parcel.obtain();
        try {
            byte[] bytes = Base64.decode(data, Base64.NO_WRAP);
            parcel.unmarshall(bytes, 0, bytes.length);
            // The read position must be reset to 0 after unmarshall, or readValue starts at the
            // end.
            parcel.setDataPosition(0);
            return (T) parcel.readValue(SpUtils.class.getClassLoader());
        } catch (RuntimeException e) {
            return null;
        } finally {
            parcel.recycle();
        }
    }

    public Map<String, String> getMapData(String key) {
        // The cast inside t is unchecked, so a stored value that is not a Map fails here with
        // ClassCastException.
        return t(key);
    }

    public void clear() {
        mSp.edit().clear().apply();
    }
}
