/*
 * Checked exception that carries an error code and a user-facing message; getMessage returns the
 * stored message field.
 */
package com.lorrirex.dpcasale.net.error;

public class ApiException extends Exception {
    public String code;
    public String message;
    public ApiException(Throwable throwable, String code,String msg) {
        super(msg,throwable);
        this.code = code;
        this.message = msg;
    }

    @Override
    public String getMessage() {
        return message;
    }

}
