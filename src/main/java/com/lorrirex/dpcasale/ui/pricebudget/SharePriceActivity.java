/*
 * Builds a car price-budget summary from Intent extras, draws the laid-out screen into a bitmap,
 * shares it to WeChat, saves it, then closes. onCreate binds the views; initData reads the extras,
 * fills the header and the footer with user details, moves the insurance entry coded "B" to the
 * top, builds a price string for each fee and insurance row, and attaches a ShareAdapter to each
 * RecyclerView. initView then posts shareX, which captures, shares, saves, dismisses the loading
 * dialog and finishes the activity.
 */
package com.lorrirex.dpcasale.ui.pricebudget;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrirex.dpcasale.App;
import com.lorrirex.dpcasale.R;
import com.lorrirex.dpcasale.cache.UserInfoCache;
import com.lorrirex.dpcasale.entity.FeeInsuranceBean;
import com.lorrirex.dpcasale.entity.LoanPlanBean;
import com.lorrirex.dpcasale.ui.BaseActivity;
import com.lorrirex.dpcasale.util.BtmUtils;
import com.lorrirex.dpcasale.util.DecimalFormatUtil;
import com.lorrirex.dpcasale.util.MyUtils;
import com.lorrirex.dpcasale.util.WXUtil;

import java.util.ArrayList;
import java.util.List;

public class SharePriceActivity extends BaseActivity {

    /**
     * Callers must put extras under these exact key strings; the boolean under KEY_DATA_FULLPAY
     * switches between the full-payment and loan layouts.
     */
    public static final String KEY_DATA_CARTYPE = "KEY_DATA_CarType";
    public static final String KEY_DATA_CARPRICE = "KEY_DATA_CarPrice";
    public static final String KEY_DATA_RATIO = "KEY_DATA_Ratio";
    public static final String KEY_DATA_LOANPLAN = "KEY_DATA_LoanPlan";
    public static final String KEY_DATA_FIRSTPAY = "KEY_DATA_FirstPay";
    public static final String KEY_DATA_MONTHPAY = "KEY_DATA_MonthPay";
    public static final String KEY_DATA_FULLPAY = "KEY_DATA_FullPay";


    public static final String KEY_DATA_ETFEE = "KEY_DATA_etFee";
    public static final String KEY_DATA_IFEEPRICES_LIST_SELECT = "KEY_DATA_IFEEPRICES_LIST_SELECT";
    public static final String KEY_DATA_NAME_LIST_FEEPRICES = "key_data_name_list_feeprices";

    public static final String KEY_DATA_ETINSURANCE = "KEY_DATA_etInsurance";
    public static final String KEY_DATA_INSURANCE_LIST_SELECT = "KEY_DATA_INSURANCE_LIST_SELECT";
    public static final String KEY_DATA_NAME_LIST_INSURANCE = "key_data_prices_list_insurance";


    public static final String KEY_DATA_FEESEL = "KEY_DATA_FEESEL";
    public static final String KEY_DATA_INSURANCESEL = "KEY_DATA_INSURANCESEL";
    public static final String TYPR_KEY ="TYPR_KEY";
    private String fiCarType, fiCarPrice, tvRatio, fiFirstPay, mMonthPay;
    private double mFeePrices[];
    private double mInsurancePrices[];
    /**
     * Row indexes into mNecessaryFeeList: mFeeSelection[i] is the row that shows mFeePrices[i], so
     * the price array must be at least as long as the selection array.
     */
    private int mFeeSelection[];
    private int mInsuranceSelection[];

    private LoanPlanBean mLoanPlan;
    private ArrayList<FeeInsuranceBean> mNecessaryFeeList, mInsuranceList;
    private String etFee, etInsurance;
    private boolean  isFullPay;
    private BitmapLayout mBitmapLayout;
    private int mCurrentType;
    private final String TYPE_THIRD_INS="B";
    public static final int TYPE_WX_CUS = 1;//分享给微信朋友
    public static final int TYPE_WX_LINE = 2;//分享到微信朋友圈

    @BindView(R.id.rv_share_fee)
    RecyclerView rv_share_fee;
    @BindView(R.id.rv_share_Insurance)
    RecyclerView rv_share_Insurance;
    @BindView(R.id.btm_share_car_title)
    TextView btm_share_car_title;
    @BindView(R.id.btm_share_car_type)
    TextView btm_share_car_type;
    @BindView(R.id.btm_share_car_price)
    TextView btm_share_car_price;
    @BindView(R.id.btm_share_car_ratio)
    TextView btm_share_car_ratio;
    @BindView(R.id.btm_share_car_loanPlan)
    TextView btm_share_car_loanPlan;
    @BindView(R.id.btm_share_car_yearPay)
    TextView btm_share_car_yearPay;
    //分期首付
    @BindView(R.id.btm_share_firstPay)
    TextView btm_share_firstPay;
    //月供
    @BindView(R.id.btm_share_monthPay)
    TextView btm_share_monthPay;
    //费用总计
    @BindView(R.id.btm_share_totalPay)
    TextView btm_share_totalPay;
    //其他费用
    @BindView(R.id.btm_share_etFee)
    TextView btm_share_etFee;
    //其他保险
    @BindView(R.id.btm_share_etInsurance)
    TextView btm_share_etInsurance;
    @BindView(R.id.btm_share_foot_1)
    TextView btm_share_foot_1;
    @BindView(R.id.btm_share_foot_2)
    TextView btm_share_foot_2;
    @BindView(R.id.btm_share_foot_3)
    TextView btm_share_foot_3;
    @BindView(R.id.btm_share_foot_4)
    TextView btm_share_foot_4;
    @BindView(R.id.btm_share_foot_5)
    TextView btm_share_foot_5;

    @BindView(R.id.allPay_ll)
    LinearLayout allPay_ll;

    private ShareAdapter shareAdapterFee, shareAdapterInsurance;

    /**
     * One display string per row, kept parallel to the matching bean list: "-" for an unselected
     * row, otherwise the formatted price.
     */
    private ArrayList<String> feeSelecctList = new ArrayList<>();
    private ArrayList<String> insuranceSelecctList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views must be bound before initData, because setViewData and the adapter setup write
        // directly into the bound fields.
        setContentView(R.layout.btm_recycler_share_layout);
        ButterKnife.bind(this);
        showLoadingDialog();
        initData();
        initView();
    }

    /**
     * Absent extras leave the strings, arrays and parcelables null, isFullPay false and
     * mCurrentType 1 (TYPE_WX_CUS). setViewData tolerates a null mLoanPlan, and dealSelect skips
     * null selection or price arrays.
     */
    public void getIntentData() {
        Intent intent = getIntent();
        fiCarType = intent.getStringExtra(KEY_DATA_CARTYPE);
        fiCarPrice = intent.getStringExtra(KEY_DATA_CARPRICE);
        tvRatio = intent.getStringExtra(KEY_DATA_RATIO);
        mLoanPlan = intent.getParcelableExtra(KEY_DATA_LOANPLAN);
        fiFirstPay = intent.getStringExtra(KEY_DATA_FIRSTPAY);
        mMonthPay = intent.getStringExtra(KEY_DATA_MONTHPAY);
        isFullPay = intent.getBooleanExtra(KEY_DATA_FULLPAY, false);

        etFee = intent.getStringExtra(KEY_DATA_ETFEE);
        mFeePrices = intent.getDoubleArrayExtra(KEY_DATA_IFEEPRICES_LIST_SELECT);
        mNecessaryFeeList = intent.getParcelableArrayListExtra(KEY_DATA_NAME_LIST_FEEPRICES);

        etInsurance = intent.getStringExtra(KEY_DATA_ETINSURANCE);
        mInsurancePrices = intent.getDoubleArrayExtra(KEY_DATA_INSURANCE_LIST_SELECT);
        mInsuranceList = intent.getParcelableArrayListExtra(KEY_DATA_NAME_LIST_INSURANCE);

        mFeeSelection = intent.getIntArrayExtra(KEY_DATA_FEESEL);
        mInsuranceSelection = intent.getIntArrayExtra(KEY_DATA_INSURANCESEL);

        mCurrentType = intent.getIntExtra(TYPR_KEY,1);

    }

    public void setViewData() {
        // Full payment hides allPay_ll; the loan case shows it.
        if (isFullPay) {
            btm_share_car_title.setText("全款购车");
            allPay_ll.setVisibility(View.GONE);
        } else {
            btm_share_car_title.setText("贷款购车");
            allPay_ll.setVisibility(View.VISIBLE);
        }

        btm_share_car_type.setText(fiCarType);
        btm_share_car_price.setText(fiCarPrice);
        btm_share_car_ratio.setText(tvRatio);

        btm_share_car_loanPlan.setText(tvRatio);
        // This replaces the text set on the line above with the getQX value plus the months
        // suffix, e.g. 36 gives "36个月"; a null plan leaves only the suffix.
        btm_share_car_loanPlan.setText(String.valueOf(mLoanPlan == null ? "" : mLoanPlan.getQX()) + "个月");
        // The rate from getLL is multiplied by 100 before formatting, e.g. 0.25 becomes 25.0.
        if (mLoanPlan != null)
            btm_share_car_yearPay.setText(DecimalFormatUtil.format(mLoanPlan.getLL() * 100.0));
        else
            btm_share_car_yearPay.setText("");
        btm_share_firstPay.setText(fiFirstPay);
        btm_share_monthPay.setText(mMonthPay);

        btm_share_etFee.setText(etFee);
        btm_share_etInsurance.setText(etInsurance);
        btm_share_foot_1.setText(UserInfoCache.getUserInfo().getName());
        btm_share_foot_2.setText(UserInfoCache.getUserInfo().getAddress());
        btm_share_foot_3.setText(UserInfoCache.getUserInfo().getContactPhone());
        btm_share_foot_4.setText(UserInfoCache.getUserInfo().getEMPLOYEENAME());
        btm_share_foot_5.setText(UserInfoCache.getUserInfo().getPHONE());
    }

    @Override
    protected void initData() {
        // The order matters: the extras must be read before anything uses them, and dealPrice must
        // reorder mInsuranceList before dealSelect sizes insuranceSelecctList from it.
        getIntentData();
        setViewData();
         dealPrice();
        dealSelect();
        if (mBitmapLayout == null) {
            mBitmapLayout = new BitmapLayout();
        }

        rv_share_fee.setLayoutManager(new LinearLayoutManager(this));
        // Each adapter receives a bean list and the display list that dealSelect built for it, row
        // for row.
        shareAdapterFee = new ShareAdapter(mNecessaryFeeList, feeSelecctList);
        rv_share_fee.setAdapter(shareAdapterFee);

        rv_share_Insurance.setLayoutManager(new LinearLayoutManager(this));
        shareAdapterInsurance = new ShareAdapter(mInsuranceList, insuranceSelecctList);
        rv_share_Insurance.setAdapter(shareAdapterInsurance);

    }

    /**
     * Finds the first insurance entry with code TYPE_THIRD_INS, copies only its name into a fresh
     * bean, strips every entry with that code, and inserts the fresh bean first. E.g. codes [A, B,
     * C] become [name-only copy of B, A, C]; when nothing matches, the list is unchanged.
     */
    public void dealPrice(){
        FeeInsuranceBean temp=new FeeInsuranceBean();
        boolean isHasThird =false;
        for (int i=0;i<mInsuranceList.size();i++){
            if (TYPE_THIRD_INS.equals(mInsuranceList.get(i).getINSCODE())){
                temp.setINSNAME(mInsuranceList.get(i).getINSNAME());
                isHasThird =true;
                break;
            }
        }
        //如果有第三方责任险就把它放到第一个
        if (isHasThird){
            mInsuranceList=removeThird(mInsuranceList);
            mInsuranceList.add(0,temp);
        }
    }

    /**
     * Removes matching entries, and repeats while a pass removed something, because removing index
     * i shifts the next entry into i and the loop then steps past it. E.g. codes [B, B, C]: the
     * first pass leaves [B, C], the second leaves [C], and the third finds nothing. dealPrice
     * passes mInsuranceList itself and gets the same object back.
     */
    public ArrayList<FeeInsuranceBean> removeThird(ArrayList<FeeInsuranceBean> list){
        ArrayList<FeeInsuranceBean>  newList=list;
        boolean isHasThird =false;
        for (int i=0;i<mInsuranceList.size();i++){
            if (TYPE_THIRD_INS.equals(mInsuranceList.get(i).getINSCODE())){
                list.remove(i);
                isHasThird =true;

            }
        }
        if (isHasThird)
        removeThird(list);
        return newList;
    }
    /**
     * Fills each display list with "-" per row, then overwrites each selected row with its
     * formatted price. E.g. 3 fees with mFeeSelection {0, 2} and mFeePrices {100.0, 50.5} give
     * [format(100.0), "-", format(50.5)]. A selection value outside the row range makes set throw.
     */
    public void dealSelect(){
        for (int i = 0; i < mNecessaryFeeList.size(); i++) {
            feeSelecctList.add("-");
        }
        if (mFeeSelection != null && mFeePrices != null)
            for (int i = 0; i < mFeeSelection.length; i++) {
                feeSelecctList.set(mFeeSelection[i], DecimalFormatUtil.format(mFeePrices[i]));
            }
        for (int i = 0; i < mInsuranceList.size(); i++) {
            insuranceSelecctList.add("-");
        }

        if (mInsuranceSelection != null && mInsurancePrices != null)
            for (int i = 0; i < mInsuranceSelection.length; i++) {
                insuranceSelecctList.set(mInsuranceSelection[i], DecimalFormatUtil.format( mInsurancePrices[i]));
            }
    }

    @Override
    protected void initView() {
        // Posting defers shareX to a later main-thread message, so onCreate finishes filling the
        // views and attaching the adapters before the screen is captured.
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                shareX();

            }
        });

    }

    /**
     * Lays the content view out at the size from MyUtils.getWH, renders it, and shares it only for
     * the two known types. The full bitmap is saved in every case, and then the activity dismisses
     * its dialog and finishes.
     */
    public void shareX() {
        View view = getContentView(this);
        mBitmapLayout.layoutView(view, MyUtils.getWH()[0], MyUtils.getWH()[1]);
        Bitmap bitmap = mBitmapLayout.view2Btm(view);

        // Makes the thumbnail from the full bitmap with a limit of 32 * 1024, i.e. 32768.
        Bitmap thumbBitm = BtmUtils.btmCompress(bitmap, 32 * 1024);

        // The final argument is 0 for TYPE_WX_CUS and 1 for TYPE_WX_LINE.
        if (mCurrentType == TYPE_WX_CUS) {
            WXUtil.shareToWeChatWithImage(App.getContext(), bitmap, thumbBitm, 0);
        } else if (mCurrentType == TYPE_WX_LINE) {
            WXUtil.shareToWeChatWithImage(App.getContext(), bitmap,
                    thumbBitm, 1);
        }
        mBitmapLayout.saveImage(bitmap, this);
        dismissLoadingDialog();
        finish();
    }

    /**
     * The decor view's android.R.id.content container is a FrameLayout whose first child is the
     * root that setContentView inflated.
     */
    public View getContentView(Activity ac) {
        View view = ((ViewGroup) ac.getWindow().getDecorView()).findViewById(android.R.id.content);
        return ((FrameLayout) view).getChildAt(0);
    }

    /**
     * Shows one row per bean: INSNAME in the first text and the display string at the same
     * position in the second. Both lists are held by reference, and dealSelect builds the display
     * list to the bean list's length.
     */
    class ShareAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private List<FeeInsuranceBean> feeInsuranceBeanList;
        private ArrayList<String> feeSelecctList;

        public ShareAdapter(List list, ArrayList<String> feeSelecctList) {
            feeInsuranceBeanList = list;
            this.feeSelecctList = feeSelecctList;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // attachToRoot is false because the RecyclerView attaches each row itself.
            View rootView = LayoutInflater.from(App.getContext()).inflate(R.layout.btm_recycler_share_item, parent, false);
            return new ShareHolder(rootView);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ShareHolder shareHolder = (ShareHolder) holder;
            shareHolder.bindView(feeInsuranceBeanList.get(position), feeSelecctList.get(position));
        }

        @Override
        public int getItemCount() {
            return feeInsuranceBeanList.size();
        }

        class ShareHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.btm_sharetv_1)
            TextView btm_sharetv_1;
            @BindView(R.id.btm_sharetv_2)
            TextView btm_sharetv_2;

            public ShareHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);

            }

            /**
             * A null bean leaves both texts as they were.
             */
            public void bindView(FeeInsuranceBean data, String d) {
                if (data != null) {
                    btm_sharetv_1.setText(data.getINSNAME());
                    btm_sharetv_2.setText(d);
                }
            }
        }

    }
}
