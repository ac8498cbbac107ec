/*
 * Shows one stored customer picture full-screen with zoom. initData reads the picture id and
 * customer id from the intent and loads that customer's "sp_pic_id_list" map through SpUtils.
 * initView looks up the picture's Base64 text by id, turns it into a Bitmap and attaches
 * PhotoViewAttacher. If the id is empty nothing is shown; if display throws, a toast appears and
 * the activity closes.
 */
package com.lorrirex.dpcasale.ui.customer;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrirex.dpcasale.R;
import com.lorrirex.dpcasale.ui.BaseActivity;
import com.lorrirex.dpcasale.util.Base64Util;
import com.lorrirex.dpcasale.util.SpUtils;
import com.lorrirex.dpcasale.util.StringUtils;
import com.lorrirex.dpcasale.util.ToastUtil;

import java.util.Map;

import uk.co.senab.photoview.PhotoViewAttacher;

public class CustomerPicActivity extends BaseActivity{

    public static final String CUSTOMERPICACTIVITY_PIC = "CustomerPicActivity_pic";
    public static final String CUSTOMERPICACTIVITY_CUSTOM_ID = "customerpicactivity_custom_id";
    private Map<String, String> mapCache;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_customer_pic_layout);

        // Binding must happen before initView, which uses act_cust_pic_iv.
        ButterKnife.bind(this);

        initData();
        initView();
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        mImgID = intent.getStringExtra(CUSTOMERPICACTIVITY_PIC);
        mCustomId = intent.getStringExtra(CUSTOMERPICACTIVITY_CUSTOM_ID);
        mapCache = SpUtils.getInstance(mCustomId).getMapData("sp_pic_id_list");
    }

    @Override
    protected void initView() {
        if(!StringUtils.isEmpty(mImgID)){
            try {
                // The picture id is used as the key into the map cached for this customer.
                Bitmap bitmap =  Base64Util.stringtoBitmap(mapCache.get(mImgID));
                mAttacher = new PhotoViewAttacher(act_cust_pic_iv);
                act_cust_pic_iv.setImageBitmap(bitmap);
                // Called after setting the bitmap so the attacher takes up the new image.
                mAttacher.update();
            } catch (Exception e) {
                e.printStackTrace();
                ToastUtil.showShort("显示异常");
                finish();
            }
        }
    }

    @BindView(R.id.act_cust_pic_iv)
    ImageView act_cust_pic_iv;
    private String mImgID;
    private String mCustomId;
    private PhotoViewAttacher mAttacher;

}
