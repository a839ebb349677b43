/*
 * Shows a list of News items in a RecyclerView, one row each with date, image and title.
 * createRows wraps every item in a row of type 1. The count, the view type and the binding all
 * read from rows, so items only takes effect after createRows runs. Image caching depends on
 * whether the image URL contains a fixed host substring. A tap on a row passes its News object to
 * the listener.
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

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.zendavan.brasileirao.R;
import com.zendavan.brasileirao.common.GlideApp;
import com.zendavan.brasileirao.listener.RecyclerViewObjectListener;
import com.zendavan.brasileirao.model.News;
import com.zendavan.brasileirao.model.NewsRowItem;

import java.text.SimpleDateFormat;
import java.util.ArrayList;

public class NewsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Package-private so that the state-saving class in this package can assign it. Each entry
     * maps one-to-one to items, in the same order.
     */
    ArrayList<NewsRowItem> rows = new ArrayList<NewsRowItem>();
    private ArrayList<News> items;
    private final RecyclerViewObjectListener listener;
    private final SimpleDateFormat dateTimeFormatter;

    public void setItems(ArrayList<News> items) {
        this.items = items;

        createRows();

        notifyDataSetChanged();
    }

    public NewsAdapter(ArrayList<News> items, RecyclerViewObjectListener listener) {
        this.items = items;
        this.listener = listener;
        // One formatter is shared by all binds; the pattern gives a two-digit day and month and a
        // four-digit year, separated by slashes.
        this.dateTimeFormatter = new SimpleDateFormat("dd/MM/yyyy");
        createRows();
    }

    /**
     * A null items list leaves rows as it was. Otherwise the rows list is cleared and gets exactly
     * one row per item.
     */
    private void createRows(){

        if(items!=null) {
            rows.clear();
            for (int i = 0; i < items.size(); i++) {

                News news = items.get(i);
                rows.add(new NewsRowItem(1,news));
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // There is a single layout, so viewType is ignored even though getItemViewType returns the
        // stored type.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_news, parent, false);
        return new NewsAdapter.NewsViewHolder(v);

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        final NewsRowItem row = rows.get(position);
        final NewsViewHolder newsHolder = (NewsViewHolder)holder;

        final News news = row.getNews();

        // The date comes from getDate_publish().getTime(), so a news item with no publish date
        // fails here.
        newsHolder.txtDate.setText(dateTimeFormatter.format(news.getDate_publish().getTime()));

        // Whitespace-only URLs count as missing and get the placeholder, which also clears an
        // image left over from a recycled holder.
        if(news.getImage()!=null && news.getImage().trim().length()>0){

            // images from this host are cached; all others are always reloaded
            if(news.getImage().toLowerCase().contains("appbrasileiraomulticampeonatomediaeua")) {
                // The match ignores case, because the URL is lowercased first, and it may occur
                // anywhere in the URL, not just the host part.
                GlideApp.with(newsHolder.imgNews.getContext())
                        .load(news.getImage())
                        .into(newsHolder.imgNews);
            }else{
                // With both the memory and the disk cache turned off, these images are fetched
                // again on every bind.
                GlideApp.with(newsHolder.imgNews.getContext())
                       .load(news.getImage())
                       .skipMemoryCache(true)
                       .diskCacheStrategy(DiskCacheStrategy.NONE)
                       .into(newsHolder.imgNews);
            }
        }else{
            newsHolder.imgNews.setImageResource(R.drawable.placeholder);
        }

        newsHolder.txtTitle.setText(news.getTitle());

        // The click listener is reattached on each bind and captures this row, so recycled views
        // report the news item they currently show.
        newsHolder.contentRow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onClick(row.getNews());
            }
        });

    }

    @Override
    public int getItemCount() {
        return rows != null ? rows.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        return rows.get(position).getType();
    }

    class NewsViewHolder extends RecyclerView.ViewHolder {

        public NewsViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @BindView(R.id.contentRow)
        RelativeLayout contentRow;

        @BindView(R.id.txtDate)
        TextView txtDate;

        @BindView(R.id.imgNews)
        ImageView imgNews;

        @BindView(R.id.txtTitle)
        TextView txtTitle;
    }
}
