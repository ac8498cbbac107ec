/*
 * Sends backend calls as a JSON POST of a Request to the base URL plus API_PATH over one shared
 * OkHttpClient, and turns the reply into a Response whose DataList is a list of a given element
 * class. requestSync wraps the blocking execute in a Flowable that runs it once per subscription.
 * request adds io-thread work and main-thread delivery, and routes the outcome to a ResultListener
 * whose element class is read from its generic interface by reflection. Each of three cases ends
 * the stream with an error instead of an item: a non-2xx status, a body that parses to null, and
 * an Rcode other than success.
 */
package com.lorrirex.dpcasale.net;

import com.google.gson.JsonParseException;
import com.lorrirex.dpcasale.config.Const;
import com.lorrirex.dpcasale.net.error.ExceptionEngine;
import com.lorrirex.dpcasale.net.error.ServerException;
import com.lorrirex.dpcasale.net.parser.ResponseParser;
import com.lorrirex.dpcasale.util.GsonUtil;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import org.reactivestreams.Subscription;

/**
 * 后台接口客户端：请求以 JSON 形式 POST 到 Const.IP 下的 {@link #API_PATH}，
 * 响应按 {@link Response} 解析，Rcode 不为成功时转为 ServerException
 */
public class NetClient {
    public static final String API_PATH = "api";
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    /**
     * One client is shared by every call here and, through getHttpClient, by the Retrofit services
     * built in Api, so these timeouts apply to both.
     */
    private static final OkHttpClient sClient = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            // 销售报表等统计可能需要较长时间
            .readTimeout(180, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .build();

    public static OkHttpClient getHttpClient() {
        return sClient;
    }

    /**
     * 异步请求：在 io 线程请求，回调在主线程。元素类型取自 listener 的泛型参数
     */
    public static <T> Disposable request(Request request, final ResultListener<T> listener) {
        // The element class is resolved before the stream is built, from the listener's own class.
        // An anonymous new ResultListener<UserBean>() gives UserBean; a listener class without a
        // direct concrete ResultListener argument gives Object.
        Class<T> clazz = elementType(listener);
        return requestSync(request, clazz)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                        listener.onPrepare();
                    }
                })
                .subscribe(new Consumer<Response<List<T>>>() {
                    @Override
                    public void accept(Response<List<T>> response) throws Exception {
                        listener.onSuccess(response, response.getDataList());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        listener.onError(ExceptionEngine.handleException(throwable));
                        listener.onCompleted();
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        listener.onCompleted();
                    }
                });
    }

    /**
     * 同步请求：订阅时在订阅线程上直接执行，每次订阅请求一次
     */
    public static <T> Flowable<Response<List<T>>> requestSync(final Request request, final Class<T> clazz) {
        // fromCallable defers the HTTP call until subscription, so building the Flowable sends
        // nothing and each subscriber triggers its own request.
        return Flowable.fromCallable(new Callable<Response<List<T>>>() {
            @Override
            public Response<List<T>> call() throws Exception {
                return execute(request, clazz);
            }
        });
    }

    private static <T> Response<List<T>> execute(Request request, Class<T> clazz) throws IOException {
        okhttp3.Request httpRequest = new okhttp3.Request.Builder()
                .url(Const.getBaseUrl() + API_PATH)
                .post(RequestBody.create(JSON, GsonUtil.toJson(request)))
                .build();
        String body;
        // try-with-resources closes the response even when the status check throws, and the body
        // is read into a String inside the block because it cannot be read after the close.
        try (okhttp3.Response httpResponse = sClient.newCall(httpRequest).execute()) {
            // Any status outside 200..299 becomes an IOException carrying only the code, and the
            // body is never read; a 500 reply gives "HTTP 500".
            if (!httpResponse.isSuccessful()) {
                throw new IOException("HTTP " + httpResponse.code());
            }
            body = httpResponse.body().string();
        }
        // DataList is decoded as a list of clazz; a null parse result is reported as a JSON error
        // rather than returned.
        Response<List<T>> response = ResponseParser.fromJsonArray(body, clazz);
        if (response == null) {
            throw new JsonParseException("empty response");
        }
        // A reply whose Rcode is not "1" is thrown as ServerException with its Rcode and Msg, so
        // subscribers only ever receive successful responses.
        if (!response.isSuccess()) {
            throw new ServerException(response.getRcode(), response.getMsg());
        }
        return response;
    }

    /**
     * new ResultListener&lt;UserBean&gt;(){…} 得到 UserBean；Map 等带参数的类型取原始类型，取不到时为 Object
     */
    @SuppressWarnings("unchecked")
    private static <T> Class<T> elementType(ResultListener<T> listener) {
        // Only interfaces declared directly on the listener's class are inspected; ones inherited
        // through a superclass are not seen.
        for (Type type : listener.getClass().getGenericInterfaces()) {
            if (type instanceof ParameterizedType
                    && ((ParameterizedType) type).getRawType() == ResultListener.class) {
                Type arg = ((ParameterizedType) type).getActualTypeArguments()[0];
                // For a parameterized argument such as Map<String, Object> the raw type Map is
                // used, so elements are decoded without their own type arguments.
                if (arg instanceof ParameterizedType) {
                    arg = ((ParameterizedType) arg).getRawType();
                }
                if (arg instanceof Class) {
                    return (Class<T>) arg;
                }
            }
        }
        // Reached when no direct ResultListener<X> exists or X is a type variable or wildcard;
        // elements are then parsed as plain Object.
        return (Class<T>) Object.class;
    }
}
