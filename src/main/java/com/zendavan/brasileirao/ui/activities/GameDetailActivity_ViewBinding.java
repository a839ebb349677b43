/*
 * Connects GameDetailActivity's fields and click handlers to views, after the base class has bound
 * its own. Each view is looked up under a root view, cast to the field's type and assigned
 * straight into the activity. Six clickable views get listeners that call the activity's action
 * methods. Their raw views are also kept here so unbind can detach those listeners later. unbind
 * may run only once and leaves the activity's fields null, then clears the base binding last.
 */
package com.zendavan.brasileirao.ui.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zendavan.brasileirao.R;

/**
 * Binds both copies of the game header, the four tabs with their containers, and the back and
 * share buttons. Each lookup throws if the layout lacks the id.
 */
public class GameDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Held until unbind and set to null there. A null value is how a second unbind is detected.
     */
    private GameDetailActivity target;

    /**
     * These views are kept only so unbind can remove their click listeners. btnShareView is the
     * only reference to the share button, because the activity has no field for it.
     */
    private View tabOverviewView;
    private View tabStatsView;
    private View tabRealtimeView;
    private View tabLineupView;
    private View btnBackView;
    private View btnShareView;

    /**
     * Uses the window's decor view as the root, so lookups search the whole activity window. The
     * content view must already be set, or every required lookup fails.
     */
    public GameDetailActivity_ViewBinding(GameDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public GameDetailActivity_ViewBinding(final GameDetailActivity target, View view) {
        // The base binding runs first, so the base class's fields are bound before this class's.
        super(target, view);

        this.target = target;

        // Each call finds the id under view and casts it to the given class. The quoted text names
        // the field in the error raised when the id is missing or the view has another type.
        target.txtNameTeam = Utils.findRequiredViewAsType(view, R.id.txtNameTeam, "field 'txtNameTeam'", TextView.class);
        target.txtNameVisitor = Utils.findRequiredViewAsType(view, R.id.txtNameVisitor, "field 'txtNameVisitor'", TextView.class);
        // The fields ending in 1 bind their own separate ids. The activity has to fill both copies
        // of the header itself.
        target.txtNameTeam1 = Utils.findRequiredViewAsType(view, R.id.txtNameTeam1, "field 'txtNameTeam1'", TextView.class);
        target.txtNameVisitor1 = Utils.findRequiredViewAsType(view, R.id.txtNameVisitor1, "field 'txtNameVisitor1'", TextView.class);
        target.imgTeam = Utils.findRequiredViewAsType(view, R.id.imgTeam, "field 'imgTeam'", ImageView.class);
        target.imgTeam1 = Utils.findRequiredViewAsType(view, R.id.imgTeam1, "field 'imgTeam1'", ImageView.class);
        target.imgVisitor = Utils.findRequiredViewAsType(view, R.id.imgVisitor, "field 'imgVisitor'", ImageView.class);
        target.imgVisitor1 = Utils.findRequiredViewAsType(view, R.id.imgVisitor1, "field 'imgVisitor1'", ImageView.class);
        target.txtTime = Utils.findRequiredViewAsType(view, R.id.txtTime, "field 'txtTime'", TextView.class);
        target.txtScoreTeam = Utils.findRequiredViewAsType(view, R.id.txtScoreTeam, "field 'txtScoreTeam'", TextView.class);
        target.txtScoreTeam1 = Utils.findRequiredViewAsType(view, R.id.txtScoreTeam1, "field 'txtScoreTeam1'", TextView.class);
        target.txtDate = Utils.findRequiredViewAsType(view, R.id.txtDate, "field 'txtDate'", TextView.class);
        target.txtDate1 = Utils.findRequiredViewAsType(view, R.id.txtDate1, "field 'txtDate1'", TextView.class);
        target.txtScorePenaltyTeam = Utils.findRequiredViewAsType(view, R.id.txtScorePenaltyTeam, "field 'txtScorePenaltyTeam'", TextView.class);
        target.txtScorePenaltyTeam1 = Utils.findRequiredViewAsType(view, R.id.txtScorePenaltyTeam1, "field 'txtScorePenaltyTeam1'", TextView.class);
        target.txtScoreVisitor = Utils.findRequiredViewAsType(view, R.id.txtScoreVisitor, "field 'txtScoreVisitor'", TextView.class);
        target.txtScoreVisitor1 = Utils.findRequiredViewAsType(view, R.id.txtScoreVisitor1, "field 'txtScoreVisitor1'", TextView.class);
        target.txtScorePenaltyVisitor = Utils.findRequiredViewAsType(view, R.id.txtScorePenaltyVisitor, "field 'txtScorePenaltyVisitor'", TextView.class);
        target.txtScorePenaltyVisitor1 = Utils.findRequiredViewAsType(view, R.id.txtScorePenaltyVisitor1, "field 'txtScorePenaltyVisitor1'", TextView.class);

        // Clickable views are found and cast in two steps so the untyped View can be kept for
        // unbind. The message names both the field and the handler method it serves.
        View view1 = Utils.findRequiredView(view, R.id.tabOverview, "field 'tabOverview' and method 'overviewAction'");
        target.tabOverview = Utils.castView(view1, R.id.tabOverview, "field 'tabOverview'", RelativeLayout.class);
        tabOverviewView = view1;
        // The debouncing listener ignores a click that arrives before the previous click's
        // re-enable has run on the main thread, so a quick double tap calls overviewAction only
        // once.
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.overviewAction();
            }
        });

        // Same pattern for the stats tab, which calls statsAction.
        View view2 = Utils.findRequiredView(view, R.id.tabStats, "field 'tabStats' and method 'statsAction'");
        target.tabStats = Utils.castView(view2, R.id.tabStats, "field 'tabStats'", RelativeLayout.class);
        tabStatsView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.statsAction();
            }
        });

        // Same pattern for the realtime tab, which calls realtimeAction.
        View view3 = Utils.findRequiredView(view, R.id.tabRealtime, "field 'tabRealtime' and method 'realtimeAction'");
        target.tabRealtime = Utils.castView(view3, R.id.tabRealtime, "field 'tabRealtime'", RelativeLayout.class);
        tabRealtimeView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.realtimeAction();
            }
        });

        // Same pattern for the lineup tab, which calls lineupAction.
        View view4 = Utils.findRequiredView(view, R.id.tabLineup, "field 'tabLineup' and method 'lineupAction'");
        target.tabLineup = Utils.castView(view4, R.id.tabLineup, "field 'tabLineup'", RelativeLayout.class);
        tabLineupView = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.lineupAction();
            }
        });

        // Plain bindings with no listener: the four selection markers, the realtime highlight, the
        // four fragment containers and the share container.
        target.selectedOverview = Utils.findRequiredViewAsType(view, R.id.selectedOverview, "field 'selectedOverview'", RelativeLayout.class);
        target.selectedStats = Utils.findRequiredViewAsType(view, R.id.selectedStats, "field 'selectedStats'", RelativeLayout.class);
        target.selectedRealtime = Utils.findRequiredViewAsType(view, R.id.selectedRealtime, "field 'selectedRealtime'", RelativeLayout.class);
        target.selectedLineup = Utils.findRequiredViewAsType(view, R.id.selectedLineup, "field 'selectedLineup'", RelativeLayout.class);
        target.realtimeHighlight = Utils.findRequiredViewAsType(view, R.id.realtimeHighlight, "field 'realtimeHighlight'", RelativeLayout.class);
        target.containerFragmentOverview = Utils.findRequiredViewAsType(view, R.id.containerFragmentOverview, "field 'containerFragmentOverview'", RelativeLayout.class);
        target.containerFragmentStats = Utils.findRequiredViewAsType(view, R.id.containerFragmentStats, "field 'containerFragmentStats'", RelativeLayout.class);
        target.containerFragmentRealtime = Utils.findRequiredViewAsType(view, R.id.containerFragmentRealtime, "field 'containerFragmentRealtime'", RelativeLayout.class);
        target.containerFragmentLineup = Utils.findRequiredViewAsType(view, R.id.containerFragmentLineup, "field 'containerFragmentLineup'", RelativeLayout.class);
        target.shareContainer = Utils.findRequiredViewAsType(view, R.id.shareContainer, "field 'shareContainer'", RelativeLayout.class);

        // The back button is wired to menuAction.
        View view5 = Utils.findRequiredView(view, R.id.btnBack, "field 'btnBack' and method 'menuAction'");
        target.btnBack = Utils.castView(view5, R.id.btnBack, "field 'btnBack'", ImageView.class);
        btnBackView = view5;
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.menuAction();
            }
        });

        // txtTabRealtime is a plain binding, kept apart from the tab container bound above.
        target.txtTabRealtime = Utils.findRequiredViewAsType(view, R.id.txtTabRealtime, "field 'txtTabRealtime'", TextView.class);

        // The share button is bound only for its click, and no activity field receives it. The
        // error message therefore names just the handler method.
        View view6 = Utils.findRequiredView(view, R.id.btnShare, "method 'shareAction'");
        btnShareView = view6;
        view6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.shareAction();
            }
        });
    }

    /**
     * Undoes everything the constructor set up: first the activity's fields, then the listeners,
     * then the base binding.
     */
    @Override
    public void unbind() {
        GameDetailActivity target = this.target;
        // A second call finds target null and throws, because the fields and listeners are already
        // cleared.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields, so this binding no longer holds the activity even if a later
        // step fails.
        this.target = null;

        // Nulling the fields lets the views be garbage-collected while the activity object itself
        // lives on.
        target.txtNameTeam = null;
        target.txtNameVisitor = null;
        target.txtNameTeam1 = null;
        target.txtNameVisitor1 = null;
        target.imgTeam = null;
        target.imgTeam1 = null;
        target.imgVisitor = null;
        target.imgVisitor1 = null;
        target.txtTime = null;
        target.txtScoreTeam = null;
        target.txtScoreTeam1 = null;
        target.txtDate = null;
        target.txtDate1 = null;
        target.txtScorePenaltyTeam = null;
        target.txtScorePenaltyTeam1 = null;
        target.txtScoreVisitor = null;
        target.txtScoreVisitor1 = null;
        target.txtScorePenaltyVisitor = null;
        target.txtScorePenaltyVisitor1 = null;
        target.tabOverview = null;
        target.tabStats = null;
        target.tabRealtime = null;
        target.tabLineup = null;
        target.selectedOverview = null;
        target.selectedStats = null;
        target.selectedRealtime = null;
        target.selectedLineup = null;
        target.realtimeHighlight = null;
        target.containerFragmentOverview = null;
        target.containerFragmentStats = null;
        target.containerFragmentRealtime = null;
        target.containerFragmentLineup = null;
        target.shareContainer = null;
        target.btnBack = null;
        target.txtTabRealtime = null;

        // Each listener captures the activity, so it is removed to stop the views from keeping the
        // activity reachable. The stored references are then dropped as well.
        tabOverviewView.setOnClickListener(null);
        tabOverviewView = null;
        tabStatsView.setOnClickListener(null);
        tabStatsView = null;
        tabRealtimeView.setOnClickListener(null);
        tabRealtimeView = null;
        tabLineupView.setOnClickListener(null);
        tabLineupView = null;
        btnBackView.setOnClickListener(null);
        btnBackView = null;
        btnShareView.setOnClickListener(null);
        btnShareView = null;

        // The base fields are cleared last, the reverse of the constructor, where the base class
        // bound first.
        super.unbind();
    }
}
