/*
 * Fills the five view fields of a StatsFragment from its inflated layout and clears them again on
 * unbind. ButterKnife.bind in StatsFragment creates this class, and the fragment then reads the
 * fields it fills.
 */
package com.zendavan.brasileirao.ui.fragments;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zendavan.brasileirao.R;

public class StatsFragment_ViewBinding implements Unbinder {
  private StatsFragment target;

  public StatsFragment_ViewBinding(StatsFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is not in source or the view has a different type. The quoted
    // field name is used in that error message.
    target.recyclerViewStats = Utils.findRequiredViewAsType(source, R.id.recyclerViewStats, "field 'recyclerViewStats'", RecyclerView.class);
    target.containerNoData = Utils.findRequiredViewAsType(source, R.id.containerNoData, "field 'containerNoData'", RelativeLayout.class);
    target.containerLoading = Utils.findRequiredViewAsType(source, R.id.containerLoading, "field 'containerLoading'", RelativeLayout.class);
    target.containerMain = Utils.findRequiredViewAsType(source, R.id.containerMain, "field 'containerMain'", RelativeLayout.class);
    target.txtNoData = Utils.findRequiredViewAsType(source, R.id.txtNoData, "field 'txtNoData'", TextView.class);
  }

  @Override
  public void unbind() {
    StatsFragment target = this.target;
    // Unbinding is allowed only once, and a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped first, so this binding keeps no reference to the fragment after
    // unbinding.
    this.target = null;

    target.recyclerViewStats = null;
    target.containerNoData = null;
    target.containerLoading = null;
    target.containerMain = null;
    target.txtNoData = null;
  }
}
