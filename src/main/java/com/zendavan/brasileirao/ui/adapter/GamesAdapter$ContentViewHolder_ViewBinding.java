/*
 * Binds the fifteen views of a game row's view holder by id when the binding is constructed, and
 * clears them on unbind so the holder stops holding the views. Each lookup fails if the id is
 * absent from the inflated view or the view's type differs from its field's type. The row layout
 * and the holder's declared fields must therefore stay in step.
 */
package com.zendavan.brasileirao.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zendavan.brasileirao.R;

public class GamesAdapter$ContentViewHolder_ViewBinding implements Unbinder {
  private GamesAdapter.ContentViewHolder target;

  public GamesAdapter$ContentViewHolder_ViewBinding(GamesAdapter.ContentViewHolder target,
                                                    View source) {
    this.target = target;

    // contentRow and containerStatus are looked up as RelativeLayout, so giving them a different
    // element type in the layout makes binding fail here.
    target.contentRow = Utils.findRequiredViewAsType(source, R.id.contentRow, "field 'contentRow'", RelativeLayout.class);
    target.txtDate = Utils.findRequiredViewAsType(source, R.id.txtDate, "field 'txtDate'", TextView.class);
    target.imgTeam = Utils.findRequiredViewAsType(source, R.id.imgTeam, "field 'imgTeam'", ImageView.class);
    target.txtNameTeam = Utils.findRequiredViewAsType(source, R.id.txtNameTeam, "field 'txtNameTeam'", TextView.class);
    target.txtScoreTeam = Utils.findRequiredViewAsType(source, R.id.txtScoreTeam, "field 'txtScoreTeam'", TextView.class);
    target.imgVisitor = Utils.findRequiredViewAsType(source, R.id.imgVisitor, "field 'imgVisitor'", ImageView.class);
    target.txtNameVisitor = Utils.findRequiredViewAsType(source, R.id.txtNameVisitor, "field 'txtNameVisitor'", TextView.class);
    target.txtScoreVisitor = Utils.findRequiredViewAsType(source, R.id.txtScoreVisitor, "field 'txtScoreVisitor'", TextView.class);
    target.txtLocation = Utils.findRequiredViewAsType(source, R.id.txtLocation, "field 'txtLocation'", TextView.class);
    target.txtStatus = Utils.findRequiredViewAsType(source, R.id.txtStatus, "field 'txtStatus'", TextView.class);
    target.containerStatus = Utils.findRequiredViewAsType(source, R.id.containerStatus, "field 'containerStatus'", RelativeLayout.class);
      // realtimeBall is bound as a RelativeLayout; the adapter animates it and shows or hides it
      // as a whole.
      target.realtimeBall = Utils.findRequiredViewAsType(source, R.id.realtimeBall, "field 'realtimeBall'", RelativeLayout.class);
      target.imgDetail = Utils.findRequiredViewAsType(source, R.id.imgDetail, "field 'imgDetail'", ImageView.class);
      target.txtScorePenaltyTeam = Utils.findRequiredViewAsType(source, R.id.txtScorePenaltyTeam, "field 'txtScorePenaltyTeam'", TextView.class);
      target.txtScorePenaltyVisitor = Utils.findRequiredViewAsType(source, R.id.txtScorePenaltyVisitor, "field 'txtScorePenaltyVisitor'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    GamesAdapter.ContentViewHolder target = this.target;
    // Unbinding twice throws, because the first call nulls the stored target before clearing the
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field bound in the constructor is nulled here, dropping the holder's references to the
    // row's views.
    target.contentRow = null;
    target.txtDate = null;
    target.imgTeam = null;
    target.txtNameTeam = null;
    target.txtScoreTeam = null;
    target.imgVisitor = null;
    target.txtNameVisitor = null;
    target.txtScoreVisitor = null;
    target.txtLocation = null;
    target.txtStatus = null;
    target.containerStatus = null;
      target.realtimeBall = null;
      target.imgDetail = null;
      target.txtScorePenaltyTeam = null;
      target.txtScorePenaltyVisitor = null;
  }
}
