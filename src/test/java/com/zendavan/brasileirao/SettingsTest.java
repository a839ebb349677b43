/*
 * Robolectric tests of the settings screen opened from Home, and of the team picker,
 * followed-teams and followed-championships screens reached from it. Each test starts Home, drives
 * views with clicks that then drain the main looper, and waits with TestApp.waitUntil for data
 * served over HTTP. Results are checked in three places: the app's SharedPreferences, the static
 * topic collection of FirebaseMessaging and the static tag map of OneSignal. setUp empties both
 * static collections, so each test sees only its own subscriptions.
 */
package com.zendavan.brasileirao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.zendavan.brasileirao.TestApp.row;
import static com.zendavan.brasileirao.TestApp.text;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Switch;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.onesignal.OneSignal;
import com.zendavan.brasileirao.control.ControlChampionship;
import com.zendavan.brasileirao.control.ControlTeams;
import com.zendavan.brasileirao.model.Team;
import com.zendavan.brasileirao.ui.activities.FollowTeamsActivity;
import com.zendavan.brasileirao.ui.activities.HomeActivity;
import com.zendavan.brasileirao.ui.activities.IntroFollowChampionshipActivity;
import com.zendavan.brasileirao.ui.activities.SetupTeamSelectActivity;
import com.zendavan.brasileirao.ui.activities.SplashActivity;
import com.zendavan.brasileirao.ui.fragments.GamesFragment;
import com.zendavan.brasileirao.ui.fragments.SetupFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;
import java.util.Arrays;
import java.util.HashSet;

/** Issue 9: the settings screen, my team, followed teams and followed championships. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    private TestApp app;
    /**
     * Set by openSettings or by a test itself; the team-picker test needs it to read the request
     * Home started for a result and to hand the result back.
     */
    private ActivityController<HomeActivity> home;

    /**
     * The topic and tag collections are static, so without clearing them, entries from an earlier
     * test in the same JVM would satisfy or break the contains checks.
     */
    @Before
    public void setUp() {
        app = (TestApp) RuntimeEnvironment.getApplication();
        FirebaseMessaging.topics.clear();
        OneSignal.tags.clear();
        // badges already loaded by an earlier test would come from Glide's caches
        Glide.tearDown();
    }

    @Test
    public void settingsShowTheTeamAndTheAlertSwitchesSaveAndSubscribe() {
        // A saved team is what enables the three alert switches; the topics below end in its id,
        // 262.
        ControlTeams.saveTeam(new Gson().fromJson("{\"id\":\"262\",\"name\":\"Flamengo\",\"logo_id\":\"262\"}", Team.class));
        // The count is taken before Settings opens, so the wait below only passes if Settings
        // itself requested the badge.
        int badgeHits = TestApp.server.hits("media/262.png");

        View settings = openSettings();

        assertEquals("Flamengo", text(settings, R.id.txtTeam));
        TestApp.waitUntil(() -> TestApp.server.hits("media/262.png") > badgeHits);
        int[] switches = {R.id.switchGols, R.id.switchGames, R.id.switchNews};
        String[] alerts = {"goals", "games", "news"};
        // Each switch maps by index to a preference and a topic; for example, index 0 is
        // switchGols, preference "alert_goals" and topic "alert_goals_262". The first click turns
        // both on and the second turns both off.
        for (int i = 0; i < switches.length; i++) {
            Switch alert = settings.findViewById(switches[i]);
            assertTrue(alert.isEnabled());
            alert.performClick();
            assertTrue(TestApp.prefs(app).getBoolean("alert_" + alerts[i], false));
            assertTrue(FirebaseMessaging.topics.contains("alert_" + alerts[i] + "_262"));
            alert.performClick();
            // The default is true here, so the assertion only passes if false is stored.
            assertFalse(TestApp.prefs(app).getBoolean("alert_" + alerts[i], true));
            assertFalse(FirebaseMessaging.topics.contains("alert_" + alerts[i] + "_262"));
        }
    }

    /**
     * With no team saved, there is no id to build a topic from, and all three switches must be off
     * and disabled.
     */
    @Test
    public void withoutATeamTheAlertSwitchesAreOffAndDisabled() {
        View settings = openSettings();

        for (int id : new int[]{R.id.switchGols, R.id.switchGames, R.id.switchNews}) {
            Switch alert = settings.findViewById(id);
            assertFalse(alert.isEnabled());
            assertFalse(alert.isChecked());
        }
    }

    /**
     * Dashboard is the default choice, and picking Games must be stored and then used by the next
     * start from the splash screen.
     */
    @Test
    public void theChosenStartScreenIsWhereTheNextStartOpens() {
        View settings = openSettings();
        assertTrue(((RadioButton) settings.findViewById(R.id.rdoDashboard)).isChecked());

        click(settings.findViewById(R.id.rdoGames));
        assertEquals("games", app.getStartScreen());

        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        Robolectric.buildActivity(SplashActivity.class).setup();
        // Advancing the paused main looper by 3 seconds lets the splash screen's delayed start of
        // Home run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("games", next.getStringExtra("start_screen"));
        // Building Home from that intent proves the start_screen extra really picks GamesFragment
        // for the container.
        HomeActivity restarted = Robolectric.buildActivity(HomeActivity.class, next).setup().get();
        assertTrue(restarted.getSupportFragmentManager().findFragmentById(R.id.containerFragment) instanceof GamesFragment);
    }

    /**
     * Support must open a chooser wrapping a mailto SENDTO intent. For example, on release 13 with
     * SDK 33 the body must contain "Android: 13(33)", with no space before the parenthesis.
     */
    @Test
    public void supportWritesAMailWithVersionAndDeviceAndPrivacyOpensTheBrowser() throws Exception {
        View settings = openSettings();

        click(settings.findViewById(R.id.btnSupport));
        Intent chooser = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto", mail.getData().getScheme());
        assertEquals("contato@support.example", mail.getData().getSchemeSpecificPart());
        String body = mail.getStringExtra(Intent.EXTRA_TEXT);
        String version = app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionName;
        assertNotNull(version);
        assertTrue(body, body.contains("Versão: " + version));
        assertTrue(body, body.contains("Android: " + Build.VERSION.RELEASE + "(" + Build.VERSION.SDK_INT + ")"));
        assertTrue(body, body.contains("Dispositivo: " + Build.MODEL.toUpperCase()));

        click(settings.findViewById(R.id.btnPrivacyPolicy));
        Intent browser = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("http://www.policy.example/policy/privacy_policy_br.html", browser.getDataString());
    }

    @Test
    public void pickingMyTeamMovesTheTopicsTurnsOnTheAlertsAndShowsInSettings() {
        ControlTeams.saveTeam(new Gson().fromJson("{\"id\":\"262\",\"name\":\"Flamengo\",\"logo_id\":\"262\"}", Team.class));
        // Subscribing to the old team's alert topics first lets the test check that changing the
        // team removes them.
        for (String alert : new String[]{"alert_goals_262", "alert_games_262", "alert_news_262"}) {
            FirebaseMessaging.getInstance().subscribeToTopic(alert);
        }
        View settings = openSettings();

        click(settings.findViewById(R.id.btnTeam));
        // Settings starts the picker for a result through Home, so the request is read from Home's
        // shadow, not from the application's.
        ShadowActivity.IntentForResult request = shadowOf(home.get()).getNextStartedActivityForResult();
        assertEquals(SetupTeamSelectActivity.class.getName(), request.intent.getComponent().getClassName());
        SetupTeamSelectActivity pick = Robolectric.buildActivity(SetupTeamSelectActivity.class, request.intent).setup().get();
        RecyclerView list = pick.findViewById(R.id.recyclerView);
        // 14 is the full team list once the server's answer has arrived.
        TestApp.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 14);

        ((EditText) pick.findViewById(R.id.txtSearch)).setText("sao");
        // "sao" matching "São Paulo" alone shows that the search ignores accents.
        assertEquals(1, list.getAdapter().getItemCount());
        View row = row(list, 0);
        assertEquals("São Paulo", text(row, R.id.txtInitials));
        shadowOf(pick).setIsTaskRoot(false); // Home, with Settings, is below it in the task
        // Clearing first lets the null check below prove the tap only finishes the picker and
        // starts nothing.
        shadowOf(app).clearNextStartedActivities();
        tap(list, 0);
        assertNull(shadowOf(app).getNextStartedActivity());

        assertTrue(pick.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(pick).getResultCode());
        assertEquals("276", ControlTeams.restoreTeam().getId());
        // The new topic set must hold nothing for 262 and exactly team_276 plus its three alert
        // topics.
        assertEquals(new HashSet<>(Arrays.asList("team_276", "alert_news_276", "alert_games_276", "alert_goals_276")),
                new HashSet<>(FirebaseMessaging.topics));
        for (String alert : new String[]{"alert_goals", "alert_games", "alert_news"}) {
            assertTrue(TestApp.prefs(app).getBoolean(alert, false));
        }

        // Robolectric does not route the picker's result back by itself, so it is handed to Home
        // and the looper is drained before Settings is read.
        shadowOf(home.get()).receiveResult(request.intent, shadowOf(pick).getResultCode(), shadowOf(pick).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("São Paulo", text(settings, R.id.txtTeam));
        assertTrue(((Switch) settings.findViewById(R.id.switchNews)).isChecked());
    }

    @Test
    public void followTeamsTogglesTheFollowAndItsTopicAndSearchesUnaccented() {
        // The stored follow of 275 and its topic are set up together, so the screen starts in a
        // consistent state.
        JsonObject follows = new JsonObject();
        follows.addProperty("275", true);
        ControlTeams.saveFollowTeam(follows);
        FirebaseMessaging.getInstance().subscribeToTopic("follow_team_275");
        View settings = openSettings();

        click(settings.findViewById(R.id.btnFollowTeam));
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(FollowTeamsActivity.class.getName(), started.getComponent().getClassName());
        FollowTeamsActivity screen = Robolectric.buildActivity(FollowTeamsActivity.class, started).setup().get();
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        // two groups: 2 headers and 14 teams; Flamengo at 1, Palmeiras at 2
        TestApp.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 16);
        assertFalse(checked(list, 1));
        assertTrue(checked(list, 2));

        // Tapping toggles: 262 becomes followed and 275 unfollowed, and the stored JSON drops 275
        // rather than keeping it as false.
        tap(list, 1);
        tap(list, 2);

        assertTrue(checked(list, 1));
        assertFalse(checked(list, 2));
        assertEquals("{\"262\":true}", TestApp.prefs(app).getString("FOLLOWED_TEAMS", null));
        assertTrue(FirebaseMessaging.topics.contains("follow_team_262"));
        assertFalse(FirebaseMessaging.topics.contains("follow_team_275"));

        ((EditText) screen.findViewById(R.id.txtSearch)).setText("gremio");
        // Two rows means the matching group's header at 0 and the single team at 1.
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("Grêmio", text(row(list, 1), R.id.txtInitials));
    }

    @Test
    public void followingChampionshipsFiltersTheDrawerAndTheDashboard() {
        home = Robolectric.buildActivity(HomeActivity.class).setup();
        RecyclerView drawer = home.get().findViewById(R.id.listChampionship);
        RecyclerView live = home.get().findViewById(R.id.recyclerViewRealtime);
        // nothing followed: every group (3 headers, 6 shown championships) and both live games
        TestApp.waitUntil(() -> drawer.getAdapter() != null && drawer.getAdapter().getItemCount() == 9);
        TestApp.waitUntil(() -> live.getAdapter() != null && live.getAdapter().getItemCount() == 2);

        // Both the drawer's button and the dashboard's button must open the championship-follow
        // screen.
        click(home.get().findViewById(R.id.btnMoreChampionships));
        assertEquals(IntroFollowChampionshipActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        click(home.get().findViewById(R.id.btnDashboardSettings));
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(IntroFollowChampionshipActivity.class.getName(), started.getComponent().getClassName());

        // Home is stopped while the other screen is in front, so its restart and resume below are
        // what must refresh the drawer and the live list.
        home.pause().stop();
        ActivityController<IntroFollowChampionshipActivity> follow = Robolectric.buildActivity(IntroFollowChampionshipActivity.class, started).setup();
        RecyclerView list = follow.get().findViewById(R.id.recyclerView);
        TestApp.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 9);
        // rows: Destaques, seriea, copadobrasil, Brasil, seriea, serieb, Copas, copadobrasil, libertadores
        assertEquals("Brasileirão Série B", text(row(list, 5), R.id.txtName));
        assertFalse(checked(list, 5));

        // Following serieb must be saved as JSON and sent as the OneSignal tag "true".
        tap(list, 5);
        assertTrue(checked(list, 5));
        assertEquals("{\"serieb\":true}", TestApp.prefs(app).getString("FOLLOWED_CHAMPIONSHIPS", null));
        assertEquals("true", OneSignal.tags.get("follow_championship_serieb"));
        follow.pause().stop().destroy();
        home.restart().resume();

        // Brasil header with Série B only, and Série B's live game only
        TestApp.waitUntil(() -> drawer.getAdapter().getItemCount() == 2);
        TestApp.waitUntil(() -> live.getAdapter().getItemCount() == 1);

        // A fresh screen built from the same intent must read the saved follow back as checked.
        follow = Robolectric.buildActivity(IntroFollowChampionshipActivity.class, started).setup();
        RecyclerView again = follow.get().findViewById(R.id.recyclerView);
        TestApp.waitUntil(() -> again.getAdapter() != null && again.getAdapter().getItemCount() == 9);
        assertTrue(checked(again, 5));
        // Unfollowing removes the tag and empties the saved map, and with nothing followed the
        // drawer returns to all 9 rows while Home stays resumed.
        tap(again, 5);
        assertFalse(checked(again, 5));
        assertFalse(OneSignal.tags.containsKey("follow_championship_serieb"));
        assertEquals(0, ControlChampionship.restoreFollowChampionships().size());
        TestApp.waitUntil(() -> drawer.getAdapter().getItemCount() == 9);
    }

    /**
     * Each call builds a new Home, replacing the field, and the settings button swaps
     * SetupFragment into the container. The fragment's root view is returned.
     */
    private View openSettings() {
        home = Robolectric.buildActivity(HomeActivity.class).setup();
        click(home.get().findViewById(R.id.btnSettings));
        SetupFragment fragment = (SetupFragment) home.get().getSupportFragmentManager().findFragmentById(R.id.containerFragment);
        return fragment.getView();
    }

    /**
     * Draining the main looper after the click runs posted work, such as fragment transactions and
     * started activities, before the test asserts.
     */
    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void tap(RecyclerView list, int position) {
        // The click goes to the row's contentRow view, not to the item view itself.
        click(row(list, position).findViewById(R.id.contentRow));
    }

    /**
     * The list is laid out through row first, so the holder at that position exists before its
     * CheckBox is read.
     */
    private static boolean checked(RecyclerView list, int position) {
        return ((CheckBox) row(list, position).findViewById(R.id.btnCheck)).isChecked();
    }
}
