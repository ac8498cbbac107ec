/*
 * Unchecked error that NetClient throws for a reply whose Rcode is not success, keeping the raw
 * code and message in public fields.
 */
package com.lorrirex.dpcasale.net.error;

/**
 * 后台返回的业务错误：状态码不是成功时抛出，code 和 message 原样取自响应
 */
public class ServerException extends RuntimeException {
    public String code;
    public String message;

    public ServerException(String code, String message) {
        super(message);
        this.code = code;
        this.message = message;
    }
}
