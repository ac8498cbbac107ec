/*
 * Applies a fixed setup to an LRecyclerView: a vertical LinearLayoutManager, the refresh and
 * load-more progress styles, the pull-down arrow drawable and a divider between items.
 */
package com.lorrirex.dpcasale.util;

import android.content.Context;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.lorrirex.dpcasale.R;

public class LRecyclerViewUtil {
    public static void init(Context context, LRecyclerView lRecyclerView) {
        //初始化列表排列默认为竖直方向
        lRecyclerView.setLayoutManager(new LinearLayoutManager(context));

        //设置头部加载样式
        lRecyclerView.setRefreshProgressStyle(23);
        //设置下拉刷新时的箭头
        lRecyclerView.setArrowImageView(R.drawable.ic_pulltorefresh_arrow);
        //设置底部加载样式
        lRecyclerView.setLoadingMoreProgressStyle(22);

        // The VERTICAL orientation matches the vertical layout manager set above, so the dividers
        // fall between rows.
        RecyclerView.ItemDecoration itemDecoration = new DividerItemDecoration(context,
                DividerItemDecoration.VERTICAL);
        lRecyclerView.addItemDecoration(itemDecoration);
    }
}
