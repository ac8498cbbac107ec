/*
 * Wraps one default Gson with no custom adapters, so, unlike GsonUtil, null fields are left out of
 * the output and JSON nulls read into boxed fields stay null. Each method passes through
 * NBSGsonInstrumentation; the JsonObject overload maps a tree that is already parsed instead of
 * text.
 */
package com.lorrirex.dpcasale.util;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation;

import java.lang.reflect.Type;

public class JsonUtils {
    private static Gson mGson = new Gson();

    public static<T>  String  objToJson(T t) {
        return NBSGsonInstrumentation.toJson(mGson,t);
    }
    /**
     *  使用Gson将Json转为bean
     * @param <T>
     * @return
     */
    public static<T> T deserialize(String json, Class<T> clz) throws JsonSyntaxException {
        return NBSGsonInstrumentation.fromJson(mGson,json,clz);
    }
    public static<T> T deserialize(JsonObject json, Class<T> clz) throws JsonSyntaxException {
        return NBSGsonInstrumentation.fromJson(mGson,json,clz);
    }
    public static<T> T deserialize(String json, Type t) throws JsonSyntaxException {
        return NBSGsonInstrumentation.fromJson(mGson,json,t);
    }
}
