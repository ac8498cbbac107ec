/*
 * Lets the user pick commercial insurance items and edit their amounts, in one of two modes: a
 * multi-select list with a running total, or a single-select list of third-party items (code "B")
 * when this activity starts another copy of itself for them. initData reads the intent extras. In
 * the main mode it also takes the third-party beans out of mList and puts the one at
 * mThirdInsIndex back at position 0. addFeeItemViews then builds one bound row per mList entry.
 * Clicks and checkbox changes keep mSelectedFee keyed by row position, text edits write into the
 * beans, and the total is rebuilt from mSelectedFee after each change.
 */
package com.lorrirex.dpcasale.ui.pricebudget;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;
import com.lorrirex.dpcasale.R;
import com.lorrirex.dpcasale.databinding.ActivityCommercialInsuranceBinding;
import com.lorrirex.dpcasale.databinding.ItemFeeInsuranceBinding;
import com.lorrirex.dpcasale.entity.FeeInsuranceBean;
import com.lorrirex.dpcasale.ui.BaseActivity;
import com.lorrirex.dpcasale.util.DecimalFormatUtil;
import com.lorrirex.dpcasale.view.util.PointLengthFilter;

import java.util.ArrayList;
import java.util.List;

/**
 * 商业保险选择
 */

public class CommercialInsuranceActivity extends BaseActivity
{
    //车辆价格
    public static final String KEY_CAR_PRICE = "price";
    //主标题
    public static final String KEY_TITLE = "title";
    //副标题
    public static final String KEY_SUB_TITLE = "sub_title";
    //保险数据集合
    public static final String KEY_DATA = "data";
    //是否是三者保险
    public static final String KEY_MULTI_SELECT = "is_third_insurance";
    /**
     * 勾选的item的索引数组
     */
    public static final String KEY_SELECTION = "selection";
    /**
     * 勾选保险的总金额
     */
    public static final String KEY_FEE = "fee";
    /**
     * 三者保险的索引
     */
    public static final String KEY_THIRD_INS_SELECT = "THIRD_INS_SELECT";

    public static final String KEY_SELECTION_DATA_INDEX = "key_selection_data_index";
    /**
     * Result extra holding the amounts as a double array, parallel to the index array under
     * KEY_SELECTION.
     */
    public static final String KEY_SELECTION_DATA_PRICE = "key_selection_data_price";
    private ActivityCommercialInsuranceBinding mBind;
    //选择保险的标志
    private boolean mIsThirdInsurance;
    //车辆价格
    private double mCarPrice;
    //三者险的索引
    private static int mThirdInsIndex = 0;
    //纪录上一个选中的item
    private ItemFeeInsuranceBinding mLastSelectedItem;

    /**
     * Request code for the single-select copy launched from the third-party row; onActivityResult
     * only handles this code.
     */
    private final int REQ_THIRD_INSURANCE = 200;

    //被选中的保险索引
    private SparseParcelableArray<FeeInsuranceBean> mSelectedFee = new SparseParcelableArray<>();
    //保险集合
    private ArrayList<FeeInsuranceBean> mList;
    //三者集合
    private ArrayList<FeeInsuranceBean> mThirdList = new ArrayList<>();
    //保险类型：三者保险
    private final String TYPE_THIRD_INS = "B";
    //三者保险
    private final double INSURANCE_PRICE = 20000;
    //乘客座位保险
    private final double INSURANCE_PRICE_PASSENGER = 10000;
    /**
     * Watcher of the third-party row's amount field, kept so onActivityResult can point it at a
     * newly chosen bean.
     */
    private FeeWatcher mThirdInsWatcher;
    //数字输入的单位（保留小数点后两位）
    private InputFilter[] mInputFilter = new InputFilter[]{new PointLengthFilter()};
    //保存布局
    private List<ItemFeeInsuranceBinding> mItemViews = new ArrayList<>();

    /**
     * The binding is set before initData because initData writes the subtitle into mBind.fiSum.
     * initData runs before initView because addFeeItemViews reads mList and mSelectedFee.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBind = DataBindingUtil.setContentView(this, R.layout.activity_commercial_insurance);
        initData();
        initView();
    }


    /**
     * Uses row 0 and selection key 0 for the third-party item, matching initData, which puts the
     * chosen third-party bean first in mList.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQ_THIRD_INSURANCE:
                    if (data != null) {
                        List<FeeInsuranceBean> thirdList = data.getParcelableArrayListExtra(KEY_DATA);
                        //获取三者保险界面传回来的三者保险数组
                        if (thirdList != null && mThirdList.size() == thirdList.size()) {
                            //按索引同步每项金额
                            for (int i = 0; i < thirdList.size(); i++) {
                                // Amounts are copied into the existing beans by position, so mList
                                // and the watchers keep referring to the same objects.
                                mThirdList.get(i).setSum(thirdList.get(i).getSum());
                            }
                        }
                        //获取当前三者保险布局
                        ItemFeeInsuranceBinding bind = mItemViews.get(0);
                        //选中的三者保险索引
                        int[] selection = data.getIntArrayExtra(KEY_SELECTION);
                        // Both branches read mThirdList at mThirdInsIndex. The row shows the
                        // returned choice, or the earlier choice unchecked when the selection came
                        // back empty.
                        FeeInsuranceBean bean;
                        if (selection != null && selection.length > 0) {
                            mThirdInsIndex = selection[0];
                            bean = mThirdList.get(mThirdInsIndex);
                            mSelectedFee.put(0, bean);
                            // The map is updated before setChecked because the checkbox listener
                            // recomputes the total from mSelectedFee.
                            bind.cbSelect.setChecked(true);
                        } else {
                            bean = mThirdList.get(mThirdInsIndex);
                            mSelectedFee.remove(0);
                            bind.cbSelect.setChecked(false);
                        }
                        //更新三者保险布局绑定的数据
                        mItemViews.get(0).setBean(bean);
                        // The watcher is repointed before setText, because setText fires
                        // afterTextChanged; otherwise the parsed text would be written into the
                        // previous bean.
                        mThirdInsWatcher.setBean(bean);
                        bind.etFee.setText(DecimalFormatUtil.format(bean.getSum()));
                        //显示三者保险保额（万）
                        bind.tvType.setText(bean.getTYPE() + "万");
                    }
                    break;
            }

        }
    }

    /**
     * Missing extras fall back to the current field values. Example: list [B1, C, B2, D] with
     * index 1 becomes [B2, C, D], so incoming selection indices refer to positions in this
     * rearranged list.
     */
    @Override
    protected void initData() {
        mCarPrice = getIntent().getDoubleExtra(KEY_CAR_PRICE, mCarPrice);
        //保险集合
        mList = getIntent().getParcelableArrayListExtra(KEY_DATA);
        mIsThirdInsurance = getIntent().getBooleanExtra(KEY_MULTI_SELECT, mIsThirdInsurance);
        // Because mThirdInsIndex is static, the fallback here is the value left by any earlier
        // instance.
        mThirdInsIndex = getIntent().getIntExtra(KEY_THIRD_INS_SELECT, mThirdInsIndex);
        String title = getIntent().getStringExtra(KEY_TITLE);
        String subTitle = getIntent().getStringExtra(KEY_SUB_TITLE);
        setTitle(title);
        mBind.fiSum.setLabel(subTitle);
        int[] selection = getIntent().getIntArrayExtra(KEY_SELECTION);
        if (mList != null) {
            for (FeeInsuranceBean bean : mList) {
                //将三者保险存入三者list
                if (TYPE_THIRD_INS.equals(bean.getINSCODE())) {
                    // These are the same objects held in mList, so removeAll below removes them by
                    // identity or equality from mList.
                    mThirdList.add(bean);
                }
            }
            //非三者保险界面，三者list非空
            if (!mIsThirdInsurance && !mThirdList.isEmpty()) {
                //去除总list中的三者保险
                mList.removeAll(mThirdList);
                //索引越界时重置为0
                if (mThirdInsIndex >= 0 && mThirdInsIndex < mThirdList.size()) {
                } else {
                    mThirdInsIndex = 0;
                }
                // Only one third-party bean is listed on the main screen; the others stay in
                // mThirdList for the single-select copy.
                mList.add(0, mThirdList.get(mThirdInsIndex));
            }
            if (selection != null && selection.length > 0) {
                // Each incoming index must be a valid position in the rearranged mList.
                for (int index : selection) {
                    mSelectedFee.put(index, mList.get(index));
                }
            }
        }
    }

    /**
     * In the single-select mode the total field is hidden before the rows are built.
     */
    @Override
    protected void initView() {
        //三者保险界面隐藏总金额
        if (mIsThirdInsurance) {
            mBind.fiSum.setVisibility(View.GONE);
        }
        //保险布局绘制
        addFeeItemViews();
    }

    /**
     * The title bar's back button returns the same result as the back key.
     */
    @Override
    public void onTitlebarLeftClick(int resId) {
        //点击返回并回传数据
        setResult();

    }

    /**
     * Back is consumed on key-up and turned into setResult plus finish; other keys get the default
     * handling.
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        boolean ret;
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            setResult();
            ret = true;
        } else {
            ret = super.onKeyUp(keyCode, event);
        }
        return ret;
    }

    /**
     * 回传选中索引、对应金额及保险集合
     */
    private void setResult() {
        Intent data = new Intent();
        int[] selection = new int[mSelectedFee.size()];
        double[] prices = new double[mSelectedFee.size()];
        // prices[i] is the current amount of the bean stored under key selection[i]. Example: rows
        // 0 and 2 at 1500 and 300 give selection [0,2] and prices [1500,300].
        for (int i = 0; i < mSelectedFee.size(); i++) {
            selection[i] = mSelectedFee.keyAt(i);
            prices[i] = mSelectedFee.get(selection[i]).getSum();
        }
        //去除总list中所有的三者保险，再将三者集合的保险添加
        mList.removeAll(mThirdList);
        mList.addAll(mThirdList);
        data.putParcelableArrayListExtra(KEY_DATA, mList);
        data.putExtra(KEY_SELECTION, selection);
        data.putExtra(KEY_SELECTION_DATA_PRICE, prices);
        // The chosen third-party index is returned so the caller can pass it back in under
        // KEY_THIRD_INS_SELECT next time.
        data.putExtra(KEY_THIRD_INS_SELECT, mThirdInsIndex);
        // The total is sent as the formatted text shown in fiSum, not as a number.
        data.putExtra(KEY_FEE, mBind.fiSum.getContent());
        setResult(RESULT_OK, data);
        finish();
    }

    /**
     * 选择三者保险item
     *
     * @param list 三者集合
     */
    private void selectThirdInsurance(ArrayList<FeeInsuranceBean> list) {
        // Starts a single-select copy over the whole third-party list, titled with the first
        // bean's name, so the list must not be empty. The current choice is preselected only if
        // row 0 is checked.
        Intent intent = new Intent(CommercialInsuranceActivity.this, CommercialInsuranceActivity.class);
        intent.putParcelableArrayListExtra(KEY_DATA, list);
        intent.putExtra(KEY_CAR_PRICE, mCarPrice);
        intent.putExtra(KEY_TITLE, list.get(0).getINSNAME());
        if (mItemViews.get(0).cbSelect.isChecked()) {
            intent.putExtra(KEY_SELECTION, new int[]{mThirdInsIndex});
        }
        intent.putExtra(KEY_MULTI_SELECT, true);
        startActivityForResult(intent, REQ_THIRD_INSURANCE);
    }

    /**
     * item点击事件监听器,选择保险方法
     */
    private View.OnClickListener mItemClickListener = new View.OnClickListener() {
        // Toggles the row's key in mSelectedFee and sets the checkbox to match. In single-select
        // mode a new pick first clears the map and unchecks the previous row, so at most one key
        // remains.
        @Override
        public void onClick(View v) {
            NBSEventTrace.onClickEvent(v);
            //获取当前点击的三者保险item
            ItemFeeInsuranceBinding bind = (ItemFeeInsuranceBinding) v.getTag();
            //与item的Index绑定
            int position = (int) bind.cbSelect.getTag();
            //sparse是有序进行存储。通过二分查找
            //未选中
            if (mSelectedFee.indexOfKey(position) < 0) {
                if (mIsThirdInsurance) {
                    //三者险界面为单选，清除之前的选中项
                    mSelectedFee.clear();
                    if (mLastSelectedItem != null) {
                        mLastSelectedItem.cbSelect.setChecked(false);
                    }
                }
                //添加选中项
                mSelectedFee.put(position, bind.getBean());
                bind.cbSelect.setChecked(true);
                mLastSelectedItem = bind;
            } else {
                //已选中的去除
                mSelectedFee.remove(position);
                bind.cbSelect.setChecked(false);
            }
        }
    };

    /**
     * 本界面checkbox选择事件监听器
     * 保险总金额显影
     */
    private CompoundButton.OnCheckedChangeListener mFeeCheckListener = new CompoundButton.OnCheckedChangeListener() {
        // Runs on setChecked calls from code as well as on taps, so the total is refreshed after
        // each map change. A checked row becomes mLastSelectedItem.
        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
            int position = (int) compoundButton.getTag();
            if (isChecked) {
                // This lookup works while the rows are being built, because each binding is added
                // to mItemViews before its checkbox is set.
                mLastSelectedItem = mItemViews.get(position);
            }
            mBind.fiSum.setContent(getSum());
        }
    };

    /**
     * 总金额
     *
     * @return 格式化后的选中保险总金额
     */
    private String getSum() {
        // Sums only the selected beans: amounts 1500.5 and 300 give 1800.5 before
        // DecimalFormatUtil formats it.
        String sumStr;
        double sum = 0;
        for (int i = 0; i < mSelectedFee.size(); i++) {
            sum += mSelectedFee.valueAt(i).getSum();
        }
        sumStr = DecimalFormatUtil.format(sum);
        return sumStr;
    }

    /**
     * 添加每条保险item
     */
    private void addFeeItemViews() {
        //添加全部保险到界面
        LayoutInflater inflater = LayoutInflater.from(this);
        //清除布局数组
        mItemViews.clear();
        for (int i = 0; i < mList.size(); ++i) {
            FeeInsuranceBean bean = mList.get(i);
            //这里是绑定从item动绘制布局的
            ItemFeeInsuranceBinding bind = ItemFeeInsuranceBinding.inflate(inflater, mBind.llFeeContainer, false);
            // Added before the checkbox is set, so mFeeCheckListener can find it by index.
            mItemViews.add(bind);
            bind.setBean(bean);
            bind.getRoot().setTag(bind);
            bind.getRoot().setOnClickListener(mItemClickListener);
            mBind.llFeeContainer.addView(bind.getRoot());
            // Each row gets its own watcher, bound to that row's bean.
            FeeWatcher watcher = new FeeWatcher(bean);
            //txt文本被改变的监听器
            bind.etFee.addTextChangedListener(watcher);
            //设置数字输入的单位（保留小数点后两位）
            bind.etFee.setFilters(mInputFilter);
            // The watcher is already attached, so this parses the formatted text back into the
            // bean and refreshes the total.
            bind.etFee.setText(DecimalFormatUtil.format(bean.getSum()));
            bind.vFee.setTag(i);
            //缓存选中的保险索引
            int selectedIndex = mSelectedFee.indexOfKey(i);
            // This row index is read by both the click listener and the checkbox listener.
            bind.cbSelect.setTag(i);
            // The listener is attached before the initial setChecked, so the starting selection
            // updates the total and mLastSelectedItem.
            bind.cbSelect.setOnCheckedChangeListener(mFeeCheckListener);
            //按是否已选中设置复选框
            bind.cbSelect.setChecked(selectedIndex > -1);
            if (selectedIndex > -1) {
                bind.cbSelect.setChecked(true);
            } else {
                bind.cbSelect.setChecked(false);
            }
            //三者险显示保额
            if (TYPE_THIRD_INS.equals(bean.getINSCODE())) {
                bind.tvType.setVisibility(View.VISIBLE);
                bind.tvType.setText(bean.getTYPE() + "万");
                // On the main screen only the single third-party row reaches this point, so this
                // is its watcher.
                mThirdInsWatcher = watcher;
                //金额不可直接编辑，点击进入三者保险选择界面
                if (!mIsThirdInsurance) {
                    // Focus, movement and key input are removed so the amount cannot be typed in.
                    // Tapping vFee opens the single-select copy instead, and its result sets the
                    // amount.
                    bind.etFee.setFocusableInTouchMode(false);
                    bind.etFee.setMovementMethod(null);
                    bind.etFee.setKeyListener(null);
                    bind.etFee.setBackgroundResource(R.drawable.bg_item_white_selector);
                    bind.tvArrow.setVisibility(View.VISIBLE);
                    bind.vFee.setOnClickListener(thirdInsuranceClickListener);
                }
            }
        }

    }

    /**
     * 三者保险点击事件监听器,选择新的三者保险
     */
    View.OnClickListener thirdInsuranceClickListener = new View.OnClickListener() {
        @Override
        public void onClick(final View v) {
            NBSEventTrace.onClickEvent(v);
            // Passes the full third-party list, not just the bean shown in row 0.
            selectThirdInsurance(mThirdList);
        }
    };

    /**
     * Writes the typed amount into its bean and refreshes the total; setBean lets onActivityResult
     * swap the bean it writes to.
     */
    class FeeWatcher implements TextWatcher {
        FeeInsuranceBean bean;

        /**
         * @param bean 对应的保险项
         */
        public FeeWatcher(FeeInsuranceBean bean) {
            this.bean = bean;
        }

        public void setBean(FeeInsuranceBean bean) {
            this.bean = bean;
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable editable) {
            String valueOf = editable.toString();
            double fee = 0;
            // Empty text or a lone "." counts as 0. Any other text goes to Double.valueOf, so
            // "12." parses to 12.0.
            if (!TextUtils.isEmpty(valueOf) && !".".equals(valueOf)) {
                fee = Double.valueOf(valueOf);
            }
            bean.setSum(fee);
            // The total only counts selected rows, so editing an unselected row changes its bean
            // but not the total.
            mBind.fiSum.setContent(getSum());
        }
    }
}
