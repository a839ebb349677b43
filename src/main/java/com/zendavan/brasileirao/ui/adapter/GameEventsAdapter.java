/*
 * Feeds a RecyclerView with a match's events by turning the GameEvent list into a rows list with
 * ad placeholders mixed in among the events. The constructor and setItems both rebuild rows
 * through createRows. getItemViewType reads each row's type, onCreateViewHolder inflates an ad or
 * an event layout from it, and onBindViewHolder fills the matching holder. Only rows is kept by
 * Icepick; items is just the source it is built from.
 */
package com.zendavan.brasileirao.ui.adapter;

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

import com.google.android.gms.ads.AdView;
import com.zendavan.brasileirao.R;
import com.zendavan.brasileirao.control.ControlAd;
import com.zendavan.brasileirao.model.GameEvent;
import com.zendavan.brasileirao.model.GameEventRowItem;

import icepick.State;

import java.util.ArrayList;

public class GameEventsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Positions, view types and the item count all come from this list, not from items.
     */
    @State
    ArrayList<GameEventRowItem> rows = new ArrayList<>();
    private ArrayList<GameEvent> items;

    public GameEventsAdapter(ArrayList<GameEvent> items) {
        this.items = items;
        createRows();
    }

    // Row type 0 is an ad, row type 1 is a game event
    private void createRows() {
        // A null items list leaves rows as they were, which is empty for a new adapter.
        if (items != null) {
            rows.clear();
            for (int i = 0; i < items.size(); i++) {
                // An ad row goes before event 2 and before every event index above 10 that is a
                // multiple of 12. For 30 events, ads precede indexes 2, 12 and 24, giving 33 rows,
                // with the first ad at position 2 and the next at position 13.
                if (i == 2 || (i > 10 && i % 12 == 0)) {
                    rows.add(new GameEventRowItem(GameEventRowItem.TYPE_AD, null));
                }

                GameEvent gameEvent = items.get(i);
                rows.add(new GameEventRowItem(GameEventRowItem.TYPE_ROW, gameEvent));
            }
        }
    }

    public class AdViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.containerAdView)
        RelativeLayout containerAdView;

        /**
         * Not bound from the layout; onBindViewHolder creates the banner and keeps it here so the
         * next bind of this holder can destroy it.
         */
        AdView adView;

        AdViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public class ContentViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.lblMoment)
        TextView lblMoment;

        @BindView(R.id.imgIcon)
        ImageView imgIcon;

        @BindView(R.id.lblAction)
        TextView lblAction;

        @BindView(R.id.lblEvent)
        TextView lblEvent;

        @BindView(R.id.vwEvent)
        RelativeLayout vwEvent;

        ContentViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // viewType is the row type returned by getItemViewType; anything other than the ad type
        // gets the event layout.
        if (viewType == GameEventRowItem.TYPE_AD) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.ad_events_row_item, parent, false);
            return new GameEventsAdapter.AdViewHolder(view);
        }

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.gameevent_item, parent, false);
        return new GameEventsAdapter.ContentViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        int type = getItemViewType(position);
        GameEventRowItem rowItem = rows.get(position);
        if (type == GameEventRowItem.TYPE_ROW) {

            GameEvent event = rowItem.getGameEvent();
            GameEventsAdapter.ContentViewHolder h = (GameEventsAdapter.ContentViewHolder) holder;

            // The minute shown is the first two characters of the moment. It appears only when the
            // trimmed moment is longer than 2 characters and those two characters parse to a
            // number above zero. For example, "12:30" shows "12'", while "00:30" hides the label.
            // If the two characters are not digits, Integer.valueOf throws.
            if (event.getMoment() != null &&
                event.getMoment().trim().length() > 2 &&
                Integer.valueOf(event.getMoment().substring(0, 2)) > 0) {

                h.lblMoment.setText(event.getMoment().substring(0, 2) + "'");
                h.lblMoment.setVisibility(View.VISIBLE);
            }
            else
                h.lblMoment.setVisibility(View.INVISIBLE);

            h.lblEvent.setText(event.getDescription());
            // A recycled holder may carry the icon and visibility from an earlier event, so they
            // are reset to a blank, visible icon with vwEvent hidden before this event decides
            // otherwise.
            h.imgIcon.setImageResource(0);
            h.vwEvent.setVisibility(View.INVISIBLE);
            h.imgIcon.setVisibility(View.VISIBLE);

            // Action and team are joined with " - " when both are present, e.g. action "A" and
            // team "T" give "A - T"; when only one is present, that one is shown alone.
            String action = "";
            if (event.getAction() != null) action = event.getAction().trim();
            if (event.getTeam() != null && event.getTeam().trim().length() > 0) {
                if (action.trim().length() > 0)
                    action += " - " + event.getTeam();
                else
                    action = event.getTeam();
            }
            if (action.trim().length() > 0) {
                h.lblAction.setVisibility(View.VISIBLE);
                h.lblAction.setText(action);
            } else {
                h.lblAction.setText("");
            }

            // Known action types, compared ignoring case, pick an icon; an unrecognized type shows
            // vwEvent in place of the icon.
            if (event.getAction_type() != null && event.getAction_type().trim().length() > 0) {
                if (event.getAction_type().equalsIgnoreCase("goal")) {
                    h.imgIcon.setImageResource(R.drawable.ic_goal);
                } else if (event.getAction_type().equalsIgnoreCase("start_end_event")) {
                    h.imgIcon.setImageResource(R.drawable.ic_math_start_end_event);
                } else if (event.getAction_type().equalsIgnoreCase("red_card")) {
                    h.imgIcon.setImageResource(R.drawable.ic_red_card);
                } else if (event.getAction_type().equalsIgnoreCase("yellow_card")) {
                    h.imgIcon.setImageResource(R.drawable.ic_yellow_card);
                } else if (event.getAction_type().equalsIgnoreCase("substituition")) {
                    h.imgIcon.setImageResource(R.drawable.ic_substitution);
                } else if (event.getAction_type().equalsIgnoreCase("offside")) {
                    h.imgIcon.setImageResource(R.drawable.ic_offside);
                } else if (event.getAction_type().equalsIgnoreCase("medical_care")) {
                    h.imgIcon.setImageResource(R.drawable.ic_medical_care);
                } else if (event.getAction_type().equalsIgnoreCase("penalty")) {
                    h.imgIcon.setImageResource(R.drawable.ic_penalty);
                } else if (event.getAction_type().equalsIgnoreCase("defense")) {
                    h.imgIcon.setImageResource(R.drawable.ic_defense);
                } else {
                    h.vwEvent.setVisibility(View.VISIBLE);
                    h.imgIcon.setVisibility(View.INVISIBLE);
                }
            } else {
                // With no action type, the action label is also removed from the layout, not just
                // hidden.
                h.vwEvent.setVisibility(View.VISIBLE);
                h.imgIcon.setVisibility(View.INVISIBLE);
                h.lblAction.setVisibility(View.GONE);
            }
        } else {
            GameEventsAdapter.AdViewHolder h = (GameEventsAdapter.AdViewHolder) holder;
            // Each bind builds and loads a new banner in this row's container, in place of the
            // banner a recycled holder had.
            if (h.adView != null) h.adView.destroy();
            h.containerAdView.removeAllViews();
            h.adView = ControlAd.buildAdaptativeBannerWithDiff(30);
            h.containerAdView.addView(h.adView);
            h.adView.loadAd(ControlAd.build());
        }
    }

    @Override
    public int getItemCount() {
        // A null rows list gives zero rows instead of throwing.
        return rows != null ? rows.size() : 0;
    }

    /**
     * Rebuilds rows from the new list and redraws everything, since row positions shift whenever
     * the ads are placed again.
     */
    public void setItems(ArrayList<GameEvent> items) {
        this.items = items;
        createRows();
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        return rows.get(position).getType();
    }
}
