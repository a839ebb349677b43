/*
 * Attaches the player, team logo and status views of a TransactionAdapter row holder by looking up
 * their ids in the row view, and detaches them on unbind. A lookup throws when its id is missing
 * or the view has the wrong class.
 */
package com.zendavan.brasileirao.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zendavan.brasileirao.R;

public class TransactionAdapter$TransactionViewHolder_ViewBinding implements Unbinder {
  private TransactionAdapter.TransactionViewHolder target;

  @UiThread
  public TransactionAdapter$TransactionViewHolder_ViewBinding(
      TransactionAdapter.TransactionViewHolder target, View source) {
    this.target = target;

    target.txtPlayer = Utils.findRequiredViewAsType(source, R.id.txtPlayer, "field 'txtPlayer'", TextView.class);
    target.imgTeam = Utils.findRequiredViewAsType(source, R.id.imgTeam, "field 'imgTeam'", ImageView.class);
    target.txtStatus = Utils.findRequiredViewAsType(source, R.id.txtStatus, "field 'txtStatus'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TransactionAdapter.TransactionViewHolder target = this.target;
    // target doubles as an already-unbound flag. It is nulled before the fields are cleared, so a
    // repeated unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtPlayer = null;
    target.imgTeam = null;
    target.txtStatus = null;
  }
}
