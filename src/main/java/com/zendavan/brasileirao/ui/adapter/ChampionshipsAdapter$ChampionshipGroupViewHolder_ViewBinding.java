/*
 * Attaches the TextView with id txtName in a championship group row to the holder's txtName field,
 * and clears that field again on unbind.
 */
package com.zendavan.brasileirao.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zendavan.brasileirao.R;

public class ChampionshipsAdapter$ChampionshipGroupViewHolder_ViewBinding implements Unbinder {
  private ChampionshipsAdapter.ChampionshipGroupViewHolder target;

  @UiThread
  public ChampionshipsAdapter$ChampionshipGroupViewHolder_ViewBinding(ChampionshipsAdapter.ChampionshipGroupViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field if the view lacks this id or the
    // view has another type.
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChampionshipsAdapter.ChampionshipGroupViewHolder target = this.target;
    // A second unbind throws, because target is set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtName = null;
  }
}
