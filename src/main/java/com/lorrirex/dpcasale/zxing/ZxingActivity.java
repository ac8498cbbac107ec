/*
 * Shows a code image made by CodeUtils.encodeAsBitmap from a URL passed in the launching intent. A
 * missing intent or an empty URL shows an error toast instead.
 */
package com.lorrirex.dpcasale.zxing;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrirex.dpcasale.App;
import com.lorrirex.dpcasale.R;
import com.lorrirex.dpcasale.ui.BaseActivity;
import com.lorrirex.dpcasale.util.StringUtils;
import com.lorrirex.dpcasale.util.ToastUtil;

public class ZxingActivity extends BaseActivity {
    /**cars url*/
    public static final String ZXING_CARS_URL_STR = "zxing_cars_url_str";

    @BindView(R.id.act_zxing_iv)
    ImageView act_zxing_iv;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_zxing_layout);
        // Binding must come before initView, which writes the bitmap into act_zxing_iv.
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        Intent intent = getIntent();
        if (intent != null){
            String url = intent.getStringExtra(ZXING_CARS_URL_STR);
            if (StringUtils.isEmpty(url)){
                ToastUtil.showShort(App.getAppResources().getString(R.string.zxing_url_error));
            }else{
                    try {
                        // Any encoding exception is only logged, which leaves the image empty and
                        // shows no toast.
                        Bitmap mBitmap = CodeUtils.encodeAsBitmap(url, 300);
                        act_zxing_iv.setImageBitmap(mBitmap);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
            }
        }else{
            ToastUtil.showShort(App.getAppResources().getString(R.string.zxing_url_error));
        }
    }
}
