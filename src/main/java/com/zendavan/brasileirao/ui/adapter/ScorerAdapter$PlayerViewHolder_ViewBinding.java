/*
 * Connects a PlayerViewHolder to its scorer row layout. The constructor looks up the position,
 * team image, name and goal count views by id and keeps them on the holder. unbind nulls those
 * four fields and the holder reference.
 */
package com.zendavan.brasileirao.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zendavan.brasileirao.R;

public class ScorerAdapter$PlayerViewHolder_ViewBinding implements Unbinder {
  private ScorerAdapter.PlayerViewHolder target;

  public ScorerAdapter$PlayerViewHolder_ViewBinding(ScorerAdapter.PlayerViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required and typed, so a missing id or a view of the wrong class fails with
    // an error naming the field.
    target.txtPosition = Utils.findRequiredViewAsType(source, R.id.txtPosition, "field 'txtPosition'", TextView.class);
    target.imgTeam = Utils.findRequiredViewAsType(source, R.id.imgTeam, "field 'imgTeam'", ImageView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", TextView.class);
    target.txtGols = Utils.findRequiredViewAsType(source, R.id.txtGols, "field 'txtGols'", TextView.class);
  }

  @Override
  public void unbind() {
    ScorerAdapter.PlayerViewHolder target = this.target;
    // unbind works only once, because target is already null on any later call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtPosition = null;
    target.imgTeam = null;
    target.txtName = null;
    target.txtGols = null;
  }
}
