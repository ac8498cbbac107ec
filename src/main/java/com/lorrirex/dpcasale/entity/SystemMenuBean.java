/*
 * Serializable menu entry holding a menu code and name, so a list of these can be stored in an
 * Intent or Bundle.
 */
package com.lorrirex.dpcasale.entity;

import java.io.Serializable;

/**
 * 系统菜单（功能权限，20011005）
 */
public class SystemMenuBean implements Serializable {

    /**
     * MenuCode : 110101
     * MenuName : 我的客户
     */

    private String MenuCode;
    /**
     * Display name only; callers match on MenuCode, not on this name.
     */
    private String MenuName;

    public String getMenuCode() {
        return MenuCode;
    }

    public void setMenuCode(String menuCode) {
        MenuCode = menuCode;
    }

    public String getMenuName() {
        return MenuName;
    }

    public void setMenuName(String menuName) {
        MenuName = menuName;
    }
}
