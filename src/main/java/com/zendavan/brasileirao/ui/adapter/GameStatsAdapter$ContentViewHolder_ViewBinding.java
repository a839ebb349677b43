/*
 * Binds lblTeamStats, lblStats, lblVisitorStats and progressBar of a stats ContentViewHolder from
 * its row view, and clears all four on unbind.
 */
package com.zendavan.brasileirao.ui.adapter;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zendavan.brasileirao.R;

public class GameStatsAdapter$ContentViewHolder_ViewBinding implements Unbinder {
  private GameStatsAdapter.ContentViewHolder target;

  @UiThread
  public GameStatsAdapter$ContentViewHolder_ViewBinding(GameStatsAdapter.ContentViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the row view lacks the id or holds a view of another class there, so a
    // missing widget fails when the holder is created.
    target.lblTeamStats = Utils.findRequiredViewAsType(source, R.id.lblTeamStats, "field 'lblTeamStats'", TextView.class);
    target.lblStats = Utils.findRequiredViewAsType(source, R.id.lblStats, "field 'lblStats'", TextView.class);
    target.lblVisitorStats = Utils.findRequiredViewAsType(source, R.id.lblVisitorStats, "field 'lblVisitorStats'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading and then nulling target first makes a second unbind throw instead of clearing the
    // fields twice.
    GameStatsAdapter.ContentViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lblTeamStats = null;
    target.lblStats = null;
    target.lblVisitorStats = null;
    target.progressBar = null;
  }
}
