/*
 * Fills each view field of a standings row holder by finding its id in the inflated row view. Each
 * lookup checks that the view exists and has the expected widget type. unbind detaches the holder
 * and nulls every field it set, so the views are no longer held once the binding is released. Each
 * binding object serves exactly one holder and can be unbound only once.
 */
package com.zendavan.brasileirao.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zendavan.brasileirao.R;

public class ClassificationGroupedAdapter$ClassificationViewHolder_ViewBinding implements Unbinder {
  private ClassificationGroupedAdapter.ClassificationViewHolder target;

  public ClassificationGroupedAdapter$ClassificationViewHolder_ViewBinding(ClassificationGroupedAdapter.ClassificationViewHolder target,
      View source) {
    this.target = target;

    // Butter Knife throws an IllegalStateException naming the field when the id is missing from
    // the layout or the view is of another type. A layout change that drops any of these ids
    // therefore fails while the holder is created, not later when a value is set.
    target.txtPosition = Utils.findRequiredViewAsType(source, R.id.txtPosition, "field 'txtPosition'", TextView.class);
    target.imgTeam = Utils.findRequiredViewAsType(source, R.id.imgTeam, "field 'imgTeam'", ImageView.class);
    target.txtInitials = Utils.findRequiredViewAsType(source, R.id.txtInitials, "field 'txtInitials'", TextView.class);
    target.txtPoints = Utils.findRequiredViewAsType(source, R.id.txtPoints, "field 'txtPoints'", TextView.class);
    target.txtGames = Utils.findRequiredViewAsType(source, R.id.txtGames, "field 'txtGames'", TextView.class);
    target.txtWins = Utils.findRequiredViewAsType(source, R.id.txtWins, "field 'txtWins'", TextView.class);
    target.txtDraws = Utils.findRequiredViewAsType(source, R.id.txtDraws, "field 'txtDraws'", TextView.class);
    target.txtDefeats = Utils.findRequiredViewAsType(source, R.id.txtDefeats, "field 'txtDefeats'", TextView.class);
    target.txtGoalsFavor = Utils.findRequiredViewAsType(source, R.id.txtGoalsFavor, "field 'txtGoalsFavor'", TextView.class);
    target.txtGoalsContra = Utils.findRequiredViewAsType(source, R.id.txtGoalsContra, "field 'txtGoalsContra'", TextView.class);
    target.txtGoalsBalance = Utils.findRequiredViewAsType(source, R.id.txtGoalsBalance, "field 'txtGoalsBalance'", TextView.class);
    // contentRow is bound here, but the adapter's bind step shown never reads it.
    target.contentRow = Utils.findRequiredViewAsType(source, R.id.contentRow, "field 'contentRow'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ClassificationGroupedAdapter.ClassificationViewHolder target = this.target;
    // The target is read into a local and the field is cleared before the views are nulled, so a
    // repeated call is caught by this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtPosition = null;
    target.imgTeam = null;
    target.txtInitials = null;
    target.txtPoints = null;
    target.txtGames = null;
    target.txtWins = null;
    target.txtDraws = null;
    target.txtDefeats = null;
    target.txtGoalsFavor = null;
    target.txtGoalsContra = null;
    target.txtGoalsBalance = null;
    target.contentRow = null;
  }
}
