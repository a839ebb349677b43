/*
 * Shows the live event list of one game and polls for new events every 10 seconds until the period
 * is FINALIZADO. The game comes from the arguments under the key game. getData makes the first
 * request and shows either the reversed event list or the no-data panel, then posts runnable on
 * handler. runnable calls refresh, which requests the events again and posts runnable again.
 * updateGameEvent pushes each result to the parent GameDetailActivity. onDestroy nulls handler,
 * and every post checks for that, so no new poll is posted after destruction.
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

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.zendavan.brasileirao.R;
import com.zendavan.brasileirao.control.ControlGames;
import com.zendavan.brasileirao.listener.ControlResponseListener;
import com.zendavan.brasileirao.model.Game;
import com.zendavan.brasileirao.model.GameDetailEvent;
import com.zendavan.brasileirao.ui.activities.GameDetailActivity;
import com.zendavan.brasileirao.ui.adapter.GameEventsAdapter;

import java.util.ArrayList;
import java.util.Collections;

public class RealtimeFragment extends BaseFragment {

  @BindView(R.id.containerNoData)
  RelativeLayout containerNoData;
  @BindView(R.id.containerLoading)
  RelativeLayout containerLoading;
  @BindView(R.id.containerMain)
  RelativeLayout containerMain;
  @BindView(R.id.recyclerViewEvents)
  RecyclerView recyclerViewEvents;
  @BindView(R.id.txtNoData)
  TextView txtNoData;
  @BindView(R.id.txtNoDataTitle)
  TextView txtNoDataTitle;

  private GameEventsAdapter gameEventsAdapter;
  private Game game;
  private GameDetailEvent gameDetailEvent;
  /**
   * Set to null in onDestroy. Every place that posts checks it for null, and that check is what
   * ends the polling cycle.
   */
  private Handler handler = new Handler();
  /**
   * True while a refresh request is in flight. Both callbacks reset it.
   */
  private boolean isRefreshing;
  private Runnable runnable;
  /**
   * The poll interval in milliseconds, passed to postDelayed.
   */
  private final int delay = 10000;

  public RealtimeFragment() {
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    super.onCreateView(inflater, container, savedInstanceState);
    View rootView = inflater.inflate(R.layout.fragment_realtime, container, false);
    ButterKnife.bind(this, rootView);

    // The main content stays hidden until a response arrives that has events.
    containerMain.setVisibility(View.GONE);

    // The arguments must hold a Parcelable under game. If the fragment has no arguments at all,
    // getArguments returns null and this line throws NullPointerException.
    game = getArguments().getParcelable("game");
    isRefreshing = false;

    // The adapter starts empty and is created once per view. Later responses only swap its items
    // through setData.
    gameEventsAdapter = new GameEventsAdapter(new ArrayList<>());
    recyclerViewEvents.setLayoutManager(new LinearLayoutManager(getContext()));
    recyclerViewEvents.setItemAnimator(new DefaultItemAnimator());
    recyclerViewEvents.setAdapter(gameEventsAdapter);

    getData();

    return rootView;
  }

  private void getData() {
    containerLoading.setVisibility(View.VISIBLE);

    ControlGames.getGameEventsZipped(game, new ControlResponseListener() {
      @Override
      public void success(Object data) {

        gameDetailEvent = (GameDetailEvent) data;

        if (gameDetailEvent != null) {

          if (gameDetailEvent.getEvents() != null && gameDetailEvent.getEvents().size() > 0) {
            // Reverses the list in place, so the list held by gameDetailEvent is now in the
            // opposite order to the response.
            Collections.reverse(gameDetailEvent.getEvents());
            containerMain.setVisibility(View.VISIBLE);
            containerLoading.setVisibility(View.GONE);
            containerNoData.setVisibility(View.GONE);
          } else {
            // Even with no events, setData and the polling below still run. Events that arrive
            // later become visible when refresh receives them.
            setErrorData();
          }

          setData();
          updateGameEvent();

          // Polling starts only when the period is known and is not FINALIZADO. The posted
          // Runnable is kept in runnable, so refresh() can re-post the same instance and
          // onDestroy can remove it, even before it first runs.
          if (gameDetailEvent.getPeriod() != null && !gameDetailEvent.getPeriod().equalsIgnoreCase("FINALIZADO")) {
            if (handler != null) {
              handler.postDelayed(runnable = new Runnable() {
                @Override
                public void run() {
                  refresh();
                }
              }, delay);
            }
          }

        } else {
          setErrorData();
        }

      }

      @Override
      public void fail(Error error) {
        setErrorData();
      }
    });
  }

  private void setErrorData() {
    // The layout's default txtNoData text is kept only when the status equals nao_iniciada, a
    // detail arrived, and its events are null or empty. For example, a game that has not started
    // and returns an empty list keeps the default text, while a failed request (detail null)
    // replaces it.
    if (!game.getStatus().equals("nao_iniciada") || gameDetailEvent == null || (gameDetailEvent.getEvents() != null && gameDetailEvent.getEvents().size() > 0)) {
      txtNoData.setText("dados não disponíveis no momento");
    }

    // This title check ignores case, unlike the status comparison above.
    if (game.getStatus().equalsIgnoreCase("finalizada")) {
      txtNoDataTitle.setText("LANCES");
    } else {
      txtNoDataTitle.setText("TEMPO REAL");
    }

    containerLoading.setVisibility(View.GONE);
    containerNoData.setVisibility(View.VISIBLE);
    containerMain.setVisibility(View.GONE);
  }

  private void setData() {
    // After the items are swapped, notifyDataSetChanged redraws the whole list.
    gameEventsAdapter.setItems(gameDetailEvent.getEvents());
    gameEventsAdapter.notifyDataSetChanged();
  }

  private void updateGameEvent() {
    if (gameDetailEvent != null && gameDetailEvent.getEvents() != null) {
      try {
        // Only a GameDetailActivity parent receives the detail. With a different host the cast
        // throws, and the exception is recorded in Crashlytics instead of crashing the app. A
        // detached fragment has a null activity and sends nothing.
        GameDetailActivity parentActivity = (GameDetailActivity) getActivity();
        if (parentActivity != null) parentActivity.updateGameDetail(gameDetailEvent);
      } catch (Exception ex) {
        FirebaseCrashlytics.getInstance().recordException(ex);
      }
    }
  }

  private void refresh() {
    // isRefreshing stops requests from overlapping. Every outcome re-posts runnable after delay,
    // except a successful result with period FINALIZADO, which ends polling. An answer without
    // a detail or events counts as failed, and the events shown stay.
    if (!isRefreshing) {
      isRefreshing = true;
      ControlGames.getGameEventsZipped(game, new ControlResponseListener() {
        @Override
        public void success(Object data) {
          isRefreshing = false;
          // Calling fail(null) reuses its re-post logic. The error argument is never read there.
          if (data == null || ((GameDetailEvent) data).getEvents() == null) {
            fail(null);
            return;
          }
          gameDetailEvent = (GameDetailEvent) data;
          // Reversed the same way as in getData, so both paths show events in the same order.
          Collections.reverse(gameDetailEvent.getEvents());
          // An empty list leaves the panels unchanged, but setData below still replaces the
          // adapter's items with that empty list.
          if (gameDetailEvent.getEvents().size() > 0) {
            containerMain.setVisibility(View.VISIBLE);
            containerNoData.setVisibility(View.GONE);
          }
          setData();
          updateGameEvent();

          // The constant is written first, so a null period does not throw and polling continues.
          // In getData, by contrast, a null period prevents polling from starting at all.
          if (!"FINALIZADO".equalsIgnoreCase(gameDetailEvent.getPeriod())) {
            if (handler != null && runnable != null) {
              handler.postDelayed(runnable, delay);
            }
          }
        }

        @Override
        public void fail(Error error) {
          isRefreshing = false;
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
    // Sends the last received detail to the parent on every resume. Before the first response,
    // updateGameEvent's null check means nothing is sent.
    updateGameEvent();
  }

  @Override
  public void onDestroy() {

    if (handler != null) {
      // Removes any pending poll before the handler reference is dropped.
      handler.removeCallbacks(runnable);
      handler = null;
    }

    super.onDestroy();
  }
}
