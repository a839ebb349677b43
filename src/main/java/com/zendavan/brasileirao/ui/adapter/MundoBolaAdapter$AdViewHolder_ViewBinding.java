/*
 * Connects an AdViewHolder to its inflated layout. The constructor looks up the containerAdView
 * RelativeLayout in the source view and stores it on the holder, and unbind clears that field and
 * drops the holder reference.
 */
package com.zendavan.brasileirao.ui.adapter;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zendavan.brasileirao.R;

public class MundoBolaAdapter$AdViewHolder_ViewBinding implements Unbinder {
  private MundoBolaAdapter.AdViewHolder target;

  public MundoBolaAdapter$AdViewHolder_ViewBinding(MundoBolaAdapter.AdViewHolder target,
      View source) {
    this.target = target;

    // This is a required lookup, so Butter Knife reports an error naming the field if the layout
    // lacks this id.
    target.containerAdView = Utils.findRequiredViewAsType(source, R.id.containerAdView, "field 'containerAdView'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    MundoBolaAdapter.AdViewHolder target = this.target;
    // A second unbind call fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.containerAdView = null;
  }
}
