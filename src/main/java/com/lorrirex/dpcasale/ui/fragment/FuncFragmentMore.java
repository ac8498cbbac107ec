/*
 * Shows a menu-driven four-column grid of function shortcuts, with a badge count from a
 * system-count request drawn on the cell whose code equals menuCodes[14]. setmSysMenuList must be
 * called before the view is created. onViewCreated then builds the cells in initView and starts
 * the count request in getIndex. initView resolves each menu code to an icon and an Activity
 * through the parallel attrs, menuCodes and clazzs arrays. The response stores the count in
 * mIndex, which onBindViewHolder reads. A tap opens the mapped Activity with the cell's menu code
 * as an extra.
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
import com.lorrirex.dpcasale.entity.SysNotifyBean;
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

public class FuncFragmentMore extends BaseFragment {

    private RecyclerView frag_func_rv;
    private Adapter mAdapter;

    /**
     * Count text from the first data entry of the last system-count response; null until one
     * arrives.
     */
    private String mIndex;
    /**
     * Menu entries in display order; read once by initView, so they must be supplied before
     * onViewCreated.
     */
    private List<SystemMenuBean> mSysMenuList;
    /**
     * Cells in the same order as mSysMenuList; both the adapter and the click handler index into
     * it by position, and it stays null without a menu list.
     */
    private List<FuncItem> mFuncs;
    /**
     * Icon attributes in the same order as menuCodes and clazzs; obtainStyledAttributes returns
     * values in this order, so index i matches menuCodes[i].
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
     * Codes the server may send; menuCodes[14], "110115", marks the cell that carries the badge.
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
     * Target Activity per index; indices 10 to 15 share CarsListWebActivity and differ only in the
     * code passed along.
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
        // initView runs first so mAdapter exists before any response can arrive; without a menu
        // list the response only updates mIndex.
        initView();
        getIndex();
    }

    public void initView() {
        frag_func_rv = (RecyclerView) findView(R.id.frag_func_rv);
        frag_func_rv.addOnItemTouchListener(new OnItemTouchListener(frag_func_rv) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh, View v, int position) {
                // Position maps straight into mFuncs because the adapter shows the cells in that
                // list's order.
                FuncItem item = mFuncs.get(position);
                Intent intent = new Intent(getContext(), item.getClazz());
                // The menu code is attached for every target, not only the web one.
                intent.putExtra(CarsListWebActivity.ACT_CAR_LIST, item.code);
                startActivity(intent);
            }

        });
        // The RecyclerView height is zero before its first layout, so the grid is configured from
        // this one-shot callback.
        frag_func_rv.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Older API levels lack removeOnGlobalLayoutListener and use the earlier name
                // instead.
                if (Build.VERSION.SDK_INT < 16) {
                    frag_func_rv.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                } else {
                    frag_func_rv.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
                // Four spans; two rows of half-height cells fill the list, giving eight visible
                // cells.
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
            // Builds code-to-index lookups, for example "110115" to 14.
            for (int i = 0; i < attrs.length; i++) {
                map.put(menuCodes[i], i);
            }
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs);
            for (SystemMenuBean systemMenuBean : mSysMenuList) {
                // Unboxing the lookup means every code in mSysMenuList must appear in menuCodes.
                int index = map.get(systemMenuBean.getMenuCode());
                // The customer icon is the fallback when the theme defines no value for the
                // attribute; funcCode is 0 for every cell built here.
                FuncItem funcItem = new FuncItem(0, typedArray.getResourceId(index, R.drawable.ic_my_customer),
                        systemMenuBean.getMenuName(), clazzs[index], systemMenuBean.getMenuCode());
                mFuncs.add(funcItem);
            }
            mAdapter = new Adapter(getContext(), mFuncs);
            frag_func_rv.setAdapter(mAdapter);
            frag_func_rv.setHasFixedSize(true);
            // Released once all cells have read their icon ids.
            typedArray.recycle();
        }

    }

    private void getIndex() {
        // Unix time in seconds as text; 12,345,678 ms gives "12345".
        String time = String.valueOf(System.currentTimeMillis() / 1000);
        HashMap<String, String> param = new HashMap<>();
        param.put("username", UserInfoCache.getUID());
        param.put("dealercode", UserInfoCache.getCeCode());
        param.put("timestamp", time);
        // The same username, dealer code and timestamp are both signed here and sent with the
        // request, so they have to agree.
        String secret = H5CreateSecretKey.create(param);
        // Uses a different Api.getDefault argument and the getSysCounts endpoint, so the reply is
        // a SysNotifyBean rather than the customer index.
        ApiService apiService = Api.getDefault(5);
        addSubscription(apiService.getSysCounts(UserInfoCache.getUID(), UserInfoCache.getCeCode(), time, secret)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ResourceSubscriber<SysNotifyBean>() {
                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(SysNotifyBean sysNotifyBean) {
                        // Needs a response with at least one data entry; only entry 0 is read and
                        // any others are ignored.
                        if (sysNotifyBean == null || sysNotifyBean.getData() == null || sysNotifyBean.getData().size() < 1) {
                            return;
                        }
                        mIndex = sysNotifyBean.getData().get(0).getNum();
                        // the 110115 cell sits wherever the menu list puts it, not at a fixed position
                        if (mAdapter != null) {
                            // Every cell is rebound, so whichever one holds menuCodes[14] redraws
                            // with the new count.
                            mAdapter.notifyDataSetChanged();
                        }
                    }
                }));
    }

    /**
     * @desc 设置tv是否可见  不可见不显示
     */
    public void setIndex(TextView tv, String index) {
        // Empty text or "0" hides the badge; any other value, such as "12", is shown as received.
        if (StringUtils.isEmpty(index) || "0".equals(index)) {
            tv.setVisibility(View.GONE);
        } else {
            tv.setText(index);
            tv.setVisibility(View.VISIBLE);
        }
    }

    /**
     * One grid cell: icon id, menu name text in nameResId, target Activity and server menu code.
     */
    private class FuncItem {
        private int iconResId;
        private String nameResId;
        private int funcCode;
        private Class clazz;

        private String code;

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

    }

    /**
     * Binds FuncItem entries into inflated R.layout.item_func cells.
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
            // The badge is tied to the code, not the position, so it follows the "110115" cell
            // anywhere in the grid; other cells hide it so recycled views drop a stale count.
            if (mFuncs.get(position).code.equals(menuCodes[14])) {
                setIndex(holder.tv_msg_count, mIndex);
            } else {
                holder.tv_msg_count.setVisibility(View.GONE);
            }
        }


        /**
         * Caches the icon, name and count views of one cell so binding skips view lookups.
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
