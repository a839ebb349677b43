/*
 * Shows a list of substitutions, one row per item, each with the player coming in, the player
 * going out and a time label. The rightSide flag is fixed at construction and picks one of two row
 * layouts for every row. setItems swaps the list but does not notify the RecyclerView, so the
 * caller must trigger a refresh itself.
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
import com.zendavan.brasileirao.model.Substitution;

import java.util.ArrayList;

public class GameSummarySubstitutionAdapter extends RecyclerView.Adapter<GameSummarySubstitutionAdapter.ContentViewHolder> {

    private ArrayList<Substitution> items;
    private final boolean rightSide;

    public GameSummarySubstitutionAdapter(ArrayList<Substitution> items, boolean rightSide) {
        this.items = items;
        this.rightSide = rightSide;
    }

    @NonNull
    @Override
    public GameSummarySubstitutionAdapter.ContentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int itemType) {
        // Both layouts must contain txtPlayerIn, txtPlayerOut and txtTime, since the holder binds
        // those ids whichever layout is inflated.
        View view = LayoutInflater.from(parent.getContext()).inflate(rightSide ? R.layout.gamesummarysubstitution_item_right : R.layout.gamesummarysubstitution_item, parent, false);
        return new ContentViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ContentViewHolder holder, int position) {
        Substitution substitution = items.get(position);

        holder.txtPlayerIn.setText(substitution.getPlayer_in());
        holder.txtPlayerOut.setText(substitution.getPlayer_out());
        holder.txtTime.setText("");

        // A period equal to "INTERVALO", in any case, is shown alone. Any other non-null period is
        // shown with its minute: minute "35" and period "2T" give "35' do 2T". A null period
        // leaves the label blank.
        if (substitution.getPeriod() != null && substitution.getPeriod().equalsIgnoreCase("INTERVALO")) {
            holder.txtTime.setText(String.format("%s", substitution.getPeriod()));
        } else if (substitution.getPeriod() != null) {
            holder.txtTime.setText(String.format("%s' do %s", substitution.getMinute(), substitution.getPeriod()));
        } else {
            holder.txtTime.setText("");
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class ContentViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txtPlayerIn) TextView txtPlayerIn;
        @BindView(R.id.txtPlayerOut) TextView txtPlayerOut;
        @BindView(R.id.txtTime) TextView txtTime;

        ContentViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public void setItems(ArrayList<Substitution> items) {
        this.items = items;
    }

}
