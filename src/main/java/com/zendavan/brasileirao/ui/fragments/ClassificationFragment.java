/*
 * Shows the standings for the current championship in one RecyclerView: as a flat table with a
 * header when the data's type is 0, as groups when it is 1, or as a no-data panel otherwise. A
 * load first renders any cached offline copy and then fetches from the network, and the network
 * result replaces the cache. Pull-to-refresh starts a user load; UPDATE_DATA and
 * CHAMPIONSHIP_CHANGED broadcasts start an automatic one, with autoUpdate set, which skips the
 * cache read and the error dialog. The parent's spinner is driven through BaseFragment's loading
 * broadcasts, and the last data and the flag survive recreation through Icepick.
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
import com.zendavan.brasileirao.control.ControlClassifications;
import com.zendavan.brasileirao.listener.ControlResponseListener;
import com.zendavan.brasileirao.model.Classification;
import com.zendavan.brasileirao.ui.adapter.ClassificationAdapter;
import com.zendavan.brasileirao.ui.adapter.ClassificationGroupedAdapter;

public class ClassificationFragment extends BaseFragment {

    /**
     * Holds the most recently loaded data; it is saved and restored through Icepick.
     */
    Classification classification;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.headerGlobal)
    RelativeLayout headerGlobal;
    @BindView(R.id.containerNoData)
    RelativeLayout containerNoData;
    /**
     * True only during a broadcast-driven reload; loadData and the network failure path reset it
     * to false.
     */
    boolean autoUpdate = false;
    @BindView(R.id.containerAdView)
    RelativeLayout containerAdView;
    AdView adView;
    private ClassificationAdapter classificationAdapter;
    private ClassificationGroupedAdapter classificationGroupedAdapter;
    private final BroadcastReceiver receiverUpdateData = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            autoUpdate = true;
            getData();
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_classification, container, false);

        ButterKnife.bind(this, view);

        // A banner is built for each view and destroyed in onDestroyView.
        adView = ControlAd.buildAdaptativeBanner();

        containerAdView.addView(adView);

        adView.loadAd(ControlAd.build());

        // The swipe spinner is cleared at once, so only the parent's spinner shows progress.
        // Clearing autoUpdate makes this a user load that reads the cache first.
        swipeRefreshLayout.setOnRefreshListener(() -> {
            swipeRefreshLayout.setRefreshing(false);
            autoUpdate = false;
            getData();
        });

        // The first load runs as soon as the view is bound.
        getData();
        logEvent("TELA_CLASSICACAO");
        // One receiver serves both actions, and each starts a broadcast-driven reload. Dropping
        // the registrations of an earlier view first keeps one per action.
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(receiverUpdateData);
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(receiverUpdateData, new IntentFilter("UPDATE_DATA"));
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(receiverUpdateData, new IntentFilter("CHAMPIONSHIP_CHANGED"));
        AppApplication.getInstance().showAds((AppCompatActivity) getActivity());

        return view;
    }

    private void getData() {
        containerNoData.setVisibility(View.GONE);
        swipeRefreshLayout.setVisibility(View.VISIBLE);

        // Trace of a user load: the cached copy renders if present, and then the network result
        // renders over it. Trace of a broadcast load: the spinner starts at once and only the
        // network result renders.
        if (!autoUpdate) {
            ControlClassifications.getClassificationOffline(new ControlResponseListener() {
                @Override
                public void success(Object object) {
                    classification = (Classification) object;
                    if (classification != null)
                        loadData();
                    // loadData ends with hideLoading, so the spinner is turned back on afterwards
                    // to cover the pending network fetch.
                    showLoading();
                }

                @Override
                public void fail(Error error) {
                    showLoading();
                }
            });
        } else {
            showLoading();
        }

        // The network fetch runs in both cases; in an automatic load the spinner is stopped by
        // loadData's final hideLoading.
        ControlClassifications.getClassificationZipped(new ControlResponseListener() {
            @Override
            public void success(Object object) {
                if (!autoUpdate)
                    hideLoading();

                classification = (Classification) object;
                loadData();
            }

            @Override
            public void fail(Error error) {
                // On failure the error dialog appears only for user loads. The flag is then reset
                // so the next load counts as a user load.
                hideLoading();
                if (!autoUpdate)
                    showDialogMessage(error.getMessage());
                autoUpdate = false;
                hideLoading();
            }
        });

    }

    private void loadData() {

        // Type 0 is a single flat table under the global header.
        if (classification != null && classification.getType() == 0) {

            headerGlobal.setVisibility(View.VISIBLE);
            containerNoData.setVisibility(View.GONE);
            swipeRefreshLayout.setVisibility(View.VISIBLE);

            // The adapter and layout manager are built once per view, and later loads only swap the items.
            // The adapter check matters because the other type's adapter may be attached to the
            // same RecyclerView.
            if (classificationAdapter == null || recyclerView.getLayoutManager() == null) {
                classificationAdapter = new ClassificationAdapter(classification.getStandings());
                RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
                recyclerView.setLayoutManager(mLayoutManager);
                recyclerView.setItemAnimator(new DefaultItemAnimator());
                recyclerView.setAdapter(classificationAdapter);
            } else {
                classificationAdapter.setItems(classification.getStandings());
                if (recyclerView.getAdapter() != classificationAdapter) {
                    recyclerView.setAdapter(classificationAdapter);
                }
            }

            // A classification with zero rows swaps the list for the no-data panel.
            if (classification.getStandings().size() == 0) {
                headerGlobal.setVisibility(View.GONE);
                containerNoData.setVisibility(View.VISIBLE);
                swipeRefreshLayout.setVisibility(View.GONE);
            }

        } else if (classification != null && classification.getType() == 1){

            headerGlobal.setVisibility(View.GONE);
            containerNoData.setVisibility(View.GONE);
            swipeRefreshLayout.setVisibility(View.VISIBLE);

            if (classificationGroupedAdapter == null || recyclerView.getLayoutManager() == null) {
                classificationGroupedAdapter = new ClassificationGroupedAdapter(classification.getStandingsGroups());
                RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
                recyclerView.setLayoutManager(mLayoutManager);
                recyclerView.setItemAnimator(new DefaultItemAnimator());
                recyclerView.setAdapter(classificationGroupedAdapter);
            } else {
                classificationGroupedAdapter.setItems(classification.getStandingsGroups());
                if (recyclerView.getAdapter() != classificationGroupedAdapter) {
                    recyclerView.setAdapter(classificationGroupedAdapter);
                }
            }

            // Zero groups also swaps the list for the no-data panel.
            if (classification.getStandingsGroups().size() == 0) {
                headerGlobal.setVisibility(View.GONE);
                containerNoData.setVisibility(View.VISIBLE);
                swipeRefreshLayout.setVisibility(View.GONE);
            }

        } else {
            // A null classification or an unknown type shows only the no-data panel.
            headerGlobal.setVisibility(View.GONE);
            containerNoData.setVisibility(View.VISIBLE);
            swipeRefreshLayout.setVisibility(View.GONE);
        }

        // Every render ends the reload cycle, so the flag is cleared and the spinner stopped here.
        autoUpdate = false;
        hideLoading();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // One unregister call removes this receiver from both of the actions it was registered
        // for.
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(receiverUpdateData);
    }

    @Override
    public void onDestroyView() {
        // The banner belongs to this view; a recreated view builds its own.
        adView.destroy();
        super.onDestroyView();
    }
}
