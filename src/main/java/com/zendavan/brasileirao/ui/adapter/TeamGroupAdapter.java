/*
 * Shows teams grouped under headings in a RecyclerView by flattening a list of TeamGroup into a
 * list of TeamRowItem rows. createRows rebuilds that row list whenever the groups change.
 * getItemCount, getItemViewType and onBindViewHolder all read rows, never items. Type 0 rows are
 * headings holding a group name, and type 1 rows hold a Team and report taps with that Team. Both
 * lists are Icepick state, so they survive a Bundle round trip.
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
import com.zendavan.brasileirao.listener.RecyclerViewObjectListener;
import com.zendavan.brasileirao.model.Team;
import com.zendavan.brasileirao.model.TeamGroup;
import com.zendavan.brasileirao.model.TeamRowItem;

import java.util.ArrayList;

public class TeamGroupAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    @State
    ArrayList<TeamGroup> items;

    /**
     * Initialized up front so createRows can clear it and getItemCount returns 0 before any groups
     * arrive.
     */
    @State
    ArrayList<TeamRowItem> rows = new ArrayList<>();

    private final RecyclerViewObjectListener listener;

    /**
     * createRows has to run before notifyDataSetChanged, or the redraw would still read the
     * previous rows.
     */
    public void setItems(ArrayList<TeamGroup> items) {
        this.items = items;
        createRows();
        notifyDataSetChanged();
    }

    public TeamGroupAdapter(ArrayList<TeamGroup> items, RecyclerViewObjectListener listener) {
        this.items = items;
        this.listener = listener;
        createRows();
    }

    /**
     * Each group becomes one heading row followed by one row per team. For example, group A with
     * teams x and y plus group B with team z gives five rows: heading A, x, y, heading B, z.
     */
    private void createRows() {
        if (this.items != null) {
            rows.clear();
            for (TeamGroup group : this.items) {
                rows.add(new TeamRowItem(0, group.getName(), null));
                // getTeams must return a non-null list for every group here.
                for (Team team : group.getTeams()) {
                    rows.add(new TeamRowItem(1, null, team));
                }
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view;
        // viewType comes from getItemViewType. A value of 0 inflates the group heading layout, and
        // any other value inflates a team row using row_team_intro.
        if (viewType == 0) {
            view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_team_group_intro, viewGroup, false);
            return new TeamGroupViewHolder(view);
        } else {
            view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_team_intro, viewGroup, false);
            return new TeamViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The type and the row are both read from rows at the same position, so the cast below
        // matches the holder created for that type.
        int type = getItemViewType(position);
        TeamRowItem row = rows.get(position);
        if (type == 0) {
            TeamGroupViewHolder hold = (TeamGroupViewHolder) holder;
            hold.txtName.setText(row.getName());
        } else {
            TeamViewHolder hold = (TeamViewHolder) holder;
            Team team = row.getTeam();
            GlideApp.with(hold.imgTeam.getContext()).load(ControlConfig.getConfig("media_url").getAsString() + team.getLogo_id() + ".png")
                    .placeholder(R.drawable.ic_team_placeholder).error(R.drawable.ic_team_placeholder).into(hold.imgTeam);
            hold.txtInitials.setText(team.getName());

            // Unlike TeamAdapter, the listener receives the Team object itself rather than a
            // position.
            hold.contentRow.setOnClickListener(view -> {
                this.listener.onClick(team);
            });
        }
    }

    @Override
    public int getItemCount() {
        return this.rows != null ? this.rows.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // Returns the type stored in the row: 0 for headings and 1 for teams, as set in
        // createRows.
        return rows.get(position).getType();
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

    class TeamGroupViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txtName)
        TextView txtName;

        TeamGroupViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
