/*
 * Shows a refreshable list of transactions with a banner ad. Creating the view binds the layout,
 * loads the banner and requests data, and a swipe repeats the request. getData passes the result
 * to loadData, which fills or refreshes the list and switches between the list and an empty-state
 * container. The list is kept in a field that is saved across state loss.
 */
package com.zendavan.brasileirao.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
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
import com.zendavan.brasileirao.control.ControlTransactions;
import com.zendavan.brasileirao.listener.ControlResponseListener;
import com.zendavan.brasileirao.model.Transaction;
import com.zendavan.brasileirao.ui.adapter.TransactionAdapter;

import icepick.State;

import java.util.ArrayList;

public class TransactionFragment extends BaseFragment {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.containerNoData)
    RelativeLayout containerNoData;
    @BindView(R.id.containerAdView)
    RelativeLayout containerAdView;

    /**
     * Written by the success callback and by the Icepick injector's restore; null before the first
     * response or restore.
     */
    @State
    ArrayList<Transaction> transactions;

    private TransactionAdapter adapter;

    /**
     * Created anew in every onCreateView and destroyed in onDestroyView.
     */
    AdView adView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, final Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        final View view = inflater.inflate(R.layout.fragment_transaction, container, false);
        ButterKnife.bind(this, view);

        adView = ControlAd.buildAdaptativeBanner();
        containerAdView.addView(adView);

        adView.loadAd(ControlAd.build());

        // The swipe indicator stops at once because getData shows the fragment's own loading state
        // instead.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                swipeRefreshLayout.setRefreshing(false);
                getData();
            }
        });

        // Each new view fetches again, so a list restored from saved state is replaced when the
        // response arrives.
        getData();

        logEvent("TELA_MERCADO_BOLA");

        // The cast requires the host activity to be an AppCompatActivity; any other host throws
        // ClassCastException here.
        AppApplication.getInstance().showAds((AppCompatActivity) getActivity());

        return view;
    }

    /**
     * Hides the empty state before requesting, so an earlier no-data result is not shown during
     * loading; loading is hidden on both success and failure.
     */
    private void getData() {
        containerNoData.setVisibility(View.GONE);
        swipeRefreshLayout.setVisibility(View.VISIBLE);

        showLoading();

        ControlTransactions.getTransactions(new ControlResponseListener() {
            @Override
            public void success(Object object) {
                // The listener passes an Object; the cast checks only that it is an ArrayList, not
                // what its elements are.
                transactions = (ArrayList<Transaction>) object;
                loadData();
                hideLoading();
            }

            @Override
            public void fail(Error error) {
                hideLoading();
                showDialogMessage(error.getMessage());
            }
        });
    }

    private void loadData() {
        // The adapter, layout manager and animator are set up only on the first load into each
        // view. Later loads only swap the items.
        if (adapter == null || recyclerView.getAdapter() != adapter) {
            adapter = new TransactionAdapter(transactions);
            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            recyclerView.setItemAnimator(new DefaultItemAnimator());
            recyclerView.setAdapter(adapter);
        } else {
            adapter.setItems(transactions);
        }

        // A null or empty result, for example zero transactions, hides the list and shows
        // containerNoData.
        if (transactions != null && transactions.size() > 0) {
            containerNoData.setVisibility(View.GONE);
            swipeRefreshLayout.setVisibility(View.VISIBLE);
        } else {
            containerNoData.setVisibility(View.VISIBLE);
            swipeRefreshLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroyView() {
        // The banner belongs to this view; a recreated view builds its own.
        adView.destroy();
        super.onDestroyView();
    }
}
