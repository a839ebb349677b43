/*
 * Shows grouped league standings in a RecyclerView by flattening the groups into one list of row
 * items, each tagged as a header or a standing. That type drives both the layout chosen in
 * onCreateViewHolder and the holder cast in onBindViewHolder, so the two must stay in step.
 * setItems rebuilds the rows and refreshes the list; the constructor only builds them. Team logos
 * load through Glide from a configured media URL.
 */
package com.zendavan.brasileirao.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zendavan.brasileirao.R;
import com.zendavan.brasileirao.common.GlideApp;
import com.zendavan.brasileirao.control.ControlConfig;
import com.zendavan.brasileirao.model.ClassificationGroup;
import com.zendavan.brasileirao.model.ClassificationItem;
import com.zendavan.brasileirao.model.ClassificationRowItem;

import java.util.ArrayList;

public class ClassificationGroupedAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    ArrayList<ClassificationGroup> items;
    /**
     * Starts empty so getItemCount works even when the adapter is built with null groups.
     */
    ArrayList<ClassificationRowItem> rows = new ArrayList<>();

    public void setItems(ArrayList<ClassificationGroup> items) {
        this.items = items;
        // Rows must be rebuilt before the notify call, or the list would redraw from the old
        // flattened rows.
        createRows();
        notifyDataSetChanged();
    }

    public ClassificationGroupedAdapter(ArrayList<ClassificationGroup> items) {
        this.items =  items;
        createRows();
    }

    // Flattens the groups into rows: type 0 is a group header, type 1 a standing
    private void createRows(){
        // With null groups the previous rows are kept as they were, not cleared. For two groups, A
        // with 2 standings and B with 1, the result is five rows: header A, two standings, header
        // B, one standing. Positions 0 and 3 have type 0.
        if (items != null) {
            rows.clear();

            for (ClassificationGroup group : items) {
                ClassificationRowItem item = new ClassificationRowItem();
                // Group names are upper-cased here once, so binding shows them as stored. A group
                // with a null name would throw at this point.
                item.setGroup(group.getName().toUpperCase());
                item.setType(0);
                rows.add(item);

                for (ClassificationItem standing : group.getStandings()) {
                    ClassificationRowItem row = new ClassificationRowItem();
                    row.setType(1);
                    row.setClassification(standing);
                    rows.add(row);
                }
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Only type 0 gets the header layout; any other type, including 1, gets the standings row
        // layout.
        if (viewType == 0) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_classification_header, parent, false);
            return new ClassificationHeaderViewHolder(view);
        }
        else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_classification, parent, false);
            return new ClassificationViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // The type comes from the same row, so this cast matches the holder created for that type
        // in onCreateViewHolder.
        int type = getItemViewType(position);
        ClassificationRowItem item = rows.get(position);

        if (type == 0) {
            ClassificationHeaderViewHolder headerHolder = (ClassificationHeaderViewHolder) holder;
            headerHolder.txtGroup.setText(item.getGroup());
        }
        else {
            ClassificationViewHolder rowHolder = (ClassificationViewHolder) holder;
            // Concatenating with an empty string makes the argument a String, so setText shows it
            // as text.
            rowHolder.txtPosition.setText(""+item.getClassification().getPosition());

            // The logo URL is the media_url config value followed by the team logo name and
            // ".png". The placeholder is shown while loading and also when the load fails.
            GlideApp.with(rowHolder.imgTeam.getContext())
                    .load(ControlConfig.getConfig("media_url").getAsString()+item.getClassification().getTeam_logo()+".png")
                    .placeholder(R.drawable.ic_team_placeholder)
                    .error(R.drawable.ic_team_placeholder)
                    .into(rowHolder.imgTeam);

            rowHolder.txtInitials.setText(item.getClassification().getTeam().toUpperCase());
            rowHolder.txtPoints.setText(item.getClassification().getPoints());

            rowHolder.txtGames.setText(item.getClassification().getGames());
            rowHolder.txtWins.setText(item.getClassification().getWins());
            rowHolder.txtDraws.setText(item.getClassification().getDraws());
            rowHolder.txtDefeats.setText(item.getClassification().getLosts());
            rowHolder.txtGoalsFavor.setText(item.getClassification().getGoals_scored());
            rowHolder.txtGoalsContra.setText(item.getClassification().getGoals_against());
            rowHolder.txtGoalsBalance.setText(item.getClassification().getGoal_difference());
        }
    }

    @Override
    public int getItemCount() {
        // A null rows list counts as empty, so a null restored from saved state still reports zero
        // rows.
        return rows != null ? rows.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        return rows.get(position).getType();
    }

    class ClassificationViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.imgTeam)
        ImageView imgTeam;

        @BindView(R.id.txtPosition)
        TextView txtPosition;

        @BindView(R.id.txtInitials)
        TextView txtInitials;

        @BindView(R.id.txtPoints)
        TextView txtPoints;

        @BindView(R.id.txtGames)
        TextView txtGames;

        @BindView(R.id.txtWins)
        TextView txtWins;

        @BindView(R.id.txtDraws)
        TextView txtDraws;

        @BindView(R.id.txtDefeats)
        TextView txtDefeats;

        @BindView(R.id.txtGoalsFavor)
        TextView txtGoalsFavor;

        @BindView(R.id.txtGoalsContra)
        TextView txtGoalsContra;

        @BindView(R.id.txtGoalsBalance)
        TextView txtGoalsBalance;

        @BindView(R.id.contentRow)
        RelativeLayout contentRow;

        ClassificationViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holds the single group-title view of a header row, bound the same way as the standings
     * holder.
     */
    class ClassificationHeaderViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.txtGroup)
        TextView txtGroup;

        ClassificationHeaderViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
