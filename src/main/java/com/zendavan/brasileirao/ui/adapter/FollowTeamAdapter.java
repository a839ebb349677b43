/*
 * Shows team groups as one flat RecyclerView list, with each group's header row followed by one
 * row per team. createRows flattens items into rows from the constructor and setItems. The row
 * type chooses the layout in onCreateViewHolder and the binding in onBindViewHolder. Team rows
 * load a logo with Glide from the configured media URL, tick the check box when follows has the
 * team id as a key, and report a tapped team to the listener.
 */
package com.zendavan.brasileirao.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.JsonObject;
import com.zendavan.brasileirao.R;
import com.zendavan.brasileirao.common.GlideApp;
import com.zendavan.brasileirao.control.ControlConfig;
import com.zendavan.brasileirao.listener.RecyclerViewObjectListener;
import com.zendavan.brasileirao.model.Team;
import com.zendavan.brasileirao.model.TeamGroup;
import com.zendavan.brasileirao.model.TeamRowItem;

import icepick.State;

import java.util.ArrayList;

public class FollowTeamAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Source groups; when null, createRows keeps the existing rows.
     */
    @State ArrayList<TeamGroup> items;
    ArrayList<TeamRowItem> rows = new ArrayList<>();
    private final JsonObject follows;
    private final RecyclerViewObjectListener listener;

    public void setItems(ArrayList<TeamGroup> items){
        this.items = items;
        // Rows are rebuilt before notifying so the RecyclerView reads the new count and types.
        this.createRows();
        notifyDataSetChanged();
    }

    public FollowTeamAdapter(
            ArrayList<TeamGroup> items,
            JsonObject follows,
            RecyclerViewObjectListener listener){

        this.items = items;
        this.follows = follows;
        this.listener = listener;
        this.createRows();
    }

    // Row type 0 is a group header, row type 1 is a team
    private void createRows(){
        // Example: one group with three teams yields four rows: the header, then the three teams
        // in group order.
        if(items != null){
            // Clearing prevents a rebuild from appending duplicates of the old rows.
            this.rows.clear();
            for (TeamGroup item : items) {
                rows.add(new TeamRowItem(0, item.getName(), null));
                for(Team team : item.getTeams()){
                    rows.add(new TeamRowItem(1, null, team));
                }
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Every view type other than 0 is treated as a team row.
        if (viewType == 0) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_team_group_intro, parent, false);
            return new TeamGroupViewHolder(view);
        }

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_follow_team_intro, parent, false);
        return new TeamViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        int type = getItemViewType(position);
        // The type and the row come from the same rows entry, so the cast matches the holder
        // created for that type.
        TeamRowItem item = rows.get(position);

        if (type == 0) {
            TeamGroupViewHolder groupHolder = (TeamGroupViewHolder) holder;
            groupHolder.txtName.setText(item.getName());
        }else{
            TeamViewHolder innerHolder = (TeamViewHolder) holder;
            Team team = item.getTeam();

            // Only the presence of the team id as a key in follows sets the tick.
            innerHolder.btnCheck.setChecked(follows.has(team.getId()));

            // The address is the media_url config string followed directly by the logo id and
            // ".png"; a logo id of 42 loads the media_url value with "42.png" appended. The
            // placeholder shows while loading and stays if the load fails.
            GlideApp.with(innerHolder.imgTeam.getContext())
                    .load(ControlConfig.getConfig("media_url").getAsString() + team.getLogo_id() + ".png")
                    .placeholder(R.drawable.ic_team_placeholder)
                    .error(R.drawable.ic_team_placeholder)
                    .into(innerHolder.imgTeam);

            innerHolder.txtInitials.setText(team.getName());
            // Set on every bind so a recycled holder reports the team it now shows.
            innerHolder.contentRow.setOnClickListener(view -> listener.onClick(team));
        }
    }

    @Override
    public int getItemCount() {
        // Returns 0 when rows is null.
        return rows != null ? rows.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // Returns 0 for a header and 1 for a team, as createRows assigns.
        return rows.get(position).getType();
    }

    class TeamGroupViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txtName) TextView txtName;

        TeamGroupViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }
    }

    class TeamViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.imgTeam) ImageView imgTeam;
        @BindView(R.id.txtInitials) TextView txtInitials;
        @BindView(R.id.btnCheck) CheckBox btnCheck;
        @BindView(R.id.contentRow) RelativeLayout contentRow;

        TeamViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }
    }
}
