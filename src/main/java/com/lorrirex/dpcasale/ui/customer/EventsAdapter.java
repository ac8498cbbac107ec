/*
 * Binds a list of Event items into item_event rows, each showing time and content between
 * connector lines. Line visibility depends on position. The first row hides its upper line, the
 * last hides its lower one, and a single event hides both.
 */
package com.lorrirex.dpcasale.ui.customer;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorrirex.dpcasale.R;

import java.util.List;

/**
 * 客户动态时间轴：每条显示时间与内容，首条上方和末条下方不画连线
 */
public class EventsAdapter extends RecyclerView.Adapter<EventsAdapter.ViewHolder> {

    private final LayoutInflater mInflater;
    /**
     * Held by reference; a null list is allowed and shows no rows.
     */
    private final List<Event> mEvents;

    public EventsAdapter(LayoutInflater inflater, List<Event> events) {
        mInflater = inflater;
        mEvents = events;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(mInflater.inflate(R.layout.item_event, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Event event = mEvents.get(position);
        holder.tvTime.setText(event.getTime());
        holder.tvContent.setText(event.getContent());
        // INVISIBLE rather than GONE keeps the hidden line's space, so end rows are laid out like
        // the others.
        holder.vLineTop.setVisibility(position == 0 ? View.INVISIBLE : View.VISIBLE);
        // This depends on the item count. If an event is appended and only the new position is
        // notified, the previous last row keeps its lower line hidden until it is rebound.
        holder.vLineBottom.setVisibility(position == getItemCount() - 1 ? View.INVISIBLE : View.VISIBLE);
    }

    @Override
    public int getItemCount() {
        return mEvents == null ? 0 : mEvents.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView tvTime;
        final TextView tvContent;
        final View vLineTop;
        final View vLineBottom;

        ViewHolder(View itemView) {
            super(itemView);
            tvTime = (TextView) itemView.findViewById(R.id.tv_event_time);
            tvContent = (TextView) itemView.findViewById(R.id.tv_event_content);
            vLineTop = itemView.findViewById(R.id.v_event_line_top);
            vLineBottom = itemView.findViewById(R.id.v_event_line_bottom);
        }
    }
}
