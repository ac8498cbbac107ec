/*
 * Builds a four-column grid of function shortcuts from a server-supplied menu list and shows a
 * count badge on one cell. The caller hands in the menu through setmSysMenuList before the view is
 * created. onViewCreated then runs initView, which maps each menu code to an icon attribute and a
 * target Activity through three parallel arrays, and getIndex, which fetches a count in the
 * background. The fetched count is kept in mIndex and read back by the adapter when it binds the
 * cell whose code equals menuCodes[0]. Tapping a cell starts the mapped Activity with the menu
 * code as an extra.
 */
package com.lorrirex.dpcasale.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorrirex.dpcasale.R;
import com.lorrirex.dpcasale.adapter.OnItemTouchListener;
import com.lorrirex.dpcasale.adapter.RecyclerViewAdapter;
import com.lorrirex.dpcasale.cache.UserInfoCache;
import com.lorrirex.dpcasale.entity.CusIndexBean;
import com.lorrirex.dpcasale.entity.SystemMenuBean;
import com.lorrirex.dpcasale.net.api.Api;
import com.lorrirex.dpcasale.net.api.ApiService;
import com.lorrirex.dpcasale.ui.BaseFragment;
import com.lorrirex.dpcasale.ui.customer.CustomerListActivity;
import com.lorrirex.dpcasale.ui.fail.FailExamActivity;
import com.lorrirex.dpcasale.ui.knowledge.KnowledgeManageActivity;
import com.lorrirex.dpcasale.ui.mass.TelSendActivity;
import com.lorrirex.dpcasale.ui.order.MyOrderActivity;
import com.lorrirex.dpcasale.ui.pricebudget.PriceCalculationActivity;
import com.lorrirex.dpcasale.ui.report.ReportMainActivity;
import com.lorrirex.dpcasale.ui.soundrecord.SoundRecordManageActivity;
import com.lorrirex.dpcasale.ui.stock.StockQueryActivity;
import com.lorrirex.dpcasale.ui.vehicledelivery.VehicleDeliveryActivity;
import com.lorrirex.dpcasale.ui.xweb.CarsListWebActivity;
import com.lorrirex.dpcasale.util.H5CreateSecretKey;
import com.lorrirex.dpcasale.util.StringUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.ResourceSubscriber;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FuncFragment extends BaseFragment {

    private RecyclerView frag_func_rv;
    private Adapter mAdapter;

    /**
     * Badge text from the last successful getIndex response; it is null until a response arrives.
     */
    private String mIndex;
    /**
     * Menu entries in display order; initView reads this only once, so it must be set before
     * onViewCreated or no cells and no adapter are built.
     */
    private List<SystemMenuBean> mSysMenuList;
    /**
     * Cells built from mSysMenuList in the same order, used both for binding and to resolve clicks
     * by position; stays null when no menu list was set.
     */
    private List<FuncItem> mFuncs;
    /**
     * Theme attributes holding each function's icon; entry i belongs with menuCodes[i] and
     * clazzs[i], and this order is the index order of the TypedArray read in initView.
     */
    private int[] attrs = new int[]{
            R.attr.ic_my_customer,
            R.attr.ic_my_order,
            R.attr.ic_my_report,
            R.attr.ic_car_board,
            R.attr.ic_car_price_calculation,
            R.attr.ic_stock_query,
            R.attr.ic_knowledge_manage,
            R.attr.ic_voice_manage,
            R.attr.ic_car_fail,
            R.attr.ic_tel_send,
            R.attr.ic_car_list,
            R.attr.ic_car_contrast,
            R.attr.ic_car_market_activities,
            R.attr.ic_car_display,
            R.attr.ic_car_notify,
            R.attr.ic_car_question,
    };

    /**
     * Server menu codes parallel to attrs and clazzs; initView turns them into a code-to-index
     * map, so "110103" resolves to index 2.
     */
    private String[] menuCodes = new String[]{
            "110101",
            "110102",
            "110103",
            "110104",
            "110105",
            "110106",
            "110107",
            "110108",
            "110109",
            "110110",
            "110111",
            "110112",
            "110113",
            "110114",
            "110115",
            "110116",
    };

    /**
     * Activity opened for each index; the last six entries all open CarsListWebActivity and are
     * told apart only by the code sent as an extra.
     */
    private Class[] clazzs = new Class[]{
            CustomerListActivity.class,
            MyOrderActivity.class,
            ReportMainActivity.class,
            VehicleDeliveryActivity.class,
            PriceCalculationActivity.class,
            StockQueryActivity.class,
            KnowledgeManageActivity.class,
            SoundRecordManageActivity.class,
            FailExamActivity.class,
            TelSendActivity.class,
            CarsListWebActivity.class,
            CarsListWebActivity.class,
            CarsListWebActivity.class,
            CarsListWebActivity.class,
            CarsListWebActivity.class,
            CarsListWebActivity.class,

    };

    public void setmSysMenuList(List<SystemMenuBean> systemMenuBeenList) {
        this.mSysMenuList = systemMenuBeenList;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.frag_func_layout;
    }

    @Override
    protected Integer getTitle() {
        return null;
    }

    @Override
    protected boolean showTitle() {
        return false;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The adapter is created in initView before the request starts, so onNext can refresh it;
        // with no menu list mAdapter stays null and the refresh is skipped.
        initView();
        getIndex();
    }

    public void initView() {
        frag_func_rv = (RecyclerView) findView(R.id.frag_func_rv);
        frag_func_rv.addOnItemTouchListener(new OnItemTouchListener(frag_func_rv) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh, View v, int position) {
                // The click position indexes straight into mFuncs, the list built in the same
                // order the adapter shows.
                FuncItem item = mFuncs.get(position);
                Intent intent = new Intent(getContext(), item.getClazz());
                // Every cell sends its menu code under this key, whichever Activity it opens.
                intent.putExtra(CarsListWebActivity.ACT_CAR_LIST, item.code);
                startActivity(intent);
            }

        });
        // The layout manager is set only after the first layout pass, when the RecyclerView's
        // height is known; the listener removes itself so the setup runs once.
        frag_func_rv.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // removeOnGlobalLayoutListener exists only from API 16, so older releases use the
                // earlier method name.
                if (Build.VERSION.SDK_INT < 16) {
                    frag_func_rv.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                } else {
                    frag_func_rv.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
                // Four columns with cells half the list height means two rows fill the view, eight
                // cells at once.
                frag_func_rv.setLayoutManager(new GridLayoutManager(getContext(), 4) {
                    @Override
                    public RecyclerView.LayoutParams generateLayoutParams(Context c, AttributeSet attrs) {
                        // each cell takes half of the list height
                        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, frag_func_rv.getHeight() / 2);
                    }
                });
            }
        });

        if (mSysMenuList != null) {
            mFuncs = new ArrayList<>();
            Map<String, Integer> map = new HashMap<>();
            // The loop bound is attrs.length, so menuCodes and clazzs need at least as many
            // entries.
            for (int i = 0; i < attrs.length; i++) {
                map.put(menuCodes[i], i);
            }
            // Values come back in the order of attrs, so TypedArray index i holds the icon for
            // menuCodes[i].
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs);
            for (SystemMenuBean systemMenuBean : mSysMenuList) {
                // The lookup result is unboxed to int, so every menu code in the list has to be
                // one of those in menuCodes.
                int index = map.get(systemMenuBean.getMenuCode());
                // When the theme lacks the attribute the customer icon is used; funcCode is 0 for
                // every cell built here.
                FuncItem funcItem = new FuncItem(0, typedArray.getResourceId(index, R.drawable.ic_my_customer),
                        systemMenuBean.getMenuName(), clazzs[index], systemMenuBean.getMenuCode());
                mFuncs.add(funcItem);
            }
            mAdapter = new Adapter(getContext(), mFuncs);
            frag_func_rv.setAdapter(mAdapter);
            frag_func_rv.setHasFixedSize(true);
            // Recycled only after every icon id has been read from it.
            typedArray.recycle();
        }
    }

    private void getIndex() {
        // Seconds since the epoch; 12,345,678 ms becomes "12345" because integer division drops
        // the rest.
        String time = String.valueOf(System.currentTimeMillis() / 1000);
        HashMap<String, String> param = new HashMap<>();
        param.put("username", UserInfoCache.getUID());
        param.put("dealercode", UserInfoCache.getCeCode());
        param.put("timestamp", time);
        // The secret is computed from username, dealer code and timestamp, and the same three
        // values are sent with it, so they must match what was signed.
        String secret = H5CreateSecretKey.create(param);
        ApiService apiService = Api.getDefault(4);
        // The request runs on the io scheduler and its result is delivered on the main thread,
        // where the adapter may be notified.
        addSubscription(apiService.getCusIndex(UserInfoCache.getUID(), UserInfoCache.getCeCode(), time, secret)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ResourceSubscriber<CusIndexBean>() {
                    @Override
                    public void onComplete() {
                    }

                    // Failures are dropped: mIndex keeps its previous value and the badge stays as
                    // it was.
                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(CusIndexBean cusIndexBean) {
                        // A null response or one without data leaves mIndex and the badge
                        // unchanged.
                        if (cusIndexBean == null || cusIndexBean.getData() == null) {
                            return;
                        }
                        mIndex = cusIndexBean.getData().getDynamicRemind();
                        if (mAdapter != null) {
                            // Rebinds only the first cell so it picks up the new mIndex.
                            mAdapter.notifyItemChanged(0);
                        }
                    }
                }));

    }

    /**
     * @desc 设置tv是否可见  不可见不显示
     */
    public void setIndex(TextView tv, String index) {
        // Empty text and "0" hide the badge; any other value, such as "3", is shown exactly as
        // received.
        if (StringUtils.isEmpty(index) || "0".equals(index)) {
            tv.setVisibility(View.GONE);
        } else {
            tv.setText(index);
            tv.setVisibility(View.VISIBLE);
        }
    }

    /**
     * One grid cell: icon resource id, menu name text held in nameResId, target Activity and the
     * server menu code.
     */
    private class FuncItem {
        private int iconResId;
        private String nameResId;
        private int funcCode;
        private Class clazz;

        public FuncItem(int id, int iconResId, String nameResId, Class clazz, String code) {
            this.iconResId = iconResId;
            this.nameResId = nameResId;
            this.funcCode = id;
            this.clazz = clazz;
            this.code = code;
        }

        public Class getClazz() {
            return clazz;
        }

        private String code;
    }

    /**
     * Inflates R.layout.item_func for each FuncItem and fills in name, icon and badge.
     */
    private class Adapter extends RecyclerViewAdapter<FuncItem, Adapter.ViewHolder> {

        public Adapter(Context mContext, List<FuncItem> mList) {
            super(mContext, mList);
        }

        @Override
        public Adapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            ViewHolder holder;
            View v = mInflater.inflate(R.layout.item_func, viewGroup, false);
            holder = new ViewHolder(v);
            return holder;
        }

        @Override
        public void onBindViewHolder(Adapter.ViewHolder holder, int position) {
            FuncItem item = mData.get(position);
            holder.tv_name.setText(item.nameResId);
            holder.iv_icon.setImageResource(item.iconResId);
            // Only the cell with code menuCodes[0] shows the count; every other cell hides its
            // badge explicitly so a recycled view can't keep an old one.
            if (mFuncs.get(position).code.equals(menuCodes[0])) {
                setIndex(holder.tv_msg_count, mIndex);
            } else {
                holder.tv_msg_count.setVisibility(View.GONE);
            }
        }


        /**
         * Looks up the three child views once per inflated cell, so binding does no view searches.
         */
        protected class ViewHolder extends RecyclerViewAdapter.ViewHolder {
            protected ImageView iv_icon;
            protected TextView tv_name;
            protected TextView tv_msg_count;

            public ViewHolder(View itemView) {
                super(itemView);
                iv_icon = (ImageView) itemView.findViewById(R.id.iv_icon);
                tv_name = (TextView) itemView.findViewById(R.id.tv_name);
                tv_msg_count = (TextView) itemView.findViewById(R.id.tv_msg_count);
            }
        }
    }
}
