/*
 * Hosts three pages, main, reception and task, in a ViewPager whose tab buttons stay in sync both
 * ways. While the activity is resumed, it polls the to-do counts every 60 seconds and shows them
 * on the tabs, in the main fragment and as a launcher badge. Polling starts in onResume and stops
 * in onPause. It also refreshes basic data through BaseDataUpdateUtil when update records are
 * missing, incomplete, made for another IP or older than a week. That check runs in onCreate,
 * after the item list loads, and each time ActivityTracker reports the app back in the foreground.
 */
package com.lorrirex.dpcasale.ui.main;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;
import com.lorrirex.dpcasale.ActivityTracker;
import com.lorrirex.dpcasale.App;
import com.lorrirex.dpcasale.R;
import com.lorrirex.dpcasale.cache.UserInfoCache;
import com.lorrirex.dpcasale.config.Const;
import com.lorrirex.dpcasale.databinding.ActivityMainBinding;
import com.lorrirex.dpcasale.entity.ToDoCountBean;
import com.lorrirex.dpcasale.entity.basic.UpdateStatusBean;
import com.lorrirex.dpcasale.greendao.DaoManager;
import com.lorrirex.dpcasale.greendao.gen.UpdateStatusBeanDao;
import com.lorrirex.dpcasale.net.NetClient;
import com.lorrirex.dpcasale.net.Request;
import com.lorrirex.dpcasale.net.Response;
import com.lorrirex.dpcasale.net.ResultListener;
import com.lorrirex.dpcasale.net.error.ApiException;
import com.lorrirex.dpcasale.ui.BaseActivity;
import com.lorrirex.dpcasale.ui.adapter.ViewPagerAdapter;
import com.lorrirex.dpcasale.ui.personal.ValueItem;
import com.lorrirex.dpcasale.ui.reception.ReceptionFragment;
import com.lorrirex.dpcasale.ui.task.TaskFragment;
import com.lorrirex.dpcasale.util.AppUpdateUtil;
import com.lorrirex.dpcasale.util.BaseDataUpdateUtil;
import com.lorrirex.dpcasale.util.DateUtil;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import me.leolin.shortcutbadger.ShortcutBadger;

public class MainActivity extends BaseActivity implements ActivityTracker.AppStateListener {
    private final String TAG = MainActivity.class.getSimpleName();
    /**
     * Seconds between to-do queries; the first query fires at once.
     */
    private final int QUERY_TODO_PERIOD = 60;
    /**
     * 7 × 24 × 60 × 60 × 1000 = 604,800,000 ms, which still fits in int arithmetic before widening
     * to long.
     */
    private final long BASE_VALUE_UPDATE_PERIOD = 7 * 24 * 60 * 60 * 1000;//基础数据定时更新周期

    private ActivityMainBinding mBind;
    private ViewPagerAdapter mAdapter;
    private List<Fragment> mFragments;
    private MainFragment mMainFragment;
    private TaskFragment mTaskFragment;
    private Disposable mDisposable;
    private Disposable mBaseValueDisposable;

    private MainFragment.OnMainPagerInterface onMainPagerInterface;

    /**
     * Starts at 0, so the first back press is always more than 2000 ms after it and shows the
     * toast.
     */
    private long firstClick;//上次按返回键时间

    /**
     * Starts empty, so a check run before initData's load compares against size 0; the loader then
     * replaces it.
     */
    private List<ValueItem> mValueItems = new ArrayList<>();


    @Override
    protected boolean showTitle() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBind = DataBindingUtil.setContentView(this, R.layout.activity_main);
        initData();
        initView();
        AppUpdateUtil.checkVersionUpdate();
        // Removed again in onDestroy, so no state callbacks reach a destroyed activity.
        ActivityTracker.getInstance().addStateListener(this);
        // At this point mValueItems is still empty and the size test cannot fire, but an empty
        // table or a changed IP still triggers an update.
        checkBaseValueUpdate();
    }

    @Override
    protected void onResume() {
        super.onResume();
        intervalQuery();
    }

    @Override
    protected void onPause() {
        super.onPause();
        cancelQuery();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityTracker.getInstance().removeStateListener(this);
    }

    @Override
    public void onStateChange(boolean isForeground) {
        if (isForeground) {
            AppUpdateUtil.checkVersionUpdate();
            checkBaseValueUpdate();
        }
    }

    /**
     * Last count sent to the launcher badge; at 0 initially, so a first query returning 0 makes no
     * call.
     */
    private int mCurrentBadger;

    /**
     * 数据更新检测，IP变更或者时间超过一周则更新数据
     */
    private void checkBaseValueUpdate() {
        // Sorted by UpdateTime ascending, so index 0 is the oldest record, and its IP and time
        // stand for the whole set.
        List<UpdateStatusBean> beanList = DaoManager.getInstance(this).
                getSession().getUpdateStatusBeanDao().queryBuilder().orderAsc(UpdateStatusBeanDao.Properties.UpdateTime).list();
        // Updates when there are no records, fewer records than items (some were never updated),
        // or the oldest record was made under a different IP than Const.IP.
        if (beanList == null || beanList.isEmpty() ||
                beanList.size() < mValueItems.size() ||
                !Const.IP.equals(beanList.get(0).getIp())) {
            Log.d(TAG, "更新基础数据");
            updateBasicValue();
        } else {
            //获取最旧更新时间
            UpdateStatusBean bean = beanList.get(0);
            Date lastUpdateTime = bean.getUpdateTime();
            Log.d(TAG, "基础数据上次更新时间：" + DateUtil.format(DateUtil.Format.ALL, lastUpdateTime));
            Calendar calendar = Calendar.getInstance();
            // For example, a last update 8 days ago gives 691,200,000 > 604,800,000 and updates;
            // exactly 7 days is not greater, so nothing happens.
            if (calendar.getTime().getTime() - lastUpdateTime.getTime() > BASE_VALUE_UPDATE_PERIOD) {
                updateBasicValue();
            }
        }
    }

    @Override
    public void onClick(View view) {
        NBSEventTrace.onClickEvent(view);
        // Clears all three tabs first so only the tapped one ends up checked.
        mBind.btMain.setChecked(false);
        mBind.btReception.setChecked(false);
        mBind.btTask.setChecked(false);
        switch (view.getId()) {
            case R.id.bt_main:
                // Page indexes follow the order of mFragments in initView: 0 main, 1 reception, 2
                // task.
                mBind.vpMain.setCurrentItem(0, true);
                mBind.btMain.setChecked(true);
                break;
            case R.id.bt_reception:
                mBind.vpMain.setCurrentItem(1, true);
                mBind.btReception.setChecked(true);
                break;
            case R.id.bt_task:
                mBind.vpMain.setCurrentItem(2, true);
                mBind.btTask.setChecked(true);
                break;
        }
    }


    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // A press more than 2000 ms after the last one records the time and warns; a
                // second press within 2000 ms exits. Returning true consumes the key, so super
                // never handles back.
                if (System.currentTimeMillis() - firstClick > 2000) {
                    firstClick = System.currentTimeMillis();
                    Toast("再按一次返回退出");
                } else {
                    App.exit();
                }
                return true;
        }
        return super.onKeyUp(keyCode, event);
    }


    @Override
    protected void initData() {
        // Loads the item list on the io scheduler; when it arrives the check runs again, so the
        // size comparison uses the real list.
        Disposable disposable = BaseDataUpdateUtil.getBaseDataList(this).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<List<ValueItem>>() {
                    @Override
                    public void accept(@NonNull List<ValueItem> valueItems) throws Exception {
                        mValueItems = valueItems;
                        checkBaseValueUpdate();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        Log.e(TAG, "获取基础数据列表失败", throwable);
                    }
                });
        addSubscription(disposable);
    }

    @Override
    protected void initView() {
        mBind.btMain.setChecked(true);
        // Keeps both non-visible pages alive, so the three fragments are not torn down when
        // switching tabs.
        mBind.vpMain.setOffscreenPageLimit(2);
        mBind.vpMain.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Mirrors onClick so swiping also updates the tabs.
                mBind.btMain.setChecked(false);
                mBind.btReception.setChecked(false);
                mBind.btTask.setChecked(false);
                switch (position) {
                    case 0:
                        mBind.btMain.setChecked(true);
                        break;
                    case 1:
                        mBind.btReception.setChecked(true);
                        break;
                    case 2:
                        mBind.btTask.setChecked(true);
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        mFragments = new ArrayList<Fragment>();
        mMainFragment = new MainFragment();
        mTaskFragment = new TaskFragment();
        mFragments.add(mMainFragment);
        mFragments.add(new ReceptionFragment());
        mFragments.add(mTaskFragment);
        mAdapter = new ViewPagerAdapter(getSupportFragmentManager(), mFragments);
        mBind.vpMain.setAdapter(mAdapter);
        // When the main fragment calls setMain, the pager jumps to the task page, its tab is
        // checked and the task fragment gets setActivityType.
        onMainPagerInterface = new MainFragment.OnMainPagerInterface() {
            @Override
            public void setMain() {
                mBind.vpMain.setCurrentItem(2, true);
                mBind.btTask.setChecked(true);
                mTaskFragment.setActivityType();
            }
        };
        mMainFragment.setOnMainPagerInterface(onMainPagerInterface);
    }

    private void cancelQuery() {
        // Does nothing if polling never started or was already disposed.
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
    }

    private void intervalQuery() {
        // interval(0, 60, SECONDS) emits at once and then every 60 s on the io scheduler. Each
        // onResume creates a new interval and onPause disposes it, so one polling stream runs per
        // resumed period; doOnCancel logs that dispose.
        mDisposable = Flowable.interval(0, QUERY_TODO_PERIOD, TimeUnit.SECONDS, Schedulers.io())
                .doOnCancel(new Action() {
                    @Override
                    public void run() throws Exception {
                        Log.d(TAG, "停止查询待办");
                    }
                }).subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        Log.d(TAG, "查询待办数量，间隔" + QUERY_TODO_PERIOD + "s");
                        queryTodoCount();
                    }
                });
        addSubscription(mDisposable);
    }


    private void queryTodoCount() {
        HashMap<String, Object> params = new HashMap<>();
        // Sends one request per tick, and each tick's disposable is added to the subscriptions.
        params.put("CAID", UserInfoCache.getEmpId());
        Disposable disposable = NetClient.request(new Request("20013103", params),
                new ResultListener<ToDoCountBean>() {
                    @Override
                    public void onPrepare() {

                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(ApiException e) {
                        // A failing request shows a toast on every tick, so at most once a minute.
                        Toast("" + e.message);
                    }

                    @Override
                    public void onSuccess(Response<List<ToDoCountBean>> response, List<ToDoCountBean> result) {
                        if (result != null && !result.isEmpty()) {
                            ToDoCountBean bean = result.get(0);
                            mBind.btReception.setNum(bean.getVISITNUM());
                            mBind.btTask.setNum(bean.getTASKNUM());
                            // The badge shows the sum, for example 3 visits plus 2 tasks gives 5.
                            createBadger(bean.getVISITNUM() + bean.getTASKNUM());
                            mMainFragment.setMessage(bean);
                        }
                    }
                });
        addSubscription(disposable);
    }

    private void updateBasicValue() {
        // Skips the update when the item list is null.
        if (mValueItems == null) {
            return;
        }
        // Disposes an update still running, since onCreate, the item load and a return to the
        // foreground can trigger updates close together.
        if (mBaseValueDisposable != null && !mBaseValueDisposable.isDisposed()) {
            mBaseValueDisposable.dispose();
        }
        mBaseValueDisposable = BaseDataUpdateUtil.updateAll(mValueItems)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(@NonNull Object o) throws Exception {
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        Log.e(TAG, "更新基础数据失败", throwable);
                    }
                });
        addSubscription(mBaseValueDisposable);
    }

    /**
     * 显示角标
     *
     * @param badgeCount 角标的数字
     */

    public void createBadger(int badgeCount) {
        // Calls the badge library only when the number changes, so the per-minute poll does not
        // reapply the same count.
        if (badgeCount != mCurrentBadger) {
            mCurrentBadger = badgeCount;
            ShortcutBadger.applyCount(this, badgeCount);
        }
    }
}
