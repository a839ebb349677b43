/*
 * Fills the two view fields of a MundoDaBolaFragment, recyclerView and swipeRefreshLayout, from an
 * inflated layout, and clears them again. unbind nulls both fields and the stored fragment.
 */
package com.zendavan.brasileirao.ui.fragments;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zendavan.brasileirao.R;

public class MundoDaBolaFragment_ViewBinding implements Unbinder {
  private MundoDaBolaFragment target;

  public MundoDaBolaFragment_ViewBinding(MundoDaBolaFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MundoDaBolaFragment target = this.target;
    // A null target marks an instance that was already unbound. Calling unbind again throws
    // instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.swipeRefreshLayout = null;
  }
}
