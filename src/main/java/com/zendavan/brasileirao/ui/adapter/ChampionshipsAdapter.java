/*
 * Shows championships in a RecyclerView as one flat list, with a header row for each group
 * followed by that group's championships, and marks the currently selected championship. Groups
 * given to the constructor or to setItems are flattened by createRows into rows. rows alone drives
 * the item count, the view types and the binding. setCurrentChampionship only changes which row
 * gets the bold font and the visible imageSelected. Tapping a championship row passes its
 * Championship to the listener. items, rows and currentChampionship are saved and restored through
 * Icepick.
 */
package com.zendavan.brasileirao.ui.adapter;

import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import icepick.State;

import com.zendavan.brasileirao.AppApplication;
import com.zendavan.brasileirao.R;
import com.zendavan.brasileirao.control.ControlChampionship;
import com.zendavan.brasileirao.listener.RecyclerViewObjectListener;
import com.zendavan.brasileirao.model.Championship;
import com.zendavan.brasileirao.model.ChampionshipGroup;
import com.zendavan.brasileirao.model.ChampionshipRowItem;

import java.util.ArrayList;

public class ChampionshipsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Source groups. When this is null, createRows leaves rows untouched.
     */
    @State
    ArrayList<ChampionshipGroup> items;
    /**
     * Flattened form of items. Every adapter position indexes this list, so it must be rebuilt
     * whenever items changes.
     */
    @State
    ArrayList<ChampionshipRowItem> rows = new ArrayList<>();

    /**
     * Starts from the championship that ControlChampionship has stored. It is matched against each
     * row by id, ignoring case.
     */
    @State
    Championship currentChampionship = ControlChampionship.restoreCurrentChampionship();

    private final RecyclerViewObjectListener listener;


    /**
     * rows is rebuilt before the notify, so the RecyclerView sees the new count and view types.
     */
    public void setItems(ArrayList<ChampionshipGroup> items) {
        this.items = items;
        createRows();
        notifyDataSetChanged();
    }

    /**
     * Only the highlight changes, but every row is redrawn, because any row may have gained or
     * lost the selection.
     */
    public void setCurrentChampionship(Championship currentChampionship) {
        this.currentChampionship = currentChampionship;
        notifyDataSetChanged();
    }

    /**
     * rows already holds an empty list from its field initializer before this body runs, so
     * createRows can clear it.
     */
    public ChampionshipsAdapter(ArrayList<ChampionshipGroup> items, RecyclerViewObjectListener listener) {
        this.items = items;
        this.listener = listener;
        createRows();
    }

    // Flattens the groups into rows: type 0 is a group header, type 1 a championship
    private void createRows() {
        // With null items, rows keeps its previous contents. Otherwise rows is cleared first, so
        // repeated calls add no duplicates. For example, two groups with 3 and 2 championships
        // give 7 rows: a header, 3 rows, a header, 2 rows.
        if (items != null) {
            rows.clear();
            for (ChampionshipGroup group : items) {
                rows.add(new ChampionshipRowItem(0, group.getName(), null));
                for (Championship championship : group.getChampionships()) {
                    rows.add(new ChampionshipRowItem(1, null, championship));
                }
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is the row's stored type: 0 inflates the group header layout, and any other
        // value inflates the championship layout.
        if (viewType == 0) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_championship_group, parent, false);
            return new ChampionshipGroupViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_championship, parent, false);
            return new ChampionshipViewHolder(view);
        }

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // Both the type and the row come from rows at this position. The holder was created for
        // that same type, so the casts below match.
        int viewType = getItemViewType(position);
        ChampionshipRowItem rowItem = rows.get(position);
        if (viewType == 0) {
            ChampionshipGroupViewHolder groupHolder = (ChampionshipGroupViewHolder) holder;
            groupHolder.txtName.setText(rowItem.getName());
        } else {
            ChampionshipViewHolder championshipHolder = (ChampionshipViewHolder) holder;
            final Championship model = rowItem.getChampionship();
            championshipHolder.txtName.setText(model.getName());

            // The selected row gets the bold font and a visible imageSelected. INVISIBLE rather
            // than GONE keeps the row's layout the same in both states.
            if (currentChampionship != null && model.getId().equalsIgnoreCase(currentChampionship.getId())) {
                Typeface tfSemiBold = ResourcesCompat.getFont(AppApplication.getInstance().getAppContext(), R.font.rajdhani_bold);
                championshipHolder.txtName.setTypeface(tfSemiBold);
                championshipHolder.imageSelected.setVisibility(View.VISIBLE);
            } else {
                Typeface tfRegular = ResourcesCompat.getFont(AppApplication.getInstance().getAppContext(), R.font.rajdhani_semibold);
                championshipHolder.txtName.setTypeface(tfRegular);
                championshipHolder.txtName.setTextColor(Color.parseColor("#FFFFFF"));
                championshipHolder.imageSelected.setVisibility(View.INVISIBLE);
            }

            // setOnClickListener replaces any listener left from an earlier bind of this recycled
            // holder.
            championshipHolder.contentRow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ChampionshipRowItem rowSelected = rows.get(position);
                    listener.onClick(rowSelected.getChampionship());
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // Counts every row, headers included, not the number of groups.
        return (rows != null ? rows.size() : 0);
    }

    @Override
    public int getItemViewType(int position) {
        // Returns the 0 or 1 that createRows stored for the row.
        return rows.get(position).getType();
    }

    /**
     * Holder for header rows. ButterKnife.bind fills txtName from the inflated
     * row_championship_group view.
     */
    class ChampionshipGroupViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txtName)
        TextView txtName;

        ChampionshipGroupViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holder for championship rows, with the name, the selection image and the clickable
     * container.
     */
    class ChampionshipViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txtName)
        TextView txtName;
        @BindView(R.id.imageSelected)
        ImageView imageSelected;
        @BindView(R.id.contentRow)
        RelativeLayout contentRow;


        ChampionshipViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
