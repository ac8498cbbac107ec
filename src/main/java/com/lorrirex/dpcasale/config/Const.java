/*
 * Holds the backend address in a static field, loads it from private SharedPreferences when the
 * class is first used and writes it back on each change; getBaseUrl builds the base URL from it.
 */
package com.lorrirex.dpcasale.config;

import android.content.Context;
import android.content.SharedPreferences;

import com.lorrirex.dpcasale.App;

/**
 * 全局常量与后台地址设置
 */
public class Const {
    private static final String SP_NAME = "config";
    private static final String KEY_IP = "ip";

    /**
     * DMS 后台地址（如 192.168.1.10:8080，可带 http://），在 IP 设置界面填写，
     * 保存在 SharedPreferences 中，重启后仍有效。修改请用 {@link #setIP(String)}
     */
    public static String IP = loadIP();

    /**
     * 推送通道 ID，登录时上报后台；本版本未接入推送，为空
     */
    public static String CHANNELID = "";

    private static SharedPreferences prefs() {
        Context context = App.getContext();
        return context == null ? null : context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    /**
     * If App has not yet run onCreate, no preferences can be reached, so IP starts empty until
     * setIP is called.
     */
    private static String loadIP() {
        SharedPreferences sp = prefs();
        return sp == null ? "" : sp.getString(KEY_IP, "");
    }

    /**
     * 设置并保存后台地址
     */
    public static void setIP(String ip) {
        IP = ip == null ? "" : ip.trim();
        SharedPreferences sp = prefs();
        if (sp != null) {
            sp.edit().putString(KEY_IP, IP).apply();
        }
    }

    /**
     * 后台根地址，以 / 结尾，如 http://192.168.1.10:8080/
     */
    public static String getBaseUrl() {
        String url = IP.startsWith("http://") || IP.startsWith("https://") ? IP : "http://" + IP;
        return url.endsWith("/") ? url : url + "/";
    }
}
