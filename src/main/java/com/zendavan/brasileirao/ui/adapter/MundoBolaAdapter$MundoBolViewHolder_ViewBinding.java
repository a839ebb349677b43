/*
 * Connects a MundoBolViewHolder to its inflated row layout. The constructor finds four views by id
 * in the source view: the clickable RelativeLayout, the channel text, the image and the title
 * text. It stores each on the holder. unbind nulls the same four fields and forgets the holder,
 * and it may run only once per binding.
 */
package com.zendavan.brasileirao.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zendavan.brasileirao.R;

public class MundoBolaAdapter$MundoBolViewHolder_ViewBinding implements Unbinder {
  private MundoBolaAdapter.MundoBolViewHolder target;

  public MundoBolaAdapter$MundoBolViewHolder_ViewBinding(MundoBolaAdapter.MundoBolViewHolder target,
      View source) {
    this.target = target;

    // Every lookup is required and cast to the stated class, so a missing id or a view of another
    // type stops the binding with an error that names the field.
    target.contentRow = Utils.findRequiredViewAsType(source, R.id.contentRow, "field 'contentRow'", RelativeLayout.class);
    target.txtChannel = Utils.findRequiredViewAsType(source, R.id.txtChannel, "field 'txtChannel'", TextView.class);
    target.imgNews = Utils.findRequiredViewAsType(source, R.id.imgNews, "field 'imgNews'", ImageView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    MundoBolaAdapter.MundoBolViewHolder target = this.target;
    // Clearing target before nulling the fields makes any later unbind call throw instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentRow = null;
    target.txtChannel = null;
    target.imgNews = null;
    target.txtTitle = null;
  }
}
