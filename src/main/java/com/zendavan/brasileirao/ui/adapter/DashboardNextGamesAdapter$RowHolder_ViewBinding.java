/*
 * Wires the fifteen view fields of a game row holder to the views of its inflated layout and nulls
 * them again on unbind. Each lookup requires the id to exist and the view to match the field's
 * type, and otherwise throws with the field name in the message. The fields cover the two team
 * logos and names, the time and phase text, regular and penalty scores, spacing and divider
 * containers, and the see-all container.
 */
package com.zendavan.brasileirao.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zendavan.brasileirao.R;

public class DashboardNextGamesAdapter$RowHolder_ViewBinding implements Unbinder {
  private DashboardNextGamesAdapter.RowHolder target;

  @UiThread
  public DashboardNextGamesAdapter$RowHolder_ViewBinding(DashboardNextGamesAdapter.RowHolder target,
      View source) {
    this.target = target;

    // All views come from the same source view, so the row layout must define every one of these
    // ids; a layout that drops one makes holder creation fail.
    target.contentRow = Utils.findRequiredViewAsType(source, R.id.contentRow, "field 'contentRow'", RelativeLayout.class);
    target.imgTeam = Utils.findRequiredViewAsType(source, R.id.imgTeam, "field 'imgTeam'", ImageView.class);
    target.txtNameTeam = Utils.findRequiredViewAsType(source, R.id.txtNameTeam, "field 'txtNameTeam'", TextView.class);
    target.imgVisitor = Utils.findRequiredViewAsType(source, R.id.imgVisitor, "field 'imgVisitor'", ImageView.class);
    target.txtNameVisitor = Utils.findRequiredViewAsType(source, R.id.txtNameVisitor, "field 'txtNameVisitor'", TextView.class);
    target.txtTimeRound = Utils.findRequiredViewAsType(source, R.id.txtTimeRound, "field 'txtTimeRound'", TextView.class);
    // topSpace, bottomSpace, btnSeeAll, lineFull and lineHalf are all looked up as RelativeLayout,
    // matching the holder's field types, so changing a layout element to another class means
    // changing both.
    target.topSpace = Utils.findRequiredViewAsType(source, R.id.topSpace, "field 'topSpace'", RelativeLayout.class);
    target.bottomSpace = Utils.findRequiredViewAsType(source, R.id.bottomSpace, "field 'bottomSpace'", RelativeLayout.class);
    target.btnSeeAll = Utils.findRequiredViewAsType(source, R.id.btnSeeAll, "field 'btnSeeAll'", RelativeLayout.class);
    target.lineFull = Utils.findRequiredViewAsType(source, R.id.lineFull, "field 'lineFull'", RelativeLayout.class);
    target.lineHalf = Utils.findRequiredViewAsType(source, R.id.lineHalf, "field 'lineHalf'", RelativeLayout.class);
    target.txtScoreTeam = Utils.findRequiredViewAsType(source, R.id.txtScoreTeam, "field 'txtScoreTeam'", TextView.class);
    target.txtScoreVisitor = Utils.findRequiredViewAsType(source, R.id.txtScoreVisitor, "field 'txtScoreVisitor'", TextView.class);
    target.txtScorePenaltyTeam = Utils.findRequiredViewAsType(source, R.id.txtScorePenaltyTeam, "field 'txtScorePenaltyTeam'", TextView.class);
    target.txtScorePenaltyVisitor = Utils.findRequiredViewAsType(source, R.id.txtScorePenaltyVisitor, "field 'txtScorePenaltyVisitor'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DashboardNextGamesAdapter.RowHolder target = this.target;
    // Clearing works only once, because target is nulled right below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the holder's references to the views it was bound to.
    target.contentRow = null;
    target.imgTeam = null;
    target.txtNameTeam = null;
    target.imgVisitor = null;
    target.txtNameVisitor = null;
    target.txtTimeRound = null;
    target.topSpace = null;
    target.bottomSpace = null;
    target.btnSeeAll = null;
    target.lineFull = null;
    target.lineHalf = null;
    target.txtScoreTeam = null;
    target.txtScoreVisitor = null;
    target.txtScorePenaltyTeam = null;
    target.txtScorePenaltyVisitor = null;
  }
}
