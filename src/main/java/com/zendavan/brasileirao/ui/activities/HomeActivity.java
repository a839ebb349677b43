/*
 * Runs the app's main screen: a side drawer with a menu that puts one fragment at a time into a
 * shared container, and a list for picking the current championship. onCreate restores the @State
 * fields, binds views, registers four local broadcast receivers, then opens a screen chosen from
 * the restored currentMenuSelected or the start_screen extra. Each menu action sets
 * currentMenuSelected, calls changeFragment to reset the header and replace the fragment, then
 * adjusts the header for its own screen. getChampionshipData loads the groups, filters them to
 * followed championships and fills the adapter. A tap on a list item goes through
 * updateCurrentChampionship and opens games.
 */
package com.zendavan.brasileirao.ui.activities;

import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.ybq.android.spinkit.SpinKitView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.JsonObject;
import com.zendavan.brasileirao.AppApplication;
import com.zendavan.brasileirao.R;
import com.zendavan.brasileirao.common.CurrentMenuSelected;
import com.zendavan.brasileirao.control.ControlChampionship;
import com.zendavan.brasileirao.control.ControlConfig;
import com.zendavan.brasileirao.control.ControlTeams;
import com.zendavan.brasileirao.listener.ControlResponseListener;
import com.zendavan.brasileirao.model.Championship;
import com.zendavan.brasileirao.model.ChampionshipGroup;
import com.zendavan.brasileirao.model.Team;
import com.zendavan.brasileirao.ui.adapter.ChampionshipsAdapter;
import com.zendavan.brasileirao.ui.fragments.ClassificationFragment;
import com.zendavan.brasileirao.ui.fragments.DashboardFragment;
import com.zendavan.brasileirao.ui.fragments.GamesFragment;
import com.zendavan.brasileirao.ui.fragments.MundoDaBolaFragment;
import com.zendavan.brasileirao.ui.fragments.NewsFragment;
import com.zendavan.brasileirao.ui.fragments.ScorerFragment;
import com.zendavan.brasileirao.ui.fragments.SetupFragment;
import com.zendavan.brasileirao.ui.fragments.TransactionFragment;

import icepick.Icepick;
import icepick.State;

import java.util.ArrayList;

public class HomeActivity extends BaseActivity {

    @BindView(R.id.drawer_layout)
    public DrawerLayout drawerLayout;
    @BindView(R.id.txtSelectChampionship)
    TextView txtSelectChampionship;
    @BindView(R.id.scrollMenu)
    ScrollView scrollMenu;
    @BindView(R.id.listChampionship)
    RecyclerView listChampionship;
    @BindView(R.id.progress)
    SpinKitView progress;
    @BindView(R.id.progressChampionshipDetail)
    SpinKitView progressChampionshipDetail;
    @BindView(R.id.txtGames)
    public TextView txtGames;
    @BindView(R.id.txtChampionship)
    public TextView txtChampionship;
    /**
     * Full group list from the last successful load, highlighted groups included. The adapter
     * shows it whenever the filtered list is empty, and it is kept across recreation.
     */
    @State
    ArrayList<ChampionshipGroup> championshipGroups;
    /**
     * Rebuilt as a new list on each load. It is non-empty only when at least one followed
     * championship sits in a non-highlighted group.
     */
    ArrayList<ChampionshipGroup> filteredChampionships = new ArrayList<>();
    @BindView(R.id.selectedGames)
    RelativeLayout selectedGames;
    @BindView(R.id.txtClassification)
    public TextView txtClassification;
    @BindView(R.id.selectedStandings)
    RelativeLayout selectedStandings;
    @BindView(R.id.txtTopScorer)
    public TextView txtTopScorer;
    @BindView(R.id.selectedTopScorer)
    RelativeLayout selectedTopScorer;
    @BindView(R.id.txtDashboard)
    TextView txtDashboard;
    @BindView(R.id.logoHeader)
    ImageView logoHeader;
    @BindView(R.id.txtTitle)
    TextView txtTitle;
    @BindView(R.id.txtSubtitle)
    TextView txtSubtitle;
    @BindView(R.id.btnNews)
    ConstraintLayout btnNews;
    /**
     * Created on the first successful load and reused after that. It stays null until then, which
     * is why updateCurrentChampionship and the change receiver check it before use.
     */
    ChampionshipsAdapter championshipsAdapter;
    @BindView(R.id.btnTransactions)
    ConstraintLayout btnTransactions;

    /**
     * Null until the first menu action runs. onCreate reads it to reopen the same screen after
     * recreation, and onBackPressed reads it to pick where back goes.
     */
    @State
    CurrentMenuSelected currentMenuSelected;

    /**
     * Only "games" and "dashboard" are ever compared. In onCreate any other value opens the
     * dashboard, and in onBackPressed any other value always leads to the exit dialog.
     */
    @State
    String startScreen = "dashboard";

    @BindView(R.id.header)
    RelativeLayout header;

    @BindView(R.id.headerChampionshipDetail)
    RelativeLayout headerChampionshipDetail;
    @BindView(R.id.btnDashboardSettings)
    ImageButton btnDashboardSettings;
    @BindView(R.id.btnWorldOfBall)
    ConstraintLayout btnWorldOfBall;
    @BindView(R.id.btnMoreChampionships)
    RelativeLayout btnMoreChampionships;
    @BindView(R.id.txtTransactions)
    TextView txtTransactions;
    @BindView(R.id.txtWorldOfBall)
    TextView txtWorldOfBall;
    @BindView(R.id.imgArrow)
    ImageView imgArrow;
    @BindView(R.id.btnMenu)
    ImageButton btnMenu;
    @BindView(R.id.txtNews)
    TextView txtNews;
    @BindView(R.id.txtSettings)
    TextView txtSettings;
    @BindView(R.id.txtCurrentChampionship)
    TextView txtCurrentChampionship;

    //global follows
    private JsonObject follows = new JsonObject();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before anything reads the @State fields, so the screen choice below sees the saved
        // currentMenuSelected.
        Icepick.restoreInstanceState(this, savedInstanceState);

        setContentView(R.layout.activity_home);
        // Must follow setContentView, because every view access from here on needs the bound
        // fields.
        ButterKnife.bind(this);

        // The extra overrides both the default value and any restored value of startScreen.
        if (getIntent().hasExtra("start_screen")) {
            startScreen = getIntent().getStringExtra("start_screen");
        }

        // Fills the subtitle and drawer championship labels before any menu action sets its own
        // title.
        updateCurrentChampionship(null);

        // Stays hidden until receiverGamesStartUpdating shows it.
        progress.setVisibility(View.INVISIBLE);
        //data updating receivers
        LocalBroadcastManager.getInstance(this).registerReceiver(receiverGamesStartUpdating, new IntentFilter("NOTIFICATION_DATA_START_UPDATING"));
        LocalBroadcastManager.getInstance(this).registerReceiver(receiverGamesStopUpdating, new IntentFilter("NOTIFICATION_DATA_STOP_UPDATING"));
        // These are registered here and removed only in onDestroy, so they keep firing while the
        // activity is stopped but not yet destroyed.
        LocalBroadcastManager.getInstance(this).registerReceiver(receiverChampionshipChanged, new IntentFilter("CHAMPIONSHIP_CHANGED"));
        LocalBroadcastManager.getInstance(this).registerReceiver(receiverFollowChampionshipChanged, new IntentFilter("CHAMPIONSHIP_FOLLOW_CHANGED"));

        //update current championship label
        txtChampionship.setText(ControlChampionship.restoreCurrentChampionship().getLabel());

        // Each action already catches its own exceptions. This outer catch reports anything else
        // to Crashlytics instead of letting onCreate crash.
        try {
            // No saved menu means a fresh start. Then "games" opens games and any other
            // startScreen opens the dashboard.
            if(currentMenuSelected == null)
            {
                if (startScreen.equals("games")) {
                    gamesAction();
                } else {
                    dashboardAction();
                }
            } else {

                // Restores the screen shown before recreation. Anything else opens games.
                switch (currentMenuSelected) {
                    case GAMES:
                        gamesAction();
                        break;
                    case CLASSIFICATIONS:
                        classificationAction();
                        break;
                    case PLAYERS:
                        topScorerAction();
                        break;
                    case SOCCERWORLD:
                        worldOfBallAction();
                        break;
                    case NEWS:
                        newsAction();
                        break;
                    case SETUP:
                        settingsAction();
                        break;
                    case DASHBOARD:
                        dashboardAction();
                        break;
                    case TRANSACTION:
                        transactionsAction();
                        break;
                    default:
                        gamesAction();
                        break;
                }
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }

        //drawer listener
        drawerLayout.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {

            }

            @Override
            public void onDrawerOpened(View drawerView) {

                // Reloads on every drawer open, so follow changes made on other screens show up
                // the next time the drawer opens.
                getChampionshipData();

            }

            @Override
            public void onDrawerClosed(View drawerView) {
                // A GONE menu means the championship list is showing. Toggling it back here makes
                // the drawer reopen on the menu.
                if (scrollMenu.getVisibility() == View.GONE) {
                    changeChampionshipAction();
                }
            }

            @Override
            public void onDrawerStateChanged(int newState) {

                // The config flags are read again on every drawer state change, so a change to the
                // config values shows the next time the drawer moves.
                btnWorldOfBall.setVisibility(ControlConfig.getConfig("show_worldball_menu").getAsBoolean() ? View.VISIBLE : View.GONE);
                btnTransactions.setVisibility(ControlConfig.getConfig("show_transactions_menu").getAsBoolean() ? View.VISIBLE : View.GONE);
                // Same rule as the two lines above, written with a negated condition.
                btnNews.setVisibility(!ControlConfig.getConfig("show_news_menu").getAsBoolean() ? View.GONE : View.VISIBLE);

            }
        });

        //button group visibility
        btnWorldOfBall.setVisibility(ControlConfig.getConfig("show_worldball_menu").getAsBoolean() ? View.VISIBLE : View.GONE);
        btnTransactions.setVisibility(ControlConfig.getConfig("show_transactions_menu").getAsBoolean() ? View.VISIBLE : View.GONE);
        btnNews.setVisibility(!ControlConfig.getConfig("show_news_menu").getAsBoolean() ? View.GONE : View.VISIBLE);

        //load championship groups
        getChampionshipData();
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        // Writes currentMenuSelected, championshipGroups and startScreen under the injector's
        // prefixed keys, which the restore call in onCreate reads back.
        Icepick.saveInstanceState(this, bundle);
    }

    /**
     * Each call flips the button, the list and the menu, so two calls cancel out. It expects the
     * list and the menu to start out opposite. Example: menu shown and list GONE becomes list
     * VISIBLE, menu GONE, arrow up and the "select" prompt.
     */
    @OnClick(R.id.txtSelectChampionship)
    public void changeChampionshipAction() {
        //toggles between the championship list and the menu
        btnMoreChampionships.setVisibility(btnMoreChampionships.getVisibility() == View.GONE ? View.VISIBLE : View.GONE);
        listChampionship.setVisibility(listChampionship.getVisibility() == View.GONE ? View.VISIBLE : View.GONE);
        scrollMenu.setVisibility(scrollMenu.getVisibility() == View.GONE ? View.VISIBLE : View.GONE);
        // The arrow and the prompt use the list's visibility as it stands after the flip above.
        imgArrow.setImageResource(listChampionship.getVisibility() == View.GONE ? R.drawable.ic_arrow_menu_down : R.drawable.ic_arrow_menu_up);
        this.txtSelectChampionship.setText(listChampionship.getVisibility() == View.GONE ? "TOQUE PARA MUDAR" : "SELECIONE UM CAMPEONATO");

    }

    /**
     * Opens the drawer and flips it. If the list was already showing, this flips the drawer back
     * to the menu instead of to the list.
     */
    @OnClick(R.id.txtChampionship)
    void championshipAction() {
        drawerLayout.openDrawer(Gravity.LEFT);
        changeChampionshipAction();
    }

    /**
     * Called from onCreate, on every drawer open and on each follow change. All work happens in
     * the listener callbacks.
     */
    private void getChampionshipData() {
        // On success this builds filteredChampionships from followed championships only.
        // Highlighted groups are left out of it. A non-highlighted group is copied with just its
        // followed items and dropped if none are followed. Example: a group of 3 with 1 followed
        // becomes a group of 1.
        ControlChampionship.getChampionshipsWithCache(new ControlResponseListener() {
            @Override
            public void success(Object object) {
                // The listener returns the groups as a plain Object, so they are cast to the list
                // type here.
                championshipGroups = (ArrayList<ChampionshipGroup>) object;
                // A new list is made instead of clearing the old one, which the adapter may still
                // hold from the last load.
                filteredChampionships = new ArrayList<>();
                // Only keys are checked: a championship counts as followed when its id is a member
                // of this object.
                follows = ControlChampionship.restoreFollowChampionships();
                boolean currentFound = false;

                for (ChampionshipGroup familyChampionship : championshipGroups) {
                    ArrayList<Championship> items = new ArrayList<>();
                    for (Championship championship : familyChampionship.getChampionships()) {
                        // Highlighted groups add nothing to the filtered list, so they appear only
                        // when the full list is shown.
                        if (!familyChampionship.getHighlight() && HomeActivity.this.follows.has(championship.getId())) {
                            items.add(championship);
                        }

                        // Checked against every championship in every group, highlighted ones
                        // included, followed or not: the full list shows them all.
                        if (championship.getId().equals(AppApplication.getInstance().getCurrentChampionship().getId())) {
                            currentFound = true;
                        }
                    }

                    if (items.size() > 0) {
                        ChampionshipGroup group = new ChampionshipGroup();
                        group.setName(familyChampionship.getName());
                        group.setHighlight(familyChampionship.getHighlight());
                        group.setChampionships(items);

                        filteredChampionships.add(group);
                    }
                }

                //fall back to serie a when the current championship is not listed
                if(!currentFound){
                    // Built here with only an id, a name and a label set.
                    Championship serieA = new Championship();
                    serieA.setId("seriea");
                    serieA.setName("BRASILEIRÃO SÉRIE A");
                    serieA.setLabel("BRASILEIRÃO SÉRIE A");

                    // A non-null argument also saves the championship, closes the championship list
                    // and broadcasts CHAMPIONSHIP_CHANGED.
                    updateCurrentChampionship(serieA);
                }

                // Example: two followed championships give a filtered list of 2, which is shown.
                // No follows give 0, so every group is shown, highlighted ones included.
                if (championshipsAdapter == null) {
                    // A tap logs the change, then updates the championship, then opens games.
                    championshipsAdapter = new ChampionshipsAdapter((filteredChampionships.size() > 0) ? filteredChampionships : championshipGroups, item -> {
                        Championship championship = (Championship) item;

                        Bundle bundle = new Bundle();
                        bundle.putString("CHAMPIONSHIP", championship.getName());
                        logEvent("TROCOU_CAMPEONATO", bundle);

                        // Runs before gamesAction, so the choice is saved and the drawer is
                        // flipped back to the menu before the fragment is replaced and the drawer
                        // closes.
                        updateCurrentChampionship(championship);

                        //load games when a championship is selected
                        gamesAction();
                    });
                    listChampionship.setLayoutManager(new LinearLayoutManager(HomeActivity.this));
                    listChampionship.setItemAnimator(new DefaultItemAnimator());
                    listChampionship.setAdapter(championshipsAdapter);
                } else {
                    // Later loads keep the layout manager and animator set on the first load and
                    // only change the items.
                    championshipsAdapter.setItems((filteredChampionships.size() > 0) ? filteredChampionships : championshipGroups);
                }
            }

            // On failure the adapter keeps whatever the last successful load gave it.
            @Override
            public void fail(Error error) {

            }
        });
    }

    /**
     * Null reloads the saved championship with no side effects. Non-null persists it, marks it in
     * the list, flips the drawer back from the championship list to the menu if the list shows,
     * and broadcasts the change. The broadcast also reaches receiverChampionshipChanged here,
     * which calls back with null, so it does not loop.
     */
    public void updateCurrentChampionship(Championship selectedChampionship) {
        if (selectedChampionship == null) {
            selectedChampionship = ControlChampionship.restoreCurrentChampionship();
        } else {
            //save new championship
            ControlChampionship.saveCurrentChampionship(selectedChampionship);

            //update list selection
            if (this.championshipsAdapter != null) {
                this.championshipsAdapter.setCurrentChampionship(selectedChampionship);
            }

            //close the championship list if it is showing
            if (listChampionship.getVisibility() == View.VISIBLE)
                changeChampionshipAction();

            // Sent after saving, so any receiver that reads the stored championship gets the new
            // one.
            Intent intent = new Intent("CHAMPIONSHIP_CHANGED");
            LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
        }

        //update firebase with current championship
        FirebaseAnalytics.getInstance(this).setUserProperty("user_championship", selectedChampionship.getName());

        // Both labels use the championship that was just saved or restored. txtChampionship is set
        // only in onCreate and in the change receiver.
        this.txtCurrentChampionship.setText(selectedChampionship.getLabel());

        this.txtSubtitle.setText(selectedChampionship.getLabel());
    }

    /**
     * The menu button and the header logo both just open the drawer.
     */
    @OnClick({R.id.btnMenu, R.id.logoHeader})
    public void menuAction() {
        drawerLayout.openDrawer(Gravity.LEFT);
    }

    @OnClick(R.id.btnDashboardSettings)
    public void dashboardSettingsAction() {
        // Same destination as moreChampionshipsAction.
        startActivity(new Intent(this, IntroFollowChampionshipActivity.class));
    }

    @OnClick(R.id.btnMoreChampionships)
    public void moreChampionshipsAction() {
        startActivity(new Intent(this, IntroFollowChampionshipActivity.class));
    }

    @OnClick(R.id.btnWorldOfBall)
    void worldOfBallAction() {

        try {
            currentMenuSelected = CurrentMenuSelected.SOCCERWORLD;

            txtTitle.setText("MUNDO DA BOLA");
            txtSubtitle.setVisibility(View.GONE);

            changeFragment(MundoDaBolaFragment.class.newInstance());
            selectMenu(txtWorldOfBall);

            // Hidden here because changeFragment above made the subtitle visible again.
            txtSubtitle.setVisibility(View.GONE);

        } catch (Exception ex) {
            FirebaseCrashlytics.getInstance().recordException(ex);
        }

    }

    /**
     * The dashboard shows the logo and the settings button where the title would be, undoing
     * changeFragment's header defaults.
     */
    @OnClick(R.id.btnDashboard)
    void dashboardAction() {
        try {
            currentMenuSelected = CurrentMenuSelected.DASHBOARD;

            changeFragment(DashboardFragment.class.newInstance());
            // These run after changeFragment, which hides the logo and the settings button.
            logoHeader.setVisibility(View.VISIBLE);
            txtTitle.setVisibility(View.INVISIBLE);
            txtSubtitle.setVisibility(View.INVISIBLE);
            selectMenu(txtDashboard);
            btnDashboardSettings.setVisibility(View.VISIBLE);
        } catch (Exception ex) {
            FirebaseCrashlytics.getInstance().recordException(ex);
        }

    }

    @OnClick(R.id.btnNews)
    void newsAction() {
        try {
            currentMenuSelected = CurrentMenuSelected.NEWS;

            txtTitle.setText("NOTÍCIAS");

            // The subtitle shows the saved team's name and falls back to the current
            // championship's label when no team is saved.
            Team team = ControlTeams.restoreTeam();

            if (team != null) {
                txtSubtitle.setText(team.getName());
            } else {
                txtSubtitle.setText(ControlChampionship.restoreCurrentChampionship().getLabel());
            }

            changeFragment(NewsFragment.class.newInstance());
            selectMenu(txtNews);
        } catch (Exception ex) {
            FirebaseCrashlytics.getInstance().recordException(ex);
        }

    }

    @OnClick(R.id.btnTransactions)
    void transactionsAction() {
        try {
            currentMenuSelected = CurrentMenuSelected.TRANSACTION;

            txtTitle.setText("MERCADO DA BOLA");

            changeFragment(TransactionFragment.class.newInstance());
            selectMenu(txtTransactions);

            // Hidden after changeFragment, which makes the subtitle visible.
            txtSubtitle.setVisibility(View.GONE);
        } catch (Exception ex) {
            FirebaseCrashlytics.getInstance().recordException(ex);
        }

    }

    /**
     * Games, standings and scorers follow one pattern: clear the three selection bars, show this
     * screen's bar, replace the fragment, then swap the plain header for the championship header.
     */
    @OnClick({R.id.btnGames, R.id.txtGames})
    public void gamesAction() {
        try {
            currentMenuSelected = CurrentMenuSelected.GAMES;

            selectMenu(txtGames);
            // Clears all three bars first, so only the bar set on the next line stays visible.
            menuSelect();
            selectedGames.setVisibility(View.VISIBLE);

            changeFragment(GamesFragment.class.newInstance());

            // Must come after changeFragment, which hides the championship header and shows the
            // plain one.
            headerChampionshipDetail.setVisibility(View.VISIBLE);

            header.setVisibility(View.GONE);
            logoHeader.setVisibility(View.GONE);

        } catch (Exception ex) {
            FirebaseCrashlytics.getInstance().recordException(ex);
        }
    }

    @OnClick({R.id.btnClassification, R.id.txtClassification})
    void classificationAction() {
        try {
            currentMenuSelected = CurrentMenuSelected.CLASSIFICATIONS;

            selectMenu(txtClassification);
            menuSelect();
            selectedStandings.setVisibility(View.VISIBLE);

            changeFragment(ClassificationFragment.class.newInstance());

            header.setVisibility(View.GONE);
            headerChampionshipDetail.setVisibility(View.VISIBLE);

            logoHeader.setVisibility(View.GONE);
        } catch (Exception ex) {
            FirebaseCrashlytics.getInstance().recordException(ex);
        }
    }

    @OnClick({R.id.btnTopScorer, R.id.txtTopScorer})
    void topScorerAction() {

        try {
            currentMenuSelected = CurrentMenuSelected.PLAYERS;

            selectMenu(txtTopScorer);
            menuSelect();
            selectedTopScorer.setVisibility(View.VISIBLE);

            changeFragment(ScorerFragment.class.newInstance());

            header.setVisibility(View.GONE);
            headerChampionshipDetail.setVisibility(View.VISIBLE);

            logoHeader.setVisibility(View.GONE);
        } catch (Exception ex) {
            FirebaseCrashlytics.getInstance().recordException(ex);
        }
    }

    @OnClick(R.id.btnSettings)
    void settingsAction() {
        try {
            currentMenuSelected = CurrentMenuSelected.SETUP;

            txtTitle.setText("CONFIGURAÇÕES");
            changeFragment(SetupFragment.class.newInstance());
            selectMenu(txtSettings);

            // Hidden after changeFragment, which makes the subtitle visible.
            txtSubtitle.setVisibility(View.GONE);
        } catch (Exception ex) {
            FirebaseCrashlytics.getInstance().recordException(ex);
        }
    }

    @OnClick({R.id.btnShare})
    public void shareAction() {
        try {
            logEvent("COMPARTILHOU", null);

            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.putExtra(Intent.EXTRA_TEXT, "E aí, tudo bem? Estou usando o App Futebol Plus. É grátis! Baixe agora você também clicando no link http://download.example/app");
            sendIntent.setType("text/plain");
            startActivity(sendIntent);
        } catch (Exception ex) {
            FirebaseCrashlytics.getInstance().recordException(ex);
        }
    }

    @OnClick(R.id.btnRate)
    public void rateAction() {
        logEvent("CLICOU_AVALIAR_APP", null);

        Uri uri = Uri.parse("market://details?id=" + this.getPackageName());
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
        // NO_HISTORY keeps the store out of the back stack once the user leaves it. NEW_DOCUMENT
        // with MULTIPLE_TASK opens it as a separate task.
        goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        try {
            startActivity(goToMarket);
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=" + this.getPackageName())));
        }
    }

    /**
     * Sets all eight menu labels back to white text in the medium font. selectMenu calls it before
     * highlighting one label.
     */
    private void resetMenu() {

        Typeface font = ResourcesCompat.getFont(AppApplication.getInstance().getAppContext(), R.font.rajdhani_medium);

        txtDashboard.setTextColor(getResources().getColor(R.color.colorWhite));
        txtDashboard.setTypeface(font);

        txtGames.setTextColor(getResources().getColor(R.color.colorWhite));
        txtGames.setTypeface(font);

        txtClassification.setTextColor(getResources().getColor(R.color.colorWhite));
        txtClassification.setTypeface(font);

        txtTopScorer.setTextColor(getResources().getColor(R.color.colorWhite));
        txtTopScorer.setTypeface(font);

        txtNews.setTextColor(getResources().getColor(R.color.colorWhite));
        txtNews.setTypeface(font);

        txtWorldOfBall.setTextColor(getResources().getColor(R.color.colorWhite));
        txtWorldOfBall.setTypeface(font);

        txtSettings.setTextColor(getResources().getColor(R.color.colorWhite));
        txtSettings.setTypeface(font);

        txtTransactions.setTextColor(getResources().getColor(R.color.colorWhite));
        txtTransactions.setTypeface(font);
    }

    /**
     * Highlights the given label in mustard with the bold font. A label not reset in resetMenu
     * would keep an earlier highlight.
     */
    public void selectMenu(TextView selectedMenu) {
        resetMenu();
        Typeface font = ResourcesCompat.getFont(AppApplication.getInstance().getAppContext(), R.font.rajdhani_bold);
        selectedMenu.setTextColor(getResources().getColor(R.color.mustard));
        selectedMenu.setTypeface(font);

    }

    /**
     * Only games, standings and scorers have selection bars. Other actions leave these bars as
     * they were.
     */
    private void menuSelect() {
        selectedGames.setVisibility(View.INVISIBLE);
        selectedStandings.setVisibility(View.INVISIBLE);
        selectedTopScorer.setVisibility(View.INVISIBLE);
    }

    /**
     * Sets the header defaults: plain header, title and subtitle visible, championship header,
     * logo and settings button hidden. Each caller changes these afterwards, so it must call this
     * before its own header changes. The replace is committed asynchronously, then the drawer
     * closes.
     */
    private void changeFragment(Fragment newFragment) {
        header.setVisibility(View.VISIBLE);
        headerChampionshipDetail.setVisibility(View.GONE);

        btnDashboardSettings.setVisibility(View.GONE);
        logoHeader.setVisibility(View.INVISIBLE);
        txtTitle.setVisibility(View.VISIBLE);
        txtSubtitle.setVisibility(View.VISIBLE);

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.containerFragment, newFragment);
        // A retained fragment keeps its instance through configuration changes instead of being
        // rebuilt with the activity.
        newFragment.setRetainInstance(true);
        transaction.commit();
        drawerLayout.closeDrawers();
    }

    @Override
    public void onBackPressed() {

        // Read again on every back press from the app's setting, replacing any start_screen extra
        // or restored value.
        startScreen = AppApplication.getInstance().getStartScreen();

        // Example: on news with start screen "games", back opens games. On games with "games",
        // both checks fail and the exit dialog shows. A null menu always reaches the dialog.
        if (currentMenuSelected != null && currentMenuSelected != CurrentMenuSelected.GAMES && startScreen.equals("games")) {
            gamesAction();
        } else if(currentMenuSelected != null && currentMenuSelected != CurrentMenuSelected.DASHBOARD && startScreen.equals("dashboard")){
            dashboardAction();
        }else {
            AlertDialog alertDialog = new AlertDialog.Builder(HomeActivity.this).create();
            alertDialog.setTitle(getString(R.string.app_name));
            alertDialog.setMessage("Deseja realmente sair do aplicativo?");
            // "Sim" finishes the activity. "Não" only closes the dialog.
            alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, "Sim", (dialog, which) -> finish());

            alertDialog.setButton(AlertDialog.BUTTON_NEGATIVE, "Não", (dialog, which) -> {

            });
            alertDialog.show();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //unregister notification receivers
        LocalBroadcastManager.getInstance(this).unregisterReceiver(receiverChampionshipChanged);
        LocalBroadcastManager.getInstance(this).unregisterReceiver(receiverGamesStartUpdating);
        LocalBroadcastManager.getInstance(this).unregisterReceiver(receiverGamesStopUpdating);
        LocalBroadcastManager.getInstance(this).unregisterReceiver(receiverFollowChampionshipChanged);
    }

    //receivers
    private final BroadcastReceiver receiverGamesStartUpdating = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            //games started updating in background
            progress.setVisibility(View.VISIBLE);
            // Both spinners follow the same broadcasts, one in each header, so the updating state
            // shows whichever header is visible.
            progressChampionshipDetail.setVisibility(View.VISIBLE);
        }
    };

    private final BroadcastReceiver receiverGamesStopUpdating = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            //games finished updating in background
            progress.setVisibility(View.INVISIBLE);
            progressChampionshipDetail.setVisibility(View.INVISIBLE);
        }
    };

    private final BroadcastReceiver receiverChampionshipChanged = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            //refresh current championship
            Championship championship = ControlChampionship.restoreCurrentChampionship();
            // The null argument only refreshes the labels, so handling this broadcast does not
            // send another one.
            updateCurrentChampionship(null);

            if (championshipsAdapter != null) {
                championshipsAdapter.setCurrentChampionship(championship);
            }

            // Only this receiver and onCreate set this label. updateCurrentChampionship leaves it
            // alone.
            txtChampionship.setText(championship.getLabel());
        }
    };

    private final BroadcastReceiver receiverFollowChampionshipChanged = new BroadcastReceiver() {
        // Reloads the groups, rebuilding the filtered list and the adapter items when the followed
        // championships change.
        @Override
        public void onReceive(Context context, Intent intent) {
            //reload championship list
            getChampionshipData();
        }
    };
}
