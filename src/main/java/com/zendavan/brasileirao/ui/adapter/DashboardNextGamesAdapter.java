/*
 * Shows a flat scrolling list built from nested dashboard data: each group yields a date header
 * row, each championship in it a championship header row, and each game a game row. createRows
 * flattens items into rows typed 0, 1 and 2, and every RecyclerView callback reads only rows, so
 * rows must be rebuilt whenever items changes, as setItems and the constructor do.
 * onBindViewHolder looks at neighbouring rows to choose spacing, dividers and the see-all control,
 * while the sticky-header methods walk back to the nearest type-0 row. Clicks go to the listener
 * given at construction.
 */
package com.zendavan.brasileirao.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import icepick.State;

import com.zendavan.brasileirao.R;
import com.zendavan.brasileirao.common.GlideApp;
import com.zendavan.brasileirao.control.ControlConfig;
import com.zendavan.brasileirao.listener.DashboardNextGamesListener;
import com.zendavan.brasileirao.model.DashboardNextChampionships;
import com.zendavan.brasileirao.model.DashboardNextGames;
import com.zendavan.brasileirao.model.DashboardNextGamesRowItem;
import com.zendavan.brasileirao.model.Game;

import java.util.ArrayList;

public class DashboardNextGamesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements HeaderItemDecoration.StickyHeaderInterface {

    /**
     * Nested input kept with the saved state; only createRows reads it.
     */
    @State
    ArrayList<DashboardNextGames> items;
    /**
     * Flat display list with one entry per visible row; it starts empty, so getItemCount returns 0
     * when the adapter is built with null items.
     */
    @State
    ArrayList<DashboardNextGamesRowItem> rows = new ArrayList<DashboardNextGamesRowItem>();

    private final DashboardNextGamesListener listener;

    /**
     * Replaces the input, rebuilds rows, then redraws the whole list; with null items, createRows
     * leaves the old rows, so the previous content stays shown.
     */
    public void setItems(ArrayList<DashboardNextGames> items) {
        this.items = items;
        createRows();
        notifyDataSetChanged();
    }

    public DashboardNextGamesAdapter(ArrayList<DashboardNextGames> items, DashboardNextGamesListener listener) {
        this.items = items;
        this.listener = listener;
        // Rows are built without notifying, since nothing can observe the adapter before
        // construction ends.
        createRows();
    }

    /**
     * Flattens depth first, so each header sits directly before its contents. Example: one group
     * with two championships of three and one games gives row types 0,1,2,2,2,1,2, seven rows.
     */
    private void createRows () {

        // A null items skips the whole rebuild, including the clear.
        if (items != null) {

            rows.clear();

            for (DashboardNextGames item :  items) {
                DashboardNextGamesRowItem rowItem = new DashboardNextGamesRowItem();
                rowItem.setGroup(item.getLabel());
                rowItem.setFuture(item.isFuture());
                // The codes 0, 1 and 2 must match the branches in onCreateViewHolder and
                // onBindViewHolder and the test in isHeader.
                rowItem.setType(0);
                rows.add(rowItem);

                // A null championship or game list would throw here, since the enhanced for loop
                // iterates it directly.
                for (DashboardNextChampionships rowChampionship : item.getChampionships()) {
                    DashboardNextGamesRowItem rowItemChampionship = new DashboardNextGamesRowItem();
                    rowItemChampionship.setType(1);
                    rowItemChampionship.setChampionship(rowChampionship.getChampionship());
                    rows.add(rowItemChampionship);

                    for (Game gameItem : rowChampionship.getGames()) {
                        DashboardNextGamesRowItem rowItemGame = new DashboardNextGamesRowItem();
                        rowItemGame.setType(2);
                        rowItemGame.setGame(gameItem);
                        rows.add(rowItemGame);
                    }
                }
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int type) {

        // Any type other than 0 or 1 gets a game row holder.
        if (type == 0) {
            View header = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_dashboard_next_games_header, viewGroup, false);
            return new HeaderDateHolder(header);
        } else if (type == 1) {
            View headerChampionship = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_dashboard_next_games_header_championship, viewGroup, false);
            return new HeaderChampionshipHolder(headerChampionship);
        } else {
            View row = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_dashboard_next_games, viewGroup, false);
            return new RowHolder(row);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {

        final int type = getItemViewType(i);
        DashboardNextGamesRowItem item = rows.get(i);
        DashboardNextGamesRowItem beforeItem = null;
        DashboardNextGamesRowItem nextItem = null;

        // The neighbours drive the game row's spacing and dividers; each is null at the matching
        // end of the list.
        if (i > 0)
            beforeItem = rows.get(i - 1);
        if ((i + 1) < rows.size())
            nextItem = rows.get(i + 1);

        if (type == 0) {

            HeaderDateHolder headerItemHolder = ((HeaderDateHolder) viewHolder);
            headerItemHolder.txtGroup.setText(item.getGroup());

        } else if (type == 1) {

            HeaderChampionshipHolder headerItemHolder = ((HeaderChampionshipHolder) viewHolder);
            headerItemHolder.txtChampionship.setText(item.getChampionship().getName().toUpperCase());
            // Tapping a championship header reports that header's championship as a see-all click.
            headerItemHolder.contentRow.setOnClickListener(eventClick -> listener.onSeeAllClick(item.getChampionship()));

        } else {

            final Game game = item.getGame();
            RowHolder rowHolder = ((RowHolder) viewHolder);

            // The top space shows only when the previous row is a championship header or there is
            // no previous row.
            if (beforeItem == null || beforeItem.getType() == 1) {
                rowHolder.topSpace.setVisibility(View.VISIBLE);
            } else {
                rowHolder.topSpace.setVisibility(View.GONE);
            }

            // The last game of a championship, where the next row is any header or there is none,
            // shows the see-all control and a full divider; other games show a half divider.
            // bottomSpace is visible in both branches.
            if (nextItem == null || nextItem.getType() == 1 || nextItem.getType() == 0) {
                rowHolder.bottomSpace.setVisibility(View.VISIBLE);
                rowHolder.btnSeeAll.setVisibility(View.VISIBLE);
                rowHolder.lineFull.setVisibility(View.VISIBLE);
                rowHolder.lineHalf.setVisibility(View.GONE);
            } else {
                rowHolder.bottomSpace.setVisibility(View.VISIBLE);
                rowHolder.btnSeeAll.setVisibility(View.GONE);
                rowHolder.lineFull.setVisibility(View.GONE);
                rowHolder.lineHalf.setVisibility(View.VISIBLE);
            }

            // The URL is the configured media_url text followed by the logo id and ".png", so a
            // base B and id 42 give B42.png; the placeholder drawable shows while loading and on
            // failure.
            GlideApp.with(rowHolder.imgTeam.getContext())
                    .load(ControlConfig.getConfig("media_url").getAsString() + game.getTeam_logo_id() + ".png")
                    .placeholder(R.drawable.ic_team_placeholder)
                    .error(R.drawable.ic_team_placeholder)
                    .into(rowHolder.imgTeam);
            rowHolder.txtNameTeam.setText(game.getName_team());

            GlideApp.with(rowHolder.imgVisitor.getContext())
                    .load(ControlConfig.getConfig("media_url").getAsString() + game.getVisitor_logo_id() + ".png")
                    .placeholder(R.drawable.ic_team_placeholder)
                    .error(R.drawable.ic_team_placeholder)
                    .into(rowHolder.imgVisitor);
            rowHolder.txtNameVisitor.setText(game.getName_visitor());

            // For example, time "16:00" and phase "Round 3" render as "16:00 - Round 3".
            rowHolder.txtTimeRound.setText(String.format("%s - %s", game.getTime(), game.getPhaseName()));

            // Set text score
            if (game.getStatus().equals("finalizada")) {
                // Scores show only when the status equals "finalizada"; a null status would throw
                // at the equals call.
                rowHolder.txtScoreTeam.setVisibility(View.VISIBLE);
                rowHolder.txtScoreVisitor.setVisibility(View.VISIBLE);
                rowHolder.txtScoreTeam.setText(game.getScore_team());
                rowHolder.txtScoreVisitor.setText(game.getScore_visitor());

                // Penalties need both values non-null and non-empty; "4" and "3" render as "[4]"
                // and "[3]".
                if (game.getPenalty_score_team() != null && game.getPenalty_score_visitor() != null
                &&
                !game.getPenalty_score_team().equals("") && !game.getPenalty_score_visitor().equals("")) {
                    rowHolder.txtScorePenaltyTeam.setVisibility(View.VISIBLE);
                    rowHolder.txtScorePenaltyVisitor.setVisibility(View.VISIBLE);
                    rowHolder.txtScorePenaltyTeam.setText(String.format("[%s]", game.getPenalty_score_team()));
                    rowHolder.txtScorePenaltyVisitor.setText(String.format("[%s]", game.getPenalty_score_visitor()));
                } else {
                    rowHolder.txtScorePenaltyTeam.setVisibility(View.GONE);
                    rowHolder.txtScorePenaltyVisitor.setVisibility(View.GONE);
                }
            } else {
                // Every branch sets visibility explicitly because holders are recycled and would
                // otherwise keep the previous game's score views.
                rowHolder.txtScoreTeam.setVisibility(View.GONE);
                rowHolder.txtScoreVisitor.setVisibility(View.GONE);
                rowHolder.txtScorePenaltyTeam.setVisibility(View.GONE);
                rowHolder.txtScorePenaltyVisitor.setVisibility(View.GONE);
            }

            // Set click events
            rowHolder.contentRow.setOnClickListener(eventClick -> listener.onClick(game));
            // The see-all control reports the game's own championship object.
            rowHolder.btnSeeAll.setOnClickListener(eventClick -> listener.onSeeAllClick(game.getChampionship()));
        }
    }

    @Override
    public int getItemCount() {
        // Guards against rows being null.
        return rows != null ? rows.size() : 0;
    }

    /**
     * Fields are filled by ButterKnife.bind in the constructor from the row_dashboard_next_games
     * layout.
     */
    class RowHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.contentRow)
        RelativeLayout contentRow;

        @BindView(R.id.imgTeam)
        ImageView imgTeam;

        @BindView(R.id.txtNameTeam)
        TextView txtNameTeam;

        @BindView(R.id.imgVisitor)
        ImageView imgVisitor;

        @BindView(R.id.txtNameVisitor)
        TextView txtNameVisitor;

        @BindView(R.id.txtTimeRound)
        TextView txtTimeRound;

        @BindView(R.id.topSpace)
        RelativeLayout topSpace;

        @BindView(R.id.bottomSpace)
        RelativeLayout bottomSpace;

        @BindView(R.id.btnSeeAll)
        RelativeLayout btnSeeAll;

        @BindView(R.id.lineFull)
        RelativeLayout lineFull;

        @BindView(R.id.lineHalf)
        RelativeLayout lineHalf;

        @BindView(R.id.txtScoreTeam)
        TextView txtScoreTeam;

        @BindView(R.id.txtScoreVisitor)
        TextView txtScoreVisitor;

        @BindView(R.id.txtScorePenaltyTeam)
        TextView txtScorePenaltyTeam;

        @BindView(R.id.txtScorePenaltyVisitor)
        TextView txtScorePenaltyVisitor;

        RowHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    class HeaderChampionshipHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txtChampionship)
        TextView txtChampionship;

        @BindView(R.id.contentRow)
        ConstraintLayout contentRow;

        HeaderChampionshipHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    class HeaderDateHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txtGroup)
        TextView txtGroup;

        HeaderDateHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The stored row type picks both the holder class and the bind branch; the position must
        // be within rows.
        return rows.get(position).getType();
    }

    @Override
    public int getHeaderPositionForItem(int itemPosition) {
        // Walks back from the item until a type-0 row. Example: types 0,1,2,0,2 at position 4 give
        // 3. If no date header is found, it returns 0.
        int headerPosition = itemPosition;
        // Walk back to the nearest date header, falling back to the first row
        while (!isHeader(headerPosition)) {
            headerPosition--;
            if (headerPosition < 0) {
                headerPosition = 0;
                break;
            }
        }
        return headerPosition;
    }

    @Override
    public void bindHeaderData(View header, int headerPosition) {
        // Fills the sticky header view from a date row; its layout is the one HeaderDateHolder
        // binds, so txtGroup is present.
        DashboardNextGamesRowItem item = rows.get(headerPosition);

        TextView textHeader = header.findViewById(R.id.txtGroup);
        textHeader.setText(item.getGroup());
    }

    @Override
    public boolean isHeader(int itemPosition) {
        // Only date rows count as sticky headers; championship rows do not.
        return getItemViewType(itemPosition) == 0;
    }

    @Override
    public int getHeaderLayout(int headerPosition) {
        // The same layout as the type-0 row, so the sticky header looks like the inline date
        // header.
        return R.layout.row_dashboard_next_games_header;
    }
}
