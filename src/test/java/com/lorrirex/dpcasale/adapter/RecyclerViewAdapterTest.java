/*
 * Checks two things the list screens rely on. First, a row click wired up in onBindViewHolder
 * reaches the adapter's OnClickListener with the clicked view and the position it was bound to.
 * Second, the project's RecyclerView hides or shows its empty view as its adapter's item count
 * changes. A small Adapter subclass binds plain TextViews, so both tests exercise only
 * RecyclerViewAdapter and the view. The first test drives a holder by hand without a list; the
 * second attaches the adapter and changes its backing list before each notify call.
 */
package com.lorrirex.dpcasale.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.lorrirex.dpcasale.view.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Every list screen opens a row through the adapter's click and shows its empty view when there are no rows. */
@RunWith(RobolectricTestRunner.class)
public class RecyclerViewAdapterTest {

    /**
     * Smallest concrete adapter: each row is a bare TextView showing its string. Its position is
     * stored as the view tag before the base class's innerClickListener is attached, and the click
     * test expects that listener to report the same position.
     */
    static class Adapter extends RecyclerViewAdapter<String, Adapter.Holder> {
        Adapter(android.content.Context c, List<String> data) {
            super(c, data);
        }

        @Override
        public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
            // mContext is the context given to the constructor. The parent is ignored, so the view
            // gets no layout params from it.
            return new Holder(new TextView(mContext));
        }

        @Override
        public void onBindViewHolder(Holder holder, int position) {
            ((TextView) holder.itemView).setText(mData.get(position));
            holder.itemView.setTag(position);
            holder.itemView.setOnClickListener(innerClickListener);
        }

        static class Holder extends RecyclerViewAdapter.ViewHolder {
            Holder(View v) {
                super(v);
            }
        }
    }

    @Test
    public void rowClickReportsViewAndPosition() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Adapter adapter = new Adapter(activity, Arrays.asList("a", "b", "c"));
        // Array slots let the anonymous listener hand its values back, since it can only capture
        // effectively final locals.
        final Object[] got = new Object[2];
        adapter.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v, int position) {
                got[0] = v;
                got[1] = position;
            }
        });
        // The FrameLayout serves only as the parent argument. The holder is never attached to a
        // RecyclerView, so binding and clicking are done by hand.
        Adapter.Holder holder = adapter.onCreateViewHolder(new FrameLayout(activity), 0);
        // Binding at position 2 ("c") means a correct report must carry 2, so a default 0 would
        // fail.
        adapter.onBindViewHolder(holder, 2);
        holder.itemView.performClick();
        assertSame(holder.itemView, got[0]);
        assertEquals(2, got[1]);
        // getItemCount follows the list given to the constructor: three strings give 3.
        assertEquals(3, adapter.getItemCount());
    }

    @Test
    public void emptyViewFollowsTheData() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        View empty = new View(activity);
        List<String> data = new ArrayList<>();
        // As the screens do: empty view first, adapter later.
        list.setEmptyView(empty);
        assertEquals(View.VISIBLE, empty.getVisibility());
        Adapter adapter = new Adapter(activity, data);
        // Attaching an adapter whose list is empty must keep the empty view visible and hide the
        // list itself.
        list.setAdapter(adapter);
        assertEquals(View.VISIBLE, empty.getVisibility());
        assertEquals(View.GONE, list.getVisibility());

        data.add("a");
        // data is the same list the adapter holds, so adding to it and notifying gives one item:
        // the empty view goes and the list shows.
        adapter.notifyDataSetChanged();
        assertEquals(View.GONE, empty.getVisibility());
        assertEquals(View.VISIBLE, list.getVisibility());

        data.remove(0);
        // A single-item removal notification must also bring the empty view back once the count
        // falls to 0, not only a full data-set change.
        adapter.notifyItemRemoved(0);
        assertEquals(View.VISIBLE, empty.getVisibility());
    }
}
