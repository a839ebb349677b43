/*
 * Lists the summary events for one side of a match, one row per SummaryEvent, using the left or
 * right row layout that rightSide picks at construction. onBindViewHolder writes the player and a
 * minute text built from the minute and the period.
 */
package com.zendavan.brasileirao.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zendavan.brasileirao.R;
import com.zendavan.brasileirao.model.SummaryEvent;

import java.util.ArrayList;

public class GameSummaryAdapter extends RecyclerView.Adapter<GameSummaryAdapter.ContentViewHolder> {

    private ArrayList<SummaryEvent> items;
    private final boolean rightSide;

    public GameSummaryAdapter(ArrayList<SummaryEvent> items, boolean rightSide) {
        this.items = items;
        this.rightSide = rightSide;
    }

    public class ContentViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txtPlayer)
        TextView txtPlayer;

        @BindView(R.id.txtTime)
        TextView txtTime;

        ContentViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    @NonNull
    @Override
    public ContentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(rightSide ? R.layout.gamesummary_item_right : R.layout.gamesummary_item, parent, false);
        return new GameSummaryAdapter.ContentViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ContentViewHolder holder, int position) {

        SummaryEvent event = items.get(position);
        // Type 0 shows the name alone; any other type appends " [C]", so player "P" becomes "P
        // [C]".
        if (event.getType() == 0)
            holder.txtPlayer.setText(event.getPlayer());
        else
            holder.txtPlayer.setText(String.format("%s [C]", event.getPlayer()));

        // With a non-blank period, the time reads minute, apostrophe, "do" and period: minute 45
        // and period "X" give "45' do X". Otherwise it is just "45'".
        if (event.getPeriod() != null && event.getPeriod().trim().length() > 0)
            holder.txtTime.setText(String.format("%s' do %s", event.getMinute(), event.getPeriod()));
        else
            holder.txtTime.setText(String.format("%s'", event.getMinute()));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Only replaces the list; no notify call is made here.
     */
    public void setItems(ArrayList<SummaryEvent> items) {
        this.items = items;
    }
}
