/*
 * Looks up the championship header holder's title text and row container in an inflated view and
 * stores them in the holder's fields, and unbind clears them again. Each lookup throws, naming the
 * field, if the view lacks that id or holds a view of another type.
 */
package com.zendavan.brasileirao.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zendavan.brasileirao.R;

public class DashboardNextGamesAdapter$HeaderChampionshipHolder_ViewBinding implements Unbinder {
  private DashboardNextGamesAdapter.HeaderChampionshipHolder target;

  @UiThread
  public DashboardNextGamesAdapter$HeaderChampionshipHolder_ViewBinding(DashboardNextGamesAdapter.HeaderChampionshipHolder target,
      View source) {
    this.target = target;

    target.txtChampionship = Utils.findRequiredViewAsType(source, R.id.txtChampionship, "field 'txtChampionship'", TextView.class);
    target.contentRow = Utils.findRequiredViewAsType(source, R.id.contentRow, "field 'contentRow'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DashboardNextGamesAdapter.HeaderChampionshipHolder target = this.target;
    // Unbinding works once: target is set to null next, so a second call reaches this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtChampionship = null;
    target.contentRow = null;
  }
}
