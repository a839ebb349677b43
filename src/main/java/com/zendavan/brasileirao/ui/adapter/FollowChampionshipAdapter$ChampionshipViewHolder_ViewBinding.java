/*
 * Fills a championship row holder's txtName, btnCheck and contentRow fields from its view,
 * checking the type of each. unbind sets all three back to null so the holder no longer keeps the
 * views.
 */
package com.zendavan.brasileirao.ui.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zendavan.brasileirao.R;

public class FollowChampionshipAdapter$ChampionshipViewHolder_ViewBinding implements Unbinder {
  private FollowChampionshipAdapter.ChampionshipViewHolder target;

  @UiThread
  public FollowChampionshipAdapter$ChampionshipViewHolder_ViewBinding(FollowChampionshipAdapter.ChampionshipViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming its field if the id is absent from the view or the
    // view has a different type, so a layout must provide all three ids.
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", TextView.class);
    target.btnCheck = Utils.findRequiredViewAsType(source, R.id.btnCheck, "field 'btnCheck'", CheckBox.class);
    target.contentRow = Utils.findRequiredViewAsType(source, R.id.contentRow, "field 'contentRow'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FollowChampionshipAdapter.ChampionshipViewHolder target = this.target;
    // target is cleared before the fields are nulled, so calling unbind a second time throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtName = null;
    target.btnCheck = null;
    target.contentRow = null;
  }
}
