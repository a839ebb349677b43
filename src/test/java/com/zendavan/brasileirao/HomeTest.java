/*
 * Robolectric tests that drive HomeActivity through an ActivityController on a tall virtual
 * screen, checking its drawer menu, championship picker, games, standings, top scorers, share and
 * rate. Each test builds the activity with open, which first tears down any earlier one. It then
 * taps views, idles the main looper and checks fragments, header visibility, list rows, dialogs
 * and started intents. The controller, activity and recorder fields are the shared state, and
 * close resets all of them after each test. Several tests edit stored preferences and then send a
 * local broadcast so the screens load again, while list and TestApp.waitUntil bridge the loads
 * that answer off the main thread.
 */
package com.zendavan.brasileirao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.zendavan.brasileirao.control.ControlChampionship;
import com.zendavan.brasileirao.control.ControlConfig;
import com.zendavan.brasileirao.control.ControlTeams;
import com.zendavan.brasileirao.model.Championship;
import com.zendavan.brasileirao.model.Game;
import com.zendavan.brasileirao.model.Team;
import com.zendavan.brasileirao.ui.activities.GameDetailActivity;
import com.zendavan.brasileirao.ui.activities.HomeActivity;
import com.zendavan.brasileirao.ui.fragments.ClassificationFragment;
import com.zendavan.brasileirao.ui.fragments.DashboardFragment;
import com.zendavan.brasileirao.ui.fragments.GamesFragment;
import com.zendavan.brasileirao.ui.fragments.MundoDaBolaFragment;
import com.zendavan.brasileirao.ui.fragments.NewsFragment;
import com.zendavan.brasileirao.ui.fragments.ScorerFragment;
import com.zendavan.brasileirao.ui.fragments.SetupFragment;
import com.zendavan.brasileirao.ui.fragments.TransactionFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Home: drawer menu, championship picker, games, standings, top scorers, share and rate. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h1400dp")
public class HomeTest {

    /**
     * The application cast to TestApp; it serves the preferences, the shadow that records started
     * activities, and the package manager the rate test extends.
     */
    private final TestApp app = (TestApp) RuntimeEnvironment.getApplication();
    /**
     * Set by open and cleared by close; recreate swaps the instance it returns, so activity must
     * be read from it again afterwards.
     */
    private ActivityController<HomeActivity> controller;
    private HomeActivity activity;
    /**
     * The receiver made by record; close unregisters it so it does not keep collecting broadcasts
     * sent by later tests.
     */
    private BroadcastReceiver recorder;

    /**
     * A stored time of 0 is the default for a missing key, so any value above 0 means the start's
     * fetch has written its result.
     */
    @Before
    public void configFetched() {
        // the config fetch of the app's start is answered before any screen opens
        TestApp.waitUntil(() -> TestApp.prefs(app).getLong("LAST_CONFIG_FETCH", 0) > 0);
    }

    /**
     * open calls this too, so it must tolerate being run twice: each block checks for null and
     * then resets its field, which makes a second call do nothing.
     */
    @After
    public void close() {
        if (recorder != null) {
            LocalBroadcastManager.getInstance(app).unregisterReceiver(recorder);
            recorder = null;
        }
        // its receivers stay registered with the process-wide LocalBroadcastManager until it is destroyed
        if (controller != null) {
            // The lifecycle is walked down in order before destroy, as a real shutdown would do.
            controller.pause().stop().destroy();
            controller = null;
        }
    }

    // ---- drawer menu -------------------------------------------------------------------------

    @Test
    public void drawerItemsOpenTheirScreensAndSetTheHeader() {
        // The start_screen extra picks the first fragment; "dashboard" starts on the dashboard
        // with the logo header.
        open("dashboard");
        assertScreen(DashboardFragment.class, R.id.txtDashboard);
        assertVisibility(View.VISIBLE, R.id.header, R.id.logoHeader, R.id.btnDashboardSettings);
        assertVisibility(View.GONE, R.id.headerChampionshipDetail);

        // tap idles the main looper after the click, so the fragment transaction has committed
        // before the assertions read the views.
        tap(R.id.btnGames);
        assertScreen(GamesFragment.class, R.id.txtGames);
        assertVisibility(View.VISIBLE, R.id.headerChampionshipDetail, R.id.selectedGames);
        assertVisibility(View.GONE, R.id.header);
        // With no other championship saved, the championship header shows the Série A label.
        assertEquals("BRASILEIRÃO SÉRIE A", text(activity, R.id.txtChampionship));

        tap(R.id.btnClassification);
        assertScreen(ClassificationFragment.class, R.id.txtClassification);
        assertVisibility(View.VISIBLE, R.id.headerChampionshipDetail, R.id.selectedStandings);
        // The games marker is hidden with INVISIBLE rather than GONE, so it keeps its place in the
        // header row.
        assertVisibility(View.INVISIBLE, R.id.selectedGames);

        tap(R.id.btnTopScorer);
        assertScreen(ScorerFragment.class, R.id.txtTopScorer);
        assertVisibility(View.VISIBLE, R.id.headerChampionshipDetail, R.id.selectedTopScorer);

        tap(R.id.btnNews);
        assertScreen(NewsFragment.class, R.id.txtNews);
        // News is the only titled screen here with a subtitle, which carries the current
        // championship's label; the others hide it.
        assertTitle("NOTÍCIAS", "BRASILEIRÃO SÉRIE A");

        tap(R.id.btnWorldOfBall);
        assertScreen(MundoDaBolaFragment.class, R.id.txtWorldOfBall);
        assertTitle("MUNDO DA BOLA", null);

        tap(R.id.btnTransactions);
        assertScreen(TransactionFragment.class, R.id.txtTransactions);
        assertTitle("MERCADO DA BOLA", null);

        tap(R.id.btnSettings);
        assertScreen(SetupFragment.class, R.id.txtSettings);
        assertTitle("CONFIGURAÇÕES", null);

        tap(R.id.btnDashboard);
        assertScreen(DashboardFragment.class, R.id.txtDashboard);
        assertVisibility(View.VISIBLE, R.id.logoHeader, R.id.btnDashboardSettings);
        // Back on the dashboard the title is only made INVISIBLE, while the logo and settings
        // button return.
        assertVisibility(View.INVISIBLE, R.id.txtTitle);
    }

    @Test
    public void menusSwitchedOffInTheConfigAreHiddenWhenTheDrawerMoves() throws Exception {
        open("dashboard");
        assertVisibility(View.VISIBLE, R.id.btnNews, R.id.btnWorldOfBall, R.id.btnTransactions);

        // a later config turns the three off; the app reads the stored one as at its start
        JsonObject config = new Gson().fromJson(TestApp.prefs(app).getString("app_config", ""), JsonObject.class);
        config.addProperty("show_news_menu", false);
        config.addProperty("show_worldball_menu", false);
        config.addProperty("show_transactions_menu", false);
        TestApp.prefs(app).edit().putString("app_config", config.toString()).commit();
        // The loaded config is a static field, so it is read and written with a null target;
        // clearing it makes init parse the edited preferences again.
        java.lang.reflect.Field loaded = ControlConfig.class.getDeclaredField("config");
        loaded.setAccessible(true);
        // The earlier object is kept and put back in finally, so later tests in the same process
        // do not see the three menus switched off.
        Object previous = loaded.get(null);
        loaded.set(null, null);
        try {
            ControlConfig.init();
            // The menu visibility is applied as the drawer moves, so the drawer is opened and its
            // slide is run with frames before checking.
            tap(R.id.btnMenu);
            frames();
            assertVisibility(View.GONE, R.id.btnNews, R.id.btnWorldOfBall, R.id.btnTransactions);
            assertVisibility(View.VISIBLE, R.id.btnGames, R.id.btnSettings);
        } finally {
            loaded.set(null, previous);
        }
    }

    @Test
    public void menuButtonAndLogoOpenTheDrawer() {
        open("dashboard");
        // Gravity.LEFT below is the side this drawer opens from.
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);

        tap(R.id.btnMenu);
        frames();
        assertTrue(drawer.isDrawerOpen(Gravity.LEFT));

        // closeDrawers animates as well, so frames are run again before the closed state is
        // checked.
        drawer.closeDrawers();
        frames();
        assertFalse(drawer.isDrawerOpen(Gravity.LEFT));

        // The logo in the dashboard header is a second way to open the same drawer.
        tap(R.id.logoHeader);
        frames();
        assertTrue(drawer.isDrawerOpen(Gravity.LEFT));
    }

    @Test
    public void backReturnsToTheStartScreenThenAsksToLeave() {
        open("dashboard");
        tap(R.id.btnClassification);

        // From any screen other than the start one, back returns to the dashboard without a
        // dialog.
        activity.onBackPressed();
        assertScreen(DashboardFragment.class, R.id.txtDashboard);
        assertNull(ShadowDialog.getLatestDialog());

        // On the start screen back asks first; the positive button finishes the activity once the
        // looper has run the click.
        activity.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Deseja realmente sair do aplicativo?", text(dialog.findViewById(android.R.id.message)));
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void listsAreFilledAgainWhenTheirScreenGetsANewView() {
        open("dashboard");
        // Each pair is a drawer button and the id of the list on the screen it opens; the
        // dashboard's list has its own id.
        int[][] screens = {{R.id.btnDashboard, R.id.recyclerViewNextGames}, {R.id.btnGames, R.id.recyclerView},
                {R.id.btnClassification, R.id.recyclerView}, {R.id.btnTopScorer, R.id.recyclerView},
                {R.id.btnNews, R.id.recyclerView}, {R.id.btnWorldOfBall, R.id.recyclerView},
                {R.id.btnTransactions, R.id.recyclerView}};
        for (int[] screen : screens) {
            tap(screen[0]);
            Fragment shown = fragment();
            // Two passes per screen: the first checks the list of the view made first, the second
            // checks the list after the view is rebuilt.
            for (int view = 0; view < 2; view++) {
                if (view == 1) {
                    // its view is destroyed and made again, as on a return from the back stack
                    activity.getSupportFragmentManager().beginTransaction().detach(shown).commitNow();
                    activity.getSupportFragmentManager().beginTransaction().attach(shown).commitNow();
                }
                // The list is looked up again on each pass, because after detach and attach the
                // fragment holds a new view and the old list is no longer shown.
                RecyclerView list = shown.requireView().findViewById(screen[1]);
                // A list only passes once it has a layout manager, an adapter, and at least one
                // row.
                TestApp.waitUntil(() -> list.getLayoutManager() != null && list.getAdapter() != null
                        && list.getAdapter().getItemCount() > 0);
            }
        }
    }

    @Test
    public void mercadoDaBolaSurvivesRecreation() {
        open("dashboard");
        tap(R.id.btnTransactions);

        // recreate destroys the activity and builds a new one; the field is refreshed so the
        // checks read the new instance, which must come back on the same screen.
        controller.recreate();
        activity = controller.get();
        assertScreen(TransactionFragment.class, R.id.txtTransactions);
        assertTitle("MERCADO DA BOLA", null);
    }

    // ---- championship picker ----------------------------------------------------------------

    @Test
    public void pickerShowsFollowedChampionshipsAndTappingOneMakesItCurrent() {
        open("dashboard");
        tap(R.id.btnMenu);
        frames();
        // Tapping the picker label turns it into a prompt and hides the scrolling menu under it.
        tap(R.id.txtSelectChampionship);
        assertEquals("SELECIONE UM CAMPEONATO", text(activity, R.id.txtSelectChampionship));
        assertVisibility(View.GONE, R.id.scrollMenu);

        // nothing followed: every group, the highlight one too; hidden championships are left out
        RecyclerView list = list(activity, R.id.listChampionship, 9);
        assertEquals(Arrays.asList("Destaques", "Brasileirão Série A", "Copa do Brasil",
                "Brasil", "Brasileirão Série A", "Brasileirão Série B",
                "Copas", "Copa do Brasil", "Copa Libertadores"), names(list));

        // following two: only those, under their non-highlight groups
        JsonObject follows = new JsonObject();
        follows.addProperty("serieb", true);
        follows.addProperty("libertadores", true);
        ControlChampionship.saveFollowChampionship(follows);
        // This broadcast makes the picker build its list again from the follows just saved.
        LocalBroadcastManager.getInstance(activity).sendBroadcast(new Intent("CHAMPIONSHIP_FOLLOW_CHANGED"));
        // Two followed entries under their two groups give 2+2 = 4 rows; the highlight group is
        // dropped once anything is followed.
        TestApp.waitUntil(() -> list.getAdapter().getItemCount() == 4);
        assertEquals(Arrays.asList("Brasil", "Brasileirão Série B", "Copas", "Copa Libertadores"), names(list));

        // The receiver is registered before the tap, so exactly the broadcast caused by the pick
        // is counted.
        List<Intent> changes = record("CHAMPIONSHIP_CHANGED");
        // Row 0 is the Brasil header, so row 1 is Série B.
        row(list, 1).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, changes.size());
        // The current championship is stored in preferences as a Championship in JSON.
        assertEquals("serieb", new Gson().fromJson(TestApp.prefs(app).getString("CURRENT_CHAMPIONSHIP", ""), Championship.class).getId());
        assertEquals("BRASILEIRÃO SÉRIE B", text(activity, R.id.txtChampionship));
        assertEquals("BRASILEIRÃO SÉRIE B", text(activity, R.id.txtCurrentChampionship));
        // Picking a championship also switches to the games screen, which loads three games for
        // Série B.
        assertScreen(GamesFragment.class, R.id.txtGames);
        RecyclerView games = list(fragment(), R.id.recyclerView, 3);
        assertEquals("Ceará", text(row(games, 0), R.id.txtNameTeam));
        // Reopening the picker marks the current row (1) and leaves the other championship row (3)
        // unmarked.
        tap(R.id.txtSelectChampionship);
        assertEquals(View.VISIBLE, row(list, 1).findViewById(R.id.imageSelected).getVisibility());
        assertEquals(View.INVISIBLE, row(list, 3).findViewById(R.id.imageSelected).getVisibility());
    }

    @Test
    public void championshipListIsFetchedAgainOnlyAfterAnHour() {
        // Hits are counted relative to this value, since earlier tests in the same process may
        // already have fetched the file.
        int before = TestApp.server.hits("championships_v3.zip");
        open("dashboard");
        RecyclerView list = list(activity, R.id.listChampionship, 9);
        // Opening the activity fetches the list exactly once.
        assertEquals(before + 1, TestApp.server.hits("championships_v3.zip"));

        // within the hour a reload reads the stored copy (here cut to its first two groups)
        JsonArray stored = new Gson().fromJson(TestApp.prefs(app).getString("championships_v3", ""), JsonArray.class);
        stored.remove(2);
        TestApp.prefs(app).edit().putString("championships_v3", stored.toString()).commit();
        Intent reload = new Intent("CHAMPIONSHIP_FOLLOW_CHANGED");
        LocalBroadcastManager.getInstance(activity).sendBroadcast(reload);
        shadowOf(Looper.getMainLooper()).idle();
        // Six rows, not nine, show the reload read the stored copy rather than the server.
        assertEquals(6, list.getAdapter().getItemCount());

        // an hour later it asks the data server again
        TestApp.prefs(app).edit().putLong("RETRIEVE_CHAMPIONSHIP_DATE_IN_MILLIS", System.currentTimeMillis() - 61 * 60_000L).commit();
        LocalBroadcastManager.getInstance(activity).sendBroadcast(reload);
        TestApp.waitUntil(() -> list.getAdapter().getItemCount() == 9);
    }

    @Test
    public void aChampionshipPickedFromTheHighlightGroupStaysCurrentWhenTheDrawerOpensAgain() {
        open("dashboard");
        RecyclerView list = list(activity, R.id.listChampionship, 9);
        // the stored list with Copa do Brasil in the highlight group only
        JsonArray stored = new Gson().fromJson(TestApp.prefs(app).getString("championships_v3", ""), JsonArray.class);
        // The third group's first championship is removed, so that championship is left only in
        // the highlight group and the count falls from 9 to 8.
        stored.get(2).getAsJsonObject().getAsJsonArray("championships").remove(0);
        TestApp.prefs(app).edit().putString("championships_v3", stored.toString()).commit();
        LocalBroadcastManager.getInstance(activity).sendBroadcast(new Intent("CHAMPIONSHIP_FOLLOW_CHANGED"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(8, list.getAdapter().getItemCount());

        tap(R.id.btnMenu);
        frames();
        tap(R.id.txtSelectChampionship);
        // Row 0 is the Destaques header, row 1 Série A, so row 2 is the highlight entry.
        row(list, 2).performClick();
        frames();
        assertEquals("copadobrasil", ControlChampionship.restoreCurrentChampionship().getId());

        // Opening the drawer again checks the current championship against the list, and a
        // highlight-only entry must still count as present.
        tap(R.id.btnMenu);
        frames();
        assertEquals("copadobrasil", ControlChampionship.restoreCurrentChampionship().getId());
        assertEquals("COPA DO BRASIL", text(activity, R.id.txtCurrentChampionship));
        // its games are asked for until the attempts end in the message: no file on the server
        TestApp.waitUntil(() -> ShadowDialog.getLatestDialog() != null);
    }

    @Test
    public void currentChampionshipMissingFromTheListFallsBackToSerieA() {
        // sulamericana is not displayed (display false), so it is in no list
        TestApp.prefs(app).edit().putString("CURRENT_CHAMPIONSHIP",
                "{\"id\":\"sulamericana\",\"name\":\"Copa Sul-Americana\",\"label\":\"COPA SUL-AMERICANA\"}").commit();
        ControlChampionship.restoreCurrentChampionship();
        open("dashboard");
        // Waiting for the nine rows makes sure the list has loaded before the current championship
        // is checked against it.
        list(activity, R.id.listChampionship, 9);
        assertEquals("seriea", ControlChampionship.restoreCurrentChampionship().getId());
        assertEquals("BRASILEIRÃO SÉRIE A", text(activity, R.id.txtCurrentChampionship));
        assertEquals("BRASILEIRÃO SÉRIE A", text(activity, R.id.txtChampionship));
    }

    // ---- games ------------------------------------------------------------------------------

    @Test
    public void gamesShowTheCurrentPhaseAndArrowsMoveBetweenPhases() {
        // A saved team makes the rows of games it plays in take a different background.
        ControlTeams.saveTeam(new Gson().fromJson("{\"id\":\"262\",\"name\":\"Flamengo\",\"logo_id\":\"262\"}", Team.class));
        open("games");
        assertScreen(GamesFragment.class, R.id.txtGames);
        // The games screen opens on the current phase, here the second round with four games.
        RecyclerView games = list(fragment(), R.id.recyclerView, 4);
        assertEquals("RODADA 2", text(activity, R.id.txtPhase));

        View finished = row(games, 0);
        assertEquals("18/05/2025 - 11:00", text(finished, R.id.txtDate));
        assertEquals("Corinthians", text(finished, R.id.txtNameTeam));
        assertEquals("1", text(finished, R.id.txtScoreTeam));
        assertEquals("Neo Química Arena", text(finished, R.id.txtLocation));
        assertEquals("FINALIZADO", text(finished, R.id.txtStatus));
        // A game the saved team does not play keeps the plain row background.
        assertEquals(0xFFFFFFFF, background(finished));

        View live = row(games, 1);
        assertEquals("TEMPO REAL", text(live, R.id.txtStatus).trim());
        assertEquals(View.VISIBLE, live.findViewById(R.id.realtimeBall).getVisibility());
        assertEquals(0xFFFFF4C2, background(live)); // the saved team plays

        // The third game's status box is hidden but keeps its space.
        assertEquals(View.INVISIBLE, row(games, 2).findViewById(R.id.containerStatus).getVisibility());

        // The click starts the detail screen with the game as a parcel and a from_app flag;
        // getNextStartedActivity takes that intent off the recorded queue.
        live.performClick();
        Intent detail = shadowOf(app).getNextStartedActivity();
        assertEquals(GameDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("1001", ((Game) detail.getParcelableExtra("game")).getId());
        assertTrue(detail.getBooleanExtra("from_app", false));

        // Round 3 is the last one, so the right arrow stops being clickable there.
        tap(R.id.btnRight);
        assertEquals("RODADA 3", text(activity, R.id.txtPhase));
        assertEquals("Palmeiras", text(row(games, 0), R.id.txtNameTeam));
        assertFalse(activity.findViewById(R.id.btnRight).isClickable());

        // Two steps left from round 3 reach round 1, the first, which disables the left arrow and
        // enables the right one again.
        tap(R.id.btnLeft);
        tap(R.id.btnLeft);
        assertEquals("RODADA 1", text(activity, R.id.txtPhase));
        assertFalse(activity.findViewById(R.id.btnLeft).isClickable());
        assertTrue(activity.findViewById(R.id.btnRight).isClickable());
    }

    @Test
    public void gamesFallBackToTheOfflineCopyThenToTheMessage() throws Exception {
        // copadobrasil has no files on the data server: every request answers 404
        current("copadobrasil", "Copa do Brasil", "COPA DO BRASIL");
        // The Série B games file is stored under this championship's key as its offline copy; the
        // path is relative to the test's working directory.
        TestApp.prefs(app).edit().putString("copadobrasil_games",
                new String(Files.readAllBytes(Paths.get("stubs/data/serieb_games.json")), StandardCharsets.UTF_8)).commit();
        int before = TestApp.server.hits("copadobrasil_games.zip");

        open("games");
        // the stored copy shows at once, before any answer
        assertEquals("RODADA 2", text(activity, R.id.txtPhase));
        // Five requests are the full set of attempts for one opening of the screen.
        TestApp.waitUntil(() -> TestApp.server.hits("copadobrasil_games.zip") == before + 5);
        Thread.sleep(300); // the last answer's fallback to the copy
        shadowOf(Looper.getMainLooper()).idle();
        // With a copy to fall back to, no error dialog is shown and the stored round stays on
        // screen.
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals("RODADA 2", text(activity, R.id.txtPhase));

        // without a copy, the five attempts end in the message
        TestApp.prefs(app).edit().remove("copadobrasil_games").commit();
        open("games");
        TestApp.waitUntil(() -> ShadowDialog.getLatestDialog() != null);
        assertEquals(before + 10, TestApp.server.hits("copadobrasil_games.zip"));
        assertEquals(app.getString(R.string.error_message_generic),
                text(ShadowDialog.getLatestDialog().findViewById(android.R.id.message)));
    }

    // ---- standings --------------------------------------------------------------------------

    @Test
    public void standingsShowOneTableWithTheSerieAZonesAndRefreshOnPull() throws Exception {
        // The saved team marks its standings row as well.
        ControlTeams.saveTeam(new Gson().fromJson("{\"id\":\"262\",\"name\":\"Flamengo\",\"logo_id\":\"262\"}", Team.class));
        open("dashboard");
        tap(R.id.btnClassification);
        // Série A has a single table of eight rows, so the global header is shown.
        RecyclerView table = list(fragment(), R.id.recyclerView, 8);
        assertEquals(View.VISIBLE, fragment().getView().findViewById(R.id.headerGlobal).getVisibility());

        View first = row(table, 0);
        assertEquals("1", text(first, R.id.txtPosition));
        assertEquals("Flamengo", text(first, R.id.txtInitials));
        assertEquals("3", text(first, R.id.txtPoints));
        assertEquals("2", text(first, R.id.txtGoalsBalance));
        assertEquals(0xFFDCDCDC, background(first)); // the saved team
        // The rows at positions 1, 5 and 7 each get a different position text colour, one per zone
        // the test expects for Série A.
        assertEquals(0xFF345A9C, ((TextView) first.findViewById(R.id.txtPosition)).getCurrentTextColor());
        assertEquals(0xFFEDCE00, ((TextView) row(table, 4).findViewById(R.id.txtPosition)).getCurrentTextColor());
        assertEquals(0xFF5CA708, ((TextView) row(table, 6).findViewById(R.id.txtPosition)).getCurrentTextColor());

        // A pull must fetch the standings again, adding exactly one hit.
        int before = TestApp.server.hits("seriea_classification.zip");
        pull(fragment().getView().findViewById(R.id.swipeRefreshLayout));
        TestApp.waitUntil(() -> TestApp.server.hits("seriea_classification.zip") == before + 1);
    }

    @Test
    public void standingsShowGroupedTablesAndTheMessageWhenMissing() {
        current("serieb", "Brasileirão Série B", "BRASILEIRÃO SÉRIE B");
        open("dashboard");
        tap(R.id.btnClassification);
        // Série B is grouped: two group headers at rows 0 and 4, each followed by three teams,
        // give 2+6 = 8 rows and hide the global header.
        RecyclerView table = list(fragment(), R.id.recyclerView, 8);
        assertEquals(View.GONE, fragment().getView().findViewById(R.id.headerGlobal).getVisibility());
        assertEquals("GRUPO A", text(row(table, 0), R.id.txtGroup));
        assertEquals("CEARÁ", text(row(table, 1), R.id.txtInitials));
        assertEquals("GRUPO B", text(row(table, 4), R.id.txtGroup));

        // Switching to a championship with no standings file ends in the network error message
        // once the load gives up.
        current("libertadores", "Copa Libertadores", "COPA LIBERTADORES");
        tap(R.id.btnClassification);
        TestApp.waitUntil(() -> ShadowDialog.getLatestDialog() != null);
        assertEquals("Não foi possível completar sua requisição. Verifique sua internet.",
                text(ShadowDialog.getLatestDialog().findViewById(android.R.id.message)));
    }

    // ---- top scorers ------------------------------------------------------------------------

    @Test
    public void topScorersShowPositionLogoNameAndGoals() {
        open("dashboard");
        tap(R.id.btnTopScorer);
        RecyclerView scorers = list(fragment(), R.id.recyclerView, 8);
        View first = row(scorers, 0);
        // Positions are shown with an ordinal mark, not as bare numbers.
        assertEquals("1º", text(first, R.id.txtPosition));
        // the logo request Glide keeps on the view
        assertTrue(String.valueOf(first.findViewById(R.id.imgTeam).getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag))
                .contains("[model=http://127.0.0.1:8765/media/262.png,"));
        assertEquals("Pedro", text(first, R.id.txtName));
        assertEquals("3", text(first, R.id.txtGols));
        // Row 7 is the last of the eight scorers.
        assertEquals("Calleri", text(row(scorers, 7), R.id.txtName));
    }

    @Test
    public void topScorersMissingShowTheNoDataViewAndTheMessage() {
        current("copadobrasil", "Copa do Brasil", "COPA DO BRASIL");
        open("dashboard");
        tap(R.id.btnTopScorer);
        // The no-data view is already shown before any answer and stays shown after the error
        // dialog.
        assertEquals(View.VISIBLE, fragment().getView().findViewById(R.id.containerNoData).getVisibility());
        TestApp.waitUntil(() -> ShadowDialog.getLatestDialog() != null);
        assertEquals(View.VISIBLE, fragment().getView().findViewById(R.id.containerNoData).getVisibility());
    }

    // ---- share and rate ---------------------------------------------------------------------

    @Test
    public void shareSendsTheDownloadLinkAndRateOpensTheStoreOrItsWebPage() {
        open("dashboard");
        tap(R.id.btnShare);
        Intent share = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        // The shared text ends with the download link.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("http://download.example/app"));

        // With checkActivities on, Robolectric makes startActivity fail when no activity matches,
        // so the rate button has to pick an intent that resolves.
        shadowOf(app).checkActivities(true);
        handles("org.example.browser", "http");
        // With only a web handler installed, rate opens the store's web page.
        tap(R.id.btnRate);
        assertEquals("http://play.google.com/store/apps/details?id=com.zendavan.brasileirao",
                shadowOf(app).getNextStartedActivity().getDataString());

        // Once a market handler is also present, rate opens the store app instead, with NO_HISTORY
        // set.
        handles("org.example.store", "market");
        tap(R.id.btnRate);
        Intent store = shadowOf(app).getNextStartedActivity();
        assertEquals("market://details?id=com.zendavan.brasileirao", store.getDataString());
        assertTrue((store.getFlags() & Intent.FLAG_ACTIVITY_NO_HISTORY) != 0);
    }

    // ---- shared steps -----------------------------------------------------------------------

    private void open(String startScreen) {
        // close runs first so a test can open the activity a second time, as the games fallback
        // test does.
        close();
        Intent intent = new Intent(app, HomeActivity.class).putExtra("start_screen", startScreen);
        // setup takes the activity through create, start and resume and makes it visible.
        controller = Robolectric.buildActivity(HomeActivity.class, intent).setup();
        activity = controller.get();
        // Work the activity posted while starting runs before the test reads any view.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Saves a current championship holding only id, name and label.
     */
    private void current(String id, String name, String label) {
        Championship championship = new Championship();
        championship.setId(id);
        championship.setName(name);
        championship.setLabel(label);
        ControlChampionship.saveCurrentChampionship(championship);
    }

    private void tap(int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the drawer's slide run: it moves as the window draws its frames. */
    private void frames() {
        View root = activity.getWindow().getDecorView();
        Canvas canvas = new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888));
        for (int i = 0; i < 60; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            root.draw(canvas);
        }
    }

    /**
     * The refresh a pull hands to the screen: the release's spinner animation, which calls the
     * screen's listener when it ends, does not run on this host's windows, so the listener is called.
     */
    private static void pull(View swipe) throws ReflectiveOperationException {
        // mListener is a private field of SwipeRefreshLayout, read by reflection; if the library
        // renames it, getDeclaredField throws.
        java.lang.reflect.Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
    }

    /**
     * The looper is idled first so pending transactions have committed before the container's
     * fragment is read.
     */
    private Fragment fragment() {
        shadowOf(Looper.getMainLooper()).idle();
        return activity.getSupportFragmentManager().findFragmentById(R.id.containerFragment);
    }

    /**
     * Checks the screen's class and the text colour the test expects for the selected menu label.
     */
    private void assertScreen(Class<? extends Fragment> screen, int menuLabel) {
        assertEquals(screen, fragment().getClass());
        assertEquals(0xFFEDCE00, ((TextView) activity.findViewById(menuLabel)).getCurrentTextColor());
    }

    /**
     * A null subtitle means the subtitle view must be GONE rather than empty.
     */
    private void assertTitle(String title, String subtitle) {
        assertEquals(title, text(activity, R.id.txtTitle));
        if (subtitle == null) {
            assertEquals(View.GONE, activity.findViewById(R.id.txtSubtitle).getVisibility());
        } else {
            assertEquals(subtitle, text(activity, R.id.txtSubtitle));
        }
        assertVisibility(View.VISIBLE, R.id.header);
        assertVisibility(View.GONE, R.id.headerChampionshipDetail);
    }

    /**
     * The resource entry name is the failure message, so a failing check names the view.
     */
    private void assertVisibility(int visibility, int... ids) {
        for (int id : ids) {
            assertEquals(activity.getResources().getResourceEntryName(id), visibility, activity.findViewById(id).getVisibility());
        }
    }

    /**
     * The parent must be a Fragment with a view or a HomeActivity; any other type fails the cast.
     */
    private static RecyclerView list(Object parent, int id, int count) {
        RecyclerView list = parent instanceof Fragment
                ? ((Fragment) parent).getView().findViewById(id)
                : ((HomeActivity) parent).findViewById(id);
        // The wait is for an exact count, so a list that overshoots never passes.
        TestApp.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == count);
        return list;
    }

    /**
     * Off-screen rows have no view holder, so the list is scrolled to the position and laid out
     * before the holder is looked up.
     */
    private static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Group headers also carry txtName, so headers and championships come back in one ordered
     * list.
     */
    private static List<String> names(RecyclerView list) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            names.add(text(row(list, i), R.id.txtName));
        }
        return names;
    }

    /**
     * The returned list is filled by the receiver as broadcasts arrive; only one recorder is held
     * at a time.
     */
    private List<Intent> record(String action) {
        List<Intent> received = new ArrayList<>();
        recorder = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                received.add(intent);
            }
        };
        LocalBroadcastManager.getInstance(app).registerReceiver(recorder, new IntentFilter(action));
        return received;
    }

    /**
     * Registers a placeholder activity in the shadow package manager with a VIEW filter for the
     * scheme, so intents using that scheme resolve.
     */
    private void handles(String pkg, String scheme) {
        ComponentName component = new ComponentName(pkg, pkg + ".Main");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(component);
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme(scheme);
        try {
            shadowOf(app.getPackageManager()).addIntentFilterForActivity(component, filter);
        } catch (Exception e) {
            // The checked exception is rethrown unchecked so callers need no throws clause.
            throw new IllegalStateException(e);
        }
    }

    /**
     * Reads the row's content colour; it assumes the background is a plain ColorDrawable.
     */
    private static int background(View row) {
        return ((ColorDrawable) row.findViewById(R.id.contentRow).getBackground()).getColor();
    }

    /**
     * The three text helpers all end in a cast to TextView, so they apply only to text views.
     */
    private static String text(HomeActivity activity, int id) {
        return text(activity.findViewById(id));
    }

    private static String text(View parent, int id) {
        return text(parent.findViewById(id));
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }
}
