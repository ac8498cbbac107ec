/*
 * Immutable pair of a time string and a content string, displayed as given by EventsAdapter;
 * neither value is parsed or checked.
 */
package com.lorrirex.dpcasale.ui.customer;

/**
 * 客户时间轴上的一条动态
 */
public class Event {

    private final String time;
    private final String content;

    public Event(String time, String content) {
        this.time = time;
        this.content = content;
    }

    public String getTime() {
        return time;
    }

    public String getContent() {
        return content;
    }
}
