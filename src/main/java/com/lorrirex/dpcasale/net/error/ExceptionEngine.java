/*
 * Converts any Throwable from a request into an ApiException that keeps the original as its cause
 * and adds a code from ERROR plus a user-facing message. The branches are tested in order and the
 * first match wins; anything unmatched becomes UNKNOWN.
 */
package com.lorrirex.dpcasale.net.error;

import com.google.gson.JsonParseException;

import java.io.IOException;
import java.text.ParseException;

import org.json.JSONException;

/**
 * 统一处理异常
 */
public class ExceptionEngine {

    public static ApiException handleException(Throwable e){
        ApiException ex;
        // Server errors keep the code and message the server reported, rather than getting a fixed
        // code and text.
        if (e instanceof ServerException) {    //服务器返回的错误
            ServerException resultException=(ServerException) e;
            ex=new ApiException(resultException,resultException.code,resultException.message);
        }else if (e instanceof JsonParseException
                || e instanceof JSONException
                || e instanceof NumberFormatException
                || e instanceof ParseException) {
            ex=new ApiException(e,ERROR.PARSE_ERROR,"解析后台响应失败");  //解析错误
        } else if(e instanceof IOException) {
            ex=new ApiException(e,ERROR.NETWORD_ERROR,"无法连接到后台服务器，请检查网络");
        }else {
            ex=new ApiException(e,ERROR.UNKNOWN,"未知错误");      //未知错误
        }
        return ex;
    }
}
