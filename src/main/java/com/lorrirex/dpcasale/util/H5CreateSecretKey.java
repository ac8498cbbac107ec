/*
 * Builds a request signature for the H5 interface from a parameter map. Names are sorted in String
 * natural order (uppercase before lowercase), each pair is joined as name=value&, the fixed KEY is
 * appended, and the MD5 digest of the UTF-8 bytes is returned as lowercase hex.
 */
package com.lorrirex.dpcasale.util;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * H5 接口签名：参数按名称排序后拼成 name=value&amp;…&amp;key=密钥，取 MD5（32 位小写十六进制）
 */
public class H5CreateSecretKey {
    private static final String KEY = "dpcasale-h5-2017";

    public static String create(HashMap<String, String> params) {
        List<String> names = new ArrayList<>(params.keySet());
        Collections.sort(names);
        StringBuilder sb = new StringBuilder();
        for (String name : names) {
            String value = params.get(name);
            // A null value becomes an empty value. Example: {b=2, a=null} yields "a=&b=2&key="
            // followed by KEY.
            sb.append(name).append('=').append(value == null ? "" : value).append('&');
        }
        sb.append("key=").append(KEY);
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(sb.toString().getBytes(Charset.forName("UTF-8")));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                // Masking stops negative bytes from sign-extending, and %02x pads each byte, so 16
                // digest bytes give 32 characters.
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
