/*
 * Shows line and base report bar charts for one time range and for one specialist or all of them,
 * seeded from intent extras and then refreshed from the network. onCreate runs initData, which
 * reads the extras or defaults to the last 30 days, then initView, which draws the passed beans
 * and the title, then getData, which posts mFilter and redraws the bars from the response. The
 * filter popup merges its choices into mFilter and, on confirm, calls getData again, so mFilter is
 * the shared state that every request and title update reads.
 */
package com.lorrirex.dpcasale.ui.report;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.lorrirex.dpcasale.R;
import com.lorrirex.dpcasale.cache.UserInfoCache;
import com.lorrirex.dpcasale.databinding.ActivityReportLineBaseBinding;
import com.lorrirex.dpcasale.entity.ReportBaseBean;
import com.lorrirex.dpcasale.entity.ReportBean;
import com.lorrirex.dpcasale.entity.ReportLineBean;
import com.lorrirex.dpcasale.entity.ReportParamBean;
import com.lorrirex.dpcasale.net.NetClient;
import com.lorrirex.dpcasale.net.Request;
import com.lorrirex.dpcasale.net.Response;
import com.lorrirex.dpcasale.net.ResultListener;
import com.lorrirex.dpcasale.net.error.ApiException;
import com.lorrirex.dpcasale.ui.BaseActivity;
import com.lorrirex.dpcasale.util.DateUtil;
import com.lorrirex.dpcasale.view.popup.FilterPopup;
import com.lorrirex.dpcasale.view.popup.ReportLineFilterPopup;

import io.reactivex.disposables.Disposable;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * 报表-再生-线索与基盘
 */
public class LineBaseActivity extends BaseActivity {

    /**
     * These are the extra keys read by initData; LineFragment fills the line and base keys when a
     * row is clicked.
     */
    public static final String KEY_LINE_DATA = "LINE_DATA";
    public static final String KEY_BASE_DATA = "BASE_DATA";
    public static final String KEY_QUERY_PARAM = "QUERY_PARAM";

    private ActivityReportLineBaseBinding mBind;

    private ReportParamBean mParamBean; // 查询条件
    private ReportLineBean mReportLineBean; // 线索列表数据
    private ReportBaseBean mReportBaseBean; // 基盘列表数据
    /**
     * Holds the first element of the last successful response; its first XSList and JPList entries
     * feed setLine and setBase.
     */
    private ReportBean mReportBean;

    /**
     * Request parameters for getData, rebuilt by initFilter from the time and id fields and then
     * merged with popup choices.
     */
    private HashMap<String, Object> mFilter;

    /**
     * These defaults come from the user cache when the activity is constructed and are overwritten
     * by initData when the intent carries beans or query parameters.
     */
    private String mCaName = UserInfoCache.getEmpName(); // 专员
    private String mCecode = UserInfoCache.getCeCode();
    // 经理查询全部专员
    private String mCaid = UserInfoCache.isManager() ? "-1" : UserInfoCache.getEmpId();

    private String mStartTime;
    private String mEndTime;


    private ReportLineFilterPopup mFilterPopup; // 筛选控件

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBind = DataBindingUtil.setContentView(this, R.layout.activity_report_line_base);
        initData();
        initView();
        // getData runs after initView, so the bars first show the passed-in beans and are replaced
        // when the response arrives.
        getData();
    }

    @Override
    protected void initData() {
        mReportLineBean = getIntent().getParcelableExtra(KEY_LINE_DATA);
        mReportBaseBean = getIntent().getParcelableExtra(KEY_BASE_DATA);
        if (mReportLineBean != null) mCaName = mReportLineBean.getCaName();
        // When both beans are passed, the base bean's name wins because it is read last.
        if (mReportBaseBean != null) mCaName = mReportBaseBean.getCaName();

        mParamBean = getIntent().getParcelableExtra(KEY_QUERY_PARAM);
        if (mParamBean != null) {
            mCecode = mParamBean.getCecode();
            mCaid = mParamBean.getCaid();
            mStartTime = mParamBean.getStartTime();
            mEndTime = mParamBean.getEndTime();
        } else {
            Calendar calendar = Calendar.getInstance();
            Date endDate = calendar.getTime();
            // Calendar is lenient by default, so a day of year below 1 rolls back into the
            // previous year; a date early in January lands in December of the year before.
            calendar.set(Calendar.DAY_OF_YEAR, calendar.get(Calendar.DAY_OF_YEAR) - 30);
            Date startDate = calendar.getTime();
            mStartTime = DateUtil.format(DateUtil.Format.YEAR_MONTH_DAY, startDate);
            mEndTime = DateUtil.format(DateUtil.Format.YEAR_MONTH_DAY, endDate);

            // Without extras, the new param bean carries only the default dates, while caid and
            // cecode keep their user-cache defaults.
            mParamBean = new ReportParamBean();
            mParamBean.setStartTime(mStartTime);
            mParamBean.setEndTime(mEndTime);
        }

        initFilter();
    }

    @Override
    protected void initView() {
        setTitleRight(R.drawable.ic_filter, null);

        setLine(mReportLineBean);
        setBase(mReportBaseBean);
        // Rebuilding here resets mFilter from the current time and id fields, so it matches what
        // updateTitle shows next.
        initFilter();
        updateTitle();
    }

    @Override
    public void onTitlebarRightClick(int id) {
        // The popup is created once and the same instance is shown on later clicks.
        if (mFilterPopup == null)
            mFilterPopup = new ReportLineFilterPopup(this, new FilterPopup.FilterListener() {
                @Override
                public void onFilterSet(HashMap<String, Object> filter, boolean isConfirm) {
                    if (filter != null) {
                        // putAll merges, so keys the popup does not return keep their earlier
                        // values, including CAID and CECODE from initFilter.
                        mFilter.putAll(filter);
                        updateTitle();
                    }
                    // Cancelling still applies the returned values to mFilter and the title; only
                    // a confirm sends a new request.
                    if (isConfirm) getData();
                }
            });

        mFilterPopup.show();
    }

    private void updateTitle() {
        // The title follows the popup's dates by copying them back into mStartTime and mEndTime
        // before formatting.
        if (mFilter != null) {
            if (mFilter.containsKey("xDTStartA"))
                mStartTime = mFilter.get("xDTStartA").toString();
            if (mFilter.containsKey("xDTEndA"))
                mEndTime = mFilter.get("xDTEndA").toString();
        }
        mBind.tvLineSum.setText("线索统计(" + mStartTime + "至" + mEndTime + ")");
        mBind.tvBaseSum.setText("基盘统计(" + mStartTime + "至" + mEndTime + ")");
    }

    /**
     * 设置筛选参数默认值
     */
    private void initFilter() {
        mFilter = new HashMap<>();
        mFilter.put("xDTStartA", mStartTime);
        mFilter.put("xDTEndA", mEndTime);
        mFilter.put("CAID", mCaid);
        mFilter.put("CECODE", mCecode);
    }

    private void getData() {
        // Sends mFilter under the fixed request code; the listener shows a loading dialog around
        // the call and reports errors and the server message through toasts.
        Disposable disposable = NetClient.request(new Request("20011201", mFilter), new ResultListener<ReportBean>() {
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
                Toast(e.getMessage() + "");
            }

            @Override
            public void onSuccess(Response<List<ReportBean>> response, List<ReportBean> data) {
                Toast(response.getMsg());
                // Only the first report and the first entry of each of its lists are drawn; an
                // empty or missing list clears the matching bars to zero.
                if (data != null && !data.isEmpty()) {
                    mReportBean = data.get(0);
                    if (mReportBean.getXSList() != null && !mReportBean.getXSList().isEmpty())
                        setLine(mReportBean.getXSList().get(0));
                    else setLine(null);

                    if (mReportBean.getJPList() != null && !mReportBean.getJPList().isEmpty())
                        setBase(mReportBean.getJPList().get(0));
                    else setBase(null);
                } else {
                    setLine(null);
                    setBase(null);
                }
            }
        });

        // Registering the disposable with the base activity ties the request to this screen's
        // subscriptions.
        addSubscription(disposable);
    }

    private void setLine(ReportLineBean bean) {
        mReportLineBean = bean;
        if (bean == null) {
            mBind.pbNew.setProgress(0);
            mBind.pbDef.setProgress(0);
            mBind.pbLost.setProgress(0);
            mBind.pbO.setProgress(0);
        } else {
            // All four bars share the largest of the four counts as their max, so the biggest bar
            // is full; for NEW 5, DEF 12, LOST 3 and O 7 the max is 12 and the NEW bar is under
            // half full.
            int newLine = 0;
            int def = 0;
            int lost = 0;
            int o = 0;
            int max = 0;
            try {
                newLine = Integer.valueOf(bean.getNEW());
                def = Integer.valueOf(bean.getDEF());
                lost = Integer.valueOf(bean.getLOST());
                o = Integer.valueOf(bean.getO());
                int newDefBigger = newLine > def ? newLine : def;
                int oLostBigger = lost > o ? lost : o;
                max = newDefBigger > oLostBigger ? newDefBigger : oLostBigger;

            } catch (Exception e) {
                e.printStackTrace();
            }
            mBind.pbNew.setMax(max);
            mBind.pbDef.setMax(max);
            mBind.pbLost.setMax(max);
            mBind.pbO.setMax(max);
            mBind.pbNew.setProgress(newLine);
            mBind.pbDef.setProgress(def);
            mBind.pbLost.setProgress(lost);
            mBind.pbO.setProgress(o);
        }

    }

    private void setBase(ReportBaseBean bean) {
        mReportBaseBean = bean;
        if (bean == null) {
            mBind.pbClue.setProgress(0);
            mBind.pbC.setProgress(0);
            mBind.pbB.setProgress(0);
            mBind.pbA.setProgress(0);
            mBind.pbH.setProgress(0);
            mBind.pbDepositYes.setProgress(0);
            mBind.pbDepositNo.setProgress(0);
        } else {
            // All seven bars use the clue count as their max, so each shows its share of clues;
            // with clue 40 and C 10 the C bar is a quarter full.
            int clue = 0;
            int c = 0;
            int b = 0;
            int a = 0;
            int h = 0;
            int hYes = 0;
            int hNo = 0;
            try {
                clue = Integer.valueOf(bean.getCLUENUM());
                c = Integer.valueOf(bean.getC());
                b = Integer.valueOf(bean.getB());
                a = Integer.valueOf(bean.getA());
                h = Integer.valueOf(bean.getH());
                hYes = Integer.valueOf(bean.getDepositYes());
                hNo = Integer.valueOf(bean.getDepositNo());
            } catch (Exception e) {
                e.printStackTrace();
            }

            mBind.pbClue.setMax(clue);
            mBind.pbC.setMax(clue);
            mBind.pbB.setMax(clue);
            mBind.pbA.setMax(clue);
            mBind.pbH.setMax(clue);
            mBind.pbDepositYes.setMax(clue);
            mBind.pbDepositNo.setMax(clue);

            mBind.pbClue.setProgress(clue);
            mBind.pbC.setProgress(c);
            mBind.pbB.setProgress(b);
            mBind.pbA.setProgress(a);
            mBind.pbH.setProgress(h);
            mBind.pbDepositYes.setProgress(hYes);
            mBind.pbDepositNo.setProgress(hNo);
        }
    }

}
