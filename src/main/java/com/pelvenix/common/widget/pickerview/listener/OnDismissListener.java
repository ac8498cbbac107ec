/*
 * A callback that receives an untyped object when a dismissal happens.
 */
package com.pelvenix.common.widget.pickerview.listener;

public interface OnDismissListener {
    public void onDismiss(Object o);
}
