/*
 * Holds the signed-in user and a login flag in static fields. Every field getter reads through
 * user(), so it answers from an empty UserBean when no user is set. The login flag is kept
 * separately, and neither setter changes the other.
 */
package com.lorrirex.dpcasale.cache;

import com.lorrirex.dpcasale.entity.UserBean;

/**
 * 当前登录用户（在线登录或离线登录时设置）及登录状态
 */
public class UserInfoCache {
    /**
     * DUTY 为 "1" 的是销售经理
     */
    private static final String DUTY_MANAGER = "1";
    /**
     * OPEN_RECORD 为 "1" 时开启通话录音
     */
    private static final String RECORD_OPEN = "1";
    private static final UserBean EMPTY = new UserBean();

    private static UserBean sUserInfo;
    private static boolean sLogin;

    public static void setUserInfo(UserBean userInfo) {
        sUserInfo = userInfo;
    }

    public static UserBean getUserInfo() {
        return sUserInfo;
    }

    private static UserBean user() {
        // Only getUserInfo can return null; the other getters get whatever a fresh UserBean holds.
        return sUserInfo != null ? sUserInfo : EMPTY;
    }

    public static String getUID() {
        return user().getUID();
    }

    public static String getEmpId() {
        return user().getEMPLOYEEID();
    }

    public static String getEmpName() {
        return user().getEMPLOYEENAME();
    }

    public static String getEmpPhoto() {
        return user().getEMPLOYEEPHOTO();
    }

    public static String getCeCode() {
        return user().getCECODE();
    }

    public static String getDUTY() {
        return user().getDUTY();
    }

    public static boolean isManager() {
        // Calling equals on the constant tolerates a null DUTY: "1" gives true, while "2" or null
        // gives false.
        return DUTY_MANAGER.equals(user().getDUTY());
    }

    public static boolean hasRecordPermission() {
        return RECORD_OPEN.equals(user().getOPEN_RECORD());
    }

    public static boolean isLogin() {
        return sLogin;
    }

    public static void setLogin(boolean login) {
        sLogin = login;
    }
}
