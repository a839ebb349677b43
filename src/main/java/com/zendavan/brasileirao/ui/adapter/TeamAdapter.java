/*
 * Shows a list of Team objects in a RecyclerView, one row per team with its logo and name, and
 * reports taps back by position. The type given at construction picks one of two row layouts, and
 * that choice applies to every row. swap replaces the list and redraws it. items is Icepick state,
 * which TeamAdapter$$Icepick saves and restores, and each row's views are reached through
 * TeamViewHolder's ButterKnife bindings.
 */
package com.zendavan.brasileirao.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import icepick.State;

import com.zendavan.brasileirao.R;
import com.zendavan.brasileirao.common.GlideApp;
import com.zendavan.brasileirao.control.ControlConfig;
import com.zendavan.brasileirao.listener.RecyclerViewListener;
import com.zendavan.brasileirao.model.Team;

import java.util.ArrayList;

public class TeamAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * This field is package-private so the state helper in this package can read and write it. It
     * may be null, which getItemCount treats as empty.
     */
    @State
    ArrayList<Team> items;

    /**
     * A value of 0 selects row_team_intro and any other value selects row_team. It applies to the
     * whole adapter, not to individual rows.
     */
    private final int type;

    private final RecyclerViewListener listener;

    public TeamAdapter(ArrayList<Team> items, RecyclerViewListener listener, int type) {
        this.type = type;
        this.items = items;
        this.listener = listener;
    }

    /**
     * Stores the given list reference and redraws all rows. Passing null shows an empty list.
     */
    public void swap(ArrayList<Team> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view;
        // viewType is ignored because the adapter reports a single view type.
        if (this.type == 0) {
            view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_team_intro, viewGroup, false);
        } else {
            view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_team, viewGroup, false);
        }
        return new TeamViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        TeamViewHolder hold = (TeamViewHolder) holder;

        Team team = items.get(position);

        // The logo URL is the configured media_url value, then the logo id, then ".png": a base
        // "B" with logo id 12 gives "B12.png". The placeholder drawable is shown both while the
        // image loads and when loading fails.
        GlideApp.with(hold.imgTeam.getContext()).load(ControlConfig.getConfig("media_url").getAsString() + team.getLogo_id() + ".png")
                .placeholder(R.drawable.ic_team_placeholder).error(R.drawable.ic_team_placeholder).into(hold.imgTeam);
        hold.txtInitials.setText(team.getName());

        // The lambda captures the position at bind time, and the listener receives that index into
        // items.
        hold.contentRow.setOnClickListener(view -> {
            this.listener.onClick(position);
        });
    }

    @Override
    public int getItemCount() {
        return this.items != null ? this.items.size() : 0;
    }

    class TeamViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.contentRow)
        RelativeLayout contentRow;
        @BindView(R.id.imgTeam)
        ImageView imgTeam;
        @BindView(R.id.txtInitials)
        TextView txtInitials;

        TeamViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
