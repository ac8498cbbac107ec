/*
 * Prices a vehicle purchase either paid in full or through a loan, and shares the result by SMS or
 * through SharePriceActivity. At creation it fetches the fee/insurance catalog and the loan plans,
 * and picking a vehicle fetches its price. Text watchers on the price, first-pay, fee and
 * insurance fields all funnel into updateFee. updateFee re-parses those fields into double fields
 * and recomputes both the full-pay and the loan totals. Fee, insurance and loan-plan choices go
 * out to child activities and come back through onActivityResult. The returned arrays and computed
 * totals are then read by the share message, the share layout and the share intent.
 */
package com.lorrirex.dpcasale.ui.pricebudget;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;
import com.lorrirex.dpcasale.R;
import com.lorrirex.dpcasale.cache.UserInfoCache;
import com.lorrirex.dpcasale.databinding.ActivityPriceCalculationBinding;
import com.lorrirex.dpcasale.entity.FeeInsuranceBean;
import com.lorrirex.dpcasale.entity.LoanPlanBean;
import com.lorrirex.dpcasale.entity.ParamValue;
import com.lorrirex.dpcasale.entity.ValueBaseBean;
import com.lorrirex.dpcasale.entity.VehicleBean;
import com.lorrirex.dpcasale.net.NetClient;
import com.lorrirex.dpcasale.net.Request;
import com.lorrirex.dpcasale.net.Response;
import com.lorrirex.dpcasale.net.ResultListener;
import com.lorrirex.dpcasale.net.error.ApiException;
import com.lorrirex.dpcasale.ui.BaseActivity;
import com.lorrirex.dpcasale.util.DecimalFormatUtil;
import com.lorrirex.dpcasale.util.PhoneUtil;
import com.lorrirex.dpcasale.view.popup.QueryType;
import com.lorrirex.dpcasale.view.popup.SharePopup;
import com.lorrirex.dpcasale.view.popup.ValuePopup;
import com.lorrirex.dpcasale.view.util.PointLengthFilter;
import com.lorrirex.dpcasale.view.widget.FormItemEditable;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 描述：车型报价试算界面<br>
 */
public class PriceCalculationActivity extends BaseActivity implements ValuePopup.SelectListener {

    private final String TAG = PriceCalculationActivity.class.getSimpleName();
    //第三者责任险选择的位置
    private int mThirdSelect;

    /**
     * Intent extra keys a caller uses to pass in the VehicleBean and the customer's phone.
     * initData reads both, and the phone becomes the SMS recipient in the share menu.
     */
    public static final String KEY_VEHICLE = "vehicle";
    public static final String KEY_PHONE = "phone";
    /**
     * checkCarPrice compares mCarPrice against this floor before the fee or insurance picker may
     * open; for example, a price of 9999.5 is rejected with a toast.
     */
    private final int CAR_PRICE_LIMIT = 10000; //裸车价下限
    /**
     * MIN_RATIO and MAX_RATIO label both ends of the first-pay seek bar, and MAX_RATIO also scales
     * the seek fraction into a whole percent.
     */
    private final int MIN_RATIO = 0;
    private final int MAX_RATIO = 100;
    private final int RATIO_INTERVAL = 100;
    /**
     * Whole percent from 0 to 100, written only by the seek bar listener and read by
     * updateFirstPay.
     */
    private int mFirstPayRatio = 0; //首付比例
    /**
     * Prefixed to the formatted first-pay and full-price totals shown on screen.
     */
    private final String MONEY_SYMBOL = "\uffe5";
    private final String PERCENT_SYMBOL = "%";
    /**
     * Written by updateFee from the price field and by getCarPrice on a successful response.
     * getFee, updateFirstPay and checkCarPrice read it, and it is sent as "price" to the picker.
     */
    private double mCarPrice; //裸车价

    private ActivityPriceCalculationBinding mBind;
    private ValuePopup mValuePopup;
    private VehicleBean mVehicleBean;
    private String mPhone;
    private ValueBaseBean mCarSeries;
    private ValueBaseBean mCarType;

    private BitmapLayout mBitmapLayout;
    /**
     * Together these two flags choose the monthly formula in updateLoanPay. They are set from the
     * first loan plan's type in getLoanPlan, or from the LoanPlanActivity result.
     */
    private boolean mIsCredit;
    private boolean mIsMultiPay;

    /**
     * getFeeInsurance sends every catalog entry whose INSCODE starts with this prefix to the
     * necessary-fee list; all other entries go to the insurance list.
     */
    private final String NECESSARY_FEE_PREFIX = "GD-H";
    /**
     * Base amount in getFee for code "C"; the passenger variant below is the base for code "D".
     */
    private final double INSURANCE_PRICE = 20000.0; //酬金为2w
    private final double INSURANCE_PRICE_PASSENGER = 10000.0; //乘客险酬金为1w

    /**
     * Both lists are filled by getFeeInsurance, priced in place by count, and replaced outright by
     * the lists the picker returns in onActivityResult.
     */
    private ArrayList<FeeInsuranceBean> mNecessaryFeeList = new ArrayList<>(); //必要费用的目录
    private ArrayList<FeeInsuranceBean> mInsuranceList = new ArrayList<>(); //商业保险的目录
    private ArrayList<LoanPlanBean> mLoanPlans = new ArrayList<>();
    /**
     * Selection and price arrays come back as pairs from the picker. Entry i of a selection is a
     * row index, and entry i of the matching price array is that row's amount, which
     * setShareContent relies on.
     */
    private int[] mFeeSelection; //记录勾选的必要费用
    private int[] mInsuranceSelection; //记录勾选的商业保险
    private double[] mFeePrices; //必要费用酬金
    private double[] mInsurancePrices; //商业保险酬金

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBind = DataBindingUtil.setContentView(this, R.layout.activity_price_calculation);
        initData();
        initView();
        getFeeInsurance();
        getLoanPlan();
    }

    @Override
    public void onTitlebarRightClick(int id) {
        SharePopup sharePopup = new SharePopup(this, new SharePopup.OptionSelectListener() {
            @Override
            public void onOptionSelect(int position) {
                switch (position) {
                    case 0:
                        //短信分享
                        String msg = createShareMsg();
                        PhoneUtil.sendSMS(PriceCalculationActivity.this, mPhone, msg);
                        break;
                    case 1:
                        //生成图片
                        Intent intent = setIntentData(1);
                        PriceCalculationActivity.this.startActivity(intent);
                        break;
                    case 2:
                        //预览
                        Intent intent1 = setIntentData(2);
                        PriceCalculationActivity.this.startActivity(intent1);
                        break;
                }
            }
        });
        sharePopup.show();
    }

    /**
     * Builds the SMS body from the displayed field strings plus the doubles left by the last
     * updateFee. The full-pay radio chooses which block is written; loan mode adds first pay,
     * handling fee, months, monthly pay and loan total.
     */
    private String createShareMsg() {
        StringBuilder sb = new StringBuilder();
        //车型
        sb.append(mBind.fiCarType.getContent());
        if (mBind.rbFullPay.isChecked()) {
            sb.append("\n全款购车");
            sb.append("\n裸车价：" + mBind.fiCarPrice.getContent().trim());
            sb.append("\n必要花费：" + mBind.etFee.getText().toString());
            sb.append("\n商业保险：" + mBind.etInsurance.getText().toString());
            sb.append("\n预计总花费：" + DecimalFormatUtil.format(mFullPrice));
        } else {
            sb.append("\n贷款购车");
            sb.append("\n裸车价：" + mBind.fiCarPrice.getContent().trim());
            sb.append("\n必要花费：" + mBind.etFee.getText().toString());
            sb.append("\n商业保险：" + mBind.etInsurance.getText().toString());
            sb.append("\n首付：" + mBind.fiFirstPay.getContent().trim());
            sb.append("\n首次支付：" + DecimalFormatUtil.format(mFirstPayFee));
            sb.append("\n一次性手续费：" + DecimalFormatUtil.format(mHandleFee));
            // With no loan plan selected, the month count is left blank rather than reading a null
            // plan.
            sb.append("\n分期数（月）：" + (mLoanPlan == null ? "" : mLoanPlan.getQX()));
            sb.append("\n月供：" + DecimalFormatUtil.format(mMonthPay));
            sb.append("\n预计总花费：" + DecimalFormatUtil.format(mLoanTotalFee));
        }

        return sb.toString();
    }

    @Override
    public void onClick(View view) {
        NBSEventTrace.onClickEvent(view);
        switch (view.getId()) {
            case R.id.fi_car_type:
                //车系
                showValueListPopupLetter(QueryType.CAR_SEARES, "0");
                break;
            case R.id.fi_loan_plan:
                //贷款方案
                Intent intent = new Intent(this, LoanPlanActivity.class);
                intent.putParcelableArrayListExtra("data", mLoanPlans);
                intent.putExtra("pay_type_index", mPayTypeIndex);
                intent.putExtra("handle_fee_type_index", mHandleFeeTypeIndex);
                intent.putExtra("select_index", mPlanIndex);
                startActivityForResult(intent, REQ_LOAN_PLAN);
                break;
            case R.id.v_necessary_fee:
                //必要费用
                if (checkCarPrice()) {
                    // Bean sums are recomputed from the current mCarPrice only when the price
                    // changed since the last recount, and the flag is then cleared. Without this
                    // step the picker would show sums based on an old price.
                    if (mNeedUpdateFeeList) {
                        count(mNecessaryFeeList);
                        mNeedUpdateFeeList = false;
                    }
                    Intent intent1 = new Intent(this, CommercialInsuranceActivity.class);
                    intent1.putParcelableArrayListExtra("data", mNecessaryFeeList);
                    intent1.putExtra("title", getString(R.string.title_necessary_cost));
                    intent1.putExtra("sub_title", getString(R.string.necessary_cost));
                    intent1.putExtra("price", mCarPrice);
                    intent1.putExtra("selection", mFeeSelection);
                    startActivityForResult(intent1, REQ_NECESSARY_FEE);
                }
                break;
            case R.id.v_commercial_insurance:
                //商业保险
                if (checkCarPrice()) {
                    if (mNeedUpdateInsList) {
                        count(mInsuranceList);
                        mNeedUpdateInsList = false;
                    }
                    Intent intent2 = new Intent(this, CommercialInsuranceActivity.class);
                    intent2.putExtra("title", getString(R.string.commercial_insurance));
                    intent2.putExtra("sub_title", getString(R.string.commercial_insurance_cost));
                    intent2.putExtra("price", mCarPrice);
                    intent2.putExtra("selection", mInsuranceSelection);
                    // Carries the third-party liability row choice to the picker and back, so it
                    // survives repeated visits.
                    intent2.putExtra("THIRD_INS_SELECT", mThirdSelect);
                    intent2.putParcelableArrayListExtra("data", mInsuranceList);
                    startActivityForResult(intent2, REQ_INSURANCE_FEE);
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQ_NECESSARY_FEE:
                    //必要费用返回数据
                    mNecessaryFeeList = data.getParcelableArrayListExtra("data");
                    String feeSum = data.getStringExtra("fee");
                    mFeeSelection = data.getIntArrayExtra("selection");
                    mFeePrices = data.getDoubleArrayExtra("key_selection_data_price");
                    // TextView.setText fires mFeeInsWatcher, which runs updateFee; that is why no
                    // explicit recompute follows here or in the insurance branch.
                    mBind.etFee.setText(feeSum);
                    break;
                case REQ_INSURANCE_FEE:
                    mThirdSelect = data.getIntExtra("THIRD_INS_SELECT", mThirdSelect);
                    mInsuranceList = data.getParcelableArrayListExtra("data");
                    String insuranceSum = data.getStringExtra("fee");
                    mInsuranceSelection = data.getIntArrayExtra("selection");
                    mInsurancePrices = data.getDoubleArrayExtra("key_selection_data_price");
                    mBind.etInsurance.setText(insuranceSum);
                    break;
                case REQ_LOAN_PLAN:
                    // The picker may return no plan, in which case the summary and loan text are
                    // cleared. updateFee is called explicitly because the plan field has no
                    // watcher.
                    mLoanPlan = data.getParcelableExtra("data");
                    mPayTypeIndex = data.getIntExtra("pay_type_index", mPayTypeIndex);
                    mHandleFeeTypeIndex = data.getIntExtra("handle_fee_type_index", mHandleFeeTypeIndex);
                    mPlanIndex = data.getIntExtra("select_index", mPlanIndex);
                    mIsCredit = data.getBooleanExtra("is_credit", mIsCredit);
                    mIsMultiPay = data.getBooleanExtra("is_multi_pay", mIsMultiPay);

                    Log.d(TAG, "是否信用卡：" + mIsCredit + ", 是否分期" + mIsMultiPay);
                    if (mLoanPlan == null) {
                        mBind.fiLoanPlan.setContent("");
                        mBind.tvLoanSum.setText("");
                    } else {
                        setLoanPlanView(mLoanPlan);
                    }
                    updateFee();
                    break;
            }
        }
    }


    /**
     * Builds the plan summary: loan type, bank, months, rate shown as a percent (for example, LL
     * 0.05 becomes 5) and the single or multi payment label.
     */
    private void setLoanPlanView(LoanPlanBean loanPlanBean) {
        if (loanPlanBean == null) {
            mBind.fiLoanPlan.setContent("");
        } else {
            StringBuilder sb = new StringBuilder();
            sb.append(mLoanPlan.getLoanType());
            sb.append(" ");
            sb.append(mLoanPlan.getBank());
            sb.append(" 分期月份:");
            sb.append(mLoanPlan.getQX());
            sb.append(" ");
            sb.append("利率:");
            sb.append(DecimalFormatUtil.format(mLoanPlan.getLL() * 100));
            sb.append("% ");
            sb.append(mIsMultiPay ? PAY_NAME_MULTI : PAY_NAME_SINGLE);
            mBind.fiLoanPlan.setContent(sb.toString());
        }
    }


    //是否需要更新酬金列表的价格，保持与车价一致。
    private boolean mNeedUpdateFeeList = true;
    /**
     * Both flags start true so the first picker visit prices its list, and mCarPriceWatcher sets
     * both again on every price edit.
     */
    private boolean mNeedUpdateInsList = true;

    /**
     * Writes each bean's sum in place through getFee; these same bean objects are then sent to the
     * picker.
     */
    private void count(List<FeeInsuranceBean> fees) {
        for (FeeInsuranceBean bean : fees) {
            double sum = getFee(bean);
            bean.setSum(sum);
        }
    }

    /**
     * Parses SDEW and RATE from strings, each defaulting to 0 when empty. If SDEW fails to parse,
     * RATE is left at 0 too, since both share one try. Example for code "A": premium 950, price
     * 100000, rate 0.0128, SDEW 0.1 gives (950 + 1280) × 1.1 = 2453.
     */
    private double getFee(FeeInsuranceBean bean) {
        double fee;
        double rate = 0, SDEW = 0;
        try {
            if (!TextUtils.isEmpty(bean.getSDEW())) {
                SDEW = Double.valueOf(bean.getSDEW());
            }
            if (!TextUtils.isEmpty(bean.getRATE())) {
                rate = Double.valueOf(bean.getRATE());
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        // INSCODE must be non-null here, because a Java switch on a null String throws
        // NullPointerException.
        switch (bean.getINSCODE()) {
            // FIXEDPREMIUM acts as a rate on the car price; for example, 100000 × 0.1 = 10000.
            case "GD-H0":
                fee = mCarPrice * bean.getFIXEDPREMIUM();
                break;
            case "A":
                fee = (bean.getFIXEDPREMIUM() + mCarPrice * rate) * (1 + SDEW);
                break;
            case "B":
                // Premium divided by the rate and then raised by the SDEW factor; the car price
                // plays no part.
                fee = bean.getFIXEDPREMIUM() / rate * (1 + SDEW);
                break;
            case "C":
                // For example, premium 0.01, rate 0.5 and SDEW 0 give 20000 × 0.01 / 0.5 = 400.
                fee = INSURANCE_PRICE * bean.getFIXEDPREMIUM() / rate * (1 + SDEW);
                break;
            case "D":
                fee = INSURANCE_PRICE_PASSENGER * bean.getFIXEDPREMIUM() / rate * (1 + SDEW);
                break;
            case "E":
                // Same as code "A" except the base is divided by 0.65 before the SDEW factor is
                // applied.
                fee = (bean.getFIXEDPREMIUM() + mCarPrice * rate) / 0.65 * (1 + SDEW);
                break;
            case "F":
                fee = mCarPrice * (bean.getFIXEDPREMIUM() / rate);
                break;
            case "G":
                fee = mCarPrice * bean.getFIXEDPREMIUM() / rate * (1 + SDEW);
                break;
            default:
                // Any other code, including other prefixed fee codes, uses the fixed premium
                // unchanged.
                fee = bean.getFIXEDPREMIUM();
                break;
        }
        return fee;
    }


    @Override
    protected void initData() {
        mVehicleBean = getIntent().getParcelableExtra(KEY_VEHICLE);
        mPhone = getIntent().getStringExtra(KEY_PHONE);
        mPhone = mPhone == null ? "" : mPhone;
        if (mBitmapLayout == null) {
            mBitmapLayout = new BitmapLayout();
        }
    }

    @Override
    protected void initView() {
        setTitleRight(R.drawable.ic_share, null);
        // Switching radios only toggles the visible rows. updateFee keeps both totals current, so
        // no recompute is needed here.
        mBind.rgPayType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                updateView(checkedId == R.id.rb_loan_pay);
            }
        });
        mBind.fiCarPrice.addTextChangedListener(mCarPriceWatcher);
        mBind.fiFirstPay.addTextChangedListener(mFirstPayWatcher);
        mBind.etFee.addTextChangedListener(mFeeInsWatcher);
        mBind.etInsurance.addTextChangedListener(mFeeInsWatcher);

        // All four numeric fields share one filter array.
        InputFilter[] pointFilter = new InputFilter[]{new PointLengthFilter()};
        mBind.fiCarPrice.getContentView().setFilters(pointFilter);
        mBind.fiFirstPay.getContentView().setFilters(pointFilter);
        mBind.etFee.setFilters(pointFilter);
        mBind.etInsurance.setFilters(pointFilter);
        // The fee and insurance fields cannot be typed into or focused by touch; their text comes
        // only from picker results.
        mBind.etFee.setFocusableInTouchMode(false);
        mBind.etFee.setMovementMethod(null);
        mBind.etFee.setKeyListener(null);
        mBind.etInsurance.setFocusableInTouchMode(false);
        mBind.etInsurance.setMovementMethod(null);
        mBind.etInsurance.setKeyListener(null);

        // The ratio label starts at the initial mFirstPayRatio of 0.
        mBind.tvFirstPayMinRatio.setText(MIN_RATIO + "%");
        mBind.tvFirstPayMaxRatio.setText(MAX_RATIO + "%");
        mBind.tvRatio.setText(mFirstPayRatio + "%");
        mBind.sbFirstPayRatio.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            // Usable track width, measured when a drag starts; it stays 0 until the first touch,
            // so label moves before then shift nothing.
            int mWidth;

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Maps progress to a fraction of the max; for example, progress 30 of 100 gives
                // 0.3, a label shift of 0.3 × width, and 30 percent after truncation to int.
                float ratio = 1f * progress / seekBar.getMax();
                float xOffset = ratio * (mWidth);
                mBind.tvRatio.setTranslationX(xOffset);
                mFirstPayRatio = (int) (MIN_RATIO + ratio * MAX_RATIO);
                mBind.tvRatio.setText(mFirstPayRatio + "%");
                updateFirstPay();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                mWidth = mBind.sbFirstPayRatio.getWidth() - mBind.sbFirstPayRatio.getPaddingLeft() - mBind.sbFirstPayRatio.getPaddingRight();
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        // The screen starts in full-pay layout; a vehicle passed in the intent shows its name and
        // starts the price request.
        updateView(false);
        if (mVehicleBean != null) {
            mBind.fiCarType.setContent(mVehicleBean.getVModel());
            getCarPrice(mVehicleBean.getVModelID());
        }

    }

    /**
     * Derives the first-pay amount from the ratio; for example, 150000 × 30 / 100 = 45000.
     * mCarPrice is a double, so the product keeps its fraction.
     */
    private void updateFirstPay() {
        double firstPay = mCarPrice * mFirstPayRatio / 100;
        mBind.fiFirstPay.setContent(DecimalFormatUtil.format(firstPay));
    }

    /**
     * An empty price field leaves mCarPrice at 0 after updateFee, so it also fails this check.
     */
    private boolean checkCarPrice() {
        //当裸车价小于10000的时候弹出提示“裸车价格不能小于10000”
        boolean b = true;
        if (mCarPrice < CAR_PRICE_LIMIT) {
            Toast("裸车价格不能小于" + CAR_PRICE_LIMIT);
            b = false;
        }
        return b;
    }

    /**
     * true shows the loan rows and false the full-pay rows. tvLoanSum is INVISIBLE rather than
     * GONE in full-pay mode, so it keeps its space.
     */
    private void updateView(boolean b) {
        if (b) {
            mBind.tvPayTitle.setText(R.string.first_pay_money);
            mBind.tvPriceSum.setVisibility(View.GONE);
            mBind.tvFirstPay.setVisibility(View.VISIBLE);
            mBind.tvLoanSum.setVisibility(View.VISIBLE);
            mBind.fiFirstPay.setVisibility(View.VISIBLE);
            mBind.fiLoanPlan.setVisibility(View.VISIBLE);
            mBind.vFirstPayRatio.setVisibility(View.VISIBLE);
        } else {
            mBind.tvPayTitle.setText(R.string.estimate_full_price);
            mBind.tvPriceSum.setVisibility(View.VISIBLE);
            mBind.tvFirstPay.setVisibility(View.GONE);
            mBind.tvLoanSum.setVisibility(View.INVISIBLE);
            mBind.fiFirstPay.setVisibility(View.GONE);
            mBind.fiLoanPlan.setVisibility(View.GONE);
            mBind.vFirstPayRatio.setVisibility(View.GONE);
        }

    }

    private TextWatcher mCarPriceWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Marks both lists for re-pricing before updateFee parses the new price.
            // updateFirstPay runs after that, so the ratio is applied to the new price and not the
            // old one.
            mNeedUpdateFeeList = true;
            mNeedUpdateInsList = true;
            updateFee();
            updateFirstPay();
        }
    };

    private TextWatcher mFeeInsWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Shared by both read-only fee fields and fires when picker results are written into
            // them.
            updateFee();
        }
    };

    private TextWatcher mFirstPayWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            //首付可以手动修改，但是不能高于裸车价
            if (getValue(mBind.fiFirstPay) > getValue(mBind.fiCarPrice)) {
                mBind.fiFirstPay.setContent(mBind.fiCarPrice.getContent());
            } else
                updateFee();
        }
    };

    /**
     * An empty string or a lone decimal point counts as 0, so a half-typed number does not reach
     * Double.valueOf. Any other text goes straight to Double.valueOf.
     */
    private double getValue(FormItemEditable itemEditable) {
        double value = 0;
        String valueStr = itemEditable.getContent();
        //小数点单独不进行计算
        if (!TextUtils.isEmpty(valueStr) && !".".equals(valueStr)) {
            value = Double.valueOf(valueStr);
        }
        return value;
    }


    /**
     * These three indexes only round-trip to LoanPlanActivity, so the picker reopens on the
     * previous choice.
     */
    private int mPayTypeIndex;

    private double mNecessaryFee; //必要费用
    private double mInsurance; //商业保险
    private double mFullPrice; //全额购买总额
    private double mFirstPayFee; //首次支付总和 （必要费用 + 首付额度 + 商业保险，信用卡一次性付清时加上手续费）
    private double mHandleFee; //一次性手续费
    private double mLoanTotalFee; //分期总费用总额
    private double mMonthPay; //月供
    /**
     * getLoanPlan compares the first plan's loan type with this text to decide whether it is a
     * credit-card plan.
     */
    private final String CREDIT_CARD_PAY = "银行信用卡";
    /**
     * setLoanPlanView appends one of these two labels, chosen by mIsMultiPay.
     */
    private final String PAY_NAME_SINGLE = "一次性付清";
    private final String PAY_NAME_MULTI = "分期付清";
    private LoanPlanBean mLoanPlan;
    private int mPlanIndex;
    private int mHandleFeeTypeIndex;

    /**
     * Does nothing without a plan, so old loan figures stay until a plan exists. Example: price
     * 100000, first pay 30000, LL 0.05, QX 12 gives a loan of 70000 and a handling fee of 0.05 ×
     * 70000 × 12 / 12 = 3500. A credit multi-pay plan then gives (3500 + 70000) / 12 = 6125 a
     * month.
     */
    private void updateLoanPay() {
        if (mLoanPlan != null) {
            double firstPay = getValue(mBind.fiFirstPay);
            double loanAmount = mCarPrice - firstPay;
            //首次支付
            mFirstPayFee = mNecessaryFee + firstPay + mInsurance;
            //一次性手续费 = 利率 * 贷款额 * 分期月数 / 12
            mHandleFee = mLoanPlan.getLL() * loanAmount * mLoanPlan.getQX() / 12;
            if (mIsCredit) {
                //信用卡的公式：
                //月供= (一次性手续费 + 贷款额) / 分期数
                if (mIsMultiPay) {
                    //多期
                    mMonthPay = (mHandleFee + loanAmount) / mLoanPlan.getQX();
                } else {
                    //单次支付
                    mMonthPay = loanAmount / mLoanPlan.getQX();
                    // Single payment spreads only the loan, about 5833.33 a month in the example
                    // above, and moves the 3500 fee into the first payment instead.
                    mFirstPayFee += mHandleFee;
                }
            } else {
                //调用贷款计算公式
                mMonthPay = PMT(mLoanPlan.getLL(), mLoanPlan.getQX(), loanAmount);
            }
            //费用计算 = 必要花费 + 商业保险 + 车价 + 一次性手续费
            mLoanTotalFee = mCarPrice + mNecessaryFee + mInsurance + mHandleFee;
            String totalFee = DecimalFormatUtil.format(mLoanTotalFee);
            //分期XX月，月供：XX，预计总花费：XX
            String totalFirstPayFee = DecimalFormatUtil.format(mFirstPayFee);
            mBind.tvFirstPay.setText(MONEY_SYMBOL + totalFirstPayFee);

            String monthPay = DecimalFormatUtil.format(mMonthPay);

            // In loan mode the summary line shows the month count, monthly pay and total; the
            // first-pay total is shown separately above it.
            mBind.tvLoanSum.setText("分期" + mLoanPlan.getQX() + "月，月供：" + monthPay + "，预计总花费：" + totalFee);
        }
    }

    /**
     * For example, price 100000, fees 5000 and insurance 3000 give a full price of 108000.
     */
    private void updateFullPay() {
        //全款总额 = 裸车价 + 必要费用 + 商业保险
        mFullPrice = mCarPrice + mNecessaryFee + mInsurance;
        String fullPrice = DecimalFormatUtil.format(mFullPrice);
        mBind.tvPriceSum.setText(MONEY_SYMBOL + fullPrice);
    }

    /**
     * Each field is parsed the same way: empty gives 0, and text Double.valueOf cannot parse keeps
     * the previous value because the exception is caught. Both totals are then recomputed whatever
     * the selected pay mode.
     */
    private void updateFee() {
        String carPrice = mBind.fiCarPrice.getContent();
        if (TextUtils.isEmpty(carPrice)) {
            mCarPrice = 0;
        } else
            try {
                mCarPrice = Double.valueOf(carPrice);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }

        String feeStr = mBind.etFee.getText().toString();
        if (TextUtils.isEmpty(feeStr)) {
            mNecessaryFee = 0;
        } else
            try {
                mNecessaryFee = Double.valueOf(feeStr);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }

        String insuranceStr = mBind.etInsurance.getText().toString();
        if (TextUtils.isEmpty(insuranceStr)) {
            mInsurance = 0;
        } else
            try {
                mInsurance = Double.valueOf(insuranceStr);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }

        //两个都计算
        updateFullPay();
        updateLoanPay();
    }

    // 等额本息月供：年利率 LL，期数 QX（月），贷款额 financeAmount
    private double PMT(double LL, double QX, double financeAmount) {
        // Turns the yearly rate into a monthly rate; for example, 0.06 becomes 0.005.
        LL = LL / 12;
        // For a month count this comes to minus QX, which serves as the negative exponent below.
        QX = -(QX / 12) * 12;
        // Annuity payment: loan × r / (1 − (1 + r)^−n). For example, 70000 at r 0.005 over 12
        // months gives about 6024.6.
        return financeAmount * LL / (1 - Math.pow((1 + LL), QX));
    }

    /**
     * Builds a new popup on each call. Its default params are replaced by every caller before
     * show.
     */
    private void initValueListPopup(boolean b) {
        mValuePopup = new ValuePopup(this, b);
        mValuePopup.setSelectListener(this);
        mValuePopup.setValueParams(new ParamValue(QueryType.CAR_TYPE, "0"));
    }

    /**
     * Builds a fresh popup without the letter index on every call, sets the given query and shows
     * it.
     */
    private void showValueListPopup(QueryType title, Object... extra) {
        if (mValuePopup == null) {
        }
        initValueListPopup(false);
        mValuePopup.setValueParams(new ParamValue(title, extra));
        mValuePopup.show();
    }

    /**
     * Same as above but with the letter index enabled; both steps of the series and model
     * selection use this one.
     */
    private void showValueListPopupLetter(QueryType title, Object... extra) {
        //初始化数据 显示首字母检索
        initValueListPopup(true);
        mValuePopup.setValueParams(new ParamValue(title, extra));
        mValuePopup.show();
    }

    @Override
    public void onValueSelected(ParamValue params, ValueBaseBean valueBean) {
        switch (params.getQueryType()) {
            case CAR_SEARES:
                //车系
                mCarSeries = valueBean;
                showValueListPopupLetter(QueryType.CAR_TYPE, valueBean.getID());
                break;
            case CAR_TYPE:
                //车款
                mCarType = valueBean;
                mBind.fiCarType.setContent(valueBean.getNAME());
                getCarPrice(valueBean.getID());
                break;
        }
    }


    /**
     * 页面请求码
     */
    private final int REQ_NECESSARY_FEE = 100;
    /**
     * These codes tell apart the three picker results in onActivityResult.
     */
    private final int REQ_INSURANCE_FEE = 200;
    private final int REQ_LOAN_PLAN = 300;

    /**
     * 获取费用信息
     */
    private void getFeeInsurance() {
        // Fetches the combined fee and insurance catalog with no parameters.
        Map<String, String> params = new HashMap<>();

        Disposable disposable = NetClient.request(new Request("20011102", params), new ResultListener<FeeInsuranceBean>() {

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
            public void onSuccess(Response<List<FeeInsuranceBean>> response, List<FeeInsuranceBean> result) {
                // An empty or null result leaves both lists untouched. A non-empty one clears them
                // first, so repeated calls do not add duplicates.
                if (result != null && !result.isEmpty()) {
                    mNecessaryFeeList.clear();
                    mInsuranceList.clear();
                    //将不同类型的保险费用装入到不同的列表。
                    for (FeeInsuranceBean bean : result) {
                        // Entries with a null INSCODE fall into the insurance list.
                        if (bean.getINSCODE() != null && bean.getINSCODE().startsWith(NECESSARY_FEE_PREFIX)) {
                            mNecessaryFeeList.add(bean);
                        } else {
                            mInsuranceList.add(bean);
                        }
                    }
                }
            }
        });
        // The disposable is handed to BaseActivity's addSubscription, like the other two requests.
        addSubscription(disposable);
    }

    /**
     * Loads the loan plans and selects the first as the default. A credit-card default counts as
     * single payment and any other as multi-pay; updateFee then fills in the loan figures at once.
     */
    private void getLoanPlan() {
        Map<String, String> params = new HashMap<>();

        Disposable disposable = NetClient.request(new Request("20011103", params), new ResultListener<LoanPlanBean>() {

            @Override
            public void onPrepare() {
                showLoadingDialog();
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
            public void onSuccess(Response<List<LoanPlanBean>> response, List<LoanPlanBean> result) {
                if (result != null && !result.isEmpty()) {
                    mLoanPlans.clear();
                    mLoanPlans.addAll(result);
                    mLoanPlan = result.get(0);
                    mIsCredit = CREDIT_CARD_PAY.equals(mLoanPlan.getLoanType());
                    mIsMultiPay = !mIsCredit;
                    setLoanPlanView(mLoanPlan);
                    updateFee();
                }
            }
        });
        addSubscription(disposable);
    }

    /**
     * Requests the price for one model ID and reads the "Price" entry of the first returned map.
     * It writes the price both to the field and to mCarPrice.
     */
    private void getCarPrice(String carTypeId) {
        Map<String, String> params = new HashMap<>();
        params.put("VModelID", carTypeId);

        Disposable disposable = NetClient.request(new Request("20011101", params), new ResultListener<Map>() {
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
            public void onSuccess(Response<List<Map>> response, List<Map> result) {
                if (result != null && !result.isEmpty()) {
                    Object obj = result.get(0).get("Price");
                    if (obj != null) {
                        String carPrice = obj.toString();
                        mBind.fiCarPrice.setContent(carPrice);
                        try {
                            // mCarPrice is also assigned directly, so it holds the new price even
                            // before any watcher parses the field; text that fails to parse keeps
                            // the old value.
                            mCarPrice = Double.valueOf(carPrice);
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        });
        addSubscription(disposable);
    }

    /**
     * Fills a share layout from the current screen state, the computed totals and the cached user
     * info. The footer texts come from UserInfoCache.
     */
    public void setShareContent(View v) {
        TextView btm_share_car_title = (TextView) v.findViewById(R.id.btm_share_car_title);
        TextView btm_share_car_type = (TextView) v.findViewById(R.id.btm_share_car_type);
        TextView btm_share_car_price = (TextView) v.findViewById(R.id.btm_share_car_price);
        TextView btm_share_car_ratio = (TextView) v.findViewById(R.id.btm_share_car_ratio);
        TextView btm_share_car_loanPlan = (TextView) v.findViewById(R.id.btm_share_car_loanPlan);
        TextView btm_share_car_yearPay = (TextView) v.findViewById(R.id.btm_share_car_yearPay);
        TextView btm_share_firstPay = (TextView) v.findViewById(R.id.btm_share_firstPay);
        TextView btm_share_monthPay = (TextView) v.findViewById(R.id.btm_share_monthPay);
        TextView btm_share_totalPay = (TextView) v.findViewById(R.id.btm_share_totalPay);
        TextView btm_share_etFee = (TextView) v.findViewById(R.id.btm_share_etFee);
        TextView btm_share_etFee_tv1 = (TextView) v.findViewById(R.id.btm_share_etFee_tv1);
        TextView btm_share_etFee_tv2 = (TextView) v.findViewById(R.id.btm_share_etFee_tv2);
        TextView btm_share_etFee_tv3 = (TextView) v.findViewById(R.id.btm_share_etFee_tv3);
        TextView btm_share_etFee_tv4 = (TextView) v.findViewById(R.id.btm_share_etFee_tv4);
        TextView btm_share_etFee_tv5 = (TextView) v.findViewById(R.id.btm_share_etFee_tv5);

        TextView btm_share_etInsurance = (TextView) v.findViewById(R.id.btm_share_etInsurance);
        TextView btm_share_etInsurance_tv1 = (TextView) v.findViewById(R.id.btm_share_etInsurance_tv1);
        TextView btm_share_etInsurance_tv2 = (TextView) v.findViewById(R.id.btm_share_etInsurance_tv2);
        TextView btm_share_etInsurance_tv3 = (TextView) v.findViewById(R.id.btm_share_etInsurance_tv3);
        TextView btm_share_etInsurance_tv4 = (TextView) v.findViewById(R.id.btm_share_etInsurance_tv4);
        TextView btm_share_etInsurance_tv5 = (TextView) v.findViewById(R.id.btm_share_etInsurance_tv5);
        TextView btm_share_etInsurance_tv6 = (TextView) v.findViewById(R.id.btm_share_etInsurance_tv6);
        TextView btm_share_etInsurance_tv7 = (TextView) v.findViewById(R.id.btm_share_etInsurance_tv7);

        TextView btm_share_allPrice = (TextView) v.findViewById(R.id.btm_share_allPrice);
        TextView btm_share_foot_1 = (TextView) v.findViewById(R.id.btm_share_foot_1);
        TextView btm_share_foot_2 = (TextView) v.findViewById(R.id.btm_share_foot_2);
        TextView btm_share_foot_3 = (TextView) v.findViewById(R.id.btm_share_foot_3);
        TextView btm_share_foot_4 = (TextView) v.findViewById(R.id.btm_share_foot_4);
        TextView btm_share_foot_5 = (TextView) v.findViewById(R.id.btm_share_foot_5);

        btm_share_foot_1.setText(UserInfoCache.getUserInfo().getName());
        btm_share_foot_2.setText(UserInfoCache.getUserInfo().getAddress());
        btm_share_foot_3.setText(UserInfoCache.getUserInfo().getContactPhone());
        btm_share_foot_4.setText(UserInfoCache.getUserInfo().getEMPLOYEENAME());
        btm_share_foot_5.setText(UserInfoCache.getUserInfo().getPHONE());

        btm_share_car_type.setText(mBind.fiCarType.getContent());
        btm_share_car_price.setText(mBind.fiCarPrice.getContent().trim());
        btm_share_car_ratio.setText(mBind.tvRatio.getText());
        // Without a plan, only the month suffix is shown.
        btm_share_car_loanPlan.setText((mLoanPlan == null ? "" : mLoanPlan.getQX()) + "个月");
        if (mLoanPlan != null)
            btm_share_car_yearPay.setText(DecimalFormatUtil.format(mLoanPlan.getLL() * 100));
        else btm_share_car_yearPay.setText("");

        btm_share_firstPay.setText(mBind.fiFirstPay.getContent().trim());
        btm_share_monthPay.setText(DecimalFormatUtil.format(mMonthPay));


        // Full-pay mode hides every loan row and totals with mFullPrice; loan mode shows them and
        // totals with mLoanTotalFee.
        if (mBind.rbFullPay.isChecked()) {
            btm_share_car_title.setText("全款购车");
            btm_share_car_ratio.setVisibility(View.GONE);
            btm_share_car_loanPlan.setVisibility(View.GONE);
            btm_share_car_yearPay.setVisibility(View.GONE);
            btm_share_firstPay.setVisibility(View.GONE);
            btm_share_monthPay.setVisibility(View.GONE);
            btm_share_totalPay.setVisibility(View.GONE);

            btm_share_allPrice.setText(DecimalFormatUtil.format(mFullPrice));
        } else {
            btm_share_car_title.setText("贷款购车");
            btm_share_car_ratio.setVisibility(View.VISIBLE);
            btm_share_car_loanPlan.setVisibility(View.VISIBLE);
            btm_share_car_yearPay.setVisibility(View.VISIBLE);
            btm_share_firstPay.setVisibility(View.VISIBLE);
            btm_share_monthPay.setVisibility(View.VISIBLE);
            btm_share_totalPay.setVisibility(View.VISIBLE);

            btm_share_allPrice.setText(DecimalFormatUtil.format(mLoanTotalFee));
        }


        //必要花费
        btm_share_etFee.setText(mBind.etFee.getText());
        // The slots are cleared first, so rows from an earlier selection do not remain when the
        // view is filled again.
        TextView[] view1 = {btm_share_etFee_tv1, btm_share_etFee_tv2, btm_share_etFee_tv3, btm_share_etFee_tv4, btm_share_etFee_tv5};
        //清空数据
        for (TextView textView : view1)
            textView.setText("");
        //填充数据
        if (mFeePrices != null && mFeeSelection != null) {
            // Each selected row index picks a slot and its paired price fills it; for example,
            // selection {0, 3} with prices {500, 120} fills the first and fourth slots.
            for (int i = 0; i < mFeeSelection.length; i++) {
                view1[mFeeSelection[i]].setText(DecimalFormatUtil.format(mFeePrices[i]));
            }
        }
        //商业保险
        btm_share_etInsurance.setText(mBind.etInsurance.getText());
        TextView[] view2 = {btm_share_etInsurance_tv1, btm_share_etInsurance_tv2, btm_share_etInsurance_tv3, btm_share_etInsurance_tv4, btm_share_etInsurance_tv5, btm_share_etInsurance_tv6, btm_share_etInsurance_tv7};
        //清空数据
        for (TextView textView : view2)
            textView.setText("");
        // Same pairing for the seven insurance slots; no slot is filled until the insurance picker
        // has returned once.
        if (mInsurancePrices != null && mInsuranceSelection != null) {
            for (int i = 0; i < mInsuranceSelection.length; i++) {
                view2[mInsuranceSelection[i]].setText(DecimalFormatUtil.format(mInsurancePrices[i]));
            }
        }

    }

    /**
     * Packs the display strings, the plan, the mode, both catalogs and the paired selection and
     * price arrays for SharePriceActivity. The arrays are null until the matching picker has
     * returned.
     */
    public Intent setIntentData(int type) {
        Intent intent = new Intent(this, SharePriceActivity.class);
        intent.putExtra("KEY_DATA_CarType", mBind.fiCarType.getContent());
        intent.putExtra("KEY_DATA_CarPrice", mBind.fiCarPrice.getContent().trim());
        intent.putExtra("KEY_DATA_Ratio", mBind.tvRatio.getText().toString());
        intent.putExtra("KEY_DATA_LoanPlan", mLoanPlan);
        intent.putExtra("KEY_DATA_FirstPay", mBind.fiFirstPay.getContent().trim());
        intent.putExtra("KEY_DATA_MonthPay", DecimalFormatUtil.format(mMonthPay));

        intent.putExtra("KEY_DATA_FullPay", mBind.rbFullPay.isChecked());

        intent.putExtra("KEY_DATA_etFee", mBind.etFee.getText().toString());
        intent.putExtra("KEY_DATA_IFEEPRICES_LIST_SELECT", mFeePrices);
        intent.putParcelableArrayListExtra("key_data_name_list_feeprices", mNecessaryFeeList);

        intent.putExtra("KEY_DATA_etInsurance", mBind.etInsurance.getText().toString());
        intent.putExtra("KEY_DATA_INSURANCE_LIST_SELECT", mInsurancePrices);
        intent.putParcelableArrayListExtra("key_data_prices_list_insurance", mInsuranceList);
        intent.putExtra("KEY_DATA_FEESEL", mFeeSelection);
        intent.putExtra("KEY_DATA_INSURANCESEL", mInsuranceSelection);

        //分享类型：1 生成图片，2 预览
        intent.putExtra("TYPR_KEY", type);
        return intent;
    }


}
