/*
 * Shows a dashboard of live games and of upcoming games grouped by label and championship,
 * filtered to the championships the user has selected. getData starts a cached read on a visible
 * load and always starts a network read; each result goes through loadData. loadData builds a
 * filtered copy, fills or refreshes two RecyclerViews and switches between the list, empty, error
 * and loading views. A Handler created in onResume repeats getData 30 seconds after each render,
 * and a local broadcast can trigger it too. Both set autoUpdate so the refresh runs silently, and
 * loadData clears the flag when it finishes.
 */
package com.zendavan.brasileirao.ui.fragments;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.gms.ads.AdView;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.zendavan.brasileirao.AppApplication;
import com.zendavan.brasileirao.R;
import com.zendavan.brasileirao.control.ControlAd;
import com.zendavan.brasileirao.control.ControlChampionship;
import com.zendavan.brasileirao.control.ControlDashboard;
import com.zendavan.brasileirao.listener.ControlResponseListener;
import com.zendavan.brasileirao.listener.DashboardNextGamesListener;
import com.zendavan.brasileirao.model.Championship;
import com.zendavan.brasileirao.model.Dashboard;
import com.zendavan.brasileirao.model.DashboardNextChampionships;
import com.zendavan.brasileirao.model.DashboardNextGames;
import com.zendavan.brasileirao.model.Game;
import com.zendavan.brasileirao.ui.activities.GameDetailActivity;
import com.zendavan.brasileirao.ui.activities.HomeActivity;
import com.zendavan.brasileirao.ui.adapter.DashboardNextGamesAdapter;
import com.zendavan.brasileirao.ui.adapter.DashboardRealtimeAdapter;
import com.zendavan.brasileirao.ui.adapter.HeaderItemDecoration;

import java.util.ArrayList;

import icepick.State;
import me.relex.circleindicator.CircleIndicator2;

public class DashboardFragment extends BaseFragment {

    @BindView(R.id.realtimeBall) RelativeLayout realtimeBall;
    @BindView(R.id.recyclerViewRealtime) RecyclerView recyclerViewRealtime;
    @BindView(R.id.recyclerViewNextGames) RecyclerView recyclerViewNextGames;
    @BindView(R.id.containerNoData) RelativeLayout containerNoData;
    @BindView(R.id.containerLoadingData) RelativeLayout containerLoadingData;
    @BindView(R.id.txtNoData) TextView txtNoData;
    @BindView(R.id.txtNoDataTitle) TextView txtNoDataTitle;
    @BindView(R.id.viewPagerIndicator) CircleIndicator2 viewPagerIndicator;
    @BindView(R.id.containerAdView) RelativeLayout containerAdView;
    @BindView(R.id.loading) SpinKitView loading;
    @BindView(R.id.containerRealtime) RelativeLayout containerRealtime;

    /**
     * Last unfiltered dashboard from either source, null until the first success; a failed network
     * load uses it to choose between the error view and re-rendering old data.
     */
    private Dashboard dashboard;
    /**
     * Rebuilt on every loadData; the realtime click handler reads games from it by position, so it
     * must hold the same list the realtime adapter shows.
     */
    private Dashboard filteredDashboard;

    /**
     * True for a silent refresh, which skips the cached read and uses showLoading/hideLoading
     * instead of the full loading container; the Icepick helper keeps it across recreation.
     */
    @State boolean autoUpdate = false;

    AdView adView;

    private Handler handler;
    /**
     * 30000 ms, so the next automatic refresh comes 30 s after a render.
     */
    private final int delay = 30000; //milliseconds

    /**
     * Both callbacks write dashboard, so whichever result arrives last is what stays on screen.
     */
    private void getData() {
        // Before any data exists, an empty message left from an earlier view is hidden while
        // loading.
        if(dashboard == null)
            containerNoData.setVisibility(View.GONE);

        if(!autoUpdate) {
            containerLoadingData.setVisibility(View.VISIBLE);
            ControlDashboard.getDashboardOffline(new ControlResponseListener() {
                @Override
                public void success(Object response) {
                    // A null cached result is ignored, so the loading container stays up until the
                    // network call answers.
                    dashboard = (Dashboard) response;
                    if(dashboard != null)
                        loadData();
                }

                @Override
                public void fail(Error error) {

                }
            });
        } else {
            showLoading();
        }

        ControlDashboard.getDashboardZipped(new ControlResponseListener() {
            @Override
            public void success(Object response) {
                dashboard = (Dashboard) response;
                loadData();
            }

            @Override
            public void fail(Error error) {
                // With nothing loaded the error message replaces the dashboard; with earlier data
                // it is rendered again, and that render also re-arms the refresh timer, which the
                // error branch does not.
                if(dashboard == null) {
                    containerLoadingData.setVisibility(View.GONE);
                    containerRealtime.setVisibility(View.GONE);
                    txtNoDataTitle.setText("OPS!");
                    txtNoData.setText("ERRO AO CARREGAR OS DADOS");
                    containerNoData.setVisibility(View.VISIBLE);
                } else {
                    loadData();
                }

                // Stops the spinner that matches this kind of load, since loadData, which would
                // otherwise do it, is not reached on the error branch.
                if(!autoUpdate) {
                    loading.setVisibility(View.GONE);
                } else {
                    hideLoading();
                }
            }
        });
    }


    private DashboardRealtimeAdapter adapterRealtime;
    private DashboardNextGamesAdapter adapterNextGames;

    /**
     * Requires a non-null dashboard. It fills fresh lists only, so the unfiltered lists stay
     * intact for the next filter or refresh.
     */
    private void loadData() {
        containerLoadingData.setVisibility(View.GONE);

        filteredDashboard = new Dashboard();
        filteredDashboard.setNext(new ArrayList<DashboardNextGames>());
        filteredDashboard.setRealtime(new ArrayList<Game>());

        // Realtime Filtering
        for(Game game : dashboard.getRealtime()) {
            if(ControlChampionship.isChampionshipSelected(game.getChampionship().getId())) {
                filteredDashboard.getRealtime().add(game);
            }
        }

        // Next Filtering
        for(DashboardNextGames nextGames : dashboard.getNext()) {

            // Each group keeps its label and future flag but gets its own championship list, so
            // filtering never trims the original group.
            DashboardNextGames newNextGames = new DashboardNextGames();
            newNextGames.setLabel(nextGames.getLabel());
            newNextGames.setFuture(nextGames.isFuture());
            newNextGames.setChampionships(new ArrayList<DashboardNextChampionships>());

            for(DashboardNextChampionships nextChampionships : nextGames.getChampionships()) {
                if(ControlChampionship.isChampionshipSelected(nextChampionships.getChampionship().getId())) {
                    newNextGames.getChampionships().add(nextChampionships);
                }
            }

            // A group whose championships are all unselected is dropped entirely rather than shown
            // as an empty header.
            if(newNextGames.getChampionships().size() > 0) {
                filteredDashboard.getNext().add(newNextGames);
            }
        }

        // The live carousel is shown only when at least one live game survives the filter.
        if(filteredDashboard.getRealtime().size() > 0) {

            containerRealtime.setVisibility(View.VISIBLE);

            // Adapters and RecyclerView setup are created only on the first load into each view.
            // Later loads only swap items, so the snap helper, indicator observer and header
            // decoration are each attached once per view.
            if(adapterRealtime == null || recyclerViewRealtime.getAdapter() != adapterRealtime) {
                // The click looks up the game by adapter position in filteredDashboard, the list
                // this adapter was built with.
                adapterRealtime = new DashboardRealtimeAdapter(filteredDashboard.getRealtime(), position -> {
                    Game g = filteredDashboard.getRealtime().get(position);

                    Intent it = new Intent(getActivity(), GameDetailActivity.class);
                    it.putExtra("game", g);
                    it.putExtra("from_app", true);
                    startActivity(it);
                });
                recyclerViewRealtime.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
                recyclerViewRealtime.setItemAnimator(new DefaultItemAnimator());
                recyclerViewRealtime.setAdapter(adapterRealtime);

                PagerSnapHelper snapHelper = new PagerSnapHelper();
                snapHelper.attachToRecyclerView(recyclerViewRealtime);
                viewPagerIndicator.attachToRecyclerView(recyclerViewRealtime, snapHelper);
                adapterRealtime.registerAdapterDataObserver(viewPagerIndicator.getAdapterDataObserver());

            } else {
                // The already-set-up adapter takes the new filtered list; nothing else is attached
                // again.
                adapterRealtime.setItems(filteredDashboard.getRealtime());
            }

        } else {
            containerRealtime.setVisibility(View.GONE);
        }

        // Same test as for the live list: a recreated view has no adapter yet, so a surviving
        // adapterNextGames field alone does not skip setup.
        if(adapterNextGames == null || recyclerViewNextGames.getAdapter() != adapterNextGames) {
            adapterNextGames = new DashboardNextGamesAdapter(filteredDashboard.getNext(), new DashboardNextGamesListener() {
                @Override
                public void onClick(Game game) {
                    Intent it = new Intent(getActivity(), GameDetailActivity.class);
                    it.putExtra("game", game);
                    it.putExtra("from_app", true);
                    startActivity(it);
                }

                @Override
                public void onSeeAllClick(Championship championship) {
                    logEvent("CLICOU_VER_MAIS_DASHBOARD");
                    // Saved before either branch below, both of which move on to the games screen.
                    ControlChampionship.saveCurrentChampionship(championship);

                    // Refresh the championship menu
                    if(getActivity() instanceof HomeActivity) {
                        Intent intent = new Intent("CHAMPIONSHIP_CHANGED");
                        LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(intent);
                        ((HomeActivity)getActivity()).txtChampionship.setText(championship.getName());

                        ((HomeActivity)getActivity()).gamesAction();
                    } else if(getActivity() != null) {
                        // Hosted by PushActivity: Home opens on the games of the saved championship
                        Intent intent = new Intent(getActivity(), HomeActivity.class);
                        intent.putExtra("start_screen", "games");
                        // NEW_TASK with CLEAR_TASK replaces the whole task with Home, and finish
                        // also closes the hosting activity.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                        getActivity().finish();
                    }
                }
            });

            // Added once per view; a second HeaderItemDecoration would draw the headers again.
            recyclerViewNextGames.addItemDecoration(new HeaderItemDecoration(recyclerViewNextGames, adapterNextGames));
            recyclerViewNextGames.setLayoutManager(new LinearLayoutManager(getActivity()));
            recyclerViewNextGames.setItemAnimator(new DefaultItemAnimator());
            recyclerViewNextGames.setAdapter(adapterNextGames);
        }  else {
            adapterNextGames.setItems(filteredDashboard.getNext());
        }

        // Applies to the filtered result: live games that exist but are all unselected still lead
        // to this message.
        if(filteredDashboard.getRealtime().size() == 0 && filteredDashboard.getNext().size() == 0) {
            txtNoDataTitle.setText("QUE PENA!");
            txtNoData.setText("NENHUMA PARTIDA ENCONTRADA");
            containerNoData.setVisibility(View.VISIBLE);
        } else {
            containerNoData.setVisibility(View.GONE);

            // Only a visible load scrolls, so a periodic refresh leaves the list where the user
            // put it.
            if (!autoUpdate) {
                // Position of the first future group: past groups count one row per game, per championship and per label
                int posicao = 0;

                boolean hasFuture = false;

                // For example, one past label with two championships of 3 and 2 games counts
                // 3+1+2+1+1 = 8, so the list opens at row 8, the first future label.
                for (DashboardNextGames nextGames : filteredDashboard.getNext()) {
                    if(nextGames.isFuture()) {
                        hasFuture = true;
                        break;
                    }
                    for (DashboardNextChampionships nextChampionship : nextGames.getChampionships()) {
                        for (Game game : nextChampionship.getGames()) {
                            posicao++;
                        }
                        posicao++;
                    }

                    posicao++;

                }

                // With no future group the loop has counted every row, so the list starts at the
                // top instead.
                if(!hasFuture) {
                    posicao = 0;
                }

                // A failure while scrolling, such as the cast failing on another layout manager
                // type, is recorded to Crashlytics instead of crashing the screen.
                try {
                    // 120 dp converted to pixels for this display; the target row is placed that
                    // far below the top of the list.
                    int headerHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 120, AppApplication.getInstance().getAppContext().getResources().getDisplayMetrics());

                    if (recyclerViewNextGames.getLayoutManager() != null) {
                        ((LinearLayoutManager) recyclerViewNextGames.getLayoutManager()).scrollToPositionWithOffset(posicao, headerHeight);
                    }
                } catch (Exception e) {
                    FirebaseCrashlytics.getInstance().recordException(e);
                }
            }
        }

        // Cancelling before posting keeps at most one refresh pending; while paused the handler is
        // null, so nothing is scheduled.
        if (handler != null) {
            handler.removeCallbacks(runnable);
            handler.postDelayed(runnable, delay);
        }

        if(!autoUpdate) {
            loading.setVisibility(View.GONE);
        } else {
            hideLoading();
        }

        // Cleared after every render, so the next getData not started by the timer or the
        // broadcast is a full, visible load.
        autoUpdate = false;
    }

    /**
     * Skipped while isUpdating is set; it does not repost itself, so the cycle resumes only at the
     * next loadData or onResume.
     */
    private final Runnable runnable = () -> {
        if(!isUpdating) {
            autoUpdate = true;
            getData();
        }
    };

    @Override
    public void onResume() {
        // A fresh Handler on the main thread for each resume; loadData schedules refreshes only
        // while this field is non-null.
        handler = new Handler();

        super.onResume();

        // A resume with data already loaded refreshes silently, with no cached read and no full
        // loading screen.
        if(dashboard != null)
            autoUpdate = true;

        getData();
    }

    @Override
    public void onPause() {
        // Nulling the handler stops loadData, still running from an earlier request, from
        // scheduling while paused.
        if(handler != null) {
            handler.removeCallbacks(runnable);
            handler = null;
        }
        super.onPause();
    }

    @Override
    public void onDestroy() {
        if(handler != null) {
            handler.removeCallbacks(runnable);
            handler = null;
        }

        // Drops the registration made in onCreateView.
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(receiverUpdateData);
        super.onDestroy();
    }

    /**
     * Listens for NOTIFICATION_UPDATE_DASHBOARD and applies the same isUpdating guard and silent
     * mode as the timer.
     */
    private final BroadcastReceiver receiverUpdateData = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if(!isUpdating) {
                autoUpdate = true;
                getData();
            }
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_dashboard_1, container, false);
        ButterKnife.bind(this, view);

        // A new banner for each view; onDestroyView destroys it.
        adView = ControlAd.buildAdaptativeBanner();
        containerAdView.addView(adView);
        adView.loadAd(ControlAd.build());

        // Pulse animation on the live indicator.
        Animation pulse_animation = AnimationUtils.loadAnimation(realtimeBall.getContext(), R.anim.realtime_animation);
        realtimeBall.setAnimation(pulse_animation);

        logEvent("TELA_DASHBOARD");

        // Lets other components trigger a silent refresh. An earlier view's registration is
        // dropped first, so one broadcast starts one refresh.
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(receiverUpdateData);
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(receiverUpdateData, new IntentFilter("NOTIFICATION_UPDATE_DASHBOARD"));

        AppApplication.getInstance().showAds((AppCompatActivity) getActivity());

        return view;
    }

    @Override
    public void onDestroyView() {
        // The banner belongs to this view; a recreated view builds its own.
        adView.destroy();
        super.onDestroyView();
    }
}
