/*
 * Home screen for offline mode. It shows the cached employee name and opens either the offline
 * reception screen, flagged as offline, or the offline knowledge screen. onCreate binds the views
 * before initView reads them, and the ButterKnife binding routes both entry clicks to click(View).
 */
package com.lorrirex.dpcasale.ui.personal;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lorrirex.dpcasale.R;
import com.lorrirex.dpcasale.cache.UserInfoCache;
import com.lorrirex.dpcasale.ui.BaseActivity;
import com.lorrirex.dpcasale.ui.reception.OfflineKnowledgeActivity;
import com.lorrirex.dpcasale.ui.reception.OfflineReceptionActivity;

/**
 * 离线模式主页（本地账号校验通过后进入）：离线接待、离线知识库
 */
public class OfflineHomeActivity extends BaseActivity {

    @BindView(R.id.offline_home_user)
    TextView offline_home_user;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_offline_home_layout);
        ButterKnife.bind(this);
        // initData only sets the title. initView needs the bound offline_home_user, so it has to
        // follow ButterKnife.bind.
        initData();
        initView();
    }

    @Override
    protected void initData() {
        setTitle("离线模式");
    }

    @Override
    protected void initView() {
        offline_home_user.setText(UserInfoCache.getEmpName());
    }

    @OnClick({R.id.offline_home_reception, R.id.offline_home_knowledge})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.offline_home_reception://离线接待
                Intent intent = new Intent(this, OfflineReceptionActivity.class);
                // KEY_IS_OFFLINE set to true tells the reception screen it was opened from offline
                // mode; the knowledge screen gets no extras.
                intent.putExtra(OfflineReceptionActivity.KEY_IS_OFFLINE, true);
                startActivity(intent);
                break;
            case R.id.offline_home_knowledge://离线知识库
                startActivity(new Intent(this, OfflineKnowledgeActivity.class));
                break;
        }
    }
}
