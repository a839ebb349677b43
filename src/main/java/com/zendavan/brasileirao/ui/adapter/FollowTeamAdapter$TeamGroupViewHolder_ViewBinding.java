/*
 * Finds the txtName TextView in a team group header row and stores it on the holder; unbind nulls
 * it again so the holder drops the view.
 */
package com.zendavan.brasileirao.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zendavan.brasileirao.R;

public class FollowTeamAdapter$TeamGroupViewHolder_ViewBinding implements Unbinder {
  private FollowTeamAdapter.TeamGroupViewHolder target;

  @UiThread
  public FollowTeamAdapter$TeamGroupViewHolder_ViewBinding(FollowTeamAdapter.TeamGroupViewHolder target,
      View source) {
    this.target = target;

    // Throws an exception naming the field when R.id.txtName is missing from the view or is not a
    // TextView.
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FollowTeamAdapter.TeamGroupViewHolder target = this.target;
    // target is nulled below before the field is cleared, so a repeated unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtName = null;
  }
}
