package com.lorrirex.dpcasale.adapter;

import android.view.View;

/**
 * 列表项点击回调：v 为被点击的视图，position 为该视图 tag 中存放的行号。
 */
public interface OnClickListener {
    void onClick(View v, int position);
}
