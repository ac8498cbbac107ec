/*
 * Holds a backend reply parsed by Gson from the JSON body; T is the DataList type, which NetClient
 * sets to a list of elements.
 */
package com.lorrirex.dpcasale.net;

/**
 * 后台响应：{"Rcode":"1","Msg":"…","DataList":[…],"Buffer":"base64"}，Rcode 为 "1" 表示成功
 */
public class Response<T> {
    public static final String SUCCESS = "1";

    private String Rcode;
    private String Msg;
    private T DataList;
    /**
     * 文件内容（Base64），仅文件下载类请求返回
     */
    private String Buffer;

    public String getRcode() {
        return Rcode;
    }

    public String getMsg() {
        return Msg;
    }

    public T getDataList() {
        return DataList;
    }

    public String getBuffer() {
        return Buffer;
    }

    /**
     * Comparing from the constant side means a missing Rcode (null) counts as failure instead of
     * throwing.
     */
    public boolean isSuccess() {
        return SUCCESS.equals(Rcode);
    }
}
