/*
 * Binds the three text views of a substitution row's view holder from an inflated view, and later
 * clears them. Each lookup fails if the id is missing or the view has another type. Calling unbind
 * releases the holder's references to those views.
 */
package com.zendavan.brasileirao.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zendavan.brasileirao.R;

public class GameSummarySubstitutionAdapter$ContentViewHolder_ViewBinding implements Unbinder {
  private GameSummarySubstitutionAdapter.ContentViewHolder target;

  public GameSummarySubstitutionAdapter$ContentViewHolder_ViewBinding(GameSummarySubstitutionAdapter.ContentViewHolder target,
      View source) {
    this.target = target;

    target.txtPlayerIn = Utils.findRequiredViewAsType(source, R.id.txtPlayerIn, "field 'txtPlayerIn'", TextView.class);
    target.txtPlayerOut = Utils.findRequiredViewAsType(source, R.id.txtPlayerOut, "field 'txtPlayerOut'", TextView.class);
    target.txtTime = Utils.findRequiredViewAsType(source, R.id.txtTime, "field 'txtTime'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    GameSummarySubstitutionAdapter.ContentViewHolder target = this.target;
    // A second unbind finds the target already cleared and throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtPlayerIn = null;
    target.txtPlayerOut = null;
    target.txtTime = null;
  }
}
