/*
 * Binds ChampionshipDetailFragment's views by id into its fields and wires debounced click
 * listeners to its title, tab and menu handlers. The constructor runs when ButterKnife.bind is
 * called in onCreateView. unbind clears the fields and listeners and may run only once.
 */
package com.zendavan.brasileirao.ui.fragments;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.ybq.android.spinkit.SpinKitView;
import com.zendavan.brasileirao.R;

public class ChampionshipDetailFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value here marks the bindings as already cleared.
   */
  private ChampionshipDetailFragment target;

  /**
   * The clicked views are kept only so that unbind can detach their listeners.
   */
  private View txtChampionshipView;
  private View tabGamesView;
  private View tabStandingsView;
  private View tabTopScorerView;
  private View btnMenuView;

  public ChampionshipDetailFragment_ViewBinding(ChampionshipDetailFragment target,
      View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from the layout; the description string goes into that error
    // message.
    view = Utils.findRequiredView(source, R.id.txtChampionship, "field 'txtChampionship' and method 'championshipAction'");
    target.txtChampionship = Utils.castView(view, R.id.txtChampionship, "field 'txtChampionship'", TextView.class);
    txtChampionshipView = view;
    // The debouncing listener ignores a tap that follows another tap before the main thread gets a
    // chance to re-enable clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.championshipAction();
      }
    });
    // Each lookup fails fast when the view is missing or is not of the field's type.
    target.containerFragmentGames = Utils.findRequiredViewAsType(source, R.id.containerFragmentGames, "field 'containerFragmentGames'", RelativeLayout.class);
    target.containerFragmentStandings = Utils.findRequiredViewAsType(source, R.id.containerFragmentStandings, "field 'containerFragmentStandings'", RelativeLayout.class);
    target.containerFragmentTopScorer = Utils.findRequiredViewAsType(source, R.id.containerFragmentTopScorer, "field 'containerFragmentTopScorer'", RelativeLayout.class);
    target.selectedGames = Utils.findRequiredViewAsType(source, R.id.selectedGames, "field 'selectedGames'", RelativeLayout.class);
    target.selectedStandings = Utils.findRequiredViewAsType(source, R.id.selectedStandings, "field 'selectedStandings'", RelativeLayout.class);
    target.selectedTopScorer = Utils.findRequiredViewAsType(source, R.id.selectedTopScorer, "field 'selectedTopScorer'", RelativeLayout.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", SpinKitView.class);
    // Tabs have no field in the fragment; they are looked up only to attach click handlers.
    view = Utils.findRequiredView(source, R.id.tabGames, "method 'gamesAction'");
    tabGamesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gamesAction();
      }
    });
    view = Utils.findRequiredView(source, R.id.tabStandings, "method 'standingsAction'");
    tabStandingsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.standingsAction();
      }
    });
    view = Utils.findRequiredView(source, R.id.tabTopScorer, "method 'topScorerAction'");
    tabTopScorerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.topScorerAction();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnMenu, "method 'menuAction'");
    btnMenuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.menuAction();
      }
    });
  }

  @Override
  public void unbind() {
    ChampionshipDetailFragment target = this.target;
    // Unbinding twice throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the fragment from holding views of a layout that is being torn
    // down.
    target.txtChampionship = null;
    target.containerFragmentGames = null;
    target.containerFragmentStandings = null;
    target.containerFragmentTopScorer = null;
    target.selectedGames = null;
    target.selectedStandings = null;
    target.selectedTopScorer = null;
    target.progress = null;

    // Removing the listeners drops the views' references back to the fragment through the
    // anonymous classes.
    txtChampionshipView.setOnClickListener(null);
    txtChampionshipView = null;
    tabGamesView.setOnClickListener(null);
    tabGamesView = null;
    tabStandingsView.setOnClickListener(null);
    tabStandingsView = null;
    tabTopScorerView.setOnClickListener(null);
    tabTopScorerView = null;
    btnMenuView.setOnClickListener(null);
    btnMenuView = null;
  }
}
