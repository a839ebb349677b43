/*
 * Feeds a RecyclerView with news items, with banner ads mixed in. createRows turns the items list
 * into a rows list in which each entry is either an ad marker or a wrapped item. Every other
 * method reads only rows: the count, the view type of each position, and which holder is inflated
 * and how it is bound. setItems and the constructor must rebuild rows whenever items changes. A
 * tap on a news row passes that row's item to the listener given to the constructor.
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

import com.google.android.gms.ads.AdView;
import com.zendavan.brasileirao.R;
import com.zendavan.brasileirao.common.GlideApp;
import com.zendavan.brasileirao.control.ControlAd;
import com.zendavan.brasileirao.listener.RecyclerViewObjectListener;
import com.zendavan.brasileirao.model.MundoBolaItem;
import com.zendavan.brasileirao.model.MundodaBolaRowItem;

import java.util.ArrayList;

public class MundoBolaAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Package-private rather than private so that the saving and restoring class in this package
     * can read and replace it. It always holds at least as many entries as items, because ad
     * markers are added on top.
     */
    ArrayList<MundodaBolaRowItem> rows = new ArrayList<MundodaBolaRowItem>();

    private ArrayList<MundoBolaItem> items;
    private final RecyclerViewObjectListener listener;

    /**
     * Rebuilds rows before notifying, so the RecyclerView reloads from the new list, not the old
     * one.
     */
    public void setItems(ArrayList<MundoBolaItem> items) {
        this.items = items;

        createRows();

        notifyDataSetChanged();
    }

    public MundoBolaAdapter(ArrayList<MundoBolaItem> items,RecyclerViewObjectListener listener) {
        this.items = items;
        this.listener = listener;
        createRows();
    }

    /**
     * Does nothing on a null items list, so rows keeps whatever it held before. Otherwise rows is
     * cleared and refilled from scratch.
     */
    private void createRows(){

        if(items!=null) {
            rows.clear();
            // For 13 items, an ad goes in before item 2 and another before item 12. That gives 15
            // rows, with the ads at positions 2 and 13. Index 0 never gets an ad, because the i >
            // 10 test excludes it.
            for (int i = 0; i < items.size(); i++) {

                // ad row (type 0) at position 2 and then every 12 items
                if(i==2 || ( i > 10 && (i % 12) == 0 ))
                    rows.add(new MundodaBolaRowItem(MundodaBolaRowItem.TYPE_AD,null));

                MundoBolaItem item = items.get(i);
                rows.add(new MundodaBolaRowItem(MundodaBolaRowItem.TYPE_ROW,item));
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Any view type other than TYPE_AD gets the news row layout.
        if(viewType == MundodaBolaRowItem.TYPE_AD){
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.ad_news_row_item, parent, false);
            return new AdViewHolder(v);
        }else {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_mundobola, parent, false);
            return new MundoBolViewHolder(v);
        }

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // The view type here comes from the same rows entry that onCreateViewHolder saw, so the
        // holder casts below match the layout that was inflated.
        final int rowType = getItemViewType(position);
        final MundodaBolaRowItem row = rows.get(position);

        if(rowType == MundodaBolaRowItem.TYPE_ROW) {

            MundoBolViewHolder mundoHolder = (MundoBolViewHolder)holder;
            final MundoBolaItem mundoBolaItem = row.getMundoBolaItem();

            mundoHolder.txtChannel.setText(mundoBolaItem.getChannel());

            // A null, empty or whitespace-only image URL shows the placeholder. Setting it
            // explicitly also replaces any picture left in a recycled holder.
            if(mundoBolaItem.getImage()!=null && mundoBolaItem.getImage().trim().length()>0){
                GlideApp.with(mundoHolder.imgNews.getContext())
                        .load(mundoBolaItem.getImage())
                        .into(mundoHolder.imgNews);
            }else{
                mundoHolder.imgNews.setImageResource(R.drawable.placeholder);
            }

            mundoHolder.txtTitle.setText(mundoBolaItem.getTitle());

            // The listener is set again on each bind and captures this row, so a recycled view
            // reports its current item and not a previous one.
            mundoHolder.contentRow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onClick(row.getMundoBolaItem());
                }
            });

        }else{
            AdViewHolder adHolder = (AdViewHolder)holder;
            // Each bind of an ad row builds a fresh banner, adds it to the container and requests
            // an ad. A recycled holder's earlier banner is destroyed and removed first.
            if (adHolder.adView != null) adHolder.adView.destroy();
            adHolder.containerAdView.removeAllViews();
            adHolder.adView = ControlAd.buildAdaptativeBanner();
            adHolder.containerAdView.addView(adHolder.adView);
            adHolder.adView.loadAd(ControlAd.build());
        }
    }

    @Override
    public int getItemCount() {
        // Since rows is set at construction and never reassigned here, this is 0 only when rows is
        // empty, or when a restore has set rows to null.
        return rows != null ? rows.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // The type stored on the row decides the layout. For example, position 2 holds an ad
        // marker whenever items has at least three entries.
        return rows.get(position).getType();
    }

    class MundoBolViewHolder extends RecyclerView.ViewHolder {

        public MundoBolViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @BindView(R.id.contentRow)
        RelativeLayout contentRow;

        @BindView(R.id.txtChannel)
        TextView txtChannel;

        @BindView(R.id.imgNews)
        ImageView imgNews;

        @BindView(R.id.txtTitle)
        TextView txtTitle;
    }

    public class AdViewHolder extends RecyclerView.ViewHolder {

        /**
         * Kept on the holder so that the next bind of this holder can destroy the old banner
         * before it creates a new one.
         */
        AdView adView;

        AdViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @BindView(R.id.containerAdView)
        RelativeLayout containerAdView;
    }

}
