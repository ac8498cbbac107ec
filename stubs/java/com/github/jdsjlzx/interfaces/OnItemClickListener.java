// Stand-in for com.github.jdsjlzx.interfaces.OnItemClickListener of LRecyclerView (jdsjlzx/LRecyclerView, not
// served by any registry).
package com.github.jdsjlzx.interfaces;

import android.view.View;

public interface OnItemClickListener {
    /** position is the index in the wrapped adapter, header not counted. */
    void onItemClick(View view, int position);
}
