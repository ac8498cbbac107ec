/*
 * Edits the signed-in user's name, phone and gender and saves them to the server. initData binds
 * the cached UserBean to the form. Tapping the gender field opens a popup of gender values, and
 * the chosen name fills the field; the title-bar save button requires a gender and then calls
 * save. After a successful response, the bean is updated, the cached user info is written as JSON
 * to preferences, and the bean is stored in the local database. The screen then returns RESULT_OK
 * and closes.
 */
package com.lorrirex.dpcasale.ui.personal;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;
import com.lorrirex.dpcasale.R;
import com.lorrirex.dpcasale.cache.UserInfoCache;
import com.lorrirex.dpcasale.databinding.ActivityChangeUserInfoBinding;
import com.lorrirex.dpcasale.entity.ParamValue;
import com.lorrirex.dpcasale.entity.UserBean;
import com.lorrirex.dpcasale.entity.ValueBaseBean;
import com.lorrirex.dpcasale.greendao.DaoManager;
import com.lorrirex.dpcasale.net.NetClient;
import com.lorrirex.dpcasale.net.Request;
import com.lorrirex.dpcasale.net.Response;
import com.lorrirex.dpcasale.net.ResultListener;
import com.lorrirex.dpcasale.net.error.ApiException;
import com.lorrirex.dpcasale.ui.BaseActivity;
import com.lorrirex.dpcasale.util.GsonUtil;
import com.lorrirex.dpcasale.view.popup.QueryType;
import com.lorrirex.dpcasale.view.popup.ValuePopup;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;

public class ChangeUserInfoActivity extends BaseActivity {

    private ActivityChangeUserInfoBinding mBind;

    private UserBean mBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBind = DataBindingUtil.setContentView(this, R.layout.activity_change_user_info);
        initData();
        initView();
    }

    @Override
    protected void initData() {
        mBean = UserInfoCache.getUserInfo();
        mBind.setUser(mBean);
    }

    @Override
    protected void initView() {
        setTitleRight(null, R.string.save);
    }

    @Override
    public void onTitlebarRightClick(int id) {
        // Only the gender is required here; name and phone may be sent empty.
        String sex = mBind.fiGender.getContent().trim();
        if (TextUtils.isEmpty(sex)) {
            Toast("请选择性别");
        } else {
            save();
        }
    }

    @Override
    public void onClick(View view) {
        NBSEventTrace.onClickEvent(view);
        switch (view.getId()) {
            case R.id.fi_gender:
                ValuePopup mPopup = new ValuePopup(this);
                mPopup.setValueParams(new ParamValue(QueryType.GENDERS));
                mPopup.setSelectListener(new ValuePopup.SelectListener() {
                    @Override
                    public void onValueSelected(ParamValue params, ValueBaseBean bean) {
                        mBind.fiGender.setContent(bean.getNAME());
                    }
                });
                mPopup.show();
                break;
        }
    }

    private void save() {
        HashMap<String, Object> params = new HashMap<>();
        final String sex = mBind.fiGender.getContent().trim();
        // The field holds display text, so it is mapped to a code: the text 男 sends 1 and any
        // other text sends 0.
        params.put("SEXCODE", "男".equals(sex) ? "1" : "0");
        final String EMPLOYEENAME = mBind.fiName.getContent().trim();
        params.put("EMPLOYEENAME", EMPLOYEENAME);
        // The employee id comes from the cached bean, not from the form.
        params.put("EMPLOYEEID", mBean.getEMPLOYEEID());
        final String PHONE = mBind.fiPhone.getContent().trim();
        params.put("PHONE", PHONE);
        Disposable disposable = NetClient.request(new Request("20011104", params), new ResultListener<Object>() {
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
                Toast("" + e.message);
            }

            @Override
            public void onSuccess(Response<List<Object>> response, List<Object> result) {
                Toast(response.getMsg());
                setResult(RESULT_OK);
                // The bean keeps the gender as display text, while the server received the numeric
                // code.
                mBean.setSEX(sex);
                mBean.setEMPLOYEENAME(EMPLOYEENAME);
                mBean.setPHONE(PHONE);
                // Preferences get the JSON of whatever UserInfoCache returns at this point. The
                // database gets mBean through insertOrReplace, which overwrites a stored row with
                // the same key.
                String userInfoJson = GsonUtil.toJson(UserInfoCache.getUserInfo());
                setPreferences("user_info", userInfoJson);
                DaoManager.getInstance(ChangeUserInfoActivity.this)
                        .getSession()
                        .getUserBeanDao()
                        .insertOrReplace(mBean);
                finish();
            }
        });
        // The request is registered with addSubscription, together with the Activity's other
        // subscriptions.
        addSubscription(disposable);
    }
}
