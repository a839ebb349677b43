/*
 * Looks up the views HomeActivity uses under one root view and assigns each to the activity's
 * matching field. For each tappable entry it attaches a debounced click listener that calls the
 * activity's handler. The constructor lets the superclass bind first, then runs this class's
 * lookups in a fixed order and keeps every view that got a listener in a private field. unbind()
 * uses those fields to detach the listeners, nulls the activity's fields and then defers to the
 * superclass. A binding is used once: after unbind() the target is gone and a second call throws.
 */
package com.zendavan.brasileirao.ui.activities;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.ybq.android.spinkit.SpinKitView;
import com.zendavan.brasileirao.R;

/**
 * Binds HomeActivity's drawer, menu and header views and wires its menu entries to their click
 * handlers. Each lookup throws if the layout lacks the id.
 */
public class HomeActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Activity whose fields are filled. It is set in the constructor and nulled by unbind(), which
     * uses that null to detect a repeated call.
     */
    private HomeActivity target;

    /**
     * Each field below holds a view that got a click listener, including views bound only to a
     * handler with no activity field, so that unbind() can remove the listener again.
     */
    private View txtSelectChampionshipView;
    private View txtGamesView;
    private View txtChampionshipView;
    private View txtClassificationView;
    private View txtTopScorerView;
    private View logoHeaderView;
    private View btnNewsView;
    private View btnTransactionsView;
    private View btnDashboardSettingsView;
    private View btnWorldOfBallView;
    private View btnMoreChampionshipsView;
    private View btnMenuView;
    private View btnDashboardView;
    private View btnGamesView;
    private View btnClassificationView;
    private View btnTopScorerView;
    private View btnSettingsView;
    private View btnShareView;
    private View btnRateView;

    /**
     * Binds against the window's decor view, so every id in the content layout can be reached.
     * setContentView must already have run, or the first required lookup throws.
     */
    public HomeActivity_ViewBinding(HomeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Works with any root view that contains all the listed ids. target is final because every
     * click listener below captures it.
     */
    public HomeActivity_ViewBinding(final HomeActivity target, View view) {
        // The superclass binds its own fields before this class binds any, so BaseActivity's views
        // are already set when these lookups run.
        super(target, view);

        this.target = target;

        // findRequiredViewAsType throws IllegalStateException when the id is absent or the view is
        // not of the given class, and the message includes the description string.
        target.drawerLayout = Utils.findRequiredViewAsType(view, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);

        // Finding and casting are done as separate steps because the same view also gets a
        // listener. The description names both the field and the handler, so a missing id reports
        // both. castView then fails if the view is not a TextView.
        View view1 = Utils.findRequiredView(view, R.id.txtSelectChampionship, "field 'txtSelectChampionship' and method 'changeChampionshipAction'");
        target.txtSelectChampionship = Utils.castView(view1, R.id.txtSelectChampionship, "field 'txtSelectChampionship'", TextView.class);
        // Kept only so that unbind() can clear this view's listener.
        txtSelectChampionshipView = view1;
        // ButterKnife's DebouncingOnClickListener runs doClick only while a flag shared by all
        // such listeners is on. It turns the flag off and posts its reset to the main thread, so a
        // second tap on this or any other debounced view is dropped until that post runs.
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.changeChampionshipAction();
            }
        });

        // Plain lookups with no listener. They only need to be nulled in unbind() and get no entry
        // in the listener list.
        target.scrollMenu = Utils.findRequiredViewAsType(view, R.id.scrollMenu, "field 'scrollMenu'", ScrollView.class);
        target.listChampionship = Utils.findRequiredViewAsType(view, R.id.listChampionship, "field 'listChampionship'", RecyclerView.class);
        target.progress = Utils.findRequiredViewAsType(view, R.id.progress, "field 'progress'", SpinKitView.class);
        target.progressChampionshipDetail = Utils.findRequiredViewAsType(view, R.id.progressChampionshipDetail, "field 'progressChampionshipDetail'", SpinKitView.class);

        // txtGames and btnGames both call gamesAction, so changing that handler changes both
        // entries. The same pairing holds for classificationAction and topScorerAction.
        View view2 = Utils.findRequiredView(view, R.id.txtGames, "field 'txtGames' and method 'gamesAction'");
        target.txtGames = Utils.castView(view2, R.id.txtGames, "field 'txtGames'", TextView.class);
        txtGamesView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.gamesAction();
            }
        });

        View view3 = Utils.findRequiredView(view, R.id.txtChampionship, "field 'txtChampionship' and method 'championshipAction'");
        target.txtChampionship = Utils.castView(view3, R.id.txtChampionship, "field 'txtChampionship'", TextView.class);
        txtChampionshipView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.championshipAction();
            }
        });

        target.selectedGames = Utils.findRequiredViewAsType(view, R.id.selectedGames, "field 'selectedGames'", RelativeLayout.class);

        View view4 = Utils.findRequiredView(view, R.id.txtClassification, "field 'txtClassification' and method 'classificationAction'");
        target.txtClassification = Utils.castView(view4, R.id.txtClassification, "field 'txtClassification'", TextView.class);
        txtClassificationView = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.classificationAction();
            }
        });

        target.selectedStandings = Utils.findRequiredViewAsType(view, R.id.selectedStandings, "field 'selectedStandings'", RelativeLayout.class);

        View view5 = Utils.findRequiredView(view, R.id.txtTopScorer, "field 'txtTopScorer' and method 'topScorerAction'");
        target.txtTopScorer = Utils.castView(view5, R.id.txtTopScorer, "field 'txtTopScorer'", TextView.class);
        txtTopScorerView = view5;
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.topScorerAction();
            }
        });

        target.selectedTopScorer = Utils.findRequiredViewAsType(view, R.id.selectedTopScorer, "field 'selectedTopScorer'", RelativeLayout.class);
        target.txtDashboard = Utils.findRequiredViewAsType(view, R.id.txtDashboard, "field 'txtDashboard'", TextView.class);

        // The logo and btnMenu both call menuAction, so tapping the header logo behaves like the
        // menu button.
        View view6 = Utils.findRequiredView(view, R.id.logoHeader, "field 'logoHeader' and method 'menuAction'");
        target.logoHeader = Utils.castView(view6, R.id.logoHeader, "field 'logoHeader'", ImageView.class);
        logoHeaderView = view6;
        view6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.menuAction();
            }
        });

        target.txtTitle = Utils.findRequiredViewAsType(view, R.id.txtTitle, "field 'txtTitle'", TextView.class);
        target.txtSubtitle = Utils.findRequiredViewAsType(view, R.id.txtSubtitle, "field 'txtSubtitle'", TextView.class);

        // The news entry is a ConstraintLayout, not a Button. castView fails if the layout gives
        // this id another type, so each class named here must match the XML.
        View view7 = Utils.findRequiredView(view, R.id.btnNews, "field 'btnNews' and method 'newsAction'");
        target.btnNews = Utils.castView(view7, R.id.btnNews, "field 'btnNews'", ConstraintLayout.class);
        btnNewsView = view7;
        view7.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.newsAction();
            }
        });

        View view8 = Utils.findRequiredView(view, R.id.btnTransactions, "field 'btnTransactions' and method 'transactionsAction'");
        target.btnTransactions = Utils.castView(view8, R.id.btnTransactions, "field 'btnTransactions'", ConstraintLayout.class);
        btnTransactionsView = view8;
        view8.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.transactionsAction();
            }
        });

        target.header = Utils.findRequiredViewAsType(view, R.id.header, "field 'header'", RelativeLayout.class);
        target.headerChampionshipDetail = Utils.findRequiredViewAsType(view, R.id.headerChampionshipDetail, "field 'headerChampionshipDetail'", RelativeLayout.class);

        View view9 = Utils.findRequiredView(view, R.id.btnDashboardSettings, "field 'btnDashboardSettings' and method 'dashboardSettingsAction'");
        target.btnDashboardSettings = Utils.castView(view9, R.id.btnDashboardSettings, "field 'btnDashboardSettings'", ImageButton.class);
        btnDashboardSettingsView = view9;
        view9.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.dashboardSettingsAction();
            }
        });

        View view10 = Utils.findRequiredView(view, R.id.btnWorldOfBall, "field 'btnWorldOfBall' and method 'worldOfBallAction'");
        target.btnWorldOfBall = Utils.castView(view10, R.id.btnWorldOfBall, "field 'btnWorldOfBall'", ConstraintLayout.class);
        btnWorldOfBallView = view10;
        view10.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.worldOfBallAction();
            }
        });

        View view11 = Utils.findRequiredView(view, R.id.btnMoreChampionships, "field 'btnMoreChampionships' and method 'moreChampionshipsAction'");
        target.btnMoreChampionships = Utils.castView(view11, R.id.btnMoreChampionships, "field 'btnMoreChampionships'", RelativeLayout.class);
        btnMoreChampionshipsView = view11;
        view11.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.moreChampionshipsAction();
            }
        });

        target.txtTransactions = Utils.findRequiredViewAsType(view, R.id.txtTransactions, "field 'txtTransactions'", TextView.class);
        target.txtWorldOfBall = Utils.findRequiredViewAsType(view, R.id.txtWorldOfBall, "field 'txtWorldOfBall'", TextView.class);
        target.imgArrow = Utils.findRequiredViewAsType(view, R.id.imgArrow, "field 'imgArrow'", ImageView.class);

        // Has its own listener object, separate from the logo's, and both are removed in unbind().
        View view12 = Utils.findRequiredView(view, R.id.btnMenu, "field 'btnMenu' and method 'menuAction'");
        target.btnMenu = Utils.castView(view12, R.id.btnMenu, "field 'btnMenu'", ImageButton.class);
        btnMenuView = view12;
        view12.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.menuAction();
            }
        });

        target.txtNews = Utils.findRequiredViewAsType(view, R.id.txtNews, "field 'txtNews'", TextView.class);
        target.txtSettings = Utils.findRequiredViewAsType(view, R.id.txtSettings, "field 'txtSettings'", TextView.class);
        target.txtCurrentChampionship = Utils.findRequiredViewAsType(view, R.id.txtCurrentChampionship, "field 'txtCurrentChampionship'", TextView.class);

        // From here on the ids are bound only to a handler. The activity has no field for them, so
        // the description names just the method and unbind() has nothing to null on the target for
        // them.
        View view13 = Utils.findRequiredView(view, R.id.btnDashboard, "method 'dashboardAction'");
        btnDashboardView = view13;
        view13.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.dashboardAction();
            }
        });

        // btnGames, btnClassification and btnTopScorer repeat the handlers of txtGames,
        // txtClassification and txtTopScorer, giving two entry points to each action.
        View view14 = Utils.findRequiredView(view, R.id.btnGames, "method 'gamesAction'");
        btnGamesView = view14;
        view14.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.gamesAction();
            }
        });

        View view15 = Utils.findRequiredView(view, R.id.btnClassification, "method 'classificationAction'");
        btnClassificationView = view15;
        view15.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.classificationAction();
            }
        });

        View view16 = Utils.findRequiredView(view, R.id.btnTopScorer, "method 'topScorerAction'");
        btnTopScorerView = view16;
        view16.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.topScorerAction();
            }
        });

        View view17 = Utils.findRequiredView(view, R.id.btnSettings, "method 'settingsAction'");
        btnSettingsView = view17;
        view17.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.settingsAction();
            }
        });

        View view18 = Utils.findRequiredView(view, R.id.btnShare, "method 'shareAction'");
        btnShareView = view18;
        view18.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.shareAction();
            }
        });

        View view19 = Utils.findRequiredView(view, R.id.btnRate, "method 'rateAction'");
        btnRateView = view19;
        view19.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.rateAction();
            }
        });
    }

    /**
     * Releases everything in three stages: the activity's fields, then the listener on each stored
     * view, then the superclass's bindings.
     */
    @Override
    public void unbind() {
        HomeActivity target = this.target;
        // A second call finds target null and throws, so the activity may unbind at most once.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before anything else, which marks this binding as used for the check above.
        this.target = null;

        // Nulling every field drops the activity's references to the views.
        target.drawerLayout = null;
        target.txtSelectChampionship = null;
        target.scrollMenu = null;
        target.listChampionship = null;
        target.progress = null;
        target.progressChampionshipDetail = null;
        target.txtGames = null;
        target.txtChampionship = null;
        target.selectedGames = null;
        target.txtClassification = null;
        target.selectedStandings = null;
        target.txtTopScorer = null;
        target.selectedTopScorer = null;
        target.txtDashboard = null;
        target.logoHeader = null;
        target.txtTitle = null;
        target.txtSubtitle = null;
        target.btnNews = null;
        target.btnTransactions = null;
        target.header = null;
        target.headerChampionshipDetail = null;
        target.btnDashboardSettings = null;
        target.btnWorldOfBall = null;
        target.btnMoreChampionships = null;
        target.txtTransactions = null;
        target.txtWorldOfBall = null;
        target.imgArrow = null;
        target.btnMenu = null;
        target.txtNews = null;
        target.txtSettings = null;
        target.txtCurrentChampionship = null;

        // Each anonymous listener holds target, so removing it drops the views' path back to the
        // activity. The constructor sets every one of these fields, which is why no null checks
        // are needed.
        txtSelectChampionshipView.setOnClickListener(null);
        txtSelectChampionshipView = null;
        txtGamesView.setOnClickListener(null);
        txtGamesView = null;
        txtChampionshipView.setOnClickListener(null);
        txtChampionshipView = null;
        txtClassificationView.setOnClickListener(null);
        txtClassificationView = null;
        txtTopScorerView.setOnClickListener(null);
        txtTopScorerView = null;
        logoHeaderView.setOnClickListener(null);
        logoHeaderView = null;
        btnNewsView.setOnClickListener(null);
        btnNewsView = null;
        btnTransactionsView.setOnClickListener(null);
        btnTransactionsView = null;
        btnDashboardSettingsView.setOnClickListener(null);
        btnDashboardSettingsView = null;
        btnWorldOfBallView.setOnClickListener(null);
        btnWorldOfBallView = null;
        btnMoreChampionshipsView.setOnClickListener(null);
        btnMoreChampionshipsView = null;
        btnMenuView.setOnClickListener(null);
        btnMenuView = null;
        btnDashboardView.setOnClickListener(null);
        btnDashboardView = null;
        btnGamesView.setOnClickListener(null);
        btnGamesView = null;
        btnClassificationView.setOnClickListener(null);
        btnClassificationView = null;
        btnTopScorerView.setOnClickListener(null);
        btnTopScorerView = null;
        btnSettingsView.setOnClickListener(null);
        btnSettingsView = null;
        btnShareView.setOnClickListener(null);
        btnShareView = null;
        btnRateView.setOnClickListener(null);
        btnRateView = null;

        // Called last, so the superclass undoes the bindings its constructor made after this
        // class's bindings are cleared.
        super.unbind();
    }
}
