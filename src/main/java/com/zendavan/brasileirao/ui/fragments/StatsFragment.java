/*
 * Shows the statistics of one game in a list and keeps them fresh while the game is running.
 * onCreateView binds the views, sets up the list and calls getData. After the first successful
 * load, getData starts a poll every 30 seconds as long as the game's status is not "finalizada".
 * Each poll runs refresh, which fetches again and posts the same runnable for the next round. The
 * lifecycle methods remove, repost or drop that runnable. The handler, runnable and isRefreshing
 * are shared by all of these and decide whether another poll is scheduled.
 */
package com.zendavan.brasileirao.ui.fragments;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zendavan.brasileirao.R;
import com.zendavan.brasileirao.control.ControlGames;
import com.zendavan.brasileirao.listener.ControlResponseListener;
import com.zendavan.brasileirao.model.Game;
import com.zendavan.brasileirao.model.GameStats;
import com.zendavan.brasileirao.ui.adapter.GameStatsAdapter;

import java.util.ArrayList;

public class StatsFragment extends BaseFragment {

    @BindView(R.id.recyclerViewStats)
    RecyclerView recyclerViewStats;

    @BindView(R.id.containerNoData)
    RelativeLayout containerNoData;

    @BindView(R.id.containerLoading)
    RelativeLayout containerLoading;

    @BindView(R.id.containerMain)
    RelativeLayout containerMain;

    @BindView(R.id.txtNoData)
    TextView txtNoData;

    private Game game;
    private ArrayList<GameStats> stats;
    private GameStatsAdapter gameStatsAdapter;

    private Handler handler = new Handler();
    private Runnable runnable;
    /**
     * Delay in milliseconds, which is 30 seconds. It is counted from the moment each fetch
     * answers, not from the previous poll.
     */
    private final int delay = 30000;
    /**
     * True while a refresh request is in flight. It stops refresh from sending a second request
     * and stops onResume from reposting the poll.
     */
    private boolean isRefreshing;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View v = inflater.inflate(R.layout.fragment_stats, container, false);
        ButterKnife.bind(this, v);

        // The list stays hidden until the first successful load, so an empty list is never shown.
        containerMain.setVisibility(View.GONE);

        // The fragment must be created with arguments that hold a Game under the key "game".
        // Without them, getArguments() returns null and this line throws.
        game = getArguments().getParcelable("game");

        isRefreshing = false;

        // The adapter starts empty; setData later swaps in each fetched list.
        gameStatsAdapter = new GameStatsAdapter(new ArrayList<GameStats>());
        recyclerViewStats.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerViewStats.setItemAnimator(new DefaultItemAnimator());
        recyclerViewStats.setAdapter(gameStatsAdapter);

        // This has to run after ButterKnife.bind, because getData sets the visibility of the bound
        // containers straight away.
        getData();

        return v;

    }

    /**
     * Initial load. Only its success callback creates the runnable, so a failed first load leaves
     * runnable null and nothing polls.
     */
    private void getData() {

        containerLoading.setVisibility(View.VISIBLE);

        ControlGames.getGameStatsZipped(game, new ControlResponseListener() {
            @SuppressWarnings("unchecked")
            @Override
            public void success(Object data) {
                // The listener passes an untyped Object, and this callback treats it as the stats
                // list.
                stats = (ArrayList<GameStats>) data;
                setData();
                // Keep polling while the game is not finished
                if (game.getStatus() != null && !game.getStatus().equalsIgnoreCase("finalizada")) {
                    // The first poll is kept in runnable as it is posted, so onPause and onDestroy
                    // can remove it and refresh reposts it through that reference.
                    handler.postDelayed(runnable = new Runnable() {
                        @Override
                        public void run() {
                            refresh();

                        }
                    }, delay);
                }

                containerMain.setVisibility(View.VISIBLE);
                containerLoading.setVisibility(View.GONE);
                containerNoData.setVisibility(View.GONE);
            }

            @Override
            public void fail(Error error) {
                // The match is case-sensitive and, unlike the checks on "finalizada", ignores case
                // nowhere. A game whose status is exactly "nao_iniciada" keeps the layout's own
                // text. Any other status, including null, gets this message.
                if (!"nao_iniciada".equals(game.getStatus())) {
                    txtNoData.setText("dados não disponíveis no momento");
                }
                containerLoading.setVisibility(View.GONE);
                containerNoData.setVisibility(View.VISIBLE);
                containerMain.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Replaces all items and redraws the whole list, with no per-item diffing.
     */
    private void setData() {
        gameStatsAdapter.setItems(stats);
        gameStatsAdapter.notifyDataSetChanged();
    }

    /**
     * Runs each time a poll fires. A call made while isRefreshing is true does nothing.
     */
    private void refresh() {
        if (!isRefreshing) {
            isRefreshing = true;

            ControlGames.getGameStatsZipped(game, new ControlResponseListener() {
                @SuppressWarnings("unchecked")
                @Override
                public void success(Object data) {
                    stats = (ArrayList<GameStats>) data;
                    setData();

                    isRefreshing = false;
                    // A null status ends the polling after this success, just as "finalizada"
                    // does.
                    if (game.getStatus() != null && !game.getStatus().equalsIgnoreCase("finalizada")) {
                        if (handler != null && runnable != null) {
                            handler.postDelayed(runnable, delay);
                        }
                    }

                }

                @Override
                public void fail(Error error) {
                    isRefreshing = false;
                    // A failure reposts whatever the game's status is, so a failed fetch is always
                    // retried after 30 seconds. The null check skips the repost when onDestroy has
                    // already run.
                    if (handler != null && runnable != null) {
                        handler.postDelayed(runnable, delay);
                    }
                }
            });
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restarts the polling that onPause stopped. A refresh still in flight reposts it when
        // it answers.
        if (handler != null && runnable != null && !isRefreshing) {
            handler.removeCallbacks(runnable);
            handler.postDelayed(runnable, delay);
        }
    }

    @Override
    public void onPause() {
        handler.removeCallbacks(runnable);
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // Setting handler to null makes any answer that arrives after this point skip reposting.
        if (handler != null) {
            handler.removeCallbacks(runnable);
            handler = null;
        }
        super.onDestroy();
    }

}
