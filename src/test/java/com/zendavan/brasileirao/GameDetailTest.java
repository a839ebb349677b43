/*
 * Robolectric tests of GameDetailActivity: its header for live, not started, finished and penalty
 * games, the summary, real time, stats and lineup fragments, their polling, sharing and back
 * navigation. Most tests start from Home's games list through tapGameInList, so the intent tested
 * is the one the list builds; open() builds the detail from it and clears the started-activity
 * queue so later checks see only what the detail started. Polling is driven by advancing the main
 * looper's clock and counted per path on TestApp.server; where a poll must not happen,
 * idleAndSettle sleeps so a request sent anyway would be counted. One test writes its own events
 * file for game 1099 and deletes it afterwards.
 */
package com.zendavan.brasileirao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.zendavan.brasileirao.TestApp.row;
import static com.zendavan.brasileirao.TestApp.text;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.onesignal.OSNotificationAction;
import com.zendavan.brasileirao.model.Game;
import com.zendavan.brasileirao.ui.activities.GameDetailActivity;
import com.zendavan.brasileirao.ui.activities.HomeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class GameDetailTest {

    // positions in the games list of the current round (seriea_games: Rodada 2)
    private static final int FINISHED_1002 = 0, LIVE_1001 = 1, NOT_STARTED_1003 = 2;

    /**
     * The cast works because the runner's application is TestApp; its shadow records the
     * activities the screens start.
     */
    private final TestApp app = (TestApp) RuntimeEnvironment.getApplication();
    /**
     * Set by open() and read by tab() and the tests.
     */
    private GameDetailActivity detail;

    @Before
    public void setUp() {
        // The recorded list is static, so it is emptied before each test or entries from earlier
        // tests would break the empty checks.
        FirebaseCrashlytics.recorded.clear();
    }

    /** Opens Home on the games list, taps the game at the position and opens the intent it starts. */
    private Intent tapGameInList(int position) {
        // start_screen "games" opens Home straight on the current round's games.
        Intent start = new Intent(app, HomeActivity.class).putExtra("start_screen", "games");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, start).setup().get();
        RecyclerView games = home.findViewById(R.id.recyclerView);
        // 4 rows in the current round; the position constants index into them.
        TestApp.waitUntil(() -> games.getAdapter() != null && games.getAdapter().getItemCount() == 4);
        row(games, position).findViewById(R.id.contentRow).performClick();
        return shadowOf(app).getNextStartedActivity();
    }

    private GameDetailActivity open(Intent intent) {
        detail = Robolectric.buildActivity(GameDetailActivity.class, intent).setup().get();
        // Drops what Home and the detail started so far, so the next getNextStartedActivity
        // returns only an intent from a later click, or null.
        shadowOf(app).clearNextStartedActivities();
        return detail;
    }

    private View tab(int containerId) {
        // Runs pending fragment transactions so the container holds its fragment; requireView
        // throws if that fragment has no view yet.
        shadowOf(Looper.getMainLooper()).idle();
        return detail.getSupportFragmentManager().findFragmentById(containerId).requireView();
    }

    private static int visibility(View parent, int id) {
        return parent.findViewById(id).getVisibility();
    }

    private static int count(View parent, int listId) {
        // Reads the adapter without waiting, so callers first wait for containerMain.
        return ((RecyclerView) parent.findViewById(listId)).getAdapter().getItemCount();
    }

    private static int drawableRes(ImageView image) {
        Drawable drawable = image.getDrawable();
        // 0 when there is no drawable, which no resource id equals, so a missing icon fails the
        // comparison.
        return drawable == null ? 0 : shadowOf(drawable).getCreatedFromResId();
    }

    private static void waitVisible(View parent, int id) {
        // The data is bound off the main thread, so this polls instead of idling once.
        TestApp.waitUntil(() -> parent.findViewById(id).getVisibility() == View.VISIBLE);
    }

    /** Advances the clock, then gives a request a poll would have sent the time to reach the server. */
    private static void idleAndSettle(Duration duration) throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idleFor(duration);
        // 500 ms of real time, since the request goes to the local server and the looper clock
        // does not cover it.
        Thread.sleep(500);
    }

    @After
    public void runPendingClickReenabling() {
        // ButterKnife re-enables clicks through a post to the main looper, which a test must run
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void liveGameFromTheGamesListShowsItsHeader() {
        Intent intent = tapGameInList(LIVE_1001);
        assertEquals(GameDetailActivity.class.getName(), intent.getComponent().getClassName());
        // Compare the push case at the end, where back restarts Home instead of just finishing.
        assertTrue(intent.getBooleanExtra("from_app", false));
        open(intent);

        View header = detail.getWindow().getDecorView();
        assertEquals("Flamengo", text(header, R.id.txtNameTeam));
        assertEquals("Palmeiras", text(header, R.id.txtNameVisitor));
        assertEquals("2", text(header, R.id.txtScoreTeam));
        assertEquals("1", text(header, R.id.txtScoreVisitor));
        // No shootout, so the penalty score stays hidden.
        assertEquals(View.GONE, visibility(header, R.id.txtScorePenaltyTeam));
        // A live game shows its period in txtTime instead of a date.
        assertEquals(View.GONE, visibility(header, R.id.txtDate));
        assertEquals(View.VISIBLE, visibility(header, R.id.txtTime));
        assertEquals(View.VISIBLE, visibility(header, R.id.realtimeHighlight));
        assertEquals("TEMPO REAL", text(header, R.id.txtTabRealtime));
        // All three tabs show for the live game; the not started game hides every one.
        for (int tab : new int[]{R.id.tabRealtime, R.id.tabStats, R.id.tabLineup}) {
            assertEquals(View.VISIBLE, visibility(header, tab));
        }
        // logos media_url + logo id + ".png", here and in the copy drawn for sharing
        ImageView logo = header.findViewById(R.id.imgVisitor);
        // Waits past the placeholder the logo starts with.
        TestApp.waitUntil(() -> drawableRes(logo) != R.drawable.ic_team_placeholder);
        // Views ending in 1 belong to the header copy drawn for sharing, filled from the same
        // game.
        assertEquals("Palmeiras", text(header, R.id.txtNameVisitor1));
    }

    @Test
    public void gameNotStartedShowsItsDateHidesItsTabsAndTheNoOddsBanner() {
        open(tapGameInList(NOT_STARTED_1003));

        View header = detail.getWindow().getDecorView();
        // Date and kick-off time joined by " - ".
        assertEquals("18/05/2025 - 18:30", text(header, R.id.txtDate));
        assertEquals(View.VISIBLE, visibility(header, R.id.txtDate));
        assertEquals(View.GONE, visibility(header, R.id.txtTime));
        assertEquals(View.GONE, visibility(header, R.id.realtimeHighlight));
        // The tab keeps the TEMPO REAL title until the game is finished, when it becomes LANCES.
        assertEquals("TEMPO REAL", text(header, R.id.txtTabRealtime));
        for (int tab : new int[]{R.id.tabRealtime, R.id.tabStats, R.id.tabLineup}) {
            assertEquals(View.GONE, visibility(header, tab));
        }

        // the summary without goals, cards or substitutions, and odds with the draw price missing
        View summary = tab(R.id.containerFragmentOverview);
        // Summary data loads asynchronously; containerMain turns visible once it is bound.
        waitVisible(summary, R.id.containerMain);
        assertEquals("Anderson Daronco", text(summary, R.id.txtReferee));
        // Empty goals and public data hide their blocks instead of showing empty lists.
        assertEquals(View.GONE, visibility(summary, R.id.containerGoals));
        assertEquals(View.GONE, visibility(summary, R.id.containerPublic));
        // The odds come separately, so the banner is waited for after the summary.
        waitVisible(summary, R.id.imgBannerOdds);
        assertEquals(View.GONE, visibility(summary, R.id.oddsInternalContainer));
        summary.findViewById(R.id.imgBannerOdds).performClick();
        // The banner opens its page as the data of the started intent.
        assertEquals(Uri.parse("http://127.0.0.1:8765/pages/aposta.html"), shadowOf(app).getNextStartedActivity().getData());
    }

    @Test
    public void finishedGameTitlesItsEventsTabLancesAndItsSummaryIsNotPolled() throws Exception {
        open(tapGameInList(FINISHED_1002));

        View header = detail.getWindow().getDecorView();
        assertEquals("LANCES", text(header, R.id.txtTabRealtime));
        assertEquals(View.GONE, visibility(header, R.id.realtimeHighlight));
        // A finished game keeps its period text visible in the header.
        assertEquals(View.VISIBLE, visibility(header, R.id.txtTime));

        View summary = tab(R.id.containerFragmentOverview);
        waitVisible(summary, R.id.containerMain);
        assertEquals("41.230 pagantes - R$ 2.874.510,00", text(summary, R.id.txtPublic));
        assertEquals(View.GONE, visibility(summary, R.id.containerRedCard));
        assertEquals(View.GONE, visibility(summary, R.id.containerSubstitutions));
        // no odds file for this game: the odds block goes away
        TestApp.waitUntil(() -> summary.findViewById(R.id.oddsContainer).getVisibility() == View.GONE);

        int loads = TestApp.server.hits("/gamesummary_1002.zip");
        // 65 seconds spans two 30 second periods; no request may be counted for a finished game.
        idleAndSettle(Duration.ofSeconds(65));
        assertEquals(loads, TestApp.server.hits("/gamesummary_1002.zip"));
    }

    @Test
    public void summaryShowsTheGameFactsAndOddsAndIsPolledEvery30Seconds() {
        open(tapGameInList(LIVE_1001));
        View summary = tab(R.id.containerFragmentOverview);
        waitVisible(summary, R.id.containerMain);

        // Date, time, stadium and championship label joined with fixed separators.
        assertEquals("18/05/2025 - 16:00  |  Maracanã - BRASILEIRÃO SÉRIE A", text(summary, R.id.txtDate));
        assertEquals("Raphael Claus", text(summary, R.id.txtReferee));
        assertEquals("Globo, Premiere", text(summary, R.id.txtTvChannels));
        assertEquals("62.318 pagantes - R$ 4.215.370,00", text(summary, R.id.txtPublic));

        RecyclerView goalsTeam = summary.findViewById(R.id.recyclerViewGolsTeam);
        assertEquals(2, count(summary, R.id.recyclerViewGolsTeam));
        assertEquals("Pedro", text(row(goalsTeam, 0), R.id.txtPlayer));
        // A goal's time reads the minute, then the half.
        assertEquals("12' do 1º tempo", text(row(goalsTeam, 0), R.id.txtTime));
        assertEquals("Flaco López", text(row(summary.findViewById(R.id.recyclerViewGolsVisitor), 0), R.id.txtPlayer));
        assertEquals(1, count(summary, R.id.recyclerViewCartoesAmarelosTeam));
        assertEquals(2, count(summary, R.id.recyclerViewCartoesAmarelosVisitor));
        assertEquals(0, count(summary, R.id.recyclerViewCartoesVermelhosTeam));
        View substitutionTeam = row(summary.findViewById(R.id.recyclerViewSubstitutionTeam), 0);
        assertEquals("Everton Cebolinha", text(substitutionTeam, R.id.txtPlayerIn));
        assertEquals("Bruno Henrique", text(substitutionTeam, R.id.txtPlayerOut));
        assertEquals("10' do 2º tempo", text(substitutionTeam, R.id.txtTime));
        // A substitution at the break shows INTERVALO instead of a minute.
        assertEquals("INTERVALO", text(row(summary.findViewById(R.id.recyclerViewSubstitutionVisitor), 0), R.id.txtTime));

        // show_ad_gamedetail_summary is on in the served config
        assertEquals(View.VISIBLE, visibility(summary, R.id.adSummaryContainer));
        // One load means the banner was requested once when the summary was bound.
        assertEquals(1, ((AdView) summary.findViewById(R.id.adView)).getLoadCount());

        // show_odds is on: the three prices, each opening its own link
        TestApp.waitUntil(() -> "1.85".equals(text(summary, R.id.txtOddsHome)));
        assertEquals("3.40", text(summary, R.id.txtOddsDraw));
        assertEquals("4.20", text(summary, R.id.txtOddsVisitor));
        // With all three prices present the banner is hidden.
        assertEquals(View.GONE, visibility(summary, R.id.imgBannerOdds));
        // Each price opens its own link; this one's query differs from the banner's plain page.
        summary.findViewById(R.id.oddLink2).performClick();
        assertEquals(Uri.parse("http://127.0.0.1:8765/pages/aposta.html?palpite=fora"),
                shadowOf(app).getNextStartedActivity().getData());

        int loads = TestApp.server.hits("/gamesummary_1001.zip");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        // A live summary is requested again after one 30 second period.
        TestApp.waitUntil(() -> TestApp.server.hits("/gamesummary_1001.zip") == loads + 1);
    }

    @Test
    public void realtimeListsEventsNewestFirstAndPushesScoreAndPeriodIntoTheHeader() {
        open(tapGameInList(LIVE_1001));
        // The real time fragment only gets its view after this click and a looper run.
        detail.findViewById(R.id.tabRealtime).performClick();
        View realtime = tab(R.id.containerFragmentRealtime);
        RecyclerView events = realtime.findViewById(R.id.recyclerViewEvents);
        // 14 events and ad rows before the 3rd and the 13th
        TestApp.waitUntil(() -> events.getAdapter().getItemCount() == 16);
        assertEquals(View.VISIBLE, visibility(realtime, R.id.containerMain));

        View newest = row(events, 0);
        assertEquals("66'", text(newest, R.id.lblMoment));
        // Action and team joined with " - ".
        assertEquals("Defesa - Flamengo", text(newest, R.id.lblAction));
        assertEquals("Rossi faz grande defesa em chute de Raphael Veiga.", text(newest, R.id.lblEvent));
        // The icon is chosen by the event's action type.
        assertEquals(R.drawable.ic_defense, drawableRes(newest.findViewById(R.id.imgIcon)));
        // Type 0 at position 2 is the ad row.
        assertEquals(0, events.getAdapter().getItemViewType(2));
        // an ad row bound again, as when recycled, holds one banner
        RecyclerView.ViewHolder ad = events.findViewHolderForAdapterPosition(2);
        events.getAdapter().bindViewHolder(ad, 2);
        // Binding again must not stack a second banner.
        assertEquals(1, ((android.view.ViewGroup) ad.itemView.findViewById(R.id.containerAdView)).getChildCount());
        View goal = row(events, 5);
        assertEquals("54'", text(goal, R.id.lblMoment));
        assertEquals("Gol - Flamengo", text(goal, R.id.lblAction));
        assertEquals(R.drawable.ic_goal, drawableRes(goal.findViewById(R.id.imgIcon)));
        View kickOff = row(events, 15);
        // The kick-off row hides its moment with INVISIBLE, so the label keeps its space.
        assertEquals(View.INVISIBLE, visibility(kickOff, R.id.lblMoment));
        assertEquals(R.drawable.ic_math_start_end_event, drawableRes(kickOff.findViewById(R.id.imgIcon)));

        View header = detail.getWindow().getDecorView();
        // The events answer also carries period and score, which reach the activity's header.
        assertEquals("2º TEMPO", text(header, R.id.txtTime));
        assertEquals("2", text(header, R.id.txtScoreTeam));
        // The share copy of the header is updated along with it.
        assertEquals("1", text(header, R.id.txtScoreVisitor1));

        int loads = TestApp.server.hits("/gameevents_1001.zip");
        // Events are polled every 10 seconds, faster than the summary's 30.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        TestApp.waitUntil(() -> TestApp.server.hits("/gameevents_1001.zip") == loads + 1);
    }

    @Test
    public void realtimeShowsEventsThatArriveAfterAnEmptyFirstLoadAndStopsPollingWhenFinished() throws Exception {
        // A served file that only this test writes, deleted in finally so no other test sees game
        // 1099.
        Path events = Paths.get("stubs/data/gameevents_1099.json");
        // Format arguments: team score, period, then the events array; the visitor score is fixed
        // at 0 and the penalties empty.
        String answer = "{\"score_team\":\"%s\",\"score_visitor\":\"0\",\"penalty_score_team\":\"\","
                + "\"penalty_score_visitor\":\"\",\"period\":\"%s\",\"events\":[%s]}";
        String kickOff = "{\"moment\":\"00:00\",\"description\":\"A bola rola.\",\"action\":\"Início de jogo\","
                + "\"team\":\"\",\"action_type\":\"start_end_event\"}";
        String goal = "{\"moment\":\"80:00\",\"description\":\"Gol de cabeça.\",\"action\":\"Gol\","
                + "\"team\":\"Flamengo\",\"action_type\":\"goal\"}";
        try {
            // First answer: no events and the pre-game period.
            Files.write(events, String.format(answer, "0", "PRÉ-JOGO", "").getBytes(StandardCharsets.UTF_8));
            // Built by hand and passed straight to the detail, since game 1099 is in no served
            // list.
            Game game = new Gson().fromJson("{\"id\":\"1099\",\"name_team\":\"Flamengo\",\"name_visitor\":\"Vasco\","
                    + "\"date\":\"25/05/2025\",\"time\":\"16:00\",\"stadium\":\"Maracanã\",\"status\":\"nao_iniciada\","
                    + "\"events\":true,\"stats\":false,\"lineup\":false}", Game.class);
            open(new Intent(app, GameDetailActivity.class).putExtra("game", game).putExtra("from_app", true));
            detail.findViewById(R.id.tabRealtime).performClick();
            View realtime = tab(R.id.containerFragmentRealtime);
            TestApp.waitUntil(() -> realtime.findViewById(R.id.containerLoading).getVisibility() == View.GONE);
            // An empty events list shows no data instead of an empty list.
            assertEquals(View.VISIBLE, visibility(realtime, R.id.containerNoData));
            assertEquals(View.GONE, visibility(realtime, R.id.containerMain));

            // Second answer with one event; the next 10 second poll must swap no data for the
            // list.
            Files.write(events, String.format(answer, "0", "1º TEMPO", kickOff).getBytes(StandardCharsets.UTF_8));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
            waitVisible(realtime, R.id.containerMain);
            assertEquals(View.GONE, visibility(realtime, R.id.containerNoData));
            assertEquals(1, count(realtime, R.id.recyclerViewEvents));

            // an answer without a detail keeps the events; one without a period, the polling; a
            // row whose event has no action shows none
            Files.write(events, "null".getBytes(StandardCharsets.UTF_8));
            // A literal null answer; idleAndSettle lets the poll reach the server, then idle runs
            // what it posted back.
            idleAndSettle(Duration.ofSeconds(10));
            shadowOf(Looper.getMainLooper()).idle();
            // Still the one event from before.
            assertEquals(1, count(realtime, R.id.recyclerViewEvents));
            String whistle = "{\"moment\":\"45:00\",\"description\":\"Apito.\",\"action\":\"\",\"team\":\"\",\"action_type\":\"start_end_event\"}";
            // The period key is cut out of the answer, so polling must go on without it.
            Files.write(events, String.format(answer, "0", "1º TEMPO", whistle).replace(",\"period\":\"1º TEMPO\"", "")
                    .getBytes(StandardCharsets.UTF_8));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
            // The moment 45:00 is shown as 45'.
            TestApp.waitUntil(() -> "45'".equals(text(row(realtime.findViewById(R.id.recyclerViewEvents), 0), R.id.lblMoment)));
            // With empty action and team the label is empty, without the " - " of the join.
            assertEquals("", text(row(realtime.findViewById(R.id.recyclerViewEvents), 0), R.id.lblAction));

            // Finished, with two events and the goal at the later moment.
            Files.write(events, String.format(answer, "1", "FINALIZADO", kickOff + "," + goal).getBytes(StandardCharsets.UTF_8));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
            View header = detail.getWindow().getDecorView();
            TestApp.waitUntil(() -> "FINALIZADO".equals(text(header, R.id.txtTime)));
            assertEquals("1", text(header, R.id.txtScoreTeam));
            // Newest first: the goal at 80:00, shown as 80', leads the kick-off at 00:00.
            assertEquals("80'", text(row(realtime.findViewById(R.id.recyclerViewEvents), 0), R.id.lblMoment));
            int loads = TestApp.server.hits("/gameevents_1099.zip");
            // Once finished, 30 seconds spans three 10 second periods, none of which may send a
            // request.
            idleAndSettle(Duration.ofSeconds(30));
            assertEquals(loads, TestApp.server.hits("/gameevents_1099.zip"));
            // An empty list prints as [], so a failure message would list any recorded error.
            assertEquals("[]", FirebaseCrashlytics.recorded.toString());
        } finally {
            Files.deleteIfExists(events);
        }
    }

    @Test
    public void liveSummaryAndStatsArePolledOnlyWhileTheScreenIsShown() throws Exception {
        // A controller is kept so the screen can be paused and resumed.
        ActivityController<GameDetailActivity> screen = Robolectric.buildActivity(GameDetailActivity.class, tapGameInList(LIVE_1001)).setup();
        detail = screen.get();
        // Opening the stats tab makes its fragment load and poll alongside the summary.
        detail.findViewById(R.id.tabStats).performClick();
        waitVisible(tab(R.id.containerFragmentOverview), R.id.containerMain);
        waitVisible(tab(R.id.containerFragmentStats), R.id.containerMain);
        int summaries = TestApp.server.hits("/gamesummary_1001.zip");
        int stats = TestApp.server.hits("/gamestats_1001.zip");

        // left before the first poll: none is sent while away
        screen.pause();
        // 65 seconds paused spans two 30 second periods of each poll.
        idleAndSettle(Duration.ofSeconds(65));
        assertEquals(summaries, TestApp.server.hits("/gamesummary_1001.zip"));
        assertEquals(stats, TestApp.server.hits("/gamestats_1001.zip"));

        screen.resume();
        // After resume, one 30 second period brings one more request of each.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        TestApp.waitUntil(() -> TestApp.server.hits("/gamesummary_1001.zip") == summaries + 1
                && TestApp.server.hits("/gamestats_1001.zip") == stats + 1);
    }

    @Test
    public void statsShowTeamValueLabelVisitorValueAndTheBar() {
        open(tapGameInList(LIVE_1001));
        detail.findViewById(R.id.tabStats).performClick();
        View stats = tab(R.id.containerFragmentStats);
        waitVisible(stats, R.id.containerMain);
        assertEquals(View.VISIBLE, visibility(detail.getWindow().getDecorView(), R.id.containerFragmentStats));

        RecyclerView list = stats.findViewById(R.id.recyclerViewStats);
        // 7 stats rows.
        assertEquals(7, list.getAdapter().getItemCount());
        View possession = row(list, 0);
        assertEquals("55%", text(possession, R.id.lblTeamStats));
        assertEquals("POSSE DE BOLA", text(possession, R.id.lblStats));
        assertEquals("45%", text(possession, R.id.lblVisitorStats));
        // The bar holds the team's share: 55 for 55% against 45%.
        assertEquals(55, ((ProgressBar) possession.findViewById(R.id.progressBar)).getProgress());
    }

    @Test
    public void lineupShowsFormationsCoachesStartersAndBenchOfBothSides() {
        open(tapGameInList(LIVE_1001));
        detail.findViewById(R.id.tabLineup).performClick();
        View lineup = tab(R.id.containerFragmentLineup);
        waitVisible(lineup, R.id.containerMain);

        assertEquals("4-2-3-1", text(lineup, R.id.txtTaticsTeam));
        assertEquals("4-3-3", text(lineup, R.id.txtTaticsVisitor));
        assertEquals("Filipe Luís", text(lineup, R.id.txtCoachTeam));
        assertEquals("Abel Ferreira", text(lineup, R.id.txtCoachVisitor));
        // 11 starters on each side and 4 on each bench.
        assertEquals(11, count(lineup, R.id.recyclerViewTitularesTeam));
        assertEquals(11, count(lineup, R.id.recyclerViewTitularesVisitor));
        assertEquals(4, count(lineup, R.id.recyclerViewReservasTeam));
        assertEquals(4, count(lineup, R.id.recyclerViewReservasVisitor));
        View keeper = row(lineup.findViewById(R.id.recyclerViewTitularesTeam), 0);
        assertEquals("1", text(keeper, R.id.txtNumber));
        assertEquals("Rossi", text(keeper, R.id.txtName));
        assertEquals("GOL", text(keeper, R.id.txtPosition));
        // Row 1 is the second player on the visitors' bench.
        assertEquals("Maurício", text(row(lineup.findViewById(R.id.recyclerViewReservasVisitor), 1), R.id.txtName));
    }

    @Test
    public void shareSendsTheHeaderImageThroughTheFileProvider() throws Exception {
        open(tapGameInList(LIVE_1001));
        // The click draws the share copy of the header to a PNG and starts a chooser with it.
        detail.findViewById(R.id.btnShare).performClick();

        // No error recorded while drawing and writing the image.
        assertTrue(FirebaseCrashlytics.recorded.isEmpty());
        Intent chooser = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/png", send.getType());
        // Read permission on the content uri lets the chosen app open the image.
        assertTrue((send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        Uri image = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("com.zendavan.brasileirao.com.zendavan.brasileirao.provider", image.getAuthority());

        // The provider maps its shared_images root to the external cache dir, where game.png is
        // written.
        assertEquals("/shared_images/game.png", image.getPath());
        assertTrue(new File(detail.getExternalCacheDir(), "game.png").length() > 0);
    }

    @Test
    public void backReturnsToTheListFromTheAppAndRestartsHomeFromAPush() throws Exception {
        // from the dashboard's live carousel
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Home opens on the dashboard by default; with no follows its carousel lists 2 live games.
        RecyclerView live = home.findViewById(R.id.recyclerViewRealtime);
        TestApp.waitUntil(() -> live.getAdapter() != null && live.getAdapter().getItemCount() == 2);
        row(live, 0).findViewById(R.id.contentRow).performClick();
        open(shadowOf(app).getNextStartedActivity());
        assertEquals("Flamengo", text(detail.getWindow().getDecorView(), R.id.txtNameTeam));
        detail.findViewById(R.id.btnBack).performClick();
        assertTrue(detail.isFinishing());
        // From inside the app back only finishes; nothing new is started.
        assertNull(shadowOf(app).getNextStartedActivity());

        // from a tapped push: a cup game decided on penalties
        TestApp.push("GAME_DETAIL", "{\"id\":\"3001\",\"team_logo_id\":\"266\",\"visitor_logo_id\":\"282\","
                + "\"name_team\":\"Fluminense\",\"name_visitor\":\"Atlético-MG\",\"score_team\":\"1\",\"score_visitor\":\"1\","
                + "\"penalty_score_team\":\"4\",\"penalty_score_visitor\":\"3\",\"date\":\"21/05/2025\",\"time\":\"21:30\","
                + "\"stadium\":\"Maracanã\",\"status\":\"finalizada\",\"events\":false,\"stats\":false,\"lineup\":false}", OSNotificationAction.ActionType.Opened);
        // The push started the detail; open() builds it and clears the queue.
        open(shadowOf(app).getNextStartedActivity());

        View header = detail.getWindow().getDecorView();
        // Penalty scores are wrapped in brackets.
        assertEquals("[4]", text(header, R.id.txtScorePenaltyTeam));
        // The share copy shows the visitors' penalty score too.
        assertEquals("[3]", text(header, R.id.txtScorePenaltyVisitor1));
        assertEquals(View.VISIBLE, visibility(header, R.id.txtScorePenaltyVisitor));
        detail.onBackPressed();
        assertTrue(detail.isFinishing());
        Intent restart = shadowOf(app).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), restart.getComponent().getClassName());
        // With no Home underneath, back starts a new one that replaces the task.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, restart.getFlags());
    }
}
