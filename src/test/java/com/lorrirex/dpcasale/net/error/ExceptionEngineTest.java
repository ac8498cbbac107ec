/*
 * Checks how ExceptionEngine.handleException classifies failures: a ServerException keeps its own
 * code and message, Gson syntax errors and number-format errors become PARSE_ERROR, a refused
 * connection becomes NETWORD_ERROR, and any other exception becomes UNKNOWN.
 */
package com.lorrirex.dpcasale.net.error;

import static org.junit.Assert.assertEquals;

import com.google.gson.JsonSyntaxException;

import java.net.ConnectException;

import org.junit.Test;

public class ExceptionEngineTest {

    @Test
    public void mapsEachKindOfFailureToItsCode() {
        ApiException server = ExceptionEngine.handleException(new ServerException("0", "用户名或密码错误"));
        assertEquals("0", server.code);
        assertEquals("用户名或密码错误", server.getMessage());
        assertEquals(ERROR.PARSE_ERROR, ExceptionEngine.handleException(new JsonSyntaxException("bad")).code);
        assertEquals(ERROR.PARSE_ERROR, ExceptionEngine.handleException(new NumberFormatException()).code);
        assertEquals(ERROR.NETWORD_ERROR, ExceptionEngine.handleException(new ConnectException()).code);
        assertEquals(ERROR.UNKNOWN, ExceptionEngine.handleException(new IllegalStateException()).code);
    }
}
