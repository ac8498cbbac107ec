/*
 * Personal center screen built on data binding. initData fills in the user from UserInfoCache and
 * shows the avatar and the share picture. initView then sets this activity as listener on six
 * views and sends name, gender and phone taps to the user info editor. The avatar and user info
 * editors report back through onActivityResult, which refreshes the screen and sets RESULT_OK for
 * the caller. Clearing the picture cache and logging out both ask for confirmation in a dialog
 * first.
 */
package com.lorrirex.dpcasale.ui.personal;

import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;
import com.google.zxing.WriterException;
import com.lorrirex.dpcasale.App;
import com.lorrirex.dpcasale.R;
import com.lorrirex.dpcasale.cache.UserInfoCache;
import com.lorrirex.dpcasale.databinding.ActivityPersonalCenterBinding;
import com.lorrirex.dpcasale.net.api.ApiConstants;
import com.lorrirex.dpcasale.ui.BaseActivity;
import com.lorrirex.dpcasale.ui.main.LoginActivity;
import com.lorrirex.dpcasale.ui.pricebudget.BitmapLayout;
import com.lorrirex.dpcasale.util.Base64Util;
import com.lorrirex.dpcasale.util.BtmUtils;
import com.lorrirex.dpcasale.util.SpUtils;
import com.lorrirex.dpcasale.util.WXUtil;
import com.lorrirex.dpcasale.view.popup.SharePicPopup;
import com.lorrirex.dpcasale.zxing.CodeUtils;

import java.util.Map;

/**
 * 个人中心：个人信息、修改头像/密码/资料、基础数据、清除客户图片缓存、分享应用图片、退出登录。
 * 头像或资料修改后返回 RESULT_OK，主页据此刷新头像
 */
public class PersonalCenterActivity extends BaseActivity implements SharePicPopup.OptionSelectListener {

    /**
     * Request codes for onActivityResult. REQ_CHANGE_PASSWORD has no case there, so the password
     * editor's result changes nothing.
     */
    private static final int REQ_MODIFY_AVATAR = 1;
    private static final int REQ_CHANGE_USER_INFO = 2;
    private static final int REQ_CHANGE_PASSWORD = 3;

    /**
     * 客户图片缓存：该文件记录有缓存的客户ID，每个客户的图片存在以客户ID命名的文件中
     */
    private static final String SP_PIC_ID_NAME = "sp_pic_id_name";
    /**
     * Key inside the SP_PIC_ID_NAME store. The keys of its map are the customer IDs that have
     * cached pictures.
     */
    private static final String SP_PIC_ID_LIST = "sp_pic_id_list";

    private ActivityPersonalCenterBinding mBind;
    /**
     * Reused to draw the share picture view into a bitmap when sharing.
     */
    private BitmapLayout mBitmapLayout = new BitmapLayout();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBind = DataBindingUtil.setContentView(this, R.layout.activity_personal_center);
        initData();
        initView();
    }

    @Override
    protected void initData() {
        setTitle("个人中心");
        mBind.setUser(UserInfoCache.getUserInfo());
        showAvatar();
        showSharePic();
    }

    @Override
    protected void initView() {
        // All six views must exist in the layout. onClick below is the listener for each of them
        // and dispatches by id.
        View[] views = {mBind.vAvatar, mBind.vChangePassword, mBind.fiReloadBasicData,
                mBind.fiClearCustomerPic, mBind.actPersonalCenterShareRl, mBind.btnLogout};
        for (View view : views) {
            view.setOnClickListener(this);
        }
        // 姓名、性别、电话都进入资料修改
        View.OnClickListener userInfoListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTrace.onClickEvent(v);
                startActivityForResult(new Intent(PersonalCenterActivity.this, ChangeUserInfoActivity.class),
                        REQ_CHANGE_USER_INFO);
            }
        };
        mBind.fiName.setOnClickListener(userInfoListener);
        mBind.fiGender.setOnClickListener(userInfoListener);
        mBind.fiPhone.setOnClickListener(userInfoListener);
    }

    /**
     * 头像：优先用本机保存的（修改头像后），否则用登录时返回的
     */
    private void showAvatar() {
        // getPreferences falls back to "" when nothing is stored, and that empty value sends the
        // code on to the login-time photo.
        String avatar = (String) getPreferences("avatar", "");
        if (TextUtils.isEmpty(avatar)) {
            avatar = UserInfoCache.getEmpPhoto();
        }
        // When decoding the avatar string yields no bitmap, the layout's default image stays.
        Bitmap bitmap = Base64Util.stringtoBitmap(avatar);
        if (bitmap != null) {
            mBind.ivAvatar.setImageBitmap(bitmap);
        }
    }

    /**
     * 应用图片：有新版本下载地址时显示其二维码，否则保留布局中的图片
     */
    private void showSharePic() {
        ApiConstants.setDownloadUrl();
        String url = ApiConstants.getDownloadUrl();
        if (TextUtils.isEmpty(url)) {
            return;
        }
        try {
            // encodeAsBitmap can throw WriterException. On failure the stack trace is printed and
            // the layout's image is kept.
            mBind.actPersonalCenterSharePic.setImageBitmap(CodeUtils.encodeAsBitmap(url, 400));
        } catch (WriterException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View view) {
        NBSEventTrace.onClickEvent(view);
        switch (view.getId()) {
            case R.id.v_avatar:
                startActivityForResult(new Intent(this, ModifyAvatarActivity.class), REQ_MODIFY_AVATAR);
                break;
            case R.id.v_change_password:
                startActivityForResult(new Intent(this, ChangePasswordActivity.class), REQ_CHANGE_PASSWORD);
                break;
            case R.id.fi_reload_basic_data:
                startActivity(new Intent(this, BasicDataActivity.class));
                break;
            case R.id.fi_clear_customer_pic:
                showDialog("确定清除客户图片缓存？", "确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        clearCustomerPic();
                    }
                }, "取消", null);
                break;
            case R.id.act_personal_center_share_rl:
                new SharePicPopup(this, this).show();
                break;
            case R.id.btn_logout:
                showDialog("确定退出登录？", "确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        logout();
                    }
                }, "取消", null);
                break;
        }
    }

    /**
     * 分享应用图片到微信：0 好友，1 朋友圈
     */
    @Override
    public void onOptionSelect(int type) {
        View pic = mBind.actPersonalCenterSharePic;
        // A view that has not been laid out yet has zero size. Sharing is skipped then, rather
        // than sending the 1x1 image view2Btm would produce.
        if (pic.getWidth() == 0 || pic.getHeight() == 0) {
            return;
        }
        Bitmap bitmap = mBitmapLayout.view2Btm(pic);
        // A compressed copy of the same bitmap serves as the thumbnail next to the full image.
        Bitmap thumb = BtmUtils.btmCompress(bitmap, 32 * 1024);
        WXUtil.shareToWeChatWithImage(App.getContext(), bitmap, thumb, type);
    }

    /**
     * 清除所有客户的图片缓存
     */
    private void clearCustomerPic() {
        // Each map key names a per-customer store. Clearing those first and then the index store
        // removes every customer's pictures. A null map means there is no index, and only the
        // index store is cleared.
        Map<String, String> customerIds = SpUtils.getInstance(SP_PIC_ID_NAME).getMapData(SP_PIC_ID_LIST);
        if (customerIds != null) {
            for (String customerId : customerIds.keySet()) {
                SpUtils.getInstance(customerId).clear();
            }
        }
        SpUtils.getInstance(SP_PIC_ID_NAME).clear();
        Toast("已清除客户图片缓存");
    }

    /**
     * 退出登录：清除登录状态，关闭所有界面后回到登录页
     */
    private void logout() {
        UserInfoCache.setLogin(false);
        // Emptying the saved avatar keeps the next user from seeing this user's photo, because
        // showAvatar prefers the stored value.
        setPreferences("avatar", "");
        App.exit();
        startActivity(new Intent(this, LoginActivity.class));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result other than RESULT_OK leaves the screen unchanged and this activity's own result
        // unset.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case REQ_MODIFY_AVATAR:
                // Avatar results without data are ignored. Otherwise the new photo is saved under
                // "avatar", written into the cached user and redrawn, and RESULT_OK is set for the
                // caller.
                if (data != null) {
                    String photo = data.getStringExtra(ModifyAvatarActivity.KEY_PICTURE_STRING);
                    // 主页读取 "avatar" 显示头像
                    setPreferences("avatar", photo);
                    UserInfoCache.getUserInfo().setEMPLOYEEPHOTO(photo);
                    showAvatar();
                    setResult(RESULT_OK);
                }
                break;
            case REQ_CHANGE_USER_INFO:
                // Rebinding the cached user shows whatever it now holds; no extras are read from
                // data here.
                mBind.setUser(UserInfoCache.getUserInfo());
                setResult(RESULT_OK);
                break;
        }
    }
}
