/*
 * Callback contract for NetClient.request: onPrepare comes first, then either onSuccess or
 * onError, and onCompleted follows in both cases.
 */
package com.lorrirex.dpcasale.net;

import com.lorrirex.dpcasale.net.error.ApiException;

import java.util.List;

/**
 * 请求回调，均在主线程执行。onPrepare 在发出请求前，onCompleted 在成功或失败之后
 *
 * @param <T> DataList 中元素的类型，由匿名实现的泛型参数取得
 */
public interface ResultListener<T> {
    void onPrepare();

    void onSuccess(Response<List<T>> response, List<T> result);

    void onError(ApiException e);

    void onCompleted();
}
