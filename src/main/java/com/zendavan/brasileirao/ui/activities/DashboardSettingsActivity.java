/*
 * Shows a list of championship groups. On creation it sets its layout, binds views, loads a banner
 * ad, logs a screen event, and fetches the groups through ControlChampionship, with the loading
 * overlay shown until the callback. The list is an Icepick @State field, so it is saved when the
 * activity is recreated. The adapter is created on the first successful load and given the new
 * items on later ones.
 */
package com.zendavan.brasileirao.ui.activities;

import android.os.Bundle;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.zendavan.brasileirao.R;
import com.zendavan.brasileirao.control.ControlAd;
import com.zendavan.brasileirao.control.ControlChampionship;
import com.zendavan.brasileirao.listener.ControlResponseListener;
import com.zendavan.brasileirao.model.ChampionshipGroup;
import com.zendavan.brasileirao.ui.adapter.DashboardSettingsAdapter;

import java.util.ArrayList;

import icepick.State;

public class DashboardSettingsActivity extends BaseActivity {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.adView)
    AdView adView;

    @State
    ArrayList<ChampionshipGroup> championships;

    private DashboardSettingsAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dashboard_settings);
        // Binding must follow setContentView and come before any use of adView, recyclerView, or
        // the rootLayout that showLoading needs.
        ButterKnife.bind(this);

        adView.loadAd(ControlAd.build());

        // The impression event is logged only when an ad actually loads; a failed load logs
        // nothing.
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                logEvent("BANNER_BOTTOM_IMPRESSION", null);
            }
        });

        logEvent("TELA_CONFIGURACAO_DASHBOARD", null);

        // Runs even when championships was restored from state, so the list is always fetched
        // again.
        getData();
    }

    /**
     * Loads the championships and fills the list with them
     */
    private void getData() {
        showLoading();

        ControlChampionship.getChampionshipsWithCache(new ControlResponseListener() {
            @Override
            public void success(Object object) {

                // The listener passes back a plain Object that is cast to a list here: anything
                // but an ArrayList throws ClassCastException at this line, while wrong element
                // types would only fail later, when used.
                championships = (ArrayList<ChampionshipGroup>)object;

                // The layout manager and animator are set once, along with the adapter; later
                // loads only replace the items.
                if (adapter == null) {
                    adapter = new DashboardSettingsAdapter(championships);
                    recyclerView.setLayoutManager(new LinearLayoutManager(DashboardSettingsActivity.this));
                    recyclerView.setItemAnimator(new DefaultItemAnimator());
                    recyclerView.setAdapter(adapter);
                }
                else { adapter.setItems(championships); }

                hideLoading();
            }

            @Override
            public void fail(Error error) {
                // On failure the overlay is removed and the list keeps whatever it last showed;
                // the error is not shown to the user.
                hideLoading();
            }
        });
    }

    @OnClick(R.id.btnBack) public void backAction(){
        finish();
    }
}
