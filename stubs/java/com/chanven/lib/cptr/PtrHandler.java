// Stand-in for com.chanven.lib.cptr.PtrHandler of CommonPullToRefresh (Chanven, not served by any registry).
package com.chanven.lib.cptr;

import android.view.View;

public interface PtrHandler {
    /** Whether the content is scrolled to its top, so a pull may start a refresh. */
    boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header);

    void onRefreshBegin(PtrFrameLayout frame);
}
