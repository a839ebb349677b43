/*
 * Connects the name, status text, switch and clickable row container of a championship settings
 * holder to the views in its row, and clears them on unbind. The constructor needs all four ids to
 * exist with the expected view classes, and unbind may only run once, after which target stays
 * null.
 */
package com.zendavan.brasileirao.ui.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zendavan.brasileirao.R;

public class DashboardSettingsAdapter$ChampionshipViewHolder_ViewBinding implements Unbinder {
  private DashboardSettingsAdapter.ChampionshipViewHolder target;

  public DashboardSettingsAdapter$ChampionshipViewHolder_ViewBinding(
      DashboardSettingsAdapter.ChampionshipViewHolder target, View source) {
    this.target = target;

    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", TextView.class);
    target.txtStatus = Utils.findRequiredViewAsType(source, R.id.txtStatus, "field 'txtStatus'", TextView.class);
    // The switch is typed as the platform Switch widget, so the layout must use that class at this
    // id.
    target.switchSelected = Utils.findRequiredViewAsType(source, R.id.switchSelected, "field 'switchSelected'", Switch.class);
    target.contentRow = Utils.findRequiredViewAsType(source, R.id.contentRow, "field 'contentRow'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    DashboardSettingsAdapter.ChampionshipViewHolder target = this.target;
    // A repeated unbind throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtName = null;
    target.txtStatus = null;
    target.switchSelected = null;
    target.contentRow = null;
  }
}
