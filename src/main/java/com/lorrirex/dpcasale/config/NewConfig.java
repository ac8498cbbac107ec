package com.lorrirex.dpcasale.config;

import android.os.Environment;

/**
 * 功能菜单与本地路径配置
 */
public class NewConfig {
    /**
     * 本应用支持的菜单编码（20011005 返回的 MenuCode），顺序即功能宫格的顺序
     */
    public static final String[] MENU_DPAD_CODES = {
            "110101", "110102", "110103", "110104", "110105", "110106", "110107", "110108", "110109",
            "110110", "110111", "110112", "110113", "110114", "110115", "110116", "110117"};

    /**
     * 分享图片的保存目录
     */
    public static final String DEFAULT_SAVE_IMG_PATH = Environment.getExternalStorageDirectory().getAbsolutePath();
}
