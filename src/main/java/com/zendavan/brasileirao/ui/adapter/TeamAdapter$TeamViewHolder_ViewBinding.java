/*
 * Looks up the three views of a TeamAdapter row holder in the inflated row and assigns them to the
 * holder's fields, then clears them again on unbind. The constructor must run before unbind, and
 * unbind can succeed only once.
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

public class TeamAdapter$TeamViewHolder_ViewBinding implements Unbinder {
  private TeamAdapter.TeamViewHolder target;

  @UiThread
  public TeamAdapter$TeamViewHolder_ViewBinding(TeamAdapter.TeamViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the layout lacks the id or the view is not of the given
    // class. The quoted field name appears in that error message.
    target.contentRow = Utils.findRequiredViewAsType(source, R.id.contentRow, "field 'contentRow'", RelativeLayout.class);
    target.imgTeam = Utils.findRequiredViewAsType(source, R.id.imgTeam, "field 'imgTeam'", ImageView.class);
    target.txtInitials = Utils.findRequiredViewAsType(source, R.id.txtInitials, "field 'txtInitials'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeamAdapter.TeamViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding is cleared exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentRow = null;
    target.imgTeam = null;
    target.txtInitials = null;
  }
}
