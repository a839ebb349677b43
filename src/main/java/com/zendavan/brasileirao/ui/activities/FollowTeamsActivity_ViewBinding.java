/*
 * Binds FollowTeamsActivity's three view fields and two click handlers from a root view, and
 * undoes this in unbind. The one-argument constructor uses the window's decor view as that root.
 * Every lookup is required, so a missing id fails at bind time.
 */
package com.zendavan.brasileirao.ui.activities;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.gms.ads.AdView;
import com.zendavan.brasileirao.R;

public class FollowTeamsActivity_ViewBinding extends BaseActivity_ViewBinding {
  private FollowTeamsActivity target;

  /**
   * The clickable views are kept so unbind can detach their listeners.
   */
  private View view7f090082;

  private View view7f09007d;

  public FollowTeamsActivity_ViewBinding(FollowTeamsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FollowTeamsActivity_ViewBinding(final FollowTeamsActivity target, View source) {
    super(target, source);

    this.target = target;

    target.adView = Utils.findRequiredViewAsType(source, R.id.adView, "field 'adView'", AdView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.txtSearch = Utils.findRequiredViewAsType(source, R.id.txtSearch, "field 'txtSearch'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btnClear, "method 'clearAction'");
    view7f090082 = view;
    // ButterKnife's debouncing listener ignores a click that follows another one too closely.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clearAction();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnBack, "method 'backAction'");
    view7f09007d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.backAction();
      }
    });
  }

  @Override
  public void unbind() {
    FollowTeamsActivity target = this.target;
    // A second unbind throws, because target is nulled on the first call. This class's fields are
    // cleared before the parent unbinds its own bindings.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.adView = null;
    target.recyclerView = null;
    target.txtSearch = null;

    view7f090082.setOnClickListener(null);
    view7f090082 = null;
    view7f09007d.setOnClickListener(null);
    view7f09007d = null;

    super.unbind();
  }
}
