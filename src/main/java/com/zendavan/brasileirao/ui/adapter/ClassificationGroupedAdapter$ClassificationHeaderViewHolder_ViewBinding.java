/*
 * Looks up the header row's group TextView in the inflated view and stores it on the holder.
 * unbind clears that reference and may run only once per binding.
 */
package com.zendavan.brasileirao.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zendavan.brasileirao.R;

public class ClassificationGroupedAdapter$ClassificationHeaderViewHolder_ViewBinding implements Unbinder {
  private ClassificationGroupedAdapter.ClassificationHeaderViewHolder target;

  public ClassificationGroupedAdapter$ClassificationHeaderViewHolder_ViewBinding(ClassificationGroupedAdapter.ClassificationHeaderViewHolder target,
      View source) {
    this.target = target;

    target.txtGroup = Utils.findRequiredViewAsType(source, R.id.txtGroup, "field 'txtGroup'", TextView.class);
  }

  @Override
  public void unbind() {
    ClassificationGroupedAdapter.ClassificationHeaderViewHolder target = this.target;
    // A second unbind finds the target already nulled and fails instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtGroup = null;
  }
}
