/*
 * Shows the top-scorer list in a swipe-to-refresh RecyclerView, with a banner ad and a no-data
 * panel. onCreateView binds the views, starts getData and registers one receiver for two local
 * broadcasts. getData may first load the getScorerOffline list, then requests getScorerZipped, and
 * each success goes through loadData, which fills the adapter and picks which container is
 * visible. autoUpdate marks a reload started by a broadcast, which skips the getScorerOffline load
 * and the error dialog. isUpdating is set by getData and cleared when a load ends, and while it is
 * set the receiver ignores broadcasts.
 */
package com.zendavan.brasileirao.ui.fragments;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.ads.AdView;
import com.zendavan.brasileirao.AppApplication;
import com.zendavan.brasileirao.R;
import com.zendavan.brasileirao.control.ControlAd;
import com.zendavan.brasileirao.control.ControlTopScorers;
import com.zendavan.brasileirao.listener.ControlResponseListener;
import com.zendavan.brasileirao.model.Player;
import com.zendavan.brasileirao.ui.adapter.ScorerAdapter;

import java.util.ArrayList;

public class ScorerFragment extends BaseFragment {

    /**
     * True only during a reload started by the receiver; loadData, the fail callback and a swipe
     * reset it to false.
     */
    boolean autoUpdate = false;
    AdView adView;
    @BindView(R.id.recyclerView) RecyclerView recyclerView;
    @BindView(R.id.swipeRefreshLayout) SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.containerNoData) RelativeLayout containerNoData;
    @BindView(R.id.containerAdView) RelativeLayout containerAdView;

    /**
     * Latest list from either request; kept across recreation together with autoUpdate.
     */
    ArrayList<Player> players;

    /**
     * Reused across loads while it is still the adapter of the current RecyclerView.
     */
    private ScorerAdapter scorerAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater,  ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        View view = inflater.inflate(R.layout.fragment_scorer, container, false);
        ButterKnife.bind(this, view);

        //AdView
        adView = ControlAd.buildAdaptativeBanner();
        containerAdView.addView(adView);
        adView.loadAd(ControlAd.build());

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The swipe spinner stops at once and progress shows through showLoading instead;
                // clearing autoUpdate makes the swipe a user load that can show an error dialog.
                swipeRefreshLayout.setRefreshing(false);
                autoUpdate = false;
                getData();
            }
        });

        getData();
        this.logEvent("TELA_ARTILHARIA");
        // The same receiver is registered for both actions. The single unregister in onDestroy
        // removes both filters; here it also drops an earlier view's registrations.
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(receiverUpdateData);
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(receiverUpdateData, new IntentFilter("UPDATE_DATA"));
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(receiverUpdateData, new IntentFilter("CHAMPIONSHIP_CHANGED"));

        //Tenta mostrar anuncial intersticial ao entrar
        AppApplication.getInstance().showAds((AppCompatActivity)getActivity());

        return view;
    }

    private void getData() {

        // Set before either request starts, so a broadcast that arrives in the meantime is dropped
        // by the receiver.
        isUpdating = true;
        containerNoData.setVisibility(View.GONE);
        swipeRefreshLayout.setVisibility(View.VISIBLE);

        // A user-started load first shows the getScorerOffline result; a broadcast-driven load
        // skips it and only shows the loader.
        if (!autoUpdate) {
            ControlTopScorers.getScorerOffline(new ControlResponseListener() {
                @Override
                public void success(Object o) {
                    players = (ArrayList<Player>)o;
                    loadData();
                    // Runs after loadData has hidden the loader, so the loader shows again while
                    // getScorerZipped is awaited.
                    showLoading();
                }

                @Override
                public void fail(Error error) {
                    showLoading();
                }
            });
        }else{
            showLoading();
        }

        // Requested on every load, whatever the value of autoUpdate; its result replaces the list
        // shown from getScorerOffline.
        ControlTopScorers.getScorerZipped(new ControlResponseListener() {
            @Override
            public void success(Object o) {

                if (!autoUpdate)
                    hideLoading();

                players = (ArrayList<Player>) o;
                loadData();
            }

            @Override
            public void fail(Error error) {
                hideLoading();
                // Only user-started loads show the error text. Both flags are then reset so the
                // next swipe or broadcast can start a load.
                if (!autoUpdate)
                    showDialogMessage(error.getMessage());
                hideLoading();
                autoUpdate = false;
                isUpdating = false;
            }
        });
    }

    /**
     * Puts players into the list, chooses between the list and the no-data panel, then ends the
     * load by clearing both flags and hiding the loader.
     */
    private void loadData()  {

        // Adapter, layout manager and animator are set only on the first load into each view.
        // Later loads just swap the items.
        if (scorerAdapter == null || recyclerView.getAdapter() != scorerAdapter) {
            scorerAdapter = new ScorerAdapter(players);
            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            recyclerView.setItemAnimator(new DefaultItemAnimator());
            recyclerView.setAdapter(scorerAdapter);
        } else {
            scorerAdapter.setItems(players);
        }

        //Verifica se deve mostrar a mensagem de não ter dados
        if (players != null && players.size() > 0) {
            containerNoData.setVisibility(View.GONE);
            swipeRefreshLayout.setVisibility(View.VISIBLE);
        } else {
            containerNoData.setVisibility(View.VISIBLE);
            swipeRefreshLayout.setVisibility(View.GONE);
        }

        autoUpdate = false;
        isUpdating = false;

        hideLoading();
    }

    @Override
    public void onDestroyView() {
        // The banner belongs to this view; a recreated view builds its own.
        adView.destroy();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(receiverUpdateData);
    }

    /**
     * On UPDATE_DATA or CHAMPIONSHIP_CHANGED it reloads as a background update unless a load is
     * already running. It is unregistered only in onDestroy, so it outlives each view.
     */
    private final BroadcastReceiver receiverUpdateData = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (!isUpdating) {
                autoUpdate = true;
                getData();
            }
        }
    };
}
