/*
 * Derives the H5 service and download addresses from the first ConfigItemBean in the local
 * database. When no config row or no H5 domain is stored, it falls back to the backend base URL
 * plus h5/. The H5 address is recomputed on every call. The download address is captured only when
 * setDownloadUrl runs and keeps that value until it runs again.
 */
package com.lorrirex.dpcasale.net.api;

import android.text.TextUtils;

import com.lorrirex.dpcasale.App;
import com.lorrirex.dpcasale.config.Const;
import com.lorrirex.dpcasale.entity.basic.ConfigItemBean;
import com.lorrirex.dpcasale.greendao.DaoManager;

import java.util.List;

/**
 * 接口地址。H5 服务地址与下载地址来自配置项（20011009，同步后存于本地库）；
 * 未同步时 H5 服务使用后台地址下的 h5/
 */
public class ApiConstants {
    private static String sDownloadUrl;

    /**
     * Loads all rows and takes the first; an empty table gives null, which callers treat as
     * configuration not yet synced.
     */
    private static ConfigItemBean getConfig() {
        List<ConfigItemBean> list = DaoManager.getSession(App.getContext()).getConfigItemBeanDao().loadAll();
        return list == null || list.isEmpty() ? null : list.get(0);
    }

    /**
     * 从配置项读取 H5 服务地址（DomainH5Dpad，以 / 结尾）；未同步配置时为后台地址下的 h5/。
     * 每次都读本地库，IP 或配置变化后立即生效
     */
    public static String getMyUrlH5Formal() {
        ConfigItemBean config = getConfig();
        if (config == null || TextUtils.isEmpty(config.getDomainH5Dpad())) {
            return Const.getBaseUrl() + "h5/";
        }
        String url = config.getDomainH5Dpad();
        // Adds the trailing slash Retrofit requires of base URLs; a domain ending in "app" becomes
        // "app/", and one already ending in "/" is kept as is.
        return url.endsWith("/") ? url : url + "/";
    }

    /**
     * 从配置项读取新版本下载地址（DownloadUrlDpad）
     */
    public static void setDownloadUrl() {
        ConfigItemBean config = getConfig();
        // Null when no config row exists; whatever DownloadUrlDpad holds, including empty, is
        // stored unchanged.
        sDownloadUrl = config == null ? null : config.getDownloadUrlDpad();
    }

    public static String getDownloadUrl() {
        return sDownloadUrl;
    }

    /**
     * 地址变化后丢弃已建的接口实例
     */
    public static void reset() {
        Api.clear();
    }

    public static String getH5Url() {
        return getMyUrlH5Formal();
    }

    /**
     * hostType：1 客户动态，2 手机信息登记，4 客户提醒数，5 通知数；目前都在同一 H5 服务上
     */
    public static String getHost(int hostType) {
        // hostType is not used; every type returns the same address.
        return getMyUrlH5Formal();
    }
}
