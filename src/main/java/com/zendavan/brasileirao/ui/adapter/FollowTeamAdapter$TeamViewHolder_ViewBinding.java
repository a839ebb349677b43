/*
 * Fills a team row holder's contentRow, imgTeam, btnCheck and txtInitials fields from its view,
 * checking each view's type. unbind sets all four to null so the holder stops referencing the
 * row's views.
 */
package com.zendavan.brasileirao.ui.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zendavan.brasileirao.R;

public class FollowTeamAdapter$TeamViewHolder_ViewBinding implements Unbinder {
  private FollowTeamAdapter.TeamViewHolder target;

  @UiThread
  public FollowTeamAdapter$TeamViewHolder_ViewBinding(FollowTeamAdapter.TeamViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming its field if the id is absent or bound to a view of
    // another type, so the row layout must contain all four.
    target.contentRow = Utils.findRequiredViewAsType(source, R.id.contentRow, "field 'contentRow'", RelativeLayout.class);
    target.imgTeam = Utils.findRequiredViewAsType(source, R.id.imgTeam, "field 'imgTeam'", ImageView.class);
    target.btnCheck = Utils.findRequiredViewAsType(source, R.id.btnCheck, "field 'btnCheck'", CheckBox.class);
    target.txtInitials = Utils.findRequiredViewAsType(source, R.id.txtInitials, "field 'txtInitials'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FollowTeamAdapter.TeamViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind call fail at the check above.
    this.target = null;

    target.contentRow = null;
    target.imgTeam = null;
    target.btnCheck = null;
    target.txtInitials = null;
  }
}
