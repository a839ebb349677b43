/*
 * Binds the team-selection screen's views and buttons with ButterKnife. The constructor looks up
 * the ad banner, the list and the search field in the given view tree and wires the clear and back
 * buttons to the activity's handlers; unbind undoes all of it once.
 */
package com.zendavan.brasileirao.ui.activities;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.gms.ads.AdView;
import com.zendavan.brasileirao.R;

public class SetupTeamSelectActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SetupTeamSelectActivity target;

  private View btnClearView;

  private View btnBackView;

  public SetupTeamSelectActivity_ViewBinding(SetupTeamSelectActivity target) {
    // With no view given, the activity's whole window decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  public SetupTeamSelectActivity_ViewBinding(final SetupTeamSelectActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // A missing view or a wrong type makes the lookup throw, with the quoted field named in the
    // message.
    target.adView = Utils.findRequiredViewAsType(source, R.id.adView, "field 'adView'", AdView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.txtSearch = Utils.findRequiredViewAsType(source, R.id.txtSearch, "field 'txtSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btnClear, "method 'clearAction'");
    btnClearView = view;
    // Debounced listeners drop a click that follows another too quickly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clearAction();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnBack, "method 'backAction'");
    btnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backAction();
      }
    });
  }

  @Override
  public void unbind() {
    SetupTeamSelectActivity target = this.target;
    // A second unbind fails here because the target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.adView = null;
    target.recyclerView = null;
    target.txtSearch = null;

    btnClearView.setOnClickListener(null);
    btnClearView = null;
    btnBackView.setOnClickListener(null);
    btnBackView = null;

    // The parent's bindings are cleared last, after this class's own.
    super.unbind();
  }
}
