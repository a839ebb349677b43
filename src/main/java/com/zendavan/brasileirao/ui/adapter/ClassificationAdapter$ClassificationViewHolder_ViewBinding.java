/*
 * Attaches the twelve views of a classification row to the matching fields of a
 * ClassificationViewHolder. The constructor looks up each view by id with a type check, and unbind
 * clears every field so the holder no longer refers to the views. unbind may run once only; a
 * second call throws.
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

public class ClassificationAdapter$ClassificationViewHolder_ViewBinding implements Unbinder {
  private ClassificationAdapter.ClassificationViewHolder target;

  @UiThread
  public ClassificationAdapter$ClassificationViewHolder_ViewBinding(ClassificationAdapter.ClassificationViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is absent or the view has another type. So
    // every id here must exist in the row_classification layout that ClassificationAdapter
    // inflates.
    target.txtPosition = Utils.findRequiredViewAsType(source, R.id.txtPosition, "field 'txtPosition'", TextView.class);
    // imgTeam receives the team logo loaded by the adapter.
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
    // contentRow takes the background that shades the highlighted team's row.
    target.contentRow = Utils.findRequiredViewAsType(source, R.id.contentRow, "field 'contentRow'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassificationAdapter.ClassificationViewHolder target = this.target;
    // The target is set to null right after this check, so any later unbind lands here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field is set back to null in the same order it was bound, leaving no view references
    // in the holder.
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
