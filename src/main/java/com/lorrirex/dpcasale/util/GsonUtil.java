/*
 * Builds one shared Gson whose adapters for boxed String, Long, Integer and Double write a null
 * value as an empty string. When reading, a JSON null stays null for strings but becomes zero for
 * the number types. serializeNulls keeps null fields of other types in the output as JSON null.
 * The static fromJson and toJson methods pass every call through NBSGsonInstrumentation with that
 * single instance.
 */
package com.lorrirex.dpcasale.util;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation;

import java.io.IOException;
import java.lang.reflect.Type;

public class GsonUtil {
    /**
     * Writing null gives "" so the key still appears, e.g. {"name":""}; reading leaves a JSON null
     * as null, and nextString also accepts a number token and returns its text.
     */
    private static TypeAdapter<String> mStringAdapter = new TypeAdapter<String>() {

        @Override
        public void write(JsonWriter out, String value) throws IOException {
            if (value == null) {
                out.value("");
            } else {
                out.value(value);
            }
        }

        @Override
        public String read(JsonReader in) throws IOException {
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            return in.nextString();
        }
    };

    private static TypeAdapter<Long> mLongAdapter = new TypeAdapter<Long>() {

        @Override
        public void write(JsonWriter out, Long value) throws IOException {
            if (value == null) {
                out.value("");
            } else {
                out.value(value);
            }
        }

        @Override
        public Long read(JsonReader in) throws IOException {
            // A JSON null is consumed and replaced by 0, so a null field and an explicit 0 read
            // the same; other tokens go through nextLong, which also parses a quoted number
            // string.
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return 0l;
            }
            return in.nextLong();
        }
    };

    private static TypeAdapter<Integer> mIntAdapter = new TypeAdapter<Integer>() {

        @Override
        public void write(JsonWriter out, Integer value) throws IOException {
            if (value == null) {
                out.value("");
            } else {
                out.value(value);
            }
        }

        @Override
        public Integer read(JsonReader in) throws IOException {
            // Same null handling as the Long adapter: a JSON null reads as 0.
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return 0;
            }
            return in.nextInt();
        }
    };

    private static TypeAdapter<Double> mDoubleAdapter = new TypeAdapter<Double>() {

        @Override
        public void write(JsonWriter out, Double value) throws IOException {
            if (value == null) {
                out.value("");
            } else {
                out.value(value);
            }
        }

        @Override
        public Double read(JsonReader in) throws IOException {
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return 0d;
            }
            return in.nextDouble();
        }
    };

    /**
     * Registered under the boxed classes, so each adapter applies to values of those exact types.
     */
    private static GsonBuilder mBuilder = new GsonBuilder()
            .registerTypeAdapter(Integer.class, mIntAdapter)
            .registerTypeAdapter(Long.class, mLongAdapter)
            .registerTypeAdapter(Double.class, mDoubleAdapter)
            .registerTypeAdapter(String.class, mStringAdapter);

    private static Gson mGson = mBuilder.serializeNulls().create();


    public static <T> T fromJson(String json, Class<T> classOfT) throws JsonSyntaxException{
        return NBSGsonInstrumentation.fromJson(mGson,json, classOfT);
    }

    public static <T> T fromJson(String json, Type typeOfT) throws JsonSyntaxException{
        return NBSGsonInstrumentation.fromJson(mGson,json, typeOfT);
    }

    public static String toJson(Object object) throws JsonSyntaxException{
        return NBSGsonInstrumentation.toJson(mGson, object);
    }
}
