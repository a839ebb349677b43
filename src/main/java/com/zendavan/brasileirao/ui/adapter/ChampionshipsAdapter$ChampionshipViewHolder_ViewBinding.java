/*
 * Attaches the views of a championship row to a ChampionshipViewHolder's fields. The constructor
 * looks up the name text, the selection image and the clickable row container by id, and unbind
 * sets all three fields back to null. unbind can run once only.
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

public class ChampionshipsAdapter$ChampionshipViewHolder_ViewBinding implements Unbinder {
  private ChampionshipsAdapter.ChampionshipViewHolder target;

  @UiThread
  public ChampionshipsAdapter$ChampionshipViewHolder_ViewBinding(ChampionshipsAdapter.ChampionshipViewHolder target,
      View source) {
    this.target = target;

    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", TextView.class);
    // imageSelected is shown or hidden by the adapter to mark the current championship.
    target.imageSelected = Utils.findRequiredViewAsType(source, R.id.imageSelected, "field 'imageSelected'", ImageView.class);
    // contentRow is the view on which the adapter sets the row's click listener.
    target.contentRow = Utils.findRequiredViewAsType(source, R.id.contentRow, "field 'contentRow'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChampionshipsAdapter.ChampionshipViewHolder target = this.target;
    // The null check makes a repeated unbind fail instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtName = null;
    target.imageSelected = null;
    target.contentRow = null;
  }
}
