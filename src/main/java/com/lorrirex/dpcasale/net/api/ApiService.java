package com.lorrirex.dpcasale.net.api;

import com.lorrirex.dpcasale.entity.CusDynamicBean;
import com.lorrirex.dpcasale.entity.CusIndexBean;
import com.lorrirex.dpcasale.entity.PhoneInfoBean;
import com.lorrirex.dpcasale.entity.SysNotifyBean;

import io.reactivex.Flowable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * H5 服务接口，每个请求带 secret（H5CreateSecretKey 对其余参数的签名）
 */
public interface ApiService {

    /**
     * 登记登录手机型号
     */
    @FormUrlEncoded
    @POST("phone/register")
    Flowable<PhoneInfoBean> getPhoneData(@Field("username") String username, @Field("dealercode") String dealercode,
                                         @Field("timestamp") String timestamp, @Field("devicetype") String devicetype,
                                         @Field("undevice") String undevice, @Field("secret") String secret);

    /**
     * 客户动态（时间轴）
     */
    @GET("customer/dynamic")
    Flowable<CusDynamicBean> getCusDynamicData(@Query("username") String username, @Query("dealercode") String dealercode,
                                               @Query("timestamp") String timestamp, @Query("customerid") String customerid,
                                               @Query("secret") String secret);

    /**
     * 我的客户动态提醒数
     */
    @GET("customer/index")
    Flowable<CusIndexBean> getCusIndex(@Query("username") String username, @Query("dealercode") String dealercode,
                                       @Query("timestamp") String timestamp, @Query("secret") String secret);

    /**
     * 未读通知数
     */
    @GET("notice/counts")
    Flowable<SysNotifyBean> getSysCounts(@Query("username") String username, @Query("dealercode") String dealercode,
                                         @Query("timestamp") String timestamp, @Query("secret") String secret);
}
