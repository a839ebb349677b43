/*
 * Robolectric tests of the dashboard on Home and inside PushActivity: live games in a carousel,
 * next games grouped under date and championship headers, taps that open a game or a championship,
 * the 30 second refresh and "see all". Each test first waits for the config fetch to store its
 * time; the followed championships, saved through ControlChampionship before open(), filter both
 * lists. open() builds Home through a controller kept so close() can pause, stop and destroy it.
 * list() and row() wait for and scroll to rows, and pinnedHeader() draws the list onto a canvas to
 * read the header painted over it. One test rewrites dashboard_v2.json, sends the update broadcast
 * and restores the file.
 */
package com.zendavan.brasileirao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.zendavan.brasileirao.TestApp.text;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.zendavan.brasileirao.control.ControlChampionship;
import com.zendavan.brasileirao.model.Game;
import com.zendavan.brasileirao.ui.activities.GameDetailActivity;
import com.zendavan.brasileirao.ui.activities.HomeActivity;
import com.zendavan.brasileirao.ui.activities.PushActivity;
import com.zendavan.brasileirao.ui.fragments.GamesFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowCanvas;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;

/** Home's dashboard: live games, next games by date, taps, refresh, "see all". */
@RunWith(RobolectricTestRunner.class)
public class DashboardTest {

    /**
     * The cast works because the runner's application is TestApp; its shadow records the
     * activities the dashboard starts.
     */
    private final TestApp app = (TestApp) RuntimeEnvironment.getApplication();
    /**
     * Kept so close() can end the activity and the refresh test can pause and resume it.
     */
    private ActivityController<HomeActivity> controller;
    private HomeActivity activity;

    @Before
    public void configFetched() {
        // Every test starts only after the app's config fetch has stored a time above 0.
        TestApp.waitUntil(() -> TestApp.prefs(app).getLong("LAST_CONFIG_FETCH", 0) > 0);
    }

    @After
    public void close() {
        // its receivers stay registered with the process-wide LocalBroadcastManager until it is destroyed
        if (controller != null) {
            controller.pause().stop().destroy();
        }
    }

    @Test
    public void dashboardShowsLiveAndNextGamesOfTheFollowedChampionships() throws Exception {
        // Only seriea is followed, so serieb games drop out of both lists.
        follow("seriea");
        open();

        // live: only the followed championship's game, one dot in the indicator
        RecyclerView live = list(R.id.recyclerViewRealtime, 1);
        // One indicator dot per live game shown.
        assertEquals(1, ((ViewGroup) activity.findViewById(R.id.viewPagerIndicator)).getChildCount());
        View game = row(live, 0);
        assertEquals("BRASILEIRÃO SÉRIE A - RODADA 2", text(game, R.id.txtChampionship));
        assertEquals("22'", text(game, R.id.txtMinute));
        // The bar shows the minute as a share of a 45 minute half: 22 * 100 / 45 = 2200 / 45,
        // which integer division makes 48.
        assertEquals(22 * 100 / 45, ((ProgressBar) game.findViewById(R.id.progress)).getProgress());
        assertEquals("2º TEMPO", text(game, R.id.txtPeriod));
        assertEquals("Flamengo", text(game, R.id.txtNameTeam));
        assertEquals("1", text(game, R.id.txtScoreVisitor));
        game.findViewById(R.id.contentRow).performClick();
        // The started intent carries the tapped live game, id 1001.
        assertDetail("1001");

        // next: date header, championship header, its games; serieb's are left out
        RecyclerView next = list(R.id.recyclerViewNextGames, 8);
        assertEquals("HOJE", text(row(next, 0), R.id.txtGroup));
        assertEquals("BRASILEIRÃO SÉRIE A", text(row(next, 1), R.id.txtChampionship));
        View finished = row(next, 2);
        assertEquals("Corinthians", text(finished, R.id.txtNameTeam));
        assertEquals("11:00 - Rodada 2", text(finished, R.id.txtTimeRound));
        assertEquals("1", text(finished, R.id.txtScoreTeam));
        // Only the last game of a championship under a date carries "see all": row 2 hides it, and
        // row 4, the last before the next date header, shows it.
        assertEquals(View.GONE, finished.findViewById(R.id.btnSeeAll).getVisibility());
        View notStarted = row(next, 4);
        // A game not yet started has no score to show.
        assertEquals(View.GONE, notStarted.findViewById(R.id.txtScoreTeam).getVisibility());
        assertEquals(View.VISIBLE, notStarted.findViewById(R.id.btnSeeAll).getVisibility());
        assertEquals("AMANHÃ", text(row(next, 5), R.id.txtGroup));
        assertEquals("Atlético-MG", text(row(next, 7), R.id.txtNameTeam));
        row(next, 7).findViewById(R.id.contentRow).performClick();
        assertDetail("1004");

        // the date of the rows at the top stays pinned over the list
        assertEquals("HOJE", pinnedHeader(next, 3));
        // With row 7 at the top, the header pinned over the list follows that row's date.
        assertEquals("AMANHÃ", pinnedHeader(next, 7));

        // a clock in stoppage time reads its minutes before the "+"
        Path file = Paths.get("stubs/data/dashboard_v2.json");
        byte[] served = Files.readAllBytes(file);
        try {
            // Puts a stoppage time minute in place of the live one; the original bytes go back in
            // finally.
            Files.write(file, new String(served, StandardCharsets.UTF_8).replace("\"22'\"", "\"45+2'\"").getBytes(StandardCharsets.UTF_8));
            // The broadcast the dashboard listens for makes it reload now instead of at the next
            // timer tick.
            LocalBroadcastManager.getInstance(app).sendBroadcast(new Intent("NOTIFICATION_UPDATE_DASHBOARD"));
            TestApp.waitUntil(() -> "45+2'".equals(text(row(live, 0), R.id.txtMinute)));
            // Only the minutes before "+" count: 45 * 100 / 45 = 100, a full bar, with the 2 added
            // minutes left out.
            assertEquals(100, ((ProgressBar) row(live, 0).findViewById(R.id.progress)).getProgress());
        } finally {
            Files.write(file, served);
        }
    }

    @Test
    public void noGameOfTheFollowedChampionshipsShowsTheNoDataView() {
        // No served game belongs to this championship, so the filter leaves both lists empty.
        follow("libertadores");
        open();
        TestApp.waitUntil(() -> activity.findViewById(R.id.containerNoData).getVisibility() == View.VISIBLE);
        assertEquals("QUE PENA!", text(activity.getWindow().getDecorView(), R.id.txtNoDataTitle));
        assertEquals("NENHUMA PARTIDA ENCONTRADA", text(activity.getWindow().getDecorView(), R.id.txtNoData));
        // The live block is hidden as a whole, not just left empty.
        assertEquals(View.GONE, activity.findViewById(R.id.containerRealtime).getVisibility());
    }

    @Test
    public void dashboardRefreshesEveryThirtySecondsWhileShown() {
        open();
        // Without follow(), the list has 13 rows against the 8 of seriea alone.
        list(R.id.recyclerViewNextGames, 13);
        assertTrue(TestApp.prefs(app).contains("dashboard_v2")); // the copy shown first next time
        // Counted after the first load, so only timer requests are measured.
        int before = TestApp.server.hits("dashboard_v2.zip");

        // Advancing the looper clock by 30 seconds fires the refresh; the request itself runs off
        // the main thread, hence the wait.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        TestApp.waitUntil(() -> TestApp.server.hits("dashboard_v2.zip") == before + 1);

        // paused, the timer stops
        controller.pause();
        // Twice the period passes while paused; sleep() then gives any request the timer still
        // sent time to be counted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        sleep();
        assertEquals(before + 1, TestApp.server.hits("dashboard_v2.zip"));
        // Returns the activity to resumed before close() pauses, stops and destroys it.
        controller.resume();
    }

    @Test
    public void championshipHeaderMakesItCurrentAndOpensItsGames() {
        open();
        RecyclerView next = list(R.id.recyclerViewNextGames, 13);
        // In the full list row 5 is the serieb championship header.
        View serieB = row(next, 5);
        assertEquals("BRASILEIRÃO SÉRIE B", text(serieB, R.id.txtChampionship));
        serieB.findViewById(R.id.contentRow).performClick();
        // The header click saves serieb as current and swaps Home's fragment; the looper runs that
        // change before it is checked.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("serieb", ControlChampionship.restoreCurrentChampionship().getId());
        Fragment screen = activity.getSupportFragmentManager().findFragmentById(R.id.containerFragment);
        assertEquals(GamesFragment.class, screen.getClass());
        // Home's title follows the new current championship.
        assertEquals("BRASILEIRÃO SÉRIE B", text(activity.getWindow().getDecorView(), R.id.txtCurrentChampionship));
        RecyclerView games = screen.getView().findViewById(R.id.recyclerView);
        // 3 serieb games in its games list.
        TestApp.waitUntil(() -> games.getAdapter() != null && games.getAdapter().getItemCount() == 3);
        assertEquals("Ceará", text(row(games, 0), R.id.txtNameTeam));
    }

    @Test
    public void seeAllInAPushScreenOpensHomeOnTheChampionshipsGames() {
        // PushActivity shows the fragment named by the extra, under the given title.
        Intent push = new Intent(app, PushActivity.class)
                .putExtra("fragment", "DashboardFragment").putExtra("title", "JOGOS DO DIA");
        ActivityController<PushActivity> pushController = Robolectric.buildActivity(PushActivity.class, push).setup();
        RecyclerView next = pushController.get().findViewById(R.id.recyclerViewNextGames);
        // The push screen lists the same 13 rows as Home with no follows.
        TestApp.waitUntil(() -> next.getAdapter() != null && next.getAdapter().getItemCount() == 13);

        // the last serieb game of today carries "see all"
        View last = row(next, 6);
        assertEquals("Ceará", text(last, R.id.txtNameTeam));
        last.findViewById(R.id.btnSeeAll).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // "see all" ends the push screen and starts Home instead of changing a fragment inside it.
        assertTrue(pushController.get().isFinishing());
        assertEquals("serieb", ControlChampionship.restoreCurrentChampionship().getId());
        Intent home = shadowOf(app).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        // start_screen makes the new Home open on the games list, as open() passes "dashboard" for
        // the dashboard.
        assertEquals("games", home.getStringExtra("start_screen"));
        // Ended here because close() only ends the controller field.
        pushController.pause().stop().destroy();

        // The captured intent builds Home, so its extras decide the first screen.
        controller = Robolectric.buildActivity(HomeActivity.class, home).setup();
        activity = controller.get();
        RecyclerView games = activity.findViewById(R.id.recyclerView);
        TestApp.waitUntil(() -> games.getAdapter() != null && games.getAdapter().getItemCount() == 3);
        assertEquals("Ceará", text(row(games, 0), R.id.txtNameTeam));
    }

    /**
     * Each id maps to true in one JSON object saved as the follows; a call with no ids saves an
     * empty object.
     */
    private void follow(String... ids) {
        JsonObject follows = new JsonObject();
        for (String id : ids) {
            follows.addProperty(id, true);
        }
        ControlChampionship.saveFollowChampionship(follows);
    }

    private void open() {
        // start_screen "dashboard" makes the dashboard Home's first screen.
        Intent intent = new Intent(app, HomeActivity.class).putExtra("start_screen", "dashboard");
        controller = Robolectric.buildActivity(HomeActivity.class, intent).setup();
        activity = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private RecyclerView list(int id, int count) {
        RecyclerView list = activity.findViewById(id);
        // The adapter may still be null when the wait starts, and the exact count tells which
        // filter was applied.
        TestApp.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == count);
        return list;
    }

    private static View row(RecyclerView list, int position) {
        // findViewHolderForAdapterPosition gives null for a row that is not laid out, so the row
        // is scrolled in and the layout run first.
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Scrolls the row to the top of the list, draws the list and gives the text drawn over it last. */
    private static String pinnedHeader(RecyclerView list, int topRow) {
        ((LinearLayoutManager) list.getLayoutManager()).scrollToPositionWithOffset(topRow, 0);
        shadowOf(Looper.getMainLooper()).idle();
        // Checks the scroll really put topRow first; otherwise the header read would belong to
        // another row.
        assertEquals(topRow, list.getChildAdapterPosition(list.getChildAt(0)));
        // The bitmap takes the laid out list's size, so the list must already be measured.
        Canvas canvas = new Canvas(Bitmap.createBitmap(list.getWidth(), list.getHeight(), Bitmap.Config.ARGB_8888));
        list.draw(canvas);
        ShadowCanvas drawn = shadowOf(canvas);
        // The pinned header is painted after the rows, so the last text on the canvas is its
        // label.
        return drawn.getDrawnTextEvent(drawn.getTextHistoryCount() - 1).text;
    }

    private void assertDetail(String gameId) {
        Intent detail = shadowOf(app).getNextStartedActivity();
        assertEquals(GameDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The game travels as a parcelable extra; its id shows which game was packed.
        assertEquals(gameId, ((Game) detail.getParcelableExtra("game")).getId());
        // from_app true marks a detail opened inside the app, where back only finishes.
        assertTrue(detail.getBooleanExtra("from_app", false));
    }

    /** Gives a request the timer might have sent the time to reach the data server. */
    private static void sleep() {
        try {
            // 300 ms of real time, since the request runs off the main looper whose clock the test
            // advances.
            Thread.sleep(300);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }
}
