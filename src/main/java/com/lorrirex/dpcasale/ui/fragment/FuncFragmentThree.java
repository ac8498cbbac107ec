/*
 * Shows a grid of function tiles, four per row, built from a menu list passed in before the view
 * is created. Three parallel tables map each menu code to a themed icon attribute and a target
 * Activity. initView keeps only the menu entries whose codes appear in those tables and builds the
 * tiles in menu-list order. Once the RecyclerView has its first layout, each tile is sized to half
 * the list height. Tapping a tile starts its Activity and passes the tile's menu code as an extra.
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
import com.lorrirex.dpcasale.entity.SystemMenuBean;
import com.lorrirex.dpcasale.ui.BaseFragment;
import com.lorrirex.dpcasale.ui.ca.CaQueryActivity;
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FuncFragmentThree extends BaseFragment {

    private RecyclerView     frag_func_rv;
    private Adapter          mAdapter;
    private List<FuncItem>   mFuncs;
    private String           mIndex;

    /**
     * Icon theme attributes; position i pairs with menuCodes[i] and clazzs[i], so all three tables
     * must keep the same length and order (17 entries each).
     */
    private int[]            attrs        = { R.attr.ic_my_customer, R.attr.ic_my_order, R.attr.ic_my_report,
            R.attr.ic_car_board, R.attr.ic_car_price_calculation, R.attr.ic_stock_query, R.attr.ic_knowledge_manage,
            R.attr.ic_voice_manage, R.attr.ic_car_fail, R.attr.ic_tel_send, R.attr.ic_car_list, R.attr.ic_car_contrast,
            R.attr.ic_car_market_activities, R.attr.ic_car_display, R.attr.ic_car_notify, R.attr.ic_car_question,
            R.attr.ic_ca_query};
    /**
     * Menu codes accepted by the grid; a code's position selects its icon and Activity.
     */
    private String[]         menuCodes    = { "110101",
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
            "110117",
                                                };

    /**
     * Target Activities; six consecutive codes share the web list screen and tell it apart only by
     * the code extra sent on click.
     */
    private Class[]          clazzs       = { CustomerListActivity.class,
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
            CaQueryActivity.class
                                                };

    /**
     * Must be set through setmSysMenuList before onViewCreated runs; if it is still null then,
     * initView builds no item list and sets no adapter.
     */
    private List<SystemMenuBean> mSysMenuList = null;

    public void setmSysMenuList(List<SystemMenuBean> menuList) {
        this.mSysMenuList = menuList;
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
        initView();
    }

    /**
     * 功能界面初始化
     */
    public void initView() {
        frag_func_rv = (RecyclerView) findView(R.id.frag_func_rv);
        // The click position indexes mFuncs, the filtered list, not the three tables.
        frag_func_rv.addOnItemTouchListener(new OnItemTouchListener(frag_func_rv) {

            @Override
            public void onItemClick(RecyclerView.ViewHolder vh, View v, int position) {
                FuncItem item = mFuncs.get(position);
                Intent intent = new Intent(getContext(), item.getClazz());
                // Every tile sends its menu code under this key, whatever Activity it starts.
                intent.putExtra(CarsListWebActivity.ACT_CAR_LIST, item.code);
                startActivity(intent);
            }

        });
        // Item height depends on the RecyclerView height, which is only known after layout, so the
        // layout manager is installed on the first global layout.
        frag_func_rv.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {
                // The listener removes itself first so that the layout manager is installed only
                // once; API levels below 16 only have the older method name.
                if (Build.VERSION.SDK_INT < 16) {
                    frag_func_rv.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                } else {
                    frag_func_rv.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
                frag_func_rv.setLayoutManager(new GridLayoutManager(getContext(), 4) {
                    @Override
                    public RecyclerView.LayoutParams generateLayoutParams(Context c, AttributeSet attrs) {
                        // With four columns and half-height rows, two rows fill the list, so eight
                        // tiles are visible at once.
                        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT,
                                frag_func_rv.getHeight() / 2);// 每项高度为列表高度的一半
                    }
                });
            }
        });
        // 加载icon和menu文字
        if (mSysMenuList != null) {
            mFuncs = new ArrayList<FuncItem>();

            // Reverse lookup from menu code to table position; it is built from attrs.length, so a
            // shorter menuCodes array would throw here.
            Map<String, Integer> map = new HashMap<String, Integer>();
            for (int i = 0; i < attrs.length; i++) {
                map.put(menuCodes[i], i);
            }

            // Resolves the icon attributes against the current theme, in the same order as attrs,
            // so that a table position is also the index into this TypedArray.
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs);

            for (SystemMenuBean bean : mSysMenuList) {
                // For example, a bean with code "110111" gets index 10, which gives the
                // ic_car_list icon and CarsListWebActivity. A code listed twice in the menu list
                // produces two tiles.
                Integer index = map.get(bean.getMenuCode());
                // 跳过未知的菜单编码
                if (index == null) {
                    continue;
                }
                // If the theme does not define the attribute, the icon falls back to ic_ca_query.
                // funcCode is passed as 0 for every item.
                FuncItem item = new FuncItem(0, typedArray.getResourceId(index, R.drawable.ic_ca_query), bean.getMenuName(), clazzs[index],
                        bean.getMenuCode());
                mFuncs.add(item);
            }

            mAdapter = new Adapter(getContext(), mFuncs);
            frag_func_rv.setAdapter(mAdapter);
            frag_func_rv.setHasFixedSize(true);

            // Releases the TypedArray after every icon id has been read from it.
            typedArray.recycle();
        }

    }

    /**
     * description:首页功能类型
     */
    private class FuncItem {

        private int   iconResId;
        /**
         * Holds the display text taken from the menu bean's name, not a resource id.
         */
        private String nameResId;
        private int   funcCode;
        private Class clazz;
        private String code;

        /**
         * Argument order differs from field order: funcCode comes first and iconResId second.
         */
        public FuncItem(int funcCode, int iconResId, String nameResId, Class clazz, String code) {
            this.iconResId = iconResId;
            this.nameResId = nameResId;
            this.funcCode = funcCode;
            this.clazz = clazz;
            this.code = code;
        }

        public Class getClazz() {
            return clazz;
        }
    }

    /**
     * description:适配器
     */
    private class Adapter extends RecyclerViewAdapter<FuncItem, Adapter.ViewHolder> {

        public Adapter(Context mContext, List<FuncItem> mList) {
            super(mContext, mList);
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Each tile is inflated from item_func; its view height is then set by the grid layout
            // manager's generateLayoutParams.
            View v = mInflater.inflate(R.layout.item_func, parent, false);
            ViewHolder holder = new ViewHolder(v);
            return holder;
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            FuncItem item = mData.get(position);
            // Passes the stored name string to setText, so the text is shown as given rather than
            // looked up as a resource.
            holder.tv_name.setText(item.nameResId);
            holder.iv_icon.setImageResource(item.iconResId);
        }

        protected class ViewHolder extends RecyclerViewAdapter.ViewHolder {
            protected ImageView iv_icon;
            protected TextView  tv_name;
            /**
             * Looked up along with the other views, but onBindViewHolder does not set it.
             */
            protected TextView  tv_msg_count;

            public ViewHolder(View itemView) {
                super(itemView);
                iv_icon = (ImageView) itemView.findViewById(R.id.iv_icon);
                tv_name = (TextView) itemView.findViewById(R.id.tv_name);
                tv_msg_count = (TextView) itemView.findViewById(R.id.tv_msg_count);
            }
        }

    }
}
