/*
 * Immutable event carrying one URL string, set once in the constructor.
 */
package com.lorrirex.dpcasale.entity;

/**
 * 分享h5的事件
 */

public class ShareH5Event {
    public final String mUrl;

    public ShareH5Event(String url) {
        this.mUrl = url;
    }
}
