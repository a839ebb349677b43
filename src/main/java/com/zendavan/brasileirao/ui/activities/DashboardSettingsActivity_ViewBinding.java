/*
 * Binds DashboardSettingsActivity's recyclerView and adView, and wires the back button's click to
 * backAction, after the parent binding has set rootLayout. Unlike rootLayout, these lookups are
 * required, so a layout missing any of these ids fails at bind time.
 */
package com.zendavan.brasileirao.ui.activities;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.gms.ads.AdView;
import com.zendavan.brasileirao.R;

public class DashboardSettingsActivity_ViewBinding extends BaseActivity_ViewBinding {
  private DashboardSettingsActivity target;

  private View btnBack;

  public DashboardSettingsActivity_ViewBinding(DashboardSettingsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DashboardSettingsActivity_ViewBinding(final DashboardSettingsActivity target, View source) {
    super(target, source);

    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.adView = Utils.findRequiredViewAsType(source, R.id.adView, "field 'adView'", AdView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btnBack, "method 'backAction'");
    // Kept so that unbind can detach the listener.
    btnBack = view;
    // The debouncing listener ignores a click that comes too soon after one it has just handled,
    // so quick repeated taps do not call finish more than once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backAction();
      }
    });
  }

  @Override
  public void unbind() {
    DashboardSettingsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw before it changes anything.
    this.target = null;

    target.recyclerView = null;
    target.adView = null;

    btnBack.setOnClickListener(null);
    btnBack = null;

    // The parent unbind runs last and clears rootLayout; it keeps its own target, so its
    // already-cleared check is separate from this one.
    super.unbind();
  }
}
