/*
 * Binds five views of a ClassificationFragment from its inflated view into the fragment's fields,
 * then clears them again on unbind. The constructor looks up each view by resource id and casts it
 * to the field's type. A missing id or a wrong type makes findRequiredViewAsType throw
 * immediately. unbind nulls the same fields and works only once per binding.
 */
package com.zendavan.brasileirao.ui.fragments;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zendavan.brasileirao.R;

public class ClassificationFragment_ViewBinding implements Unbinder {
  private ClassificationFragment target;

  public ClassificationFragment_ViewBinding(ClassificationFragment target, View source) {
    this.target = target;

    // The quoted field name is what the thrown error reports, so a layout without this id is
    // reported against the field it was meant to fill.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.headerGlobal = Utils.findRequiredViewAsType(source, R.id.headerGlobal, "field 'headerGlobal'", RelativeLayout.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.containerNoData = Utils.findRequiredViewAsType(source, R.id.containerNoData, "field 'containerNoData'", RelativeLayout.class);
    target.containerAdView = Utils.findRequiredViewAsType(source, R.id.containerAdView, "field 'containerAdView'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ClassificationFragment target = this.target;
    // target is cleared on the first call, so a second unbind throws rather than silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.headerGlobal = null;
    target.swipeRefreshLayout = null;
    target.containerNoData = null;
    target.containerAdView = null;
  }
}
