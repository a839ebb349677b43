/*
 * Lists top scorers in a RecyclerView. Each Player in items becomes one row that shows the
 * position, team logo, name and goals. There is no separate rows list: position indexes items
 * directly, and setItems swaps the list and refreshes the view. The team logo URL is built from
 * the "media_url" config value.
 */
package com.zendavan.brasileirao.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zendavan.brasileirao.R;
import com.zendavan.brasileirao.common.GlideApp;
import com.zendavan.brasileirao.control.ControlConfig;
import com.zendavan.brasileirao.model.Player;

import java.util.ArrayList;

public class ScorerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Package-private so that the state class in this package can save and replace it. It may be
     * null, which getItemCount treats as empty.
     */
    ArrayList<Player> items;

    public void setItems(ArrayList<Player> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    /**
     * Unlike setItems, the constructor sends no change notification, because no view is attached
     * yet.
     */
    public ScorerAdapter(ArrayList<Player> items) {
        this.items = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_scorer, parent, false);
        return new PlayerViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        final PlayerViewHolder playerHolder = (PlayerViewHolder)holder;

        final Player player = items.get(position);

        // Adds an ordinal sign to the position, so position 3 shows as "3º".
        playerHolder.txtPosition.setText(player.getPosition() + "º");

        // The URL is the media_url config string, then the player's team_logo, then ".png". For a
        // prefix "M" and a logo "abc", it loads "Mabc.png". The same placeholder shows while the
        // image loads and when loading fails.
        GlideApp.with(playerHolder.imgTeam.getContext())
                .load(ControlConfig.getConfig("media_url").getAsString()+player.getTeam_logo()+".png")
                .placeholder(R.drawable.ic_team_placeholder)
                .error(R.drawable.ic_team_placeholder)
                    .into(playerHolder.imgTeam);


        playerHolder.txtName.setText(player.getName());
        playerHolder.txtGols.setText(player.getGols());
    }

    @Override
    public int getItemCount() {
        // Returns 0 when items is null, so an adapter built with a null list shows nothing instead
        // of throwing.
        return items != null ? items.size() : 0;
    }

    class PlayerViewHolder extends RecyclerView.ViewHolder {

        public PlayerViewHolder(View itemView) {
            super(itemView);
            // Butter Knife fills the four annotated fields below from itemView, so they are set
            // before any bind uses them.
            ButterKnife.bind(this, itemView);
        }

        @BindView(R.id.txtPosition)
        TextView txtPosition;

        @BindView(R.id.imgTeam)
        ImageView imgTeam;

        @BindView(R.id.txtName)
        TextView txtName;

        @BindView(R.id.txtGols)
        TextView txtGols;
    }
}
