/*
 * Holds one backend call, a function code plus its parameters, which NetClient serializes with
 * Gson as the JSON POST body.
 */
package com.lorrirex.dpcasale.net;

/**
 * 一次后台请求：功能码 + 参数（Map 或 Bean），整体以 JSON 发往 Const.IP 的接口地址
 */
public class Request {
    private String FunctionCode;
    private Object Params;

    public Request(String functionCode, Object params) {
        this.FunctionCode = functionCode;
        this.Params = params;
    }

    public String getFunctionCode() {
        return FunctionCode;
    }

    public Object getParams() {
        return Params;
    }
}
