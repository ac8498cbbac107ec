// Stand-in for com.crashlytics.android.Crashlytics (Fabric crash reporting service, not served by any registry).
// There is no crash-reporting back end; the user name it would attach to reports is not kept.
package com.crashlytics.android;

public class Crashlytics {

    public static void setUserName(String name) {
    }
}
