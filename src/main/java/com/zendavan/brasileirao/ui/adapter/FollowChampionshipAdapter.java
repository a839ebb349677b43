/*
 * Shows championship groups as one flat RecyclerView list, with each group's header row followed
 * by one row per championship. createRows flattens items into rows when the constructor or
 * setItems runs, and the list methods read only rows. A row's type picks both the layout and the
 * binding branch. A championship's check box is ticked when follows has its id as a key, and
 * tapping the row hands that championship to the listener. items and rows are marked for Icepick
 * state saving.
 */
package com.zendavan.brasileirao.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.JsonObject;
import com.zendavan.brasileirao.R;
import com.zendavan.brasileirao.listener.RecyclerViewObjectListener;
import com.zendavan.brasileirao.model.Championship;
import com.zendavan.brasileirao.model.ChampionshipGroup;
import com.zendavan.brasileirao.model.ChampionshipRowItem;

import icepick.State;

import java.util.ArrayList;

public class FollowChampionshipAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Source groups; may be null, in which case createRows leaves rows as it was.
     */
    @State ArrayList<ChampionshipGroup> items;
    /**
     * Starts as an empty list so getItemCount and createRows work even when the constructor
     * receives null items.
     */
    @State ArrayList<ChampionshipRowItem> rows = new ArrayList<>();
    /**
     * Only used to test whether a championship id is present as a key; its values are never read
     * here.
     */
    private final JsonObject follows;
    private final RecyclerViewObjectListener listener;

    public void setItems(ArrayList<ChampionshipGroup> items){
        this.items = items;
        // rows must be rebuilt before the notify call so the RecyclerView sees the new count and
        // types. If items is null, the previous rows stay in place.
        createRows();
        notifyDataSetChanged();
    }

    public FollowChampionshipAdapter(
            ArrayList<ChampionshipGroup> items,
            JsonObject follows,
            RecyclerViewObjectListener listener){

        this.items = items;
        this.follows = follows;
        this.listener = listener;
        this.createRows();
    }

    // Row type 0 is a group header, row type 1 is a championship
    private void createRows(){
        // Example: group A with two championships and group B with one gives five rows: header A,
        // championship, championship, header B, championship.
        if(items != null){
            // Clearing first keeps repeated calls from appending a second copy of every row.
            this.rows.clear();
            for (ChampionshipGroup item : items) {
                rows.add(new ChampionshipRowItem(0, item.getName(), null));
                for(Championship championship : item.getChampionships()){
                    rows.add(new ChampionshipRowItem(1, null, championship));
                }
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Any view type other than 0 falls through to the championship layout.
        if (viewType == 0) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_championship_group_intro, parent, false);
            return new ChampionshipGroupViewHolder(view);
        }

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_follow_championship_intro, parent, false);
        return new ChampionshipViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        int type = getItemViewType(position);
        // The type and the row come from the same rows entry, so the casts below match the holder
        // that onCreateViewHolder built for that type.
        ChampionshipRowItem item = rows.get(position);

        if (type == 0) {
            ChampionshipGroupViewHolder groupHolder = (ChampionshipGroupViewHolder) holder;
            groupHolder.txtName.setText(item.getName());
        }else{
            ChampionshipViewHolder innerHolder = (ChampionshipViewHolder) holder;
            Championship championship = item.getChampionship();

            innerHolder.txtName.setText(championship.getName());
            // Only the presence of the id as a key decides the tick; the stored value does not
            // matter.
            innerHolder.btnCheck.setChecked(follows.has(championship.getId()));
            // The listener is reset on every bind so a recycled row reports the championship it
            // currently shows, not an earlier one.
            innerHolder.contentRow.setOnClickListener(view -> listener.onClick(championship));
        }
    }

    @Override
    public int getItemCount() {
        // Returns 0 when rows is null.
        return rows != null ? rows.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // Returns 0 for a header and 1 for a championship, as set by createRows.
        return rows.get(position).getType();
    }

    class ChampionshipGroupViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txtName) TextView txtName;

        ChampionshipGroupViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }
    }

    class ChampionshipViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txtName) TextView txtName;
        @BindView(R.id.btnCheck) CheckBox btnCheck;
        @BindView(R.id.contentRow) RelativeLayout contentRow;

        ChampionshipViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }
    }
}
