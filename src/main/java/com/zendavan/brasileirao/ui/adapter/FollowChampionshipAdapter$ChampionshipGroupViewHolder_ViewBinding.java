/*
 * Finds the txtName TextView in a group header row's view and stores it on the holder; unbind
 * clears it so the holder stops referencing the view.
 */
package com.zendavan.brasileirao.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zendavan.brasileirao.R;

public class FollowChampionshipAdapter$ChampionshipGroupViewHolder_ViewBinding implements Unbinder {
  private FollowChampionshipAdapter.ChampionshipGroupViewHolder target;

  @UiThread
  public FollowChampionshipAdapter$ChampionshipGroupViewHolder_ViewBinding(FollowChampionshipAdapter.ChampionshipGroupViewHolder target,
      View source) {
    this.target = target;

    // The lookup throws an exception naming the field when the view has no R.id.txtName or that
    // view is not a TextView.
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FollowChampionshipAdapter.ChampionshipGroupViewHolder target = this.target;
    // A second unbind call fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtName = null;
  }
}
