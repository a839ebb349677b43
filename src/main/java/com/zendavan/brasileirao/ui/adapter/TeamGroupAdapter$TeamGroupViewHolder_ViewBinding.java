/*
 * Binds the single name TextView of a TeamGroupAdapter heading-row holder and clears it on unbind.
 * The view with id txtName must exist and be a TextView, otherwise the lookup throws. A second
 * unbind throws because target was already set to null.
 */
package com.zendavan.brasileirao.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zendavan.brasileirao.R;

public class TeamGroupAdapter$TeamGroupViewHolder_ViewBinding implements Unbinder {
  private TeamGroupAdapter.TeamGroupViewHolder target;

  @UiThread
  public TeamGroupAdapter$TeamGroupViewHolder_ViewBinding(TeamGroupAdapter.TeamGroupViewHolder target,
      View source) {
    this.target = target;

    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeamGroupAdapter.TeamGroupViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtName = null;
  }
}
