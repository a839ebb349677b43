/*
 * Exercises the app's push handling under Robolectric. Each test either hands a tapped push to the
 * handler through TestApp.push, or starts the service the manifest declares for a push action. It
 * then drains the main looper and checks what followed: which activity was started, what that
 * screen shows, or which notifications the NotificationManager shadow holds. The open helper is
 * the shared path for tapped pushes, and openFragment builds on it for FRAGMENT pushes. The test
 * server's per-file hit counts are how a test proves that a screen actually fetched its data.
 */
package com.zendavan.brasileirao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.zendavan.brasileirao.TestApp.row;
import static com.zendavan.brasileirao.TestApp.text;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.onesignal.OSNotificationAction;
import com.onesignal.OneSignal;
import com.zendavan.brasileirao.control.ControlChampionship;
import com.zendavan.brasileirao.control.ControlTeams;
import com.zendavan.brasileirao.ui.activities.GameDetailActivity;
import com.zendavan.brasileirao.ui.activities.HomeActivity;
import com.zendavan.brasileirao.ui.activities.InternalLinkActivity;
import com.zendavan.brasileirao.ui.activities.IntroFollowChampionshipActivity;
import com.zendavan.brasileirao.ui.activities.NewsDetailActivity;
import com.zendavan.brasileirao.ui.activities.PushActivity;
import com.zendavan.brasileirao.ui.activities.SetupTeamSelectActivity;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.List;

/** Issue 10: what the app does with a push handed over by the push services' stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class PushTest {

    /**
     * Game payload with both team ids and names, the score, status, flags and a nested
     * championship object. It is passed as additional data for GAME_DETAIL taps, and is quoted
     * into a custom field in the notification test.
     */
    private static final String GAME = "{\"id\":\"1001\",\"team_logo_id\":\"262\",\"name_team\":\"Flamengo\","
            + "\"visitor_logo_id\":\"275\",\"name_visitor\":\"Palmeiras\",\"score_team\":\"2\",\"score_visitor\":\"1\","
            + "\"date\":\"18/05/2025\",\"time\":\"16:00\",\"status\":\"finalizada\",\"stats\":true,\"events\":true,\"lineup\":true,"
            + "\"championship\":{\"id\":\"seriea\",\"name\":\"Brasileirão Série A\",\"label\":\"BRASILEIRÃO SÉRIE A\"}}";
    /**
     * News payload whose date_publish carries a time. The detail screen is expected to show only
     * the day, reordered as day/month/year.
     */
    private static final String NEWS = "{\"title\":\"Corinthians vence o Grêmio\","
            + "\"link\":\"http://127.0.0.1:8765/pages/noticia-rodada2-abertura.html\","
            + "\"image\":\"http://127.0.0.1:8765/media/news.png\",\"date_publish\":\"2025-05-18 13:05:00\"}";

    private TestApp app;

    @Before
    public void setUp() {
        // The cast only succeeds when the running application is TestApp, whose started-activity
        // queue and server the tests read throughout.
        app = (TestApp) RuntimeEnvironment.getApplication();
        // Tags persist in a static map, so clearing them lets the follow test see only the tag its
        // own push sets.
        OneSignal.tags.clear();
    }

    @Test
    public void newsAndGamePushesOpenTheirDetailScreens() {
        Intent news = open("NEWS", NEWS, OSNotificationAction.ActionType.Opened);
        assertEquals(NewsDetailActivity.class.getName(), news.getComponent().getClassName());
        NewsDetailActivity newsScreen = Robolectric.buildActivity(NewsDetailActivity.class, news).setup().get();
        assertEquals("Corinthians vence o Grêmio", text(newsScreen.findViewById(R.id.txtTitle)));
        // The news screen reformats date_publish rather than showing it verbatim, and drops the
        // time of day.
        assertEquals("18/05/2025", text(newsScreen.findViewById(R.id.txtDate)));
        assertEquals("http://127.0.0.1:8765/pages/noticia-rodada2-abertura.html",
                shadowOf((WebView) newsScreen.findViewById(R.id.webView)).getLastLoadedUrl());

        Intent game = open("GAME_DETAIL", GAME, OSNotificationAction.ActionType.Opened);
        assertEquals(GameDetailActivity.class.getName(), game.getComponent().getClassName());
        GameDetailActivity gameScreen = Robolectric.buildActivity(GameDetailActivity.class, game).setup().get();
        assertEquals("Flamengo", text(gameScreen.findViewById(R.id.txtNameTeam)));
        assertEquals("Palmeiras", text(gameScreen.findViewById(R.id.txtNameVisitor)));
    }

    @Test
    public void linkPushesOpenTheBrowserOrTheInAppBrowserAndALinkWithoutTitleOpensNothing() {
        // An external link yields an ACTION_VIEW intent with the link as its data, so the system
        // browser handles it instead of an app component.
        Intent external = open("EXTERNAL_LINK", "{\"link\":\"https://example.org/promo\"}", OSNotificationAction.ActionType.Opened);
        assertEquals(Intent.ACTION_VIEW, external.getAction());
        assertEquals("https://example.org/promo", external.getDataString());

        Intent internal = open("INTERNAL_LINK", "{\"link\":\"http://127.0.0.1:8765/pages/aposta.html\",\"title\":\"APOSTAS\"}",
                OSNotificationAction.ActionType.Opened);
        assertEquals(InternalLinkActivity.class.getName(), internal.getComponent().getClassName());
        InternalLinkActivity browser = Robolectric.buildActivity(InternalLinkActivity.class, internal).setup().get();
        assertEquals("APOSTAS", text(browser.findViewById(R.id.txtTitle)));
        assertEquals("http://127.0.0.1:8765/pages/aposta.html",
                shadowOf((WebView) browser.findViewById(R.id.webView)).getLastLoadedUrl());

        // Without a title the INTERNAL_LINK handler starts nothing, so open returns null here.
        assertNull(open("INTERNAL_LINK", "{\"link\":\"http://127.0.0.1:8765/pages/aposta.html\"}", OSNotificationAction.ActionType.Opened));
    }

    @Test
    public void followChampionshipPushFollowsFromItsButtonAndOpensTheFollowScreenFromItsBody() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        RecyclerView drawer = home.findViewById(R.id.listChampionship);
        // Waiting until the drawer is fully loaded means the later drop in its item count can only
        // come from the follow below.
        TestApp.waitUntil(() -> drawer.getAdapter() != null && drawer.getAdapter().getItemCount() == 9);

        // ActionTaken models pressing the notification's button. It follows the championship,
        // stores it, sets a "true" tag for it, and lands on Home.
        Intent button = open("FOLLOW_CHAMPIONSHIP", "{\"id\":\"serieb\"}", OSNotificationAction.ActionType.ActionTaken);
        assertEquals(HomeActivity.class.getName(), button.getComponent().getClassName());
        assertTrue(ControlChampionship.restoreFollowChampionships().has("serieb"));
        assertEquals("true", OneSignal.tags.get("follow_championship_serieb"));
        // the open drawer now lists the Brasil group with Série B only
        TestApp.waitUntil(() -> drawer.getAdapter().getItemCount() == 2);

        // Opened, for the same type and id, goes to the follow screen instead of following again.
        Intent body = open("FOLLOW_CHAMPIONSHIP", "{\"id\":\"serieb\"}", OSNotificationAction.ActionType.Opened);
        assertEquals(IntroFollowChampionshipActivity.class.getName(), body.getComponent().getClassName());
        IntroFollowChampionshipActivity follow = Robolectric.buildActivity(IntroFollowChampionshipActivity.class, body).setup().get();
        RecyclerView list = follow.findViewById(R.id.recyclerView);
        TestApp.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 9);
        // Row 5 is expected to be Série B. It shows as checked because the button push above
        // already followed it.
        View serieB = row(list, 5);
        assertEquals("Brasileirão Série B", text(serieB.findViewById(R.id.txtName)));
        assertTrue(((CheckBox) serieB.findViewById(R.id.btnCheck)).isChecked());

        // the push made it the root of its task: back goes on to Home instead of closing the app
        follow.onBackPressed();
        // Finishing alone would leave nothing behind, so the test also checks that Home was
        // started in its place.
        assertTrue(follow.isFinishing());
        assertEquals(HomeActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void introAndPlainPushesOpenMyTeamAndHome() {
        // INTRO needs no additional data; a null payload is enough to open the team picker.
        Intent intro = open("INTRO", null, OSNotificationAction.ActionType.Opened);
        assertEquals(SetupTeamSelectActivity.class.getName(), intro.getComponent().getClassName());
        SetupTeamSelectActivity myTeam = Robolectric.buildActivity(SetupTeamSelectActivity.class, intro).setup().get();
        RecyclerView teams = myTeam.findViewById(R.id.recyclerView);
        TestApp.waitUntil(() -> teams.getAdapter() != null && teams.getAdapter().getItemCount() == 14);
        // Tapping the first row saves that team, finishes the picker and starts Home.
        row(teams, 0).findViewById(R.id.contentRow).performClick();
        assertTrue(myTeam.isFinishing());
        assertEquals("262", ControlTeams.restoreTeam().getId());
        assertEquals(HomeActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        // A fresh picker built from the same intent and left with back, without choosing, also
        // ends on Home.
        Robolectric.buildActivity(SetupTeamSelectActivity.class, intro).setup().get().onBackPressed();
        assertEquals(HomeActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        // A push with neither type nor data falls through to Home.
        Intent plain = open(null, null, OSNotificationAction.ActionType.Opened);
        assertEquals(HomeActivity.class.getName(), plain.getComponent().getClassName());
    }

    @Test
    public void fragmentPushHostsEachNamedScreenWithItsTitleFromAColdStart() {
        // no Home has run: the games, standings, scorers and news use the championship AppApplication restored
        String[][] screens = {
                {"TransactionFragment", "transactions.zip"}, {"SetupFragment", null},
                {"NewsFragment", "seriea_news.zip"}, {"ClassificationFragment", "seriea_classification.zip"},
                {"GamesFragment", "seriea_games.zip"}, {"DashboardFragment", "dashboard_v2.zip"},
                {"MundoDaBolaFragment", "mundodabola_v2.zip"}, {"ScorerFragment", "seriea_players.zip"}};
        // The hit count is read before each screen is built, so the wait below proves a new fetch
        // by this screen. SetupFragment has no file, so no fetch is waited on for it.
        for (String[] screen : screens) {
            int hits = screen[1] == null ? 0 : TestApp.server.hits(screen[1]);
            ActivityController<PushActivity> push = Robolectric.buildActivity(PushActivity.class, openFragment(screen[0])).setup();

            // The title comes from the push's title field, which openFragment builds as "TITLE "
            // plus the name.
            assertEquals("TITLE " + screen[0], text(push.get().findViewById(R.id.txtTitle)));
            Fragment hosted = push.get().getSupportFragmentManager().findFragmentById(R.id.containerFragment);
            // The hosted fragment's class is checked by simple name, so it must match the name
            // sent in the push exactly.
            assertEquals(screen[0], hosted.getClass().getSimpleName());
            if (screen[1] != null) {
                TestApp.waitUntil(() -> TestApp.server.hits(screen[1]) > hits);
            }
            // Each controller is driven through pause, stop and destroy before the next screen is
            // built from a new push.
            push.pause().stop().destroy();
        }
    }

    @Test
    public void pushScreenFinishesOnAnUnknownNameAndGoesBackToANewHome() {
        // A name outside the supported screens makes PushActivity finish immediately instead of
        // hosting something.
        PushActivity unknown = Robolectric.buildActivity(PushActivity.class, openFragment("LoginFragment")).setup().get();
        assertTrue(unknown.isFinishing());

        PushActivity games = Robolectric.buildActivity(PushActivity.class, openFragment("GamesFragment")).setup().get();
        games.onBackPressed();
        assertTrue(games.isFinishing());
        Intent home = shadowOf(app).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        // Masking keeps only the two task flags, so other flags on the Home intent do not affect
        // the comparison.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK,
                home.getFlags() & (Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
    }

    @Test
    public void updatePushShowsNothingAndReloadsTheOpenStandingsOnlyOnWifi() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Opening the standings tab here gives the update push an open table to reload.
        home.findViewById(R.id.txtClassification).performClick();
        // Idling runs the click's posted work before the table's adapter is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView table = home.findViewById(R.id.recyclerView);
        TestApp.waitUntil(() -> table.getAdapter() != null && table.getAdapter().getItemCount() > 0);
        // Baseline for the standings fetch count. A reload is detected as a rise above it.
        int loads = TestApp.server.hits("seriea_classification.zip");
        Bundle update = new Bundle();
        update.putString("custom", "{\"type\":\"UPDATE\"}");

        // On a mobile connection the update push must not reload, so the count has to stay
        // unchanged.
        network(ConnectivityManager.TYPE_MOBILE);
        startService("com.onesignal.NotificationExtender", update);
        // The pause gives any background load time to reach the server before the count is
        // compared, so an unchanged count means something.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(loads, TestApp.server.hits("seriea_classification.zip"));

        network(ConnectivityManager.TYPE_WIFI);
        startService("com.onesignal.NotificationExtender", update);
        // Only on Wi-Fi does the same push trigger a reload. The UPDATE type never posts a
        // notification on either network.
        TestApp.waitUntil(() -> TestApp.server.hits("seriea_classification.zip") > loads);
        assertEquals(0, notifications().size());
    }

    @Test
    public void otherOneSignalPushIsShownWithTheAppIconAndColour() {
        Bundle push = new Bundle();
        push.putString("title", "Gol do Flamengo");
        push.putString("body", "Pedro marca aos 22 minutos");
        // JSONObject.quote turns GAME into a JSON string literal, so additional_data arrives as a
        // string inside custom rather than as a nested object.
        push.putString("custom", "{\"type\":\"GAME_DETAIL\",\"additional_data\":" + JSONObject.quote(GAME) + "}");

        // This push is not a silent update, so it ends in exactly one notification carrying the
        // app's small icon and notification colour.
        startService("com.onesignal.NotificationExtender", push);

        List<Notification> shown = notifications();
        assertEquals(1, shown.size());
        Notification notification = shown.get(0);
        assertEquals("Gol do Flamengo", shadowOf(notification).getContentTitle());
        assertEquals(R.drawable.ic_stat_name, notification.getSmallIcon().getResId());
        assertEquals(app.getColor(R.color.notification), notification.color);
    }

    @Test
    public void fcmMessageWithABodyPostsANotificationThatOpensHomeAndDataOnlyPostsNothing() {
        Bundle dataOnly = new Bundle();
        dataOnly.putString("type", "NEWS");
        // A message with only data keys and no notification body posts nothing.
        startService("com.google.firebase.MESSAGING_EVENT", dataOnly);
        assertEquals(0, notifications().size());

        Bundle message = new Bundle();
        // The gcm.notification.body key is where a Firebase notification message carries its body
        // text.
        message.putString("gcm.notification.body", "Começou Flamengo x Palmeiras");
        startService("com.google.firebase.MESSAGING_EVENT", message);

        List<Notification> shown = notifications();
        assertEquals(1, shown.size());
        Notification notification = shown.get(0);
        assertEquals(app.getString(R.string.default_notification_channel_id), notification.getChannelId());
        assertEquals("Começou Flamengo x Palmeiras", shadowOf(notification).getContentText());
        // Tapping the posted notification must launch Home through an activity PendingIntent.
        PendingIntent tap = notification.contentIntent;
        assertTrue(shadowOf(tap).isActivityIntent());
        assertEquals(HomeActivity.class.getName(), shadowOf(tap).getSavedIntent().getComponent().getClassName());
    }

    /** Hands a tapped push to the opened handler AppApplication registered; returns what it started. */
    private Intent open(String type, String additionalData, OSNotificationAction.ActionType action) {
        // The handler may post work to the main looper, so idling before reading the queue ensures
        // the started activity is already recorded. The result is null when nothing was started.
        TestApp.push(type, additionalData, action);
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(app).getNextStartedActivity();
        if (started != null) {
            // Every activity a push starts must open as a new task that clears the old one. The
            // same masked comparison as above is used.
            assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK,
                    started.getFlags() & (Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        }
        return started;
    }

    private Intent openFragment(String name) {
        // The name is concatenated into the JSON unescaped, so it must not contain quotes. The
        // title is always "TITLE " plus the name.
        Intent intent = open("FRAGMENT", "{\"fragment\":\"" + name + "\",\"title\":\"TITLE " + name + "\"}",
                OSNotificationAction.ActionType.Opened);
        assertEquals(PushActivity.class.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Starts the service the manifest declares for the action, as the push SDK would. */
    private void startService(String action, Bundle extras) {
        Intent intent = new Intent(action).setPackage(app.getPackageName()).putExtras(extras);
        // The service is resolved from the manifest by action and package, rather than named
        // directly, so the test follows the same route the push SDK's intent would.
        ResolveInfo declared = app.getPackageManager().resolveService(intent, 0);
        try {
            // asSubclass rejects any declared class that is not a Service, and a missing class is
            // rethrown unchecked.
            Class<? extends Service> service = Class.forName(declared.serviceInfo.name).asSubclass(Service.class);
            // The service is created, then given a single start command with flags 0 and start id
            // 1, as one delivery.
            Robolectric.buildService(service, intent).create().startCommand(0, 1);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        // Idling afterwards lets work the service posted to the main thread run before the caller
        // inspects results.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void network(int type) {
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The active network is replaced with a connected one of the given type, which is what the
        // update push checks before reloading.
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, type, 0, true, NetworkInfo.State.CONNECTED));
    }

    private List<Notification> notifications() {
        // This returns every notification posted so far in the test, in posting order, so size
        // checks count all earlier posts too.
        return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
    }

    private static String text(View view) {
        // The cast throws ClassCastException for any view that is not a TextView, such as a
        // layout.
        return ((TextView) view).getText().toString();
    }

}
