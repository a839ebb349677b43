/*
 * Fills the eleven @BindView fields of a DashboardFragment from its inflated view and clears them
 * again. ButterKnife.bind in the fragment's onCreateView runs the constructor. It looks up each
 * view by id and casts it to the field's declared type, so a missing id or a wrong type throws
 * right there. unbind nulls every field and throws if it is called a second time.
 */
package com.zendavan.brasileirao.ui.fragments;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.ybq.android.spinkit.SpinKitView;
import com.zendavan.brasileirao.R;

import me.relex.circleindicator.CircleIndicator2;

public class DashboardFragment_ViewBinding implements Unbinder {
  private DashboardFragment target;

  /**
   * Every lookup must succeed before the fragment runs, because getData and loadData use these
   * fields without null checks.
   */
  public DashboardFragment_ViewBinding(DashboardFragment target, View source) {
    this.target = target;

    target.realtimeBall = Utils.findRequiredViewAsType(source, R.id.realtimeBall, "field 'realtimeBall'", RelativeLayout.class);
    target.recyclerViewRealtime = Utils.findRequiredViewAsType(source, R.id.recyclerViewRealtime, "field 'recyclerViewRealtime'", RecyclerView.class);
    target.recyclerViewNextGames = Utils.findRequiredViewAsType(source, R.id.recyclerViewNextGames, "field 'recyclerViewNextGames'", RecyclerView.class);
    target.containerNoData = Utils.findRequiredViewAsType(source, R.id.containerNoData, "field 'containerNoData'", RelativeLayout.class);
    target.containerLoadingData = Utils.findRequiredViewAsType(source, R.id.containerLoadingData, "field 'containerLoadingData'", RelativeLayout.class);
    target.txtNoData = Utils.findRequiredViewAsType(source, R.id.txtNoData, "field 'txtNoData'", TextView.class);
    target.txtNoDataTitle = Utils.findRequiredViewAsType(source, R.id.txtNoDataTitle, "field 'txtNoDataTitle'", TextView.class);
    // CircleIndicator2 is the page indicator that loadData attaches to the live carousel and its
    // snap helper.
    target.viewPagerIndicator = Utils.findRequiredViewAsType(source, R.id.viewPagerIndicator, "field 'viewPagerIndicator'", CircleIndicator2.class);
    target.containerAdView = Utils.findRequiredViewAsType(source, R.id.containerAdView, "field 'containerAdView'", RelativeLayout.class);
    // The spinner that loadData and the failure path hide at the end of a visible load.
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", SpinKitView.class);
    target.containerRealtime = Utils.findRequiredViewAsType(source, R.id.containerRealtime, "field 'containerRealtime'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    DashboardFragment target = this.target;
    // target is cleared on the first call, so a repeat unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on the fragment holds no reference to the views of this hierarchy.
    target.realtimeBall = null;
    target.recyclerViewRealtime = null;
    target.recyclerViewNextGames = null;
    target.containerNoData = null;
    target.containerLoadingData = null;
    target.txtNoData = null;
    target.txtNoDataTitle = null;
    target.viewPagerIndicator = null;
    target.containerAdView = null;
    target.loading = null;
    target.containerRealtime = null;
  }
}
