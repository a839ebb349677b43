/*
 * Fills each game row with the date and group, both teams' logos, names and scores, penalty
 * scores, stadium, and a finished or live status badge. Row taps are reported to a listener by
 * position. Logos load through Glide from the configured media URL. A row is tinted when either
 * side matches the team read at construction. The items list and team are kept in bundle state by
 * the paired state class, and setItems replaces the list and redraws every row.
 */
package com.zendavan.brasileirao.ui.adapter;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zendavan.brasileirao.R;
import com.zendavan.brasileirao.common.GlideApp;
import com.zendavan.brasileirao.control.ControlConfig;
import com.zendavan.brasileirao.control.ControlTeams;
import com.zendavan.brasileirao.listener.RecyclerViewListener;
import com.zendavan.brasileirao.model.Game;
import com.zendavan.brasileirao.model.Team;

import icepick.State;

import java.util.ArrayList;

public class GamesAdapter extends RecyclerView.Adapter<GamesAdapter.ContentViewHolder> {

    /**
     * Read once, when the adapter is created. A null team turns off the row highlight.
     */
    @State Team team = ControlTeams.restoreTeam();
    @State ArrayList<Game> items;
    private RecyclerViewListener listener;

    public GamesAdapter(ArrayList<Game> items, RecyclerViewListener listener) {
        this.items = items;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ContentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int itemType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_game, parent, false);
        return new ContentViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ContentViewHolder holder, final int position) {

        Game game = items.get(position);

        // Date "10/05" and time "16:00" become "10/05 - 16:00". With group "A" this becomes "A -
        // 10/05 - 16:00". A blank or whitespace-only group is left out.
        String text = game.getDate() + " - " + game.getTime();
        if (game.getGroup() != null && game.getGroup().trim().length() > 0) {
            text = game.getGroup() + " - " + text;
        }
        holder.txtDate.setText(text);

        {
            // The URL is the media_url config value, then the logo id, then ".png", joined with no
            // separator, so media_url must already end with any separator it needs. The
            // placeholder shows while loading and on failure.
            GlideApp
                    .with(holder.imgTeam.getContext())
                    .load(ControlConfig.getConfig("media_url").getAsString() + game.getTeam_logo_id() + ".png")
                    .placeholder(R.drawable.ic_team_placeholder)
                    .error(R.drawable.ic_team_placeholder)
                    .into(holder.imgTeam);
        }

        holder.txtScoreTeam.setText(game.getScore_team());
        holder.txtNameTeam.setText(game.getName_team());

        {
            GlideApp
                    .with(holder.imgVisitor.getContext())
                    .load(ControlConfig.getConfig("media_url").getAsString() + game.getVisitor_logo_id() + ".png")
                    .placeholder(R.drawable.ic_team_placeholder)
                    .error(R.drawable.ic_team_placeholder)
                    .into(holder.imgVisitor);
        }

        holder.txtScoreVisitor.setText(game.getScore_visitor());
        holder.txtNameVisitor.setText(game.getName_visitor());

        // Both penalty scores must be non-null and non-empty to show. For example, "4" and "3"
        // render as "[4]" and "[3]". Otherwise both labels become INVISIBLE, which keeps their
        // space in the layout.
        if ((game.getPenalty_score_team() != null && game.getPenalty_score_visitor() != null ) && (!game.getPenalty_score_team().equals("") && !game.getPenalty_score_visitor().equals(""))) {
            holder.txtScorePenaltyTeam.setVisibility(View.VISIBLE);
            holder.txtScorePenaltyVisitor.setVisibility(View.VISIBLE);
            holder.txtScorePenaltyTeam.setText(String.format("[%s]", game.getPenalty_score_team()));
            holder.txtScorePenaltyVisitor.setText(String.format("[%s]", game.getPenalty_score_visitor()));
        } else {
            holder.txtScorePenaltyTeam.setVisibility(View.INVISIBLE);
            holder.txtScorePenaltyVisitor.setVisibility(View.INVISIBLE);
        }

        holder.txtLocation.setText(game.getStadium());

        // Names are compared ignoring case, and a match on either side gives the myteam color.
        // Every other row is reset to white, so a recycled holder never keeps an old highlight.
        if(team != null && (game.getName_team().equalsIgnoreCase(team.getName()) || game.getName_visitor().equalsIgnoreCase(team.getName()))){
            holder.contentRow.setBackgroundResource(R.color.myteam);
        }else {
            holder.contentRow.setBackgroundResource(R.color.colorWhite);
        }

        // Holders are reused, so the status views are reset before the branches: container
        // visible, ball hidden, detail icon visible.
        holder.containerStatus.setVisibility(View.VISIBLE);
        holder.realtimeBall.invalidate();
        holder.realtimeBall.setVisibility(View.GONE);
        holder.imgDetail.setVisibility(View.VISIBLE);
        // "finalizada" clears any animation left from a live row and shows a black FINALIZADO
        // label. "em_andamento" attaches the realtime animation, shows the ball and a white TEMPO
        // REAL label. Any other status hides the container but keeps its space.
        if (game.getStatus().equalsIgnoreCase("finalizada")) {
            holder.realtimeBall.setAnimation(null);
            holder.txtStatus.setBackgroundResource(R.drawable.finished_background);
            holder.txtStatus.setText("FINALIZADO");
            holder.txtStatus.setTextColor(Color.parseColor("#000000"));
            holder.realtimeBall.setVisibility(View.GONE);
        } else if (game.getStatus().equalsIgnoreCase("em_andamento")) {
            Animation myAnim = AnimationUtils.loadAnimation(holder.realtimeBall.getContext(), R.anim.realtime_animation);
            holder.realtimeBall.setAnimation(myAnim);
            holder.txtStatus.setBackgroundResource(R.drawable.live_background);
            holder.txtStatus.setText("   TEMPO REAL");
            holder.txtStatus.setTextColor(Color.parseColor("#FFFFFF"));
            holder.realtimeBall.setVisibility(View.VISIBLE);
        } else {
            holder.containerStatus.setVisibility(View.INVISIBLE);
        }

        // The click reports the position captured at bind time. It stays correct only while rows
        // are rebound after the list changes, as setItems does through notifyDataSetChanged.
        holder.contentRow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(position);
            }
        });

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class ContentViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.contentRow) RelativeLayout contentRow;
        @BindView(R.id.txtDate) TextView txtDate;
        @BindView(R.id.imgTeam) ImageView imgTeam;
        @BindView(R.id.txtNameTeam) TextView txtNameTeam;
        @BindView(R.id.txtScoreTeam) TextView txtScoreTeam;
        @BindView(R.id.imgVisitor) ImageView imgVisitor;
        @BindView(R.id.txtNameVisitor) TextView txtNameVisitor;
        @BindView(R.id.txtScoreVisitor) TextView txtScoreVisitor;
        @BindView(R.id.txtLocation) TextView txtLocation;
        @BindView(R.id.txtStatus) TextView txtStatus;
        @BindView(R.id.containerStatus) RelativeLayout containerStatus;
        @BindView(R.id.realtimeBall) RelativeLayout realtimeBall;
        @BindView(R.id.imgDetail) ImageView imgDetail;
        @BindView(R.id.txtScorePenaltyTeam) TextView txtScorePenaltyTeam;
        @BindView(R.id.txtScorePenaltyVisitor) TextView txtScorePenaltyVisitor;

        ContentViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Replaces the list and rebinds every row, so the caller needs no separate refresh.
     */
    public void setItems(ArrayList<Game> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public void setListener(RecyclerViewListener listener) {
        this.listener = listener;
    }
}
