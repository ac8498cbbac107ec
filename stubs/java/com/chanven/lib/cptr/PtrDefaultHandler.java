// Stand-in for com.chanven.lib.cptr.PtrDefaultHandler of CommonPullToRefresh (Chanven, not served by any
// registry): refresh is allowed when the content cannot scroll further up.
package com.chanven.lib.cptr;

import android.view.View;

public abstract class PtrDefaultHandler implements PtrHandler {

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        return content == null || !content.canScrollVertically(-1);
    }
}
