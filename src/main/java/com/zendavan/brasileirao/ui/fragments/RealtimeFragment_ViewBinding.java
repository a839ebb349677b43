/*
 * Wires RealtimeFragment's six view fields to the widgets in an inflated layout, and clears them
 * again. The constructor looks up each id in the source view and assigns the result. A lookup
 * throws an exception naming the field if the id is missing or the view has another type. unbind
 * nulls the same fields so the fragment keeps no stale views, and it may run only once.
 */
package com.zendavan.brasileirao.ui.fragments;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zendavan.brasileirao.R;

public class RealtimeFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind runs; null afterwards marks the binding as cleared.
   */
  private RealtimeFragment target;

  public RealtimeFragment_ViewBinding(RealtimeFragment target, View source) {
    this.target = target;

    target.recyclerViewEvents = Utils.findRequiredViewAsType(source, R.id.recyclerViewEvents, "field 'recyclerViewEvents'", RecyclerView.class);
    target.containerNoData = Utils.findRequiredViewAsType(source, R.id.containerNoData, "field 'containerNoData'", RelativeLayout.class);
    target.containerLoading = Utils.findRequiredViewAsType(source, R.id.containerLoading, "field 'containerLoading'", RelativeLayout.class);
    target.containerMain = Utils.findRequiredViewAsType(source, R.id.containerMain, "field 'containerMain'", RelativeLayout.class);
    target.txtNoData = Utils.findRequiredViewAsType(source, R.id.txtNoData, "field 'txtNoData'", TextView.class);
    target.txtNoDataTitle = Utils.findRequiredViewAsType(source, R.id.txtNoDataTitle, "field 'txtNoDataTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    RealtimeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so any later unbind call fails at the null check instead of
    // running again.
    this.target = null;

    target.recyclerViewEvents = null;
    target.containerNoData = null;
    target.containerLoading = null;
    target.containerMain = null;
    target.txtNoData = null;
    target.txtNoDataTitle = null;
  }
}
