/*
 * Binds txtPlayer and txtTime of a summary ContentViewHolder from its row view, throwing when
 * either id is missing or holds another type, and clears both on unbind. Unbind nulls target
 * first, so calling it twice throws.
 */
package com.zendavan.brasileirao.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zendavan.brasileirao.R;

public class GameSummaryAdapter$ContentViewHolder_ViewBinding implements Unbinder {
  private GameSummaryAdapter.ContentViewHolder target;

  @UiThread
  public GameSummaryAdapter$ContentViewHolder_ViewBinding(
      GameSummaryAdapter.ContentViewHolder target, View source) {
    this.target = target;

    target.txtPlayer = Utils.findRequiredViewAsType(source, R.id.txtPlayer, "field 'txtPlayer'", TextView.class);
    target.txtTime = Utils.findRequiredViewAsType(source, R.id.txtTime, "field 'txtTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GameSummaryAdapter.ContentViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtPlayer = null;
    target.txtTime = null;
  }
}
