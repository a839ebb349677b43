/*
 * Lists championships grouped under headings so the user can choose which ones the dashboard
 * shows. The groups are flattened into a single row list of headers (type 0) and championships
 * (type 1); that type picks the layout and the binding path. Tapping a championship row flips its
 * switch, updates the selection kept by ControlChampionship and broadcasts
 * "NOTIFICATION_UPDATE_DASHBOARD" locally so the dashboard can refresh.
 */
package com.zendavan.brasileirao.ui.adapter;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zendavan.brasileirao.AppApplication;
import com.zendavan.brasileirao.R;
import com.zendavan.brasileirao.control.ControlChampionship;
import com.zendavan.brasileirao.model.Championship;
import com.zendavan.brasileirao.model.ChampionshipGroup;
import com.zendavan.brasileirao.model.ChampionshipRowItem;

import java.util.ArrayList;

public class DashboardSettingsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The groups as given; rows is derived from them and must be rebuilt whenever this changes.
     */
    ArrayList<ChampionshipGroup> items;
    /**
     * The flattened list that every RecyclerView callback indexes into, starting empty so the
     * counts never see null.
     */
    ArrayList<ChampionshipRowItem> rows = new ArrayList<>();

    /**
     * Rebuilds rows before notifying, since item counts and view types come from rows.
     */
    public void setItems(ArrayList<ChampionshipGroup> items) {
        this.items = items;
        createRows();
        notifyDataSetChanged();
    }

    public DashboardSettingsAdapter(ArrayList<ChampionshipGroup> items) {
        this.items = items;
        createRows();
    }

    /**
     * A null group list leaves rows as they were; otherwise rows is cleared first, so repeated
     * calls do not pile up duplicates.
     */
    private void createRows() {

        if (items != null) {

            rows.clear();

            for (ChampionshipGroup item : items) {

                // Groups named "destaques" or "destaque", in any letter case, are left out along
                // with all of their championships.
                if (!(item.getName().toLowerCase().equals("destaques") || item.getName().toLowerCase().equals("destaque"))) {

                    // A header row carries only the group name.
                    rows.add(new ChampionshipRowItem(0, item.getName(), null));

                    for (Championship championship : item.getChampionships()) {
                        // Each championship becomes its own row after its header, keeping the
                        // group order, for example a group of three gives four rows.
                        rows.add(new ChampionshipRowItem(1, null, championship));
                    }
                }
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Type 0 gets the header layout; any other type gets the championship layout.
        if (viewType == 0) {

            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_championship_group_settings, parent, false);
            return new ChampionshipGroupViewHolder(view);

        } else {

            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_dashboard_settings, parent, false);
            return new ChampionshipViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int pos) {

        // The type comes from the same row as item, so the cast below matches the holder
        // onCreateViewHolder made.
        int type = getItemViewType(pos);

        ChampionshipRowItem item = rows.get(pos);

        if (type == 0) { // group

            ChampionshipGroupViewHolder viewHolder = (ChampionshipGroupViewHolder) holder;
            viewHolder.txtName.setText(item.getName());

        } else { // championship

            ChampionshipViewHolder viewHolder = (ChampionshipViewHolder) holder;

            final Championship championship = item.getChampionship();
            viewHolder.txtName.setText(championship.getName());

            // The switch itself takes no taps, so only the row click below changes it and the
            // stored selection.
            viewHolder.switchSelected.setClickable(false);

            // The switch is on when the championship is not in ControlChampionship's selection; a
            // selected championship shows as off, with the status text "NÃO EXIBINDO".
            viewHolder.switchSelected.setChecked(!ControlChampionship.isChampionshipSelected(championship.getId()));

            viewHolder.txtStatus.setText(!ControlChampionship.isChampionshipSelected(championship.getId()) ? "EXIBINDO" : "NÃO EXIBINDO");

            viewHolder.contentRow.setOnClickListener((v) -> {

                // The switch is flipped first and its new state then decides the update: off adds
                // the championship to the selection, on removes it.
                viewHolder.switchSelected.setChecked(!viewHolder.switchSelected.isChecked());

                if (!viewHolder.switchSelected.isChecked()) {

                    ControlChampionship.addUserChampionships(championship.getId());
                    viewHolder.txtStatus.setText("NÃO EXIBINDO");

                } else {

                    ControlChampionship.removeUserChampionships(championship.getId());
                    viewHolder.txtStatus.setText("EXIBINDO");
                }

                // Sent after every toggle, in either direction, through the application context.
                Intent dashboardIntent = new Intent("NOTIFICATION_UPDATE_DASHBOARD");
                LocalBroadcastManager.getInstance(AppApplication.getInstance().getAppContext()).sendBroadcast(dashboardIntent);
            });
        }
    }

    @Override
    public int getItemCount() {
        // Counts rows, not groups, because each header and championship is its own row.
        return rows != null ? rows.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {

        ChampionshipRowItem item = rows.get(position);
        return item.getType();
    }

    /**
     * Holds the heading text of one group row.
     */
    class ChampionshipGroupViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txtName) TextView txtName;

        ChampionshipGroupViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holds one championship row: its name, status text, switch and the container that takes the
     * taps.
     */
    class ChampionshipViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txtName) TextView txtName;
        @BindView(R.id.txtStatus) TextView txtStatus;
        @BindView(R.id.switchSelected) Switch switchSelected;
        @BindView(R.id.contentRow) RelativeLayout contentRow;

        ChampionshipViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
