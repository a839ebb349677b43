/*
 * Lists one side's lineup players in a RecyclerView, one row per LineupPlayer. The rightSide flag
 * fixed at construction chooses which of two row layouts every holder inflates. onBindViewHolder
 * then fills number, name and position from the player at that index.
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
import com.zendavan.brasileirao.model.LineupPlayer;

import java.util.ArrayList;

public class GameLineupAdapter extends RecyclerView.Adapter<GameLineupAdapter.ContentViewHolder> {

    private ArrayList<LineupPlayer> items;
    private final boolean rightSide;

    public GameLineupAdapter(ArrayList<LineupPlayer> items, boolean rightSide) {
        this.items = items;
        this.rightSide = rightSide;
    }

    public class ContentViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txtNumber)
        TextView txtNumber;

        @BindView(R.id.txtName)
        TextView txtName;

        @BindView(R.id.txtPosition)
        TextView txtPosition;

        ContentViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    @NonNull
    @Override
    public GameLineupAdapter.ContentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(rightSide ? R.layout.gamelineup_item_right : R.layout.gamelineup_item, parent, false);
        return new GameLineupAdapter.ContentViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ContentViewHolder holder, int position) {

        LineupPlayer player = items.get(position);
        // A missing number or the string "0" hides the number with INVISIBLE, which keeps its
        // space in the row.
        if (player.getNumber() != null && !player.getNumber().equalsIgnoreCase("0")) {

            holder.txtNumber.setVisibility(View.VISIBLE);
            holder.txtNumber.setText(player.getNumber());
        } else
            holder.txtNumber.setVisibility(View.INVISIBLE);

        holder.txtName.setText(player.getName());

        // The position is set to an empty string when absent, so a recycled holder does not keep a
        // previous player's position.
        if (player.getPosition() != null)
            holder.txtPosition.setText(player.getPosition());
        else
            holder.txtPosition.setText("");
    }

    @Override
    public int getItemCount() {
        // Reads items directly, so the list must not be null when the RecyclerView asks for the
        // count.
        return items.size();
    }

    /**
     * Only swaps the list; no notify call is made here.
     */
    public void setItems(ArrayList<LineupPlayer> items) {
        this.items = items;
    }
}
