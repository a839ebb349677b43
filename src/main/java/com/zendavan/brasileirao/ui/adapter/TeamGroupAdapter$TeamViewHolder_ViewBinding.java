/*
 * Finds the row container, logo image and name text of a TeamGroupAdapter team row and stores them
 * in the holder's fields, and unbind clears them again. Its lookups use the same ids and view
 * classes as TeamAdapter's row holder binding.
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

public class TeamGroupAdapter$TeamViewHolder_ViewBinding implements Unbinder {
  private TeamGroupAdapter.TeamViewHolder target;

  @UiThread
  public TeamGroupAdapter$TeamViewHolder_ViewBinding(TeamGroupAdapter.TeamViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent or its view is not of the given class, and names the
    // field in the message.
    target.contentRow = Utils.findRequiredViewAsType(source, R.id.contentRow, "field 'contentRow'", RelativeLayout.class);
    target.imgTeam = Utils.findRequiredViewAsType(source, R.id.imgTeam, "field 'imgTeam'", ImageView.class);
    target.txtInitials = Utils.findRequiredViewAsType(source, R.id.txtInitials, "field 'txtInitials'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeamGroupAdapter.TeamViewHolder target = this.target;
    // The first unbind nulls target, so any later call throws instead of clearing the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentRow = null;
    target.imgTeam = null;
    target.txtInitials = null;
  }
}
