/*
 * Shows the games one phase at a time, with arrow buttons between phases, pull-to-refresh, an ad
 * banner and a refresh every 30 seconds. Each load runs through getDataZip, which may first show
 * the offline list and then requests the online one; success goes to getDataSuccess and loadData,
 * failure to getDataError, which retries. The shared autoUpdate flag marks background refreshes,
 * which keep the chosen phase and scroll position and show no error dialog. User-driven loads
 * instead jump to the current phase and the first pending game. The timer is re-armed only while a
 * Handler exists, between onResume and onPause.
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
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.ads.AdView;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.zendavan.brasileirao.AppApplication;
import com.zendavan.brasileirao.R;
import com.zendavan.brasileirao.control.ControlAd;
import com.zendavan.brasileirao.control.ControlGames;
import com.zendavan.brasileirao.listener.ControlResponseListener;
import com.zendavan.brasileirao.model.Game;
import com.zendavan.brasileirao.model.Games;
import com.zendavan.brasileirao.ui.activities.GameDetailActivity;
import com.zendavan.brasileirao.ui.adapter.GamesAdapter;

import icepick.State;

public class GamesFragment extends BaseFragment {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.txtPhase)
    TextView txtPhase;
    @BindView(R.id.btnLeft)
    ImageView btnLeft;
    @BindView(R.id.btnRight)
    ImageView btnRight;
    @BindView(R.id.containerAdView)
    RelativeLayout containerAdView;
    @BindView(R.id.containerNoData)
    RelativeLayout containerNoData;
    @BindView(R.id.list)
    RelativeLayout list;
    AdView adView;

    /**
     * Milliseconds between automatic refreshes: 30000 ms is 30 seconds, counted from the last
     * loadData.
     */
    private final int delay = 30000;
    private GamesAdapter gamesAdapter;
    private Handler handler;

    /**
     * The generated Icepick class writes these fields to the saved-state Bundle and reads them
     * back; position is the list index scrolled to, and retries counts failed attempts in the
     * current load.
     */
    @State Games games;
    @State int currentPhase = 0;
    @State int retries = 0;
    @State int position = 0;
    @State boolean autoUpdate = false;
    @State boolean pullToRefresh = false;

    /**
     * Timer tick: it does nothing while a load is in progress, otherwise it starts a background
     * refresh that keeps the phase and scroll position.
     */
    private final Runnable runnable = () -> {
        if (!isUpdating) {
            autoUpdate = true;
            getDataZip();
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_games, container, false);
        ButterKnife.bind(this, view);

        // The banner is built for each new view and destroyed in onDestroyView.
        adView = ControlAd.buildAdaptativeBanner();
        containerAdView.addView(adView);
        adView.loadAd(ControlAd.build());

        // The swipe spinner is stopped at once; pullToRefresh makes getDataZip skip the offline
        // read and call showLoading instead.
        swipeRefreshLayout.setOnRefreshListener(() -> {
            pullToRefresh = true;
            swipeRefreshLayout.setRefreshing(false);
            autoUpdate = false;
            getDataZip();
        });

        this.logEvent("TELA_JOGOS");

        // An earlier view's registrations are dropped first, so each broadcast reloads once.
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(receiverUpdateData);
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(receiverChampionshipChanged);
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(
                receiverUpdateData,
                new IntentFilter("UPDATE_DATA"));

        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(
                receiverChampionshipChanged,
                new IntentFilter("CHAMPIONSHIP_CHANGED"));

        AppApplication.getInstance().showAds((AppCompatActivity) getActivity());

        return view;
    }

    private void getDataZip() {
        // isUpdating makes the timer and both broadcast receivers skip their refresh while this
        // load runs.
        isUpdating = true;

        // For a user-driven load, the cached list is shown first, if there is one, while the
        // online request runs; a pull-to-refresh skips that step. pullToRefresh is then reset, so
        // the next load reads the cache again.
        if (!autoUpdate) {
            if (!pullToRefresh) {
                ControlGames.getListOffline(new ControlResponseListener() {
                    @Override
                    public void success(Object object) {
                        games = (Games) object;
                        if (games != null) {
                            getDataSuccess(true);
                        }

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

            pullToRefresh = false;
        } else {
            showLoading();
        }

        // The online request runs on every path; a null result is treated as an error, so it
        // enters the same retry sequence as a failure.
        ControlGames.getListZipped(new ControlResponseListener() {
            @Override
            public void success(Object object) {
                games = (Games) object;
                if (games != null) {
                    getDataSuccess(false);
                } else {
                    getDataError(new Error(getString(R.string.error_message_generic)));
                }
            }

            @Override
            public void fail(Error error) {
                getDataError(error);
            }
        });
    }

    /**
     * Last attempt of the retry sequence: the offline list, which also resets the retry count on
     * success.
     */
    private void getDataOffline() {
        ControlGames.getListOffline(new ControlResponseListener() {
            @Override
            public void success(Object object) {
                games = (Games) object;
                if (games != null) {
                    getDataSuccess(true);
                    retries = 0;
                } else {
                    getDataError(new Error(getString(R.string.error_message_generic)));
                }
            }

            @Override
            public void fail(Error error) {
                getDataError(error);
            }
        });
    }

    /**
     * offline tells whether the data came from the cache. Only online data resets retries here, so
     * showing the cache during a retry sequence does not restart the count.
     */
    private void getDataSuccess(boolean offline) {
        if (!autoUpdate) {
            // current_phase is treated as 1-based: a value of 3 selects phase index 2. Background
            // refreshes keep the phase the user is viewing.
            currentPhase = games.getCurrent_phase() - 1;
        }
        loadData();

        // Both arrows are re-enabled first. Then, at index 0, the left one is dimmed and made
        // unclickable; otherwise, at the last index, the right one is.
        btnLeft.setAlpha(1f);
        btnRight.setAlpha(1f);
        btnLeft.setClickable(true);
        btnRight.setClickable(true);

        if (currentPhase == 0) {
            btnLeft.setAlpha(0.3f);
            btnLeft.setClickable(false);
        } else if (currentPhase == games.getPhases().size() - 1) {
            btnRight.setAlpha(0.3f);
            btnRight.setClickable(false);
        }

        if (!offline) {
            retries = 0;
        }

        // Clearing autoUpdate here makes the next load user-driven unless its caller sets the flag
        // again.
        autoUpdate = false;
        isUpdating = false;
        hideLoading();
    }

    /**
     * Retry sequence, with retries starting at 0: failures at 0 to 3 increment the count and call
     * getDataZip again, so the online list is tried five times. The failure at 4 increments it to
     * 5 and tries the offline list. A failure at 5 stops, shows the error unless this was a
     * background refresh, and resets the count.
     */
    private void getDataError(Error error) {
        btnLeft.setAlpha(0.3f);
        btnRight.setAlpha(0.3f);
        btnLeft.setClickable(false);
        btnRight.setClickable(false);

        if (retries == 5) {
            hideLoading();

            if (!autoUpdate) {
                showDialogMessage(error.getMessage());
            }
            retries = 0;

            autoUpdate = false;
            hideLoading();
        } else if (retries == 4) {
            isUpdating = false;

            retries++;
            getDataOffline();
        } else {
            isUpdating = false;

            retries++;
            getDataZip();
        }
    }

    private void loadData() {
        containerNoData.setVisibility(View.GONE);
        list.setVisibility(View.VISIBLE);

        // currentPhase must be a valid index into the phase list; the title shows that phase's
        // name in upper case.
        txtPhase.setText(games.getPhases().get(currentPhase).getName().toUpperCase());

        // An empty phase swaps the list for the no-data view.
        if (games.getPhases().get(currentPhase).getGames().size() == 0) {
            containerNoData.setVisibility(View.VISIBLE);
            list.setVisibility(View.GONE);
        }

        // The adapter is created once per view. The click handler looks up the game in the current phase at
        // click time, so it follows later phase changes; its position parameter hides the field of
        // that name.
        if (gamesAdapter == null || recyclerView.getAdapter() != gamesAdapter) {
            gamesAdapter = new GamesAdapter(games.getPhases().get(currentPhase).getGames(), position -> {
                Game item = games.getPhases().get(currentPhase).getGames().get(position);
                Intent it = new Intent(getActivity(), GameDetailActivity.class);
                it.putExtra("game", item);
                it.putExtra("from_app", true);
                startActivity(it);
            });
            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            recyclerView.setItemAnimator(new DefaultItemAnimator());
            recyclerView.setAdapter(gamesAdapter);
        } else {
            gamesAdapter.setItems(games.getPhases().get(currentPhase).getGames());
        }

        btnLeft.setAlpha(1f);
        btnRight.setAlpha(1f);
        btnLeft.setClickable(true);
        btnRight.setClickable(true);

        if (currentPhase == 0) {
            btnLeft.setAlpha(0.3f);
            btnLeft.setClickable(false);
        } else if (currentPhase == games.getPhases().size() - 1) {
            btnRight.setAlpha(0.3f);
            btnRight.setClickable(false);
        }

        if (!autoUpdate) {
            // Scroll to the first game that is running or not yet started
            position = 0;
            // If no game is running or pending, position stays 0 and the first game is the scroll
            // target.
            int cont = 0;
            for (Game item : games.getPhases().get(currentPhase).getGames()) {
                if (item.getStatus().equalsIgnoreCase("em_andamento")
                        || item.getStatus().equalsIgnoreCase("nao_iniciada")) {
                    position = cont;
                    break;
                }
                cont++;
            }
            try {
                // 60 dp converted to pixels, for example 120 px at a density of 2.0, so the chosen
                // game sits that far below the top of the list.
                float offset = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                        60, AppApplication.getInstance().getAppContext().getResources().getDisplayMetrics());
                if (recyclerView.getLayoutManager() != null) {
                    ((LinearLayoutManager) recyclerView.getLayoutManager()).scrollToPositionWithOffset(position, (int) offset);
                }
            } catch (Exception e) {
                // A failed scroll is only recorded to Crashlytics; the list is still shown.
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        }

        // Removing before posting keeps at most one pending tick, so any reload restarts the
        // 30-second wait instead of adding a second timer.
        if (handler != null) {
            handler.removeCallbacks(runnable);
            handler.postDelayed(runnable, delay);
        }
    }

    @OnClick(R.id.btnLeft)
    public void leftAction() {
        // Stepping stays within bounds and reloads from the data already held; no network request
        // is made.
        if (currentPhase >= 1) {
            currentPhase--;
            loadData();
        }
    }

    @OnClick(R.id.btnRight)
    public void rightAction() {
        try {
            // Guards against taps before any data has arrived; any exception is recorded rather
            // than thrown.
            if (games != null && games.getPhases() != null && currentPhase < games.getPhases().size() - 1) {
                currentPhase++;
                loadData();
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    @Override
    public void onResume() {
        // A new Handler on the calling thread's looper is created on each resume, which lets
        // loadData schedule the timer again.
        handler = new Handler();
        super.onResume();
        autoUpdate = false;
        // If games is already set, the resume refresh is a background one and keeps the phase and
        // scroll position; otherwise it is a user-driven first load.
        if (games != null) {
            autoUpdate = true;
        }
        getDataZip();
    }

    @Override
    public void onPause() {
        // Dropping the Handler stops loadData from re-arming the timer while the fragment is
        // paused.
        if (handler != null) {
            handler.removeCallbacks(runnable);
            handler = null;
        }
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        // The banner belongs to this view; a recreated view builds its own.
        adView.destroy();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        if (handler != null) {
            handler.removeCallbacks(runnable);
            handler = null;
        }
        // Receivers registered in onCreateView stay registered across view recreation and are
        // removed only here.
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(receiverUpdateData);
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(receiverChampionshipChanged);
        super.onDestroy();
    }

    /**
     * UPDATE_DATA triggers a background refresh, skipped while a load is running.
     */
    private final BroadcastReceiver receiverUpdateData = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (!isUpdating) {
                autoUpdate = true;
                getDataZip();
            }
        }
    };

    /**
     * CHAMPIONSHIP_CHANGED triggers a user-driven load, so the phase jumps to the new data's
     * current phase and the scroll target is recomputed.
     */
    private final BroadcastReceiver receiverChampionshipChanged = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (!isUpdating) {
                autoUpdate = false;
                getDataZip();
            }
        }
    };
}
