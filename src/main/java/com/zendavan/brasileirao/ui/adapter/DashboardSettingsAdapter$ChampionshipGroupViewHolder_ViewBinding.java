/*
 * Connects the one text field of a championship group header holder to its view, and clears it
 * again on unbind. The constructor fails if the layout lacks the txtName view; a second unbind
 * throws.
 */
package com.zendavan.brasileirao.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zendavan.brasileirao.R;

public class DashboardSettingsAdapter$ChampionshipGroupViewHolder_ViewBinding implements Unbinder {
  private DashboardSettingsAdapter.ChampionshipGroupViewHolder target;

  public DashboardSettingsAdapter$ChampionshipGroupViewHolder_ViewBinding(
      DashboardSettingsAdapter.ChampionshipGroupViewHolder target, View source) {
    this.target = target;

    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", TextView.class);
  }

  @Override
  public void unbind() {
    DashboardSettingsAdapter.ChampionshipGroupViewHolder target = this.target;
    // Once target is null, bindings are already cleared, so the call is rejected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtName = null;
  }
}
