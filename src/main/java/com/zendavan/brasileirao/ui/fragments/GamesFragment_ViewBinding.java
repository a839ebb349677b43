/*
 * Connects a GamesFragment to its inflated view. The constructor finds each required view by id in
 * source, casts it to the field's type and assigns it, and gives the two arrow views click
 * listeners that call leftAction and rightAction. unbind reverses this by nulling the fields and
 * detaching the listeners, so the view fields are null afterwards.
 */
package com.zendavan.brasileirao.ui.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zendavan.brasileirao.R;

public class GamesFragment_ViewBinding implements Unbinder {
  private GamesFragment target;

  /**
   * The arrow views are kept here so unbind can remove their listeners after the fragment's fields
   * are cleared.
   */
  private View btnLeftClickView;

  private View btnRightClickView;

  public GamesFragment_ViewBinding(final GamesFragment target, View source) {
    this.target = target;

    // The quoted text names the field in the exception ButterKnife throws when the id is missing
    // or the view has another type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.txtPhase = Utils.findRequiredViewAsType(source, R.id.txtPhase, "field 'txtPhase'", TextView.class);
    View view;
    // One lookup serves both the btnLeft field and the leftAction click binding.
    view = Utils.findRequiredView(source, R.id.btnLeft, "field 'btnLeft' and method 'leftAction'");
    target.btnLeft = Utils.castView(view, R.id.btnLeft, "field 'btnLeft'", ImageView.class);
    btnLeftClickView = view;
    // ButterKnife's debouncing listener ignores clicks that arrive before the previous one has
    // finished being handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.leftAction();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnRight, "field 'btnRight' and method 'rightAction'");
    target.btnRight = Utils.castView(view, R.id.btnRight, "field 'btnRight'", ImageView.class);
    btnRightClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.rightAction();
      }
    });
    target.containerAdView = Utils.findRequiredViewAsType(source, R.id.containerAdView, "field 'containerAdView'", RelativeLayout.class);
    target.containerNoData = Utils.findRequiredViewAsType(source, R.id.containerNoData, "field 'containerNoData'", RelativeLayout.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    GamesFragment target = this.target;
    // target is cleared first, so a second unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.swipeRefreshLayout = null;
    target.txtPhase = null;
    target.btnLeft = null;
    target.btnRight = null;
    target.containerAdView = null;
    target.containerNoData = null;
    target.list = null;

    btnLeftClickView.setOnClickListener(null);
    btnLeftClickView = null;
    btnRightClickView.setOnClickListener(null);
    btnRightClickView = null;
  }
}
