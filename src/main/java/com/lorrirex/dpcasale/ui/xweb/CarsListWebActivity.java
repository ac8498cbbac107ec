/*
 * Hosts one H5 module in a WebView. initView configures the WebView and looks up the intent's menu
 * code in MODULES. For an unknown code it finishes with a toast; otherwise it sets the module
 * title and loads buildUrl(page). buildUrl signs the cached user ID, CECODE and a seconds
 * timestamp with H5CreateSecretKey and appends them to the H5 base URL. The title bar's right
 * button opens the QR screen for the page now shown, and back steps through web history first.
 */
package com.lorrirex.dpcasale.ui.xweb;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.lorrirex.dpcasale.R;
import com.lorrirex.dpcasale.cache.UserInfoCache;
import com.lorrirex.dpcasale.net.api.ApiConstants;
import com.lorrirex.dpcasale.ui.BaseActivity;
import com.lorrirex.dpcasale.util.H5CreateSecretKey;
import com.lorrirex.dpcasale.zxing.ZxingActivity;

import java.util.HashMap;

/**
 * 功能宫格中的 H5 模块（车型列表、车型对比、营销活动、车型展示、通知公告、问卷调查）。
 * 由菜单编码（ACT_CAR_LIST）决定打开的页面，页面地址带用户、经销商、时间戳和签名；
 * 标题栏右侧生成当前页面的二维码
 */
public class CarsListWebActivity extends BaseActivity {

    /**
     * 菜单编码，如 "110111"
     */
    public static final String ACT_CAR_LIST = "act_car_list";

    /**
     * 菜单编码 110111 ~ 110116 对应的标题与页面
     */
    static final String[][] MODULES = {
            {"110111", "车型列表", "carList.html"},
            {"110112", "车型对比", "carContrast.html"},
            {"110113", "营销活动", "marketActivities.html"},
            {"110114", "车型展示", "carDisplay.html"},
            {"110115", "通知公告", "notice.html"},
            {"110116", "问卷调查", "question.html"},
    };

    private WebView mWebView;
    private ProgressBar mProgressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must come before initView, whose findView calls need the inflated layout.
        setContentView(R.layout.act_cars_list_web_layout);
        initData();
        initView();
    }

    @Override
    protected void initData() {
        setTitleRight("二维码");
    }

    @Override
    protected void initView() {
        mWebView = findView(R.id.act_cars_list_web);
        mProgressBar = findView(R.id.act_cars_list_progress);
        WebSettings settings = mWebView.getSettings();
        // JavaScript and DOM storage are turned on for the H5 pages. The two viewport settings fit
        // wide pages to the screen width.
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        // 页面内跳转仍在本界面打开
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loading the URL here and returning true keeps links inside this WebView, so back
                // can step through them.
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // The bar is shown at each page start and hidden on finish; onProgressChanged
                // fills it in between.
                mProgressBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                mProgressBar.setVisibility(View.GONE);
            }
        });
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                mProgressBar.setProgress(newProgress);
            }
        });

        String[] module = findModule(getIntent().getStringExtra(ACT_CAR_LIST));
        // A missing extra gives null, which matches no code, so the screen closes; the return
        // skips loading.
        if (module == null) {
            Toast("未知的功能模块");
            finish();
            return;
        }
        setTitle(module[1]);
        mWebView.loadUrl(buildUrl(module[2]));
    }

    static String[] findModule(String code) {
        for (String[] module : MODULES) {
            // module[0] is the receiver of equals, so a null code just fails every comparison.
            if (module[0].equals(code)) {
                return module;
            }
        }
        return null;
    }

    /**
     * H5 地址：H5 服务地址 + 页面，参数 username、dealercode、timestamp（秒）及其签名 secret
     */
    static String buildUrl(String page) {
        // Seconds, not milliseconds: for example, 1700000000123 ms becomes "1700000000".
        String time = String.valueOf(System.currentTimeMillis() / 1000);
        HashMap<String, String> param = new HashMap<>();
        param.put("username", UserInfoCache.getUID());
        param.put("dealercode", UserInfoCache.getCeCode());
        param.put("timestamp", time);
        // The signature is computed over the raw values in param, while the URL carries them
        // percent-encoded.
        String secret = H5CreateSecretKey.create(param);
        return ApiConstants.getH5Url() + page
                + "?username=" + encode(param.get("username"))
                + "&dealercode=" + encode(param.get("dealercode"))
                + "&timestamp=" + time
                + "&secret=" + secret;
    }

    private static String encode(String value) {
        // A null user ID or CECODE becomes an empty parameter rather than the text "null".
        return value == null ? "" : android.net.Uri.encode(value);
    }

    /**
     * 当前页面的二维码
     */
    @Override
    public void onTitlebarRightClick(int id) {
        // getUrl returns the page now shown, which may differ from the module page after in-page
        // navigation.
        String url = mWebView.getUrl();
        Intent intent = new Intent(this, ZxingActivity.class);
        intent.putExtra(ZxingActivity.ZXING_CARS_URL_STR, url);
        startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        if (mWebView != null && mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // The null check covers an activity destroyed before initView assigned the WebView.
        if (mWebView != null) {
            mWebView.destroy();
        }
        super.onDestroy();
    }
}
