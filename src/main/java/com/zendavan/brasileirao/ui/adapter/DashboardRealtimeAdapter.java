/*
 * Shows a list of live games, one row per game, in a RecyclerView. Each row shows the competition
 * and phase, a match clock with a progress bar for the current half, both teams' crests, names and
 * scores, and penalty scores when both are present. Tapping a row passes its position to the
 * RecyclerViewListener given at construction. setItems replaces the whole list and redraws every
 * row; the list is also saved and restored by the matching Icepick class.
 */
package com.zendavan.brasileirao.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zendavan.brasileirao.R;
import com.zendavan.brasileirao.common.GlideApp;
import com.zendavan.brasileirao.control.ControlConfig;
import com.zendavan.brasileirao.listener.RecyclerViewListener;
import com.zendavan.brasileirao.model.Game;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DashboardRealtimeAdapter extends RecyclerView.Adapter<DashboardRealtimeAdapter.ContentViewHolder> {

    /**
     * Package-private so the state class can read and write it; getItemCount and onBindViewHolder
     * assume it is not null.
     */
    ArrayList<Game> items;
    private final RecyclerViewListener listener;

    /**
     * Swaps in the new list and redraws all rows, since no finer change notification is sent.
     */
    public void setItems(ArrayList<Game> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public DashboardRealtimeAdapter(ArrayList<Game> items, RecyclerViewListener listener) {
        this.items = items;
        this.listener = listener;
    }

    @Override
    public ContentViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        // Every row uses the same layout, so the view type argument is ignored.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_realtime_game_1, parent, false);
        return new ContentViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ContentViewHolder holder, final int position) {

        // Every branch below sets each view it touches, because a recycled holder still shows the
        // previous game's values otherwise.
        final Game item = items.get(position);

        // For example, a championship named "Cup" in phase "Final" shows as "CUP - FINAL".
        holder.txtChampionship.setText(String.format("%s - %s", item.getChampionship().getName().toUpperCase(), item.getPhaseName().toUpperCase()));

        // With neither clock nor period, the time block is hidden but still takes its space, so
        // the rest of the row does not shift.
        if (item.getMinute() == null && item.getPeriod() == null) {
            holder.containerTime.setVisibility(View.INVISIBLE);
        } else {

            holder.containerTime.setVisibility(View.VISIBLE);

            if (item.getMinute() != null) {

                holder.txtMinute.setText(String.format("%s", item.getMinute()));

                // The first run of digits is read, so "30'" reads as 30 (the bar fills
                // 30 * 100 / 45 = 66 percent of one half), "45+2'" as 45, and a clock with no
                // digits as 0.
                Matcher digits = Pattern.compile("\\d+").matcher(item.getMinute());
                int timeInHalf = digits.find() ? Integer.parseInt(digits.group()) : 0;
                // Integer division rounds down, and a minute beyond 45 gives more than 100, for
                // example 90 gives 200, which ProgressBar clamps to its maximum.
                int progress = (timeInHalf * 100) / 45;
                holder.progress.setProgress(progress);

            } else {

                // No minute but a period: the bar is emptied and a dash is shown in place of the
                // clock.
                holder.progress.setProgress(0);
                holder.txtMinute.setText("-");
            }

            if (item.getPeriod() != null) {
                holder.txtPeriod.setText(String.format("%s", item.getPeriod()));
            } else {
                // An empty period clears any text left from a recycled row.
                holder.txtPeriod.setText("");
            }
        }

        // team
        GlideApp.with(holder.imgTeam.getContext())
                .load(ControlConfig.getConfig("media_url").getAsString() + item.getTeam_logo_id() + ".png")
                .placeholder(R.drawable.ic_team_placeholder)
                .error(R.drawable.ic_team_placeholder)
                .into(holder.imgTeam);

        holder.txtScoreTeam.setText(item.getScore_team());
        holder.txtNameTeam.setText(item.getName_team());

        // visitor
        GlideApp.with(holder.imgVisitor.getContext())
                .load(ControlConfig.getConfig("media_url").getAsString() + item.getVisitor_logo_id() + ".png")
                .placeholder(R.drawable.ic_team_placeholder)
                .error(R.drawable.ic_team_placeholder)
                .into(holder.imgVisitor);

        holder.txtScoreVisitor.setText(item.getScore_visitor());
        holder.txtNameVisitor.setText(item.getName_visitor());

        // penalty
        if (item.getPenalty_score_team() != null && item.getPenalty_score_visitor() != null &&
                !item.getPenalty_score_team().equals("") && !item.getPenalty_score_visitor().equals("")) {

            holder.txtScorePenaltyTeam.setVisibility(View.VISIBLE);
            holder.txtScorePenaltyVisitor.setVisibility(View.VISIBLE);

            holder.txtScorePenaltyTeam.setText(String.format("[%s]", item.getPenalty_score_team()));
            holder.txtScorePenaltyVisitor.setText(String.format("[%s]", item.getPenalty_score_visitor()));

        } else {

            // GONE removes the penalty views from the layout entirely, unlike the time block
            // above.
            holder.txtScorePenaltyTeam.setVisibility(View.GONE);
            holder.txtScorePenaltyVisitor.setVisibility(View.GONE);
        }

        // The listener receives the position this row had when it was bound.
        holder.contentRow.setOnClickListener((v) -> {
            listener.onClick(position);
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Holds the views of one game row; Butter Knife fills the annotated fields in the constructor.
     */
    public class ContentViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.contentRow) RelativeLayout contentRow;
        @BindView(R.id.txtChampionship) TextView txtChampionship;
        @BindView(R.id.txtMinute) TextView txtMinute;
        @BindView(R.id.txtPeriod) TextView txtPeriod;
        @BindView(R.id.imgTeam) ImageView imgTeam;
        @BindView(R.id.txtNameTeam) TextView txtNameTeam;
        @BindView(R.id.txtScoreTeam) TextView txtScoreTeam;
        @BindView(R.id.imgVisitor) ImageView imgVisitor;
        @BindView(R.id.txtNameVisitor) TextView txtNameVisitor;
        @BindView(R.id.txtScoreVisitor) TextView txtScoreVisitor;
        @BindView(R.id.containerTime) RelativeLayout containerTime;
        @BindView(R.id.txtScorePenaltyTeam) TextView txtScorePenaltyTeam;
        @BindView(R.id.txtScorePenaltyVisitor) TextView txtScorePenaltyVisitor;
        @BindView(R.id.progress) ProgressBar progress;

        ContentViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
