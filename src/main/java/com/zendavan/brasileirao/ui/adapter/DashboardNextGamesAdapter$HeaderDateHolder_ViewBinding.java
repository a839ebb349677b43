/*
 * Fills the date header holder's single text field from the inflated view, failing if txtGroup is
 * missing or is not a TextView, and clears it on unbind.
 */
package com.zendavan.brasileirao.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zendavan.brasileirao.R;

public class DashboardNextGamesAdapter$HeaderDateHolder_ViewBinding implements Unbinder {
  private DashboardNextGamesAdapter.HeaderDateHolder target;

  @UiThread
  public DashboardNextGamesAdapter$HeaderDateHolder_ViewBinding(DashboardNextGamesAdapter.HeaderDateHolder target,
      View source) {
    this.target = target;

    target.txtGroup = Utils.findRequiredViewAsType(source, R.id.txtGroup, "field 'txtGroup'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DashboardNextGamesAdapter.HeaderDateHolder target = this.target;
    // Target is nulled below, so any call after the first one throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtGroup = null;
  }
}
