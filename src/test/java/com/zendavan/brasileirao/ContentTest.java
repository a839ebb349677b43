/*
 * Robolectric tests of the screens opened from Home's drawer: the news list and its detail, the
 * "mundo da bola" list with its ad row and its two kinds of item, and the transfers list with its
 * empty state. Each test builds HomeActivity, clicks a drawer item, runs the main looper, then
 * polls with TestApp.waitUntil until the list's adapter holds the expected number of rows, because
 * the data arrives from the local server off the main thread. Taps are read back as the intents
 * the shadow application recorded, and those intents build the detail activities. The saved team
 * and current championship, set through ControlTeams and ControlChampionship, decide which news
 * file is requested, and TestApp.server counts requests per path.
 */
package com.zendavan.brasileirao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.zendavan.brasileirao.TestApp.row;
import static com.zendavan.brasileirao.TestApp.text;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;
import com.google.android.youtube.player.YouTubeStandalonePlayer;
import com.google.gson.Gson;
import com.onesignal.OSNotificationAction;
import com.zendavan.brasileirao.control.ControlChampionship;
import com.zendavan.brasileirao.control.ControlTeams;
import com.zendavan.brasileirao.model.Championship;
import com.zendavan.brasileirao.model.Team;
import com.zendavan.brasileirao.ui.activities.HomeActivity;
import com.zendavan.brasileirao.ui.activities.MundoBolaDetailActivity;
import com.zendavan.brasileirao.ui.activities.NewsDetailActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

@RunWith(RobolectricTestRunner.class)
public class ContentTest {

    /**
     * The cast works because the runner's application is TestApp; its shadow records every
     * activity the screens start, which tap() and the back checks read.
     */
    private final TestApp app = (TestApp) RuntimeEnvironment.getApplication();
    /**
     * Kept as a field so tests can reach views outside the list after openFromDrawer returns, as
     * the transfers test does with containerNoData.
     */
    private HomeActivity home;

    @After
    public void runPendingClickReenabling() {
        // ButterKnife re-enables clicks through a post to the main looper, which a test must run
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens Home, taps the drawer item (shown by its config flag) and waits for the list's rows. */
    private RecyclerView openFromDrawer(int item, int rows) {
        // A new Home on each call, so the news fallback test, which calls this twice, sees the
        // team and championship saved in between.
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        View menuItem = home.findViewById(item);
        // Drawer items are shown or hidden by their config flag, so a hidden item fails here
        // rather than as a click that does nothing.
        assertEquals(View.VISIBLE, menuItem.getVisibility());
        menuItem.performClick();
        // Runs the work the click posted to the main looper before the list is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = home.findViewById(R.id.recyclerView);
        // Both checks are needed: the adapter may still be null when the wait starts, and the
        // exact count tells which data set was loaded, e.g. 3 rows for the first news list against
        // 2 for the Série B fallback.
        TestApp.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == rows);
        return list;
    }

    /** Waits until the image shows something else than the drawable the layout gives it. */
    private static void waitImageLoaded(View parent, int id, int placeholder) {
        ImageView image = parent.findViewById(id);
        TestApp.waitUntil(() -> {
            Drawable drawable = image.getDrawable();
            // The image counts as loaded once its drawable was not created from the placeholder
            // resource; a null drawable keeps the wait going.
            return drawable != null && shadowOf(drawable).getCreatedFromResId() != placeholder;
        });
    }

    /**
     * Clicks the row's contentRow and returns the next intent the shadow recorded, or null when
     * the click started nothing.
     */
    private Intent tap(View row) {
        row.findViewById(R.id.contentRow).performClick();
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void newsOfTheSavedTeamOpenTheirDetailAndBackReturnsToTheListOrFromAPushRestartsHome() throws Exception {
        // With a saved team the news list asks for that team's news file before the
        // championship's.
        ControlTeams.saveTeam(new Gson().fromJson("{\"id\":\"262\",\"name\":\"Flamengo\",\"logo_id\":\"262\"}", Team.class));
        RecyclerView news = openFromDrawer(R.id.btnNews, 3);

        View first = row(news, 0);
        assertEquals("18/05/2025", text(first, R.id.txtDate));
        assertEquals("Flamengo divulga escalação para o clássico contra o Palmeiras", text(first, R.id.txtTitle));
        // The placeholder is the drawable the row starts with; waiting past it shows the row's
        // picture was fetched and set.
        waitImageLoaded(first, R.id.imgNews, R.drawable.placeholder);

        // Row 1 rather than row 0 proves the tapped position, not just the first item, is what
        // reaches the detail.
        Intent open = tap(row(news, 1));
        assertEquals(NewsDetailActivity.class.getName(), open.getComponent().getClassName());
        NewsDetailActivity detail = Robolectric.buildActivity(NewsDetailActivity.class, open).setup().get();
        assertEquals("Pedro chega a três gols e lidera a artilharia do Brasileirão", text(detail.getWindow().getDecorView(), R.id.txtTitle));
        assertEquals("18/05/2025", text(detail.getWindow().getDecorView(), R.id.txtDate));
        WebView page = detail.findViewById(R.id.webView);
        // The detail loads the news link into its WebView instead of rendering the text itself.
        assertEquals("http://127.0.0.1:8765/pages/noticia-fla-pedro.html", shadowOf(page).getLastLoadedUrl());
        detail.findViewById(R.id.btnBack).performClick();
        assertTrue(detail.isFinishing());
        // Back from a detail opened inside the app only finishes it; nothing new is started, so
        // the list below shows again.
        assertNull(shadowOf(app).getNextStartedActivity());

        // the same screen opened by a tapped push goes back through a new Home
        TestApp.push("NEWS", "{\"title\":\"Ingressos esgotados para Flamengo x Palmeiras\","
                + "\"link\":\"http://127.0.0.1:8765/pages/noticia-fla-ingressos.html\",\"image\":\"\","
                + "\"date_publish\":\"2025-05-16 18:00:00\"}", OSNotificationAction.ActionType.Opened);
        // TestApp.push with an Opened action makes the app start the detail; that intent is taken
        // from the shadow queue and built here.
        detail = Robolectric.buildActivity(NewsDetailActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        // The push's date_publish, given year first and with a time, is shown in the same
        // day/month/year form as the list rows.
        assertEquals("16/05/2025", text(detail.getWindow().getDecorView(), R.id.txtDate));
        detail.onBackPressed();
        assertTrue(detail.isFinishing());
        Intent restart = shadowOf(app).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), restart.getComponent().getClassName());
        // Opened from a push there is no Home underneath, so back starts a new Home with NEW_TASK
        // and CLEAR_TASK, replacing the task instead of stacking on it.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, restart.getFlags());
    }

    @Test
    public void newsFallBackToTheCurrentChampionshipWithoutATeamOrWhenTheTeamHasNone() {
        // With no saved team the list shows the current championship's news, 3 rows here.
        RecyclerView news = openFromDrawer(R.id.btnNews, 3);
        assertEquals("Corinthians vence o Grêmio na abertura da 2ª rodada", text(row(news, 0), R.id.txtTitle));

        // Corinthians has no news file: the current championship's news instead
        int teamLoads = TestApp.server.hits("/264_news.zip");
        // Team and championship both change before reopening, so the second list comes from a team
        // file the server lacks and then from a championship with 2 news rows.
        ControlTeams.saveTeam(new Gson().fromJson("{\"id\":\"264\",\"name\":\"Corinthians\",\"logo_id\":\"264\"}", Team.class));
        ControlChampionship.saveCurrentChampionship(new Gson().fromJson(
                "{\"id\":\"serieb\",\"name\":\"Brasileirão Série B\",\"label\":\"BRASILEIRÃO SÉRIE B\"}", Championship.class));
        news = openFromDrawer(R.id.btnNews, 2);
        assertEquals("Ceará e Goiás se enfrentam no Castelão pela Série B", text(row(news, 0), R.id.txtTitle));
        // Exactly one more request for the team's file shows it was tried once before the
        // fallback, neither skipped nor repeated.
        assertEquals(teamLoads + 1, TestApp.server.hits("/264_news.zip"));
    }

    @Test
    public void newsWithoutAFileOnTheServerShowTheMessage() {
        // A championship with no news file on the server, so the news request fails.
        ControlChampionship.saveCurrentChampionship(new Gson().fromJson(
                "{\"id\":\"copadobrasil\",\"name\":\"Copa do Brasil\",\"label\":\"COPA DO BRASIL\"}", Championship.class));
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.btnNews).performClick();
        // Unlike openFromDrawer this waits for a dialog, since no rows ever arrive.
        TestApp.waitUntil(() -> ShadowDialog.getLatestDialog() != null);
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals("Não foi possível completar sua requisição. Verifique sua internet.", message.getText().toString());
    }

    @Test
    public void mundoDaBolaListsItemsWithAnAdAndOpensVideosAndArticles() {
        // three items and an ad row before the third
        RecyclerView items = openFromDrawer(R.id.btnWorldOfBall, 4);
        View video = row(items, 0);
        assertEquals("Canal do Futebol", text(video, R.id.txtChannel));
        assertEquals("Os gols da 1ª rodada do Brasileirão", text(video, R.id.txtTitle));
        waitImageLoaded(video, R.id.imgNews, R.drawable.placeholder);
        // The ad row holds its banner as the first child of containerAdView; a load count of 1
        // shows it was asked to load once when bound.
        AdView ad = (AdView) ((android.view.ViewGroup) row(items, 2).findViewById(R.id.containerAdView)).getChildAt(0);
        assertEquals(1, ad.getLoadCount());
        // bound again, as when recycled, the row still holds one banner
        items.getAdapter().bindViewHolder(items.findViewHolderForAdapterPosition(2), 2);
        // Binding again must not add a second AdView to the container, so its child count stays 1.
        assertEquals(1, ((android.view.ViewGroup) row(items, 2).findViewById(R.id.containerAdView)).getChildCount());
        assertEquals("Almanaque da Bola", text(row(items, 3), R.id.txtChannel));

        // type 0: the video in the YouTube player
        Intent player = tap(video);
        // A type 0 item starts the standalone YouTube player through a VIEW intent.
        assertEquals(Intent.ACTION_VIEW, player.getAction());
        assertEquals("M7lc1UVf-VE", player.getStringExtra(YouTubeStandalonePlayer.EXTRA_VIDEO_ID));
        // Read with a default of -1, so a missing extra fails rather than passing as 0.
        assertEquals(0, player.getIntExtra(YouTubeStandalonePlayer.EXTRA_START_TIME_MILLIS, -1));
        // Defaults of true make a missing extra fail, so false shows the intent set autoplay and
        // lightbox off.
        assertFalse(player.getBooleanExtra(YouTubeStandalonePlayer.EXTRA_AUTOPLAY, true));
        assertFalse(player.getBooleanExtra(YouTubeStandalonePlayer.EXTRA_LIGHTBOX_MODE, true));

        // type 1: the article's page, or its description when it has no url
        Intent article = tap(row(items, 1));
        assertEquals(MundoBolaDetailActivity.class.getName(), article.getComponent().getClassName());
        MundoBolaDetailActivity detail = Robolectric.buildActivity(MundoBolaDetailActivity.class, article).setup().get();
        assertEquals("Blog da Várzea", text(detail.getWindow().getDecorView(), R.id.txtChannel));
        assertEquals("http://127.0.0.1:8765/pages/artigo-maracana.html",
                shadowOf((WebView) detail.findViewById(R.id.webView)).getLastLoadedUrl());

        // Row 3, after the ad row at 2, is the third item, an article without a url.
        detail = Robolectric.buildActivity(MundoBolaDetailActivity.class, tap(row(items, 3))).setup().get();
        WebView page = detail.findViewById(R.id.webView);
        // No url is loaded; the description goes to loadDataWithBaseURL wrapped in html with the
        // title as a heading.
        assertNull(shadowOf(page).getLastLoadedUrl());
        assertTrue(shadowOf(page).getLastLoadDataWithBaseURL().data.startsWith("<html><body><h2>Cinco curiosidades"));
    }

    @Test
    public void transfersShowLogoPlayerAndStatusColouredAndAnEmptyListShowsNoData() throws Exception {
        // 4 transfer rows in the served transactions.json.
        RecyclerView transfers = openFromDrawer(R.id.btnTransactions, 4);
        View leaving = row(transfers, 0);
        assertEquals("Gabriel Barbosa", text(leaving, R.id.txtPlayer));
        assertEquals("Saindo", text(leaving, R.id.txtStatus));
        // The status text is coloured by status; rows 0 and 1 carry different statuses and so get
        // different colours.
        assertEquals(Color.parseColor("#D0021B"), ((TextView) leaving.findViewById(R.id.txtStatus)).getCurrentTextColor());
        assertEquals(Color.parseColor("#7ED321"), ((TextView) row(transfers, 1).findViewById(R.id.txtStatus)).getCurrentTextColor());
        waitImageLoaded(leaving, R.id.imgTeam, R.drawable.ic_team_placeholder);
        // With rows present the no data view stays hidden.
        assertEquals(View.GONE, home.findViewById(R.id.containerNoData).getVisibility());

        // Relative to the working directory: the file the local server answers for transfers; its
        // bytes are kept and written back in finally so later tests get the original rows.
        Path file = Paths.get("stubs/data/transactions.json");
        byte[] served = Files.readAllBytes(file);
        try {
            // An empty JSON array is a valid answer with zero transfers, which must bring up the
            // no data view instead of an empty list.
            Files.write(file, "[]".getBytes(StandardCharsets.UTF_8));
            // Clicking the drawer item again reloads the screen with the new answer;
            // openFromDrawer is not used since it waits for rows.
            home.findViewById(R.id.btnTransactions).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            View noData = home.findViewById(R.id.containerNoData);
            TestApp.waitUntil(() -> noData.getVisibility() == View.VISIBLE);
            // The refresh layout holding the list is hidden while the no data view shows.
            assertEquals(View.GONE, home.findViewById(R.id.swipeRefreshLayout).getVisibility());
        } finally {
            Files.write(file, served);
        }
    }
}
