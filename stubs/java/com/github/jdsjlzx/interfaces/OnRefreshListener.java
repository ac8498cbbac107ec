// Stand-in for com.github.jdsjlzx.interfaces.OnRefreshListener of LRecyclerView (jdsjlzx/LRecyclerView, not served
// by any registry).
package com.github.jdsjlzx.interfaces;

public interface OnRefreshListener {
    void onRefresh();
}
