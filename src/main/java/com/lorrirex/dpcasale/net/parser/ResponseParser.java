package com.lorrirex.dpcasale.net.parser;

import com.lorrirex.dpcasale.net.Response;
import com.lorrirex.dpcasale.util.GsonUtil;

import java.lang.reflect.Type;
import java.util.List;

public class ResponseParser {

    /**
     * 解析 单个对象
     *
     * @param data
     * @param clazz
     * @param <T>
     * @return
     */
    public static <T> Response<T> fromJson(String data, Class<T> clazz) {
        // Builds Response<clazz> at runtime because erasure hides T from Gson; for example, clazz
        // User gives Response<User>.
        Type type = new ParameterizedTypeImpl(Response.class, new Class<?>[]{clazz});
        return GsonUtil.fromJson(data, type);
    }

    /**
     * 解析 对象数组
     *
     * @param data
     * @param clazz
     * @param <T>
     * @return
     */
    public static <T> Response<List<T>> fromJsonArray(String data, Class<T> clazz) {
        // Nests two parameterized types, so clazz User gives Response<List<User>>.
        Type type = new ParameterizedTypeImpl(Response.class,
                new Type[]{new ParameterizedTypeImpl(List.class, new Class[]{clazz})});
        return GsonUtil.fromJson(data, type);
    }

    /**
     * 解析 对象数组
     *
     * @param data
     * @param clazz
     * @param <T>
     * @return
     */
    public static <T> Response<T> fromArray(String data, Class<T> clazz) {
        // Builds Response<clazz>, so an array class such as User[] gives Response<User[]>.
        Type type = new ParameterizedTypeImpl(Response.class,
                new Type[]{clazz});
        return GsonUtil.fromJson(data, type);
    }

}
