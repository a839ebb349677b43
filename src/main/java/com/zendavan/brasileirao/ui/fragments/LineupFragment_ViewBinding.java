/*
 * Connects the view fields of a LineupFragment to views inside an inflated layout, and later
 * disconnects them. The constructor looks up each of sixteen views by resource id and stores it on
 * the fragment. unbind sets every one of those fields back to null and drops the reference to the
 * fragment. The constructor must run before unbind, and unbind may run only once per instance.
 */
package com.zendavan.brasileirao.ui.fragments;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zendavan.brasileirao.R;

public class LineupFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields this instance fills. It becomes null after unbind, which is how a
   * second unbind call is detected.
   */
  private LineupFragment target;

  /**
   * Each lookup uses Utils.findRequiredViewAsType, which throws if source has no view with that id
   * or the view is not of the given class. A layout change that drops or retypes one of these
   * views therefore fails here, when the view is bound, instead of later inside the fragment.
   */
  public LineupFragment_ViewBinding(LineupFragment target, View source) {
    this.target = target;

    // The quoted string names the target field and appears only in the error message when a lookup
    // fails.
    target.txtTaticsTeam = Utils.findRequiredViewAsType(source, R.id.txtTaticsTeam, "field 'txtTaticsTeam'", TextView.class);
    target.txtTaticsVisitor = Utils.findRequiredViewAsType(source, R.id.txtTaticsVisitor, "field 'txtTaticsVisitor'", TextView.class);
    target.txtCoachTeam = Utils.findRequiredViewAsType(source, R.id.txtCoachTeam, "field 'txtCoachTeam'", TextView.class);
    target.txtCoachVisitor = Utils.findRequiredViewAsType(source, R.id.txtCoachVisitor, "field 'txtCoachVisitor'", TextView.class);
    target.recyclerViewTitularesTeam = Utils.findRequiredViewAsType(source, R.id.recyclerViewTitularesTeam, "field 'recyclerViewTitularesTeam'", RecyclerView.class);
    target.recyclerViewTitularesVisitor = Utils.findRequiredViewAsType(source, R.id.recyclerViewTitularesVisitor, "field 'recyclerViewTitularesVisitor'", RecyclerView.class);
    target.recyclerViewReservasTeam = Utils.findRequiredViewAsType(source, R.id.recyclerViewReservasTeam, "field 'recyclerViewReservasTeam'", RecyclerView.class);
    target.recyclerViewReservasVisitor = Utils.findRequiredViewAsType(source, R.id.recyclerViewReservasVisitor, "field 'recyclerViewReservasVisitor'", RecyclerView.class);
    target.containerNoData = Utils.findRequiredViewAsType(source, R.id.containerNoData, "field 'containerNoData'", RelativeLayout.class);
    target.containerLoading = Utils.findRequiredViewAsType(source, R.id.containerLoading, "field 'containerLoading'", RelativeLayout.class);
    // containerMain is the only NestedScrollView here, and the other containers are
    // RelativeLayout. The fragment's field types must match these classes.
    target.containerMain = Utils.findRequiredViewAsType(source, R.id.containerMain, "field 'containerMain'", NestedScrollView.class);
    target.containerTatics = Utils.findRequiredViewAsType(source, R.id.containerTatics, "field 'containerTatics'", RelativeLayout.class);
    target.containerCoach = Utils.findRequiredViewAsType(source, R.id.containerCoach, "field 'containerCoach'", RelativeLayout.class);
    target.containerStarting = Utils.findRequiredViewAsType(source, R.id.containerStarting, "field 'containerStarting'", RelativeLayout.class);
    target.containerSubstitute = Utils.findRequiredViewAsType(source, R.id.containerSubstitute, "field 'containerSubstitute'", RelativeLayout.class);
    target.txtNoData = Utils.findRequiredViewAsType(source, R.id.txtNoData, "field 'txtNoData'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local before this.target is cleared, so the fields can still be
    // nulled after the instance is marked as unbound. A second call throws IllegalStateException.
    LineupFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every view field stops the fragment from holding these views once they are released.
    // Fragment code that reads these fields after unbind gets null.
    target.txtTaticsTeam = null;
    target.txtTaticsVisitor = null;
    target.txtCoachTeam = null;
    target.txtCoachVisitor = null;
    target.recyclerViewTitularesTeam = null;
    target.recyclerViewTitularesVisitor = null;
    target.recyclerViewReservasTeam = null;
    target.recyclerViewReservasVisitor = null;
    target.containerNoData = null;
    target.containerLoading = null;
    target.containerMain = null;
    target.containerTatics = null;
    target.containerCoach = null;
    target.containerStarting = null;
    target.containerSubstitute = null;
    target.txtNoData = null;
  }
}
