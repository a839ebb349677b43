/*
 * Looks up containerAdView in an AdViewHolder's view when the binding is built, and clears that
 * field on unbind; unbind nulls target first, so a second call throws IllegalStateException.
 */
package com.zendavan.brasileirao.ui.adapter;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zendavan.brasileirao.R;

public class GameEventsAdapter$AdViewHolder_ViewBinding implements Unbinder {
  private GameEventsAdapter.AdViewHolder target;

  @UiThread
  public GameEventsAdapter$AdViewHolder_ViewBinding(GameEventsAdapter.AdViewHolder target,
      View source) {
    this.target = target;

    // Throws if the view has no child with this id, or if that child is not a RelativeLayout.
    target.containerAdView = Utils.findRequiredViewAsType(source, R.id.containerAdView, "field 'containerAdView'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GameEventsAdapter.AdViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.containerAdView = null;
  }
}
