/*
 * Home tab screen that fills a data-bound layout in onCreate, then on view creation asks the
 * server for the user's menu list and pages it into up to three function grids. Target figures
 * start as "-" placeholders and are replaced by a server query that runs at once and then every 60
 * seconds, but only while the tab is visible and resumed. mIsVisiable carries visibility from
 * setUserVisibleHint to onResume, and mDisposable holds the single running poll. Tiles open
 * month/today detail screens, and the titlebar avatar is decoded from Base64 off the main thread.
 */
package com.lorrirex.dpcasale.ui.main;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;
import com.lorrirex.dpcasale.R;
import com.lorrirex.dpcasale.cache.UserInfoCache;
import com.lorrirex.dpcasale.config.NewConfig;
import com.lorrirex.dpcasale.databinding.FragmentMainOtherBinding;
import com.lorrirex.dpcasale.entity.SystemMenuBean;
import com.lorrirex.dpcasale.entity.TargetBean;
import com.lorrirex.dpcasale.entity.ToDoCountBean;
import com.lorrirex.dpcasale.net.NetClient;
import com.lorrirex.dpcasale.net.Request;
import com.lorrirex.dpcasale.net.Response;
import com.lorrirex.dpcasale.net.ResultListener;
import com.lorrirex.dpcasale.net.error.ApiException;
import com.lorrirex.dpcasale.ui.BaseFragment;
import com.lorrirex.dpcasale.ui.adapter.ViewPagerAdapter;
import com.lorrirex.dpcasale.ui.customer.CustomerDetailActivity;
import com.lorrirex.dpcasale.ui.fragment.FuncFragment;
import com.lorrirex.dpcasale.ui.fragment.FuncFragmentMore;
import com.lorrirex.dpcasale.ui.fragment.FuncFragmentThree;
import com.lorrirex.dpcasale.ui.message.MessageActivity;
import com.lorrirex.dpcasale.ui.personal.PersonalCenterActivity;
import com.lorrirex.dpcasale.ui.track.MonthJDActivity;
import com.lorrirex.dpcasale.ui.track.MonthJFActivity;
import com.lorrirex.dpcasale.ui.track.MonthTrackActivity;
import com.lorrirex.dpcasale.ui.track.MonthXSActivity;
import com.lorrirex.dpcasale.util.Base64Util;
import com.lorrirex.dpcasale.util.SpUtils;
import com.lorrirex.dpcasale.util.StringUtils;
import com.lorrirex.dpcasale.view.XCircle;
import com.lorrirex.dpcasale.view.popup.CustomerNaturePopup;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * As the popup's option listener, a chosen customer nature opens CustomerDetailActivity in add
 * mode.
 */
public class MainFragment extends BaseFragment implements CustomerNaturePopup.OptionSelectListener {

    private FuncFragment mFuncFragment;
    private FuncFragmentThree mfuncFragmentThree;
    private FuncFragmentMore mFuncFragmentMore;
    private List<Fragment> fragmentList;
    private ViewPagerAdapter mViewPagerAdapter;

    private ImageView iv_doc_1, iv_doc_2, iv_doc_3;
    private ViewPager vp_func;


    private final String TAG = MainFragment.class.getSimpleName();
    /**
     * onActivityResult reacts only to REQ_SHOW_MESSAGE_ICON; this code has no case there.
     */
    private final int REQ_SHOW_MESSAGE = 100;
    private final int REQ_SHOW_MESSAGE_ICON = 101;

    /**
     * Stored in onAttach and used as the Context for the intents built in click().
     */
    private Activity mActivity;

    /**
     * Null until setOnMainPagerInterface is called; the pending-events tile then does nothing.
     */
    private OnMainPagerInterface onMainPagerInterface;
    @BindView(R.id.iv_doc_ll)
    LinearLayout iv_doc_ll;

    @BindView(R.id.main_frag_xcircle)
    XCircle main_frag_xcircle;

    private FragmentMainOtherBinding mBind;
    private String mAvatarContent;
    private Bitmap mAvatar;
    /**
     * Last ranking handed to the ring animation; it starts empty, so the first non-empty ranking
     * always animates.
     */
    private String mCurrentPM = "";
    /**
     * Kept so onResume restarts polling only when the tab is currently shown.
     */
    private boolean mIsVisiable;

    /**
     * Subscription of the current target poll; replaced on each restart and disposed by
     * cancelQuery.
     */
    private Disposable mDisposable;

    /**
     * Seconds between target queries; the first query fires with no delay.
     */
    private final int QUERY_TODO_PERIOD = 60;
    /**
     * Marks a figure as "no data yet"; setTarget skips the percentage conversion for it.
     */
    private final String TARGET_PLACE_HOLDER = "-";

    private List<SystemMenuBean> mSysMenus;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.mActivity = activity;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_main_other;
    }

    @Override
    protected Integer getTitle() {
        return R.string.tab_main;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated here rather than in onCreateView, so the root view and the ButterKnife-bound
        // fields already exist before onViewCreated runs.
        mBind = FragmentMainOtherBinding.inflate(LayoutInflater.from(getContext()), null);
        mUserView = mBind.getRoot();
        ButterKnife.bind(this, mUserView);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The menu request is asynchronous; the function pager is built only when it succeeds.
        getSystemMenu();
        initView();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Each visibility change restarts polling when shown and stops it when hidden.
        mIsVisiable = isVisibleToUser;
        intervalQuery(mIsVisiable);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Polling resumes only if the tab was visible; a resumed but hidden tab stays idle.
        intervalQuery(mIsVisiable);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing always stops polling, whatever the visibility.
        intervalQuery(false);
    }

    @Override
    public void onTitlebarRightClick(int id) {
        Intent intent = new Intent(getContext(), MessageActivity.class);
        startActivityForResult(intent, REQ_SHOW_MESSAGE);
    }

    @Override
    public void onTitlebarLeftImageClick(int id) {
        Intent intent = new Intent(getContext(), PersonalCenterActivity.class);
        // When the personal center returns RESULT_OK, the avatar is reloaded in onActivityResult.
        startActivityForResult(intent, REQ_SHOW_MESSAGE_ICON);
    }

    @Override
    public void onOptionSelect(boolean isPersonal) {
        Intent intent = new Intent(getContext(), CustomerDetailActivity.class);
        intent.putExtra("is_personal", isPersonal);
        intent.putExtra("is_add", true);
        startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        // Reports the click to the tracing agent before the view id is handled.
        NBSEventTrace.onClickEvent(v);
        // Tapping the deal rate reveals its detail text, and tapping the target area hides it
        // again.
        switch (v.getId()) {
            case R.id.v_target:
                mBind.tvMonthDealDetail.setVisibility(View.GONE);
                break;
            case R.id.tv_month_deal_rate:
                mBind.tvMonthDealDetail.setVisibility(View.VISIBLE);
                break;
        }
    }

    @OnClick({R.id.main_dclsj, R.id.main_jrgz, R.id.mian_frag_byjf, R.id.main_byxs, R.id.main_jrjd, R.id.main_bygz, R.id.main_byjd})
    public void click(View view) {
        // Each case picks a target screen; the pending-events case returns early, so no activity
        // is started for it.
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.main_jrgz://今日跟踪
                intent.setClass(mActivity, MonthTrackActivity.class);
                // Type key 2 marks the "today" view and 3 the "this month" view, e.g. main_bygz
                // opens the same screen with 3.
                intent.putExtra("MyOrderActivity_type_key", 2);
                break;
            case R.id.mian_frag_byjf://本月缴付
                intent.setClass(mActivity, MonthJFActivity.class);
                break;
            case R.id.main_byxs://本月销售
                intent.setClass(mActivity, MonthXSActivity.class);
                break;
            case R.id.main_jrjd://今日交点
                intent.setClass(mActivity, MonthJDActivity.class);
                intent.putExtra("MonthJDActivity_type_key", 2);
                break;
            case R.id.main_dclsj://待处理事件
                // Delegates to the host, which decides what showing pending events means.
                if (onMainPagerInterface != null) {
                    onMainPagerInterface.setMain();
                }
                return;
            case R.id.main_bygz://本月跟踪
                intent.setClass(mActivity, MonthTrackActivity.class);
                intent.putExtra("MyOrderActivity_type_key", 3);
                break;
            case R.id.main_byjd://本月交点
                intent.setClass(mActivity, MonthJDActivity.class);
                intent.putExtra("MonthJDActivity_type_key", 3);
                break;
        }
        startActivity(intent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK, and other request codes, are ignored.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case REQ_SHOW_MESSAGE_ICON:
                    initUserIcon();
                    break;
            }
        }
    }

    /**
     * A null bean changes nothing; any positive message count switches to the notify icon, and
     * zero or less shows the empty icon.
     */
    public void setMessage(ToDoCountBean bean) {
        if (bean != null) {
            if (bean.getMessageNum() > 0) {
                setTitleRight(R.drawable.ic_message_notify, null);
            } else {
                setTitleRight(R.drawable.ic_message_empty, null);
            }
        }
    }

    private void initView() {
        // Starts with the empty icon until setMessage supplies a count.
        setTitleRight(R.drawable.ic_message_empty, null);
        setTitleLeftImageShow(true);
        initUserIcon();
        mBind.vTarget.setOnClickListener(this);
        mBind.tvMonthDealRate.setOnClickListener(this);
        // Shows placeholders until the first poll answers.
        setDefaultTarget();
    }

    public void initUserIcon() {
        // Runs on the io scheduler and delivers the decoded bitmap to the titlebar on the main
        // thread.
        Observable.create(new ObservableOnSubscribe<Bitmap>() {
            @Override
            public void subscribe(ObservableEmitter<Bitmap> e) throws Exception {
                // A stored "avatar" preference wins; the cached employee photo is the fallback
                // when it is empty.
                mAvatarContent = (String) getPreferences("avatar", null);
                if (TextUtils.isEmpty(mAvatarContent)) {
                    mAvatarContent = UserInfoCache.getEmpPhoto();
                }
                mAvatar = Base64Util.stringtoBitmap(mAvatarContent);
                // RxJava 2 takes no null item: with no picture the titlebar keeps its default
                if (mAvatar != null) {
                    e.onNext(mAvatar);
                }
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Bitmap>() {
            @Override
            public void accept(Bitmap bitmap) throws Exception {
                setTitleLeftImage(bitmap);
            }
        });
    }

    /**
     * 初始化ViewPager
     */
    public void initVp() {
        // With no menus, the dots are hidden and the pager is left without an adapter.
        if (mSysMenus == null || mSysMenus.isEmpty()) {
            iv_doc_ll.setVisibility(View.INVISIBLE);
            return;
        }
        fragmentList = new ArrayList<Fragment>();
        List<SystemMenuBean> listA = new ArrayList<>();
        List<SystemMenuBean> listB = new ArrayList<>();
        List<SystemMenuBean> listC = new ArrayList<>();

        // More than eight menus are split into pages of eight, e.g. 20 menus give 8, 8 and 4;
        // listC takes every item from index 16 on, with no upper bound.
        if (mSysMenus.size() > 8) {
            iv_doc_ll.setVisibility(View.VISIBLE);
            for (int i = 0; i < 8; i++) {
                listA.add(mSysMenus.get(i));
            }
            // The size check stops page two early when fewer than 16 menus exist.
            for (int i = 8; i < 16 && i < mSysMenus.size(); i++) {
                listB.add(mSysMenus.get(i));
            }
            for (int i = 16; i < mSysMenus.size(); i++) {
                listC.add(mSysMenus.get(i));
            }
            mFuncFragment = new FuncFragment();
            mFuncFragmentMore = new FuncFragmentMore();
            mfuncFragmentThree = new FuncFragmentThree();


            mFuncFragment.setmSysMenuList(listA);
            mFuncFragmentMore.setmSysMenuList(listB);
            mfuncFragmentThree.setmSysMenuList(listC);

            fragmentList.add(mFuncFragment);
            fragmentList.add(mFuncFragmentMore);
            fragmentList.add(mfuncFragmentThree);

        } else {
            iv_doc_ll.setVisibility(View.INVISIBLE);
            for (int i = 0; i < mSysMenus.size(); i++) {
                listA.add(mSysMenus.get(i));
            }
            mFuncFragment = new FuncFragment();
            mFuncFragment.setmSysMenuList(listA);
            fragmentList.add(mFuncFragment);
        }

        vp_func = (ViewPager) findView(R.id.vp_func);
        mViewPagerAdapter = new ViewPagerAdapter(getChildFragmentManager(), fragmentList);
        vp_func.setAdapter(mViewPagerAdapter);
        // A limit of 3 keeps all pages alive, so swiping never recreates a grid.
        vp_func.setOffscreenPageLimit(3);
        iv_doc_1 = (ImageView) findView(R.id.iv_doc_1);
        iv_doc_2 = (ImageView) findView(R.id.iv_doc_2);
        iv_doc_3 = (ImageView) findView(R.id.iv_doc_3);
        vp_func.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Lights the dot for the selected page; position 0 lights the first, 1 the second,
                // and any other position the third.
                if (position == 0) {
                    iv_doc_1.setImageResource(R.drawable.icon_doc_yes_peugeot);
                    iv_doc_2.setImageResource(R.drawable.icon_doc_no_peugeot);
                    iv_doc_3.setImageResource(R.drawable.icon_doc_no_peugeot);
                } else if (position == 1) {
                    iv_doc_1.setImageResource(R.drawable.icon_doc_no_peugeot);
                    iv_doc_2.setImageResource(R.drawable.icon_doc_yes_peugeot);
                    iv_doc_3.setImageResource(R.drawable.icon_doc_no_peugeot);
                } else {
                    iv_doc_1.setImageResource(R.drawable.icon_doc_no_peugeot);
                    iv_doc_2.setImageResource(R.drawable.icon_doc_no_peugeot);
                    iv_doc_3.setImageResource(R.drawable.icon_doc_yes_peugeot);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void cancelQuery() {
        // Disposes only a live subscription, so it is harmless when nothing is running.
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
    }

    private void intervalQuery(boolean start) {
        // Cancelling first keeps at most one poll running; a false argument just stops it.
        cancelQuery();
        if (start) {
            // Emits at once, then every QUERY_TODO_PERIOD seconds on the io scheduler; the emitted
            // counter is unused.
            mDisposable = Flowable.interval(0, QUERY_TODO_PERIOD, TimeUnit.SECONDS, Schedulers.io()).doOnCancel(new Action() {
                @Override
                public void run() throws Exception {
                    Log.d(TAG, "停止查询我的目标");
                }
            }).subscribe(new Consumer<Long>() {
                @Override
                public void accept(Long aLong) throws Exception {
                    Log.d(TAG, "查询我的目标，间隔" + QUERY_TODO_PERIOD + "s");
                    queryTarget();
                }
            });
            // Also registered with the base class so it is released with the fragment's other
            // subscriptions.
            addSubscription(mDisposable);
        }
    }

    private void queryTarget() {
        HashMap<String, Object> param = new HashMap<>();
        // The query is keyed by the cached employee id.
        param.put("CAID", UserInfoCache.getEmpId());
        Disposable disposable = NetClient.request(new Request("20011004", param), new ResultListener<TargetBean>() {
            @Override
            public void onPrepare() {

            }

            @Override
            public void onCompleted() {

            }

            // Errors are swallowed, so the last shown figures stay on screen.
            @Override
            public void onError(ApiException e) {

            }

            @Override
            public void onSuccess(Response<List<TargetBean>> response, List<TargetBean> result) {
                // Only the first bean of a non-empty result is shown.
                if (result != null && !result.isEmpty()) {
                    TargetBean bean = result.get(0);
                    setTarget(bean);
                }
            }
        });
        addSubscription(disposable);
    }

    private void setDefaultTarget() {
        // Every figure is set to the placeholder, so the layout shows "-" before real data
        // arrives.
        TargetBean bean = new TargetBean();
        bean.setBYJF(TARGET_PLACE_HOLDER);
        bean.setBYJFPM(TARGET_PLACE_HOLDER);
        bean.setBYXS(TARGET_PLACE_HOLDER);
        bean.setCJL(TARGET_PLACE_HOLDER);
        bean.setJFMB(TARGET_PLACE_HOLDER);
        bean.setJRJD(TARGET_PLACE_HOLDER);
        bean.setJRXS(TARGET_PLACE_HOLDER);
        bean.setLDL(TARGET_PLACE_HOLDER);
        bean.setXSMB(TARGET_PLACE_HOLDER);
        bean.setDCLSJ(TARGET_PLACE_HOLDER);
        setTarget(bean);
    }

    private void setTarget(TargetBean bean) {
        // CJL and LDL arrive as fractions and are turned into whole percents, e.g. "0.456" becomes
        // 45.6, which rint rounds to 46 and stores as "46".
        if (!TextUtils.isEmpty(bean.getCJL()) && !TARGET_PLACE_HOLDER.equals(bean.getCJL())) {
            try {
                int cjl = (int) Math.rint(Float.valueOf(bean.getCJL()) * 100);
                bean.setCJL(cjl + "");
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        if (!TextUtils.isEmpty(bean.getLDL()) && !TARGET_PLACE_HOLDER.equals(bean.getLDL())) {
            try {
                int ldl = (int) Math.rint(Float.valueOf(bean.getLDL()) * 100);
                bean.setLDL(ldl + "");
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        // The whole bean is pushed into the data-binding layout in one step.
        mBind.setTarget(bean);
        if (!StringUtils.isEmpty(bean.getBYJFPM())) {
            // The ring animation restarts only when the ranking changes, so repeated polls with
            // the same ranking leave it running.
            if (!mCurrentPM.equals(bean.getBYJFPM())) {
                mCurrentPM = bean.getBYJFPM();
                main_frag_xcircle.startAnim(mCurrentPM);
            }
        }
    }

    public void setOnMainPagerInterface(OnMainPagerInterface onMainPagerInterface) {
        this.onMainPagerInterface = onMainPagerInterface;
    }


    /**
     * Implemented by the host to react to the pending-events tile.
     */
    public interface OnMainPagerInterface {
        void setMain();
    }


    /**
     * 获取系统菜单列表
     *
     */
    @SuppressWarnings("unchecked")
    public void getSystemMenu() {
        Map<String, Object> params = new HashMap<>();
        // The menu list is requested for the cached user id.
        params.put("UID", UserInfoCache.getUID());
        Disposable disposable = NetClient.request(new Request("20011005", params),
                new ResultListener<SystemMenuBean>() {
                    @Override
                    public void onPrepare() {
                    }

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(ApiException e) {
                        // Shows the error message as a toast; the pager is not built.
                        Toast("" + e.message);
                    }

                    @Override
                    public void onSuccess(Response<List<SystemMenuBean>> response, List<SystemMenuBean>
                            result) {
                        // A null result keeps any earlier menus, while an empty list still reaches
                        // initVp, which hides the dots.
                        if (result != null) {
                            // The pager shows the full server list, while the cache below stores
                            // only the filtered and reordered one.
                            mSysMenus = result;
                            initVp();
                            // Clearing first leaves only the fresh menu entry in that preference
                            // file.
                            SpUtils.getInstance("sp_menu_name").clear();
                            SpUtils.getInstance("sp_menu_name").put("sp_menu_key", saveMenuDisk(result));
                        }
                    }
                });
        addSubscription(disposable);
    }


    /**
     * 按 NewConfig.MENU_DPAD_CODES 的顺序筛选并排序菜单
     */
    public List<SystemMenuBean> saveMenuDisk(List<SystemMenuBean> result) {
        // Output order follows MENU_DPAD_CODES, with the first bean matching each code; beans
        // whose codes are not listed are dropped, e.g. codes [A, B] and result [B, A, C] give [A,
        // B].
        List<SystemMenuBean> resultCache = new ArrayList<>();
        for (int i = 0; i < NewConfig.MENU_DPAD_CODES.length; i++) {
            for (SystemMenuBean systemMenuBean : result) {
                if (NewConfig.MENU_DPAD_CODES[i].equals(systemMenuBean.getMenuCode())) {
                    resultCache.add(systemMenuBean);
                    break;
                }
            }
        }
        return resultCache;
    }

}
