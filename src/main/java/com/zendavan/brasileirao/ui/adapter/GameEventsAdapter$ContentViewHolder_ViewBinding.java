/*
 * Binds the five widget fields of a game-event ContentViewHolder from its inflated row view, and
 * clears them on unbind. The constructor needs a view holding every id. Unbind can run only once:
 * it nulls target before clearing the fields, and it throws on a repeat call.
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

public class GameEventsAdapter$ContentViewHolder_ViewBinding implements Unbinder {
  private GameEventsAdapter.ContentViewHolder target;

  @UiThread
  public GameEventsAdapter$ContentViewHolder_ViewBinding(GameEventsAdapter.ContentViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if its id is missing from the view or the found view is not the requested
    // class, so a layout lacking any id fails here rather than later at bind time.
    target.lblMoment = Utils.findRequiredViewAsType(source, R.id.lblMoment, "field 'lblMoment'", TextView.class);
    target.imgIcon = Utils.findRequiredViewAsType(source, R.id.imgIcon, "field 'imgIcon'", ImageView.class);
    target.lblAction = Utils.findRequiredViewAsType(source, R.id.lblAction, "field 'lblAction'", TextView.class);
    target.lblEvent = Utils.findRequiredViewAsType(source, R.id.lblEvent, "field 'lblEvent'", TextView.class);
    target.vwEvent = Utils.findRequiredViewAsType(source, R.id.vwEvent, "field 'vwEvent'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GameEventsAdapter.ContentViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lblMoment = null;
    target.imgIcon = null;
    target.lblAction = null;
    target.lblEvent = null;
    target.vwEvent = null;
  }
}
