// Stand-in for com.networkbench.agent.impl.instrumentation.NBSEventTrace of the Tingyun (NetworkBench) monitoring
// agent (not served by any registry). The agent only records clicks for its monitoring service; nothing here.
package com.networkbench.agent.impl.instrumentation;

import android.view.View;

public class NBSEventTrace {

    public static void onClickEvent(View view) {
    }
}
