/*
 * Shows the login screen, which can sign in against the server or check a locally stored password
 * hash for offline reception. Online login sends the typed id and password through NetClient. On
 * success it caches the user in UserInfoCache, in preferences and in a greenDAO table whose
 * password field holds a PBKDF2 hash, then opens MainActivity and posts device info. The offline
 * button hashes the typed password the same way and looks for a matching row, so it works only for
 * users who have logged in online on this device. Online login needs Const.IP to be non-empty;
 * otherwise a dialog leads to the IP settings screen.
 */
package com.lorrirex.dpcasale.ui.main;

import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.crashlytics.android.Crashlytics;
import com.networkbench.agent.impl.instrumentation.NBSEventTrace;
import com.lorrirex.dpcasale.R;
import com.lorrirex.dpcasale.cache.UserInfoCache;
import com.lorrirex.dpcasale.config.Const;
import com.lorrirex.dpcasale.databinding.ActivityLoginBinding;
import com.lorrirex.dpcasale.entity.PhoneInfoBean;
import com.lorrirex.dpcasale.entity.UserBean;
import com.lorrirex.dpcasale.greendao.DaoManager;
import com.lorrirex.dpcasale.greendao.gen.UserBeanDao;
import com.lorrirex.dpcasale.net.NetClient;
import com.lorrirex.dpcasale.net.Request;
import com.lorrirex.dpcasale.net.Response;
import com.lorrirex.dpcasale.net.ResultListener;
import com.lorrirex.dpcasale.net.api.Api;
import com.lorrirex.dpcasale.net.api.ApiService;
import com.lorrirex.dpcasale.net.error.ApiException;
import com.lorrirex.dpcasale.ui.BaseActivity;
import com.lorrirex.dpcasale.ui.personal.OfflineHomeActivity;
import com.lorrirex.dpcasale.ui.setting.IPSettingActivity;
import com.lorrirex.dpcasale.util.AppUpdateUtil;
import com.lorrirex.dpcasale.util.GsonUtil;
import com.lorrirex.dpcasale.util.H5CreateSecretKey;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.ResourceSubscriber;

import java.nio.charset.Charset;
import java.security.GeneralSecurityException;
import java.util.HashMap;
import java.util.List;

import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

public class LoginActivity extends BaseActivity {
    private EditText et_uid;
    private EditText et_pwd;
    private Button btn_login;
    private TextView tv_ip_setting;
    private TextView btn_offline_reception;//离线接待

    private ActivityLoginBinding mBind;
    /**
     * Handle of the login request in flight; login() passes the old one to dispose before starting
     * a new request, and the new one is also registered with addSubscription.
     */
    private Disposable disposable;

    @Override
    protected boolean showTitle() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBind = DataBindingUtil.setContentView(this, R.layout.activity_login);
        initData();
        initView();
        AppUpdateUtil.checkVersionUpdate();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        et_uid = findView(R.id.et_uid);
        et_pwd = findView(R.id.et_pwd);
        btn_login = findView(R.id.btn_login);
        tv_ip_setting = findView(R.id.tv_ip_setting);
        btn_offline_reception = findView(R.id.btn_offline_reception);
        // Prefills the id saved after the last successful online login; on first run the stored
        // default is an empty string.
        String lastUid = getPreferences("uid", "").toString();
        et_uid.setText(lastUid);
    }

    @Override
    protected void onResume() {
        super.onResume();
        //IP信息更新
        String ipFormat = String.format(getResources().getString(R.string.dms_ip_setting_format), Const.IP);
        tv_ip_setting.setText(ipFormat);
    }

    @Override
    public void onClick(View view) {
        NBSEventTrace.onClickEvent(view);
        switch (view.getId()) {
            case R.id.btn_login://登录
                // Without a server IP the dialog offers the settings screen instead of sending a
                // request.
                if (!isIpSet()) {
                    showSetIpDialog();
                } else {
                    login();
                }
                break;
            case R.id.btn_offline_reception://离线接待
                // Trimmed exactly as in login(), so the typed password hashes to the same value
                // stored after an online login.
                String uid = et_uid.getText().toString().trim();
                String pwd = et_pwd.getText().toString().trim();
                if (TextUtils.isEmpty(uid)) {
                    Toast("请输入用户名");
                    return;
                }
                // Matches the id and the PBKDF2 hash against rows written by onSuccess in login();
                // limit(1) takes at most one row, and no row means the error toast.
                List<UserBean> userList = DaoManager.getInstance(this).getSession().getUserBeanDao().queryBuilder()
                        .where(UserBeanDao.Properties.UID.eq(uid), UserBeanDao.Properties.PWD.eq(hashPwd(uid, pwd))).limit(1).list();
                if (userList != null && !userList.isEmpty()) {
                    UserInfoCache.setUserInfo(userList.get(0));
                    // Unlike enterMainPage, the login screen is not finished, so back returns
                    // here.
                    offlineReception();
                } else {
                    Toast("账号或密码错误");
                }
                break;
            case R.id.tv_ip_setting://IP设置
                settingIp();
                break;
        }
    }

    /**
     * 离线登录比对用的密码散列：PBKDF2，以用户名为盐
     */
    private static String hashPwd(String uid, String pwd) {
        try {
            // Uses the UTF-8 bytes of the id as salt, 10000 iterations and a 256-bit key. The same
            // id and password always give the same Base64 string, which is what lets the offline
            // query compare with a plain eq; NO_WRAP keeps the string free of line breaks.
            byte[] hash = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1").generateSecret(
                    new PBEKeySpec(pwd.toCharArray(), uid.getBytes(Charset.forName("UTF-8")), 10000, 256)).getEncoded();
            return Base64.encodeToString(hash, Base64.NO_WRAP);
        } catch (GeneralSecurityException e) {
            // Turns the checked exception into an unchecked one, so callers need no handler; it is
            // reached only if the algorithm is unavailable.
            throw new IllegalStateException(e);
        }
    }

    /**
     * IP已设置
     */
    private boolean isIpSet() {
        return !TextUtils.isEmpty(Const.IP);
    }

    /**
     * 进入app主页
     */
    private void enterMainPage() {
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
        // Removes the login screen from the back stack, so back from the main screen does not
        // return here.
        finish();
    }

    /**
     * 离线接待
     */
    private void offlineReception() {
        Intent intent = new Intent(this, OfflineHomeActivity.class);
        startActivity(intent);
    }

    /**
     * 设置IP
     */
    private void settingIp() {
        Intent intent = new Intent(this, IPSettingActivity.class);
        startActivity(intent);
    }

    /**
     * 显示设置IP弹窗
     */
    private void showSetIpDialog() {
        showDialog("请先设置DMS系统IP", "去设置", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Simulates a tap on the IP label, so the dialog reuses the settings branch of
                // onClick.
                tv_ip_setting.performClick();
            }
        }, "取消", null);
    }

    /**
     * 登录
     */
    private void login() {
        // Both uid and pwd are final because the anonymous listener reads them in onSuccess to
        // build the hash.
        final String pwd;
        HashMap<String, Object> param = new HashMap<>();
        final String uid = et_uid.getText().toString().trim();
        pwd = et_pwd.getText().toString().trim();
        param.put("UID", uid);
        param.put("PWD", pwd);
        param.put("DEVICETYPE", "3");
        param.put("CHANNELID", Const.CHANNELID);
        dispose(disposable);
        disposable = NetClient.request(new Request("20011001", param),
                new ResultListener<UserBean>() {
                    @Override
                    public void onPrepare() {
                        showLoadingDialog(false);
                    }

                    @Override
                    public void onCompleted() {
                        dismissLoadingDialog();
                    }

                    @Override
                    public void onError(ApiException e) {
                        Toast(e.message);
                    }

                    @Override
                    public void onSuccess(Response<List<UserBean>> response, List<UserBean> result) {
                        // A null or empty result skips caching, yet everything after this block
                        // still treats the login as successful.
                        if (result != null && !result.isEmpty()) {
                            UserBean bean = result.get(0);
                            UserInfoCache.setUserInfo(bean);
                            //缓存用户信息
                            String userInfoJson = GsonUtil.toJson(result.get(0));
                            setPreferences("user_info", userInfoJson);
                            //重置密码缓存（只存加盐散列，供离线登录比对）
                            bean.setPWD(hashPwd(uid, pwd));
                            DaoManager.getInstance(LoginActivity.this).getSession().getUserBeanDao().insertOrReplace(bean);
                        }
                        UserInfoCache.setLogin(true);
                        //登录成功
                        Crashlytics.setUserName(uid);
                        //缓存用户名
                        setPreferences("uid", uid);
                        // Only the id is kept in preferences; pwd and avatar are reset to empty
                        // strings.
                        setPreferences("pwd", "");
                        setPreferences("avatar", "");
                        // Finishes this activity before postPhoneInfo runs; that request uses only
                        // UserInfoCache and Build values, not views.
                        enterMainPage();
                        //提交手机信息
                        postPhoneInfo();
                    }
                });
        addSubscription(disposable);
    }

    /**
     * 提交手机信息
     */
    private void postPhoneInfo() {
        //去除手机信息中包含的空格
        String time = String.valueOf(System.currentTimeMillis() / 1000);
        String sInfo = Build.MODEL;
        StringBuffer sb = new StringBuffer();
        char[] chars = sInfo.toCharArray();
        // Drops every Unicode space character from the model name, for example "Pixel 3 XL"
        // becomes "Pixel3XL".
        for (char c : chars) {
            if (!Character.isSpaceChar(c)) {
                sb.append(c);
            }
        }
        String info = sb.toString();
        HashMap<String, String> param = new HashMap<>();
        param.put("username", UserInfoCache.getUID());
        param.put("dealercode", UserInfoCache.getCeCode());
        param.put("timestamp", time);//时间戳(当前时间 秒数)
        param.put("devicetype", "1");
        param.put("undevice", info);
        // Computed over the same five values passed to getPhoneData, so the map and the call
        // arguments have to carry identical values.
        String secret = H5CreateSecretKey.create(param);
        ApiService apiService = Api.getDefault(2);
        // Results and errors are ignored, and this subscription is not passed to addSubscription.
        apiService.getPhoneData(UserInfoCache.getUID(), UserInfoCache.getCeCode(), time, "1", info, secret)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ResourceSubscriber<PhoneInfoBean>() {
                    @Override
                    public void onNext(PhoneInfoBean phoneInfoBean) {
                    }

                    @Override
                    public void onError(Throwable t) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });

    }

}
