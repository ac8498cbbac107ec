/*
 * A callback that receives the index of the selected item.
 */
package com.pelvenix.common.widget.pickerview.listener;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
