/*
 * Lists Transaction records in a RecyclerView using a single row layout that shows the team logo,
 * the player and the status. setItems swaps the backing list and redraws. Rows have no click
 * handling. items is Icepick state, which TransactionAdapter$$Icepick saves and restores.
 */
package com.zendavan.brasileirao.ui.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import icepick.State;

import com.zendavan.brasileirao.R;
import com.zendavan.brasileirao.common.GlideApp;
import com.zendavan.brasileirao.model.Transaction;

import java.util.ArrayList;

public class TransactionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    @State
    ArrayList<Transaction> items;

    /**
     * Stores the given list itself and redraws every row. A null list yields zero rows through
     * getItemCount.
     */
    public void setItems(ArrayList<Transaction> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public TransactionAdapter(ArrayList<Transaction> items) {
        this.items = items;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_transaction, viewGroup, false);
        return new TransactionViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        TransactionViewHolder hold = (TransactionViewHolder) holder;
        Transaction row = items.get(position);

        // Unlike the team adapters, the logo URL comes complete from the transaction. The
        // placeholder covers both loading and load errors.
        GlideApp.with(hold.imgTeam.getContext()).load(row.getTeam_logo_url())
                .placeholder(R.drawable.ic_team_placeholder).error(R.drawable.ic_team_placeholder).into(hold.imgTeam);
        hold.txtPlayer.setText(row.getPlayer());
        hold.txtStatus.setText(row.getStatus());
        // The color is set in both branches because holders are recycled, so a row never keeps a
        // previous row's color. A status of "saindo" in any letter case takes the first color, and
        // any other value takes the second. getStatus must not be null here.
        if (row.getStatus().toLowerCase().equals("saindo")) {
            hold.txtStatus.setTextColor(Color.parseColor("#D0021B"));
        } else {
            hold.txtStatus.setTextColor(Color.parseColor("#7ED321"));
        }
    }

    @Override
    public int getItemCount() {
        return this.items != null ? this.items.size() : 0;
    }

    class TransactionViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txtPlayer)
        TextView txtPlayer;
        @BindView(R.id.imgTeam)
        ImageView imgTeam;
        @BindView(R.id.txtStatus)
        TextView txtStatus;

        TransactionViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
