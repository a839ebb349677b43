/*
 * Shows one row per GameStats item, each with the home value, the upper-cased label, the visitor
 * value and a progress bar. Every row uses the same gamestats_item layout, and each bind reads
 * items directly by position.
 */
package com.zendavan.brasileirao.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zendavan.brasileirao.R;
import com.zendavan.brasileirao.model.GameStats;

import java.util.ArrayList;

public class GameStatsAdapter extends RecyclerView.Adapter<GameStatsAdapter.ContentViewHolder> {

    private ArrayList<GameStats> items;

    public GameStatsAdapter(ArrayList<GameStats> items) {
        this.items = items;
    }

    public class ContentViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.lblTeamStats)
        TextView lblTeamStats;

        @BindView(R.id.lblStats)
        TextView lblStats;

        @BindView(R.id.lblVisitorStats)
        TextView lblVisitorStats;

        @BindView(R.id.progressBar)
        ProgressBar progressBar;

        ContentViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    @NonNull
    @Override
    public ContentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.gamestats_item, parent, false);
        return new GameStatsAdapter.ContentViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ContentViewHolder holder, int position) {

        GameStats stats = items.get(position);
        holder.lblTeamStats.setText(stats.getTeam());
        // toUpperCase uses the device's default locale, and a null label would throw here.
        holder.lblStats.setText(stats.getLabel().toUpperCase());
        holder.lblVisitorStats.setText(stats.getVisitor());
        // The bar takes the stat's own progress value as it is; no scaling against the team or
        // visitor values happens here.
        holder.progressBar.setProgress(stats.getProgress());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Swaps the list without notifying the adapter, so the caller decides when rows are redrawn.
     */
    public void setItems(ArrayList<GameStats> items) {
        this.items = items;
    }
}
