/*
 * Wires ScorerFragment's four view fields to the matching widgets in the inflated layout and
 * clears them on unbind. Each lookup throws with the field name if the id is missing or the view
 * has another type, so the layout must contain all four ids. unbind nulls its target reference
 * first, so a second call throws.
 */
package com.zendavan.brasileirao.ui.fragments;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zendavan.brasileirao.R;

public class ScorerFragment_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run.
   */
  private ScorerFragment target;

  public ScorerFragment_ViewBinding(ScorerFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.containerNoData = Utils.findRequiredViewAsType(source, R.id.containerNoData, "field 'containerNoData'", RelativeLayout.class);
    target.containerAdView = Utils.findRequiredViewAsType(source, R.id.containerAdView, "field 'containerAdView'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ScorerFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.swipeRefreshLayout = null;
    target.containerNoData = null;
    target.containerAdView = null;
  }
}
