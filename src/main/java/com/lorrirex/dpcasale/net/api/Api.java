/*
 * Builds and caches one Retrofit ApiService per base URL, all sharing NetClient's OkHttpClient,
 * with Gson conversion and RxJava2 Flowable return types. The cache key is the URL computed from
 * configuration on every call, so a changed address yields a new service. Entries for old
 * addresses stay in the map until clear empties it.
 */
package com.lorrirex.dpcasale.net.api;

import com.lorrirex.dpcasale.net.NetClient;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * ApiService 实例，按地址缓存；地址随 IP 设置或配置项变化时自动重建
 */
public class Api {
    private static final Map<String, ApiService> sServices = new HashMap<>();

    /**
     * @param hostType 地址类型，见 ApiConstants.getHost
     */
    public static synchronized ApiService getDefault(int hostType) {
        // Every current hostType resolves to the same H5 address, so in practice the map gains one
        // entry per distinct configured address.
        String baseUrl = ApiConstants.getHost(hostType);
        ApiService service = sServices.get(baseUrl);
        if (service == null) {
            service = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(NetClient.getHttpClient())
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(ApiService.class);
            sServices.put(baseUrl, service);
        }
        return service;
    }

    /**
     * Package-private; reached through ApiConstants.reset.
     */
    static synchronized void clear() {
        sServices.clear();
    }
}
