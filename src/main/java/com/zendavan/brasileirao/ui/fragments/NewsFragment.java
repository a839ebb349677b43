/*
 * Shows a list of news items and opens NewsDetailActivity for the item tapped. getData asks
 * ControlNews for the list. On success it stores the list and calls loadData, which builds or
 * updates the adapter and clears the update flags. A user pull sets autoUpdate to false before
 * reloading, while a local broadcast sets it to true, and that flag decides whether a failure is
 * reported. isUpdating stays true for the whole request, and the receiver checks it so that no
 * second request starts during that time.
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

import androidx.appcompat.app.AppCompatActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zendavan.brasileirao.AppApplication;
import com.zendavan.brasileirao.R;
import com.zendavan.brasileirao.control.ControlNews;
import com.zendavan.brasileirao.listener.ControlResponseListener;
import com.zendavan.brasileirao.model.News;
import com.zendavan.brasileirao.ui.activities.NewsDetailActivity;
import com.zendavan.brasileirao.ui.adapter.NewsAdapter;

import icepick.State;

import java.util.ArrayList;

public class NewsFragment extends BaseFragment {

  @BindView(R.id.recyclerView)
  RecyclerView recyclerView;
  @BindView(R.id.swipeRefreshLayout)
  SwipeRefreshLayout swipeRefreshLayout;

  private NewsAdapter newsAdapter;
  private ArrayList<News> news;

  @State
  boolean autoUpdate = false;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    super.onCreateView(inflater, container, savedInstanceState);
    View rootView = inflater.inflate(R.layout.fragment_news, container, false);
    ButterKnife.bind(this, rootView);

    swipeRefreshLayout.setOnRefreshListener(() -> {
      // Clearing autoUpdate first means that a failure after a pull is shown in a dialog.
      swipeRefreshLayout.setRefreshing(false);
      autoUpdate = false;
      getData();
    });
    getData();

    logEvent("TELA_NOTICIAS");
    // Both UPDATE_DATA and CHAMPIONSHIP_CHANGED trigger the same silent reload through
    // receiverUpdateData, registered once per action even when the view is created again.
    LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(receiverUpdateData);
    LocalBroadcastManager.getInstance(getActivity()).registerReceiver(receiverUpdateData, new IntentFilter("UPDATE_DATA"));
    LocalBroadcastManager.getInstance(getActivity()).registerReceiver(receiverUpdateData, new IntentFilter("CHAMPIONSHIP_CHANGED"));
    AppApplication.getInstance().showAds((AppCompatActivity) getActivity());
    return rootView;
  }


  private void getData() {
    // Set before the request, so receiverUpdateData skips broadcasts until success or failure
    // clears it.
    isUpdating = true;
    if (!autoUpdate) {
      showLoading();
    } else {
      showLoading();
    }

    ControlNews.getNewsZipped(new ControlResponseListener() {
      @Override
      public void success(Object data) {
        // Unchecked cast that relies on the controller delivering an ArrayList of News.
        news = (ArrayList<News>) data;
        loadData();
      }

      @Override
      public void fail(Error error) {
        hideLoading();
        // Error dialogs appear only for loads the user started, not for reloads started by a
        // broadcast.
        if (!autoUpdate) {
          showDialogMessage(error.getMessage());
        }
        hideLoading();
        autoUpdate = false;
        isUpdating = false;
      }
    });
  }

  private void loadData() {

    // The adapter is created on the first load into each view. After that, only its items are
    // replaced.
    if (newsAdapter == null || recyclerView.getAdapter() != newsAdapter) {
      newsAdapter = new NewsAdapter(news, selectedItem -> {
        News newsItem = (News) selectedItem;
        Intent intent = new Intent(getActivity(), NewsDetailActivity.class);
        // The tapped item is passed under the key news, together with from_app set to true.
        intent.putExtra("news", newsItem);
        intent.putExtra("from_app", true);
        startActivity(intent);
      });
      recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
      recyclerView.setItemAnimator(new DefaultItemAnimator());
      recyclerView.setAdapter(newsAdapter);
    } else {
      newsAdapter.setItems(news);
    }

    // Resetting both flags here ends the request, so the next broadcast can start another reload.
    autoUpdate = false;
    isUpdating = false;
    hideLoading();
    hideLoading();

  }

  private final BroadcastReceiver receiverUpdateData = new BroadcastReceiver() {
    @Override
    public void onReceive(Context context, Intent intent) {
      // A broadcast that arrives during a request is dropped, not queued.
      if (!isUpdating) {
        autoUpdate = true;
        getData();
      }
    }
  };

  @Override
  public void onDestroy() {
    super.onDestroy();
    // A single unregister call removes the receiver from both actions it was registered for.
    LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(receiverUpdateData);
  }

}
