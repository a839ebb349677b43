/*
 * Shows a list of Mundo da Bola items in a RecyclerView and opens the item the user taps.
 * onCreateView binds the views, wires pull-to-refresh and starts the first load. getData shows the
 * loading state and asks ControlMundoBola for the list. On success it stores the list in items and
 * calls loadData, which builds or updates the adapter and then hides the loading state. On failure
 * it hides the loading state and shows the error message in a dialog.
 */
package com.zendavan.brasileirao.ui.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.youtube.player.YouTubeStandalonePlayer;
import com.zendavan.brasileirao.AppApplication;
import com.zendavan.brasileirao.R;
import com.zendavan.brasileirao.control.ControlMundoBola;
import com.zendavan.brasileirao.listener.ControlResponseListener;
import com.zendavan.brasileirao.model.MundoBolaItem;
import com.zendavan.brasileirao.ui.activities.MundoBolaDetailActivity;
import com.zendavan.brasileirao.ui.adapter.MundoBolaAdapter;

import java.util.ArrayList;

public class MundoDaBolaFragment extends BaseFragment {

  @BindView(R.id.recyclerView)
  RecyclerView recyclerView;
  @BindView(R.id.swipeRefreshLayout)
  SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Survives a recreated view. loadData compares it with the RecyclerView's current adapter to
   * decide whether to build a new one.
   */
  private MundoBolaAdapter mundoBolaAdapter;
  /**
   * The latest list from the controller. Each successful load replaces it instead of merging into
   * it.
   */
  private ArrayList<MundoBolaItem> items;

  public MundoDaBolaFragment() {
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    super.onCreateView(inflater, container, savedInstanceState);
    View rootView = inflater.inflate(R.layout.fragment_mundodabola, container, false);
    // The views must be bound before the refresh listener and getData below use recyclerView and
    // swipeRefreshLayout.
    ButterKnife.bind(this, rootView);

    swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
      @Override
      public void onRefresh() {
        // The pull indicator is turned off at once, and showLoading in getData shows progress
        // instead.
        swipeRefreshLayout.setRefreshing(false);
        getData();
      }
    });
    getData();

    logEvent("TELA_MUNDODABOLA");
    AppApplication.getInstance().showAds((AppCompatActivity) getActivity());
    return rootView;
  }

  private void getData() {
    showLoading();

    ControlMundoBola.getMundoBolaZipped(new ControlResponseListener() {
      @Override
      public void success(Object data) {
        // Unchecked cast that relies on the controller delivering an ArrayList of MundoBolaItem.
        items = (ArrayList<MundoBolaItem>) data;
        loadData();
      }

      @Override
      public void fail(Error error) {
        hideLoading();
        showDialogMessage(error.getMessage());
      }
    });
  }

  private void loadData() {

    // The adapter and layout manager are set up only on the first load into each view. Later loads
    // just hand the new list to the existing adapter.
    if (mundoBolaAdapter == null || recyclerView.getAdapter() != mundoBolaAdapter) {
      mundoBolaAdapter = new MundoBolaAdapter(items, selectedItem -> {
        logEvent("CLICOU_VIDEO_MUNDO_DA_BOLA");
        MundoBolaItem mundoBolaItem = (MundoBolaItem) selectedItem;

        // Type 0 plays the item id as a YouTube video and type 1 opens the detail screen. Any
        // other type is logged as a click but opens nothing.
        if (mundoBolaItem.getType() == 0) {
          // The video starts at 0 ms, with autoplay off and lightbox mode off.
          Intent intent =
                  YouTubeStandalonePlayer.createVideoIntent(getActivity(), "YOUR_YOUTUBE_API_KEY", mundoBolaItem.getId(), 0, false, false);
          startActivity(intent);
        } else if (mundoBolaItem.getType() == 1) {
          Intent intent = new Intent(getActivity(), MundoBolaDetailActivity.class);
          // The item is passed as an extra under the key mundoBolaItem.
          intent.putExtra("mundoBolaItem", mundoBolaItem);
          startActivity(intent);
        }

      });
      // A new layout manager is set because the RecyclerView may be a new instance from a
      // recreated view.
      recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
      recyclerView.setItemAnimator(new DefaultItemAnimator());
      recyclerView.setAdapter(mundoBolaAdapter);
    } else {
      mundoBolaAdapter.setItems(items);
    }

    // Loading is hidden only once the list is in place, whether the adapter was built or reused.
    hideLoading();
  }

}
