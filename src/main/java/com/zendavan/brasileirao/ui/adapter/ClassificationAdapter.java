/*
 * Shows a league table in a RecyclerView, one row per ClassificationItem, with the team logo, the
 * statistics, a shaded row for the stored team and a coloured position number. items drives the
 * count and the binding. setItems swaps the list and redraws. The coloured bands depend on the
 * championship that ControlChampionship has stored, read again on every bind. items and team are
 * saved and restored through Icepick.
 */
package com.zendavan.brasileirao.ui.adapter;

import android.graphics.Color;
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
import com.zendavan.brasileirao.control.ControlChampionship;
import com.zendavan.brasileirao.control.ControlConfig;
import com.zendavan.brasileirao.control.ControlTeams;
import com.zendavan.brasileirao.model.Championship;
import com.zendavan.brasileirao.model.ClassificationItem;
import com.zendavan.brasileirao.model.Team;

import java.util.ArrayList;

public class ClassificationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Table rows in display order. A null list shows an empty table.
     */
    @State
    ArrayList<ClassificationItem> items;

    /**
     * The caller's list is kept as is, not copied, and all rows are redrawn.
     */
    public void setItems(ArrayList<ClassificationItem> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    /**
     * The team to shade, read from ControlTeams when the adapter is created. It is matched against
     * each row's team text.
     */
    @State
    Team team = ControlTeams.restoreTeam();

    /**
     * Unlike setItems, the constructor does not notify, since nothing is displayed yet.
     */
    public ClassificationAdapter(ArrayList<ClassificationItem> items) {
        this.items = items;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // There is only one view type, so every row uses row_classification.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_classification, parent, false);
        return new ClassificationViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        ClassificationViewHolder viewHolder = (ClassificationViewHolder) holder;
        // The position argument indexes items directly; there are no header rows.
        final ClassificationItem model = items.get(position);

        // Appending an empty string turns the value into a String, so setText shows it as text.
        viewHolder.txtPosition.setText(model.getPosition() + "");

        // The logo URL is the media_url config value, then the row's team_logo value, then ".png".
        // The placeholder drawable is shown while the logo loads and if loading fails.
        GlideApp.with(viewHolder.imgTeam.getContext())
                .load(ControlConfig.getConfig("media_url").getAsString() + model.getTeam_logo() + ".png")
                .placeholder(R.drawable.ic_team_placeholder)
                .error(R.drawable.ic_team_placeholder)
                .into(viewHolder.imgTeam);

        viewHolder.txtInitials.setText(model.getTeam());

        viewHolder.txtPoints.setText(model.getPoints());
        viewHolder.txtGames.setText(model.getGames());
        viewHolder.txtWins.setText(model.getWins());
        viewHolder.txtDraws.setText(model.getDraws());
        viewHolder.txtDefeats.setText(model.getLosts());

        viewHolder.txtGoalsFavor.setText(model.getGoals_scored());
        viewHolder.txtGoalsContra.setText(model.getGoals_against());
        viewHolder.txtGoalsBalance.setText(model.getGoal_difference());

        // The stored team's row is shaded. The row's team text is compared with the team name,
        // ignoring case.
        if (team != null && model.getTeam().equalsIgnoreCase(team.getName())) {
            viewHolder.contentRow.setBackgroundResource(R.color.gainsboro);
        } else {
            // Other rows are reset explicitly, because a recycled view would otherwise keep the
            // shading of the row it last showed.
            viewHolder.contentRow.setBackgroundResource(R.color.colorWhite);
        }

        // Read on each bind, so the colours follow whichever championship is stored at that
        // moment.
        Championship currentChampionship = ControlChampionship.restoreCurrentChampionship();

        // Position colour depends on the zone of the table in each championship
        if (currentChampionship.getId().equalsIgnoreCase("seriea")) {
            // position is the zero-based adapter index, so position <= 3 covers table places 1 to
            // 4. In seriea the coloured bands are places 1 to 4, 5 to 6, 7 to 12 and 17 to 20.
            // Places 13 to 16 and 21 onward get #000000.
            if (position <= 3) {
                viewHolder.txtPosition.setTextColor(Color.parseColor("#345A9C"));
            } else if (position <= 5) {
                viewHolder.txtPosition.setTextColor(Color.parseColor("#EDCE00"));
            } else if (position <= 11) {
                viewHolder.txtPosition.setTextColor(Color.parseColor("#5CA708"));
            } else if (position >= 16 && position <= 19) {
                viewHolder.txtPosition.setTextColor(Color.parseColor("#D0011B"));
            } else {
                viewHolder.txtPosition.setTextColor(Color.parseColor("#000000"));
            }
        } else if (currentChampionship.getId().equalsIgnoreCase("serieb")) {
            // serieb has only two bands, places 1 to 4 and 17 to 20; everything else is #000000.
            if (position <= 3) {
                viewHolder.txtPosition.setTextColor(Color.parseColor("#345A9C"));
            } else if (position >= 16 && position <= 19) {
                viewHolder.txtPosition.setTextColor(Color.parseColor("#D0011B"));
            } else {
                viewHolder.txtPosition.setTextColor(Color.parseColor("#000000"));
            }
        } else {
            // Any other championship id leaves every position in #000000.
            viewHolder.txtPosition.setTextColor(Color.parseColor("#000000"));
        }
    }

    @Override
    public int getItemCount() {
        // Returns zero when items is null, so an adapter built with no list still shows an empty
        // table.
        return (items != null ? items.size() : 0);
    }

    class ClassificationViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txtPosition)
        TextView txtPosition;
        @BindView(R.id.imgTeam)
        ImageView imgTeam;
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

        ClassificationViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
