/*
 * Binds txtNumber, txtName and txtPosition of a lineup ContentViewHolder from its row view, and
 * clears them on unbind. Either layout the adapter inflates must carry all three ids, since each
 * lookup throws when an id is missing or holds a view of another type. Unbind throws on a second
 * call because target is nulled first.
 */
package com.zendavan.brasileirao.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zendavan.brasileirao.R;

public class GameLineupAdapter$ContentViewHolder_ViewBinding implements Unbinder {
  private GameLineupAdapter.ContentViewHolder target;

  @UiThread
  public GameLineupAdapter$ContentViewHolder_ViewBinding(
      GameLineupAdapter.ContentViewHolder target, View source) {
    this.target = target;

    target.txtNumber = Utils.findRequiredViewAsType(source, R.id.txtNumber, "field 'txtNumber'", TextView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", TextView.class);
    target.txtPosition = Utils.findRequiredViewAsType(source, R.id.txtPosition, "field 'txtPosition'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GameLineupAdapter.ContentViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtNumber = null;
    target.txtName = null;
    target.txtPosition = null;
  }
}
