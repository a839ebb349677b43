/*
 * Connects each view field of a realtime game row holder to the matching view in the inflated row,
 * and later clears those fields. The constructor looks up fourteen views by id and stores them on
 * the holder; unbind sets all of them back to null and can run only once per binding.
 */
package com.zendavan.brasileirao.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zendavan.brasileirao.R;

public class DashboardRealtimeAdapter$ContentViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled; it stays set until unbind, and null afterwards marks the binding as
   * cleared.
   */
  private DashboardRealtimeAdapter.ContentViewHolder target;

  public DashboardRealtimeAdapter$ContentViewHolder_ViewBinding(
      DashboardRealtimeAdapter.ContentViewHolder target, View source) {
    this.target = target;

    // Each lookup is required: if the row layout lacks one of these ids, or the view there is not
    // of the expected class, construction fails and the quoted field name appears in the error.
    target.contentRow = Utils.findRequiredViewAsType(source, R.id.contentRow, "field 'contentRow'", RelativeLayout.class);
    target.txtChampionship = Utils.findRequiredViewAsType(source, R.id.txtChampionship, "field 'txtChampionship'", TextView.class);
    target.txtMinute = Utils.findRequiredViewAsType(source, R.id.txtMinute, "field 'txtMinute'", TextView.class);
    target.txtPeriod = Utils.findRequiredViewAsType(source, R.id.txtPeriod, "field 'txtPeriod'", TextView.class);
    target.imgTeam = Utils.findRequiredViewAsType(source, R.id.imgTeam, "field 'imgTeam'", ImageView.class);
    target.txtNameTeam = Utils.findRequiredViewAsType(source, R.id.txtNameTeam, "field 'txtNameTeam'", TextView.class);
    target.txtScoreTeam = Utils.findRequiredViewAsType(source, R.id.txtScoreTeam, "field 'txtScoreTeam'", TextView.class);
    target.imgVisitor = Utils.findRequiredViewAsType(source, R.id.imgVisitor, "field 'imgVisitor'", ImageView.class);
    target.txtNameVisitor = Utils.findRequiredViewAsType(source, R.id.txtNameVisitor, "field 'txtNameVisitor'", TextView.class);
    target.txtScoreVisitor = Utils.findRequiredViewAsType(source, R.id.txtScoreVisitor, "field 'txtScoreVisitor'", TextView.class);
    target.containerTime = Utils.findRequiredViewAsType(source, R.id.containerTime, "field 'containerTime'", RelativeLayout.class);
    target.txtScorePenaltyTeam = Utils.findRequiredViewAsType(source, R.id.txtScorePenaltyTeam, "field 'txtScorePenaltyTeam'", TextView.class);
    target.txtScorePenaltyVisitor = Utils.findRequiredViewAsType(source, R.id.txtScorePenaltyVisitor, "field 'txtScorePenaltyVisitor'", TextView.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    DashboardRealtimeAdapter.ContentViewHolder target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so a repeated call is caught even if
    // clearing a field fails.
    this.target = null;

    // Setting every bound field to null leaves the holder with no references to the row's views.
    target.contentRow = null;
    target.txtChampionship = null;
    target.txtMinute = null;
    target.txtPeriod = null;
    target.imgTeam = null;
    target.txtNameTeam = null;
    target.txtScoreTeam = null;
    target.imgVisitor = null;
    target.txtNameVisitor = null;
    target.txtScoreVisitor = null;
    target.containerTime = null;
    target.txtScorePenaltyTeam = null;
    target.txtScorePenaltyVisitor = null;
    target.progress = null;
  }
}
