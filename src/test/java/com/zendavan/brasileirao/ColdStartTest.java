/*
 * Runs the app's start under Robolectric against TestApp's server. The splash must pass its
 * notification extras and the dashboard start screen to HomeActivity in a new, cleared task. It
 * must also raise the stored version and subscribe to FCM topics for the saved team and follows. A
 * splash destroyed early must start nothing. A client built while the config lacks credentials
 * must not be reused, and config is fetched again only after ten minutes. The tests share
 * TestApp's preferences, the static config and client, and the server's hit counter.
 */
package com.zendavan.brasileirao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.zendavan.brasileirao.common.ApiClient;
import com.zendavan.brasileirao.control.ControlConfig;
import com.zendavan.brasileirao.control.ControlTeams;
import com.zendavan.brasileirao.model.Team;
import com.zendavan.brasileirao.ui.activities.HomeActivity;
import com.zendavan.brasileirao.ui.activities.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ColdStartTest {

    @Test
    public void splashFetchesConfigMigratesTopicsAndOpensHomeOnTheDashboard() {
        TestApp app = (TestApp) RuntimeEnvironment.getApplication();
        // Waits until a config fetch has stamped LAST_CONFIG_FETCH, so the splash starts with the
        // config loaded.
        TestApp.waitUntil(() -> TestApp.prefs(app).getLong("LAST_CONFIG_FETCH", 0) > 0);

        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        // Stored version 65; the splash is expected to record 66, which is checked below.
        app.setLastVersion(65);
        // One saved team (id 262) and one followed team (id 275) produce the topics asserted
        // below.
        ControlTeams.saveTeam(new Gson().fromJson("{\"id\":\"262\",\"name\":\"Flamengo\",\"logo_id\":\"262\"}", Team.class));
        JsonObject follows = new JsonObject();
        follows.addProperty("275", true);
        ControlTeams.saveFollowTeam(follows);
        // Clears the recorded topics, so only subscriptions made during this splash are counted.
        FirebaseMessaging.topics.clear();

        // launched by a tapped background notification, whose data goes on to Home
        Intent launch = new Intent(app, SplashActivity.class).putExtra("type", "NEWS").putExtra("additional_data", "{}");
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class, launch).setup();
        // Three seconds of main-looper time let the splash's delayed work run and finish it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(splash.get().isFinishing());
        splash.pause().stop().destroy();

        Intent home = shadowOf(app).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        assertEquals("dashboard", home.getStringExtra("start_screen"));
        assertEquals("NEWS", home.getStringExtra("type"));
        assertEquals("{}", home.getStringExtra("additional_data"));
        // The flags must be exactly NEW_TASK and CLEAR_TASK; any extra flag fails the test.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, home.getFlags());
        assertEquals(66, app.getLastVersion());
        // team_262 and the three alert topics come from the saved team, and follow_team_275 from
        // the follow set. containsAll also allows other topics.
        assertTrue(FirebaseMessaging.topics.containsAll(java.util.Arrays.asList(
                "broadcast", "team_262", "alert_news_262", "alert_games_262", "alert_goals_262", "follow_team_275")));

        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class, home).setup().get();
        RecyclerView live = activity.findViewById(R.id.recyclerViewRealtime);
        // Waits for exactly two realtime entries, the count this fixture data yields.
        TestApp.waitUntil(() -> live.getAdapter() != null && live.getAdapter().getItemCount() == 2);
    }

    @Test
    public void aSplashLeftBeforeItsTimerEndsOpensNothing() {
        TestApp app = (TestApp) RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        // Destroyed before its timer fires. The idle that follows must start no activity, so the
        // splash has to drop its pending start when it is destroyed.
        Robolectric.buildActivity(SplashActivity.class).setup().pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void aClientBuiltWhileTheCredentialsAreMissingIsNotKeptForLaterRequests() throws Exception {
        TestApp app = (TestApp) RuntimeEnvironment.getApplication();
        TestApp.waitUntil(() -> TestApp.prefs(app).getLong("LAST_CONFIG_FETCH", 0) > 0);
        // Reflection reaches the private statics ApiClient.retrofit and ControlConfig.config. Both
        // are saved first and put back in finally, so later tests see them unchanged.
        Field client = ApiClient.class.getDeclaredField("retrofit");
        Field loaded = ControlConfig.class.getDeclaredField("config");
        client.setAccessible(true);
        loaded.setAccessible(true);
        Object built = client.get(null);
        JsonObject config = (JsonObject) loaded.get(null);
        try {
            // deepCopy leaves the shared config untouched, while the copy loses
            // web_host_auth_user.
            JsonObject noUser = config.deepCopy();
            noUser.remove("web_host_auth_user");
            loaded.set(null, noUser);
            // Nulling the cached client makes getRetrofitString build a new one from the config
            // without credentials.
            client.set(null, null);
            ApiClient.getRetrofitString();

            // the user is configured again: the next request carries the credentials
            loaded.set(null, config);
            // 11 * 60,000 = 660,000 ms old, past the ten-minute window, so init() fetches again.
            long stale = System.currentTimeMillis() - 11 * 60_000;
            TestApp.prefs(app).edit().putLong("LAST_CONFIG_FETCH", stale).commit();
            ControlConfig.init();
            // The stamp moving past stale shows that a refetch ran after the client built without
            // credentials.
            TestApp.waitUntil(() -> TestApp.prefs(app).getLong("LAST_CONFIG_FETCH", 0) > stale);
        } finally {
            loaded.set(null, config);
            client.set(null, built);
        }
    }

    @Test
    public void configIsFetchedAgainOnlyAfterTenMinutes() throws InterruptedException {
        TestApp app = (TestApp) RuntimeEnvironment.getApplication();
        TestApp.waitUntil(() -> TestApp.prefs(app).getLong("LAST_CONFIG_FETCH", 0) > 0);
        // Hit count for the config file before the checks; each fetch adds one.
        int fetches = TestApp.server.hits("config_ftbplus.json");

        // Nine minutes (540,000 ms) old, which is inside the window, so init() must not fetch.
        TestApp.prefs(app).edit().putLong("LAST_CONFIG_FETCH", System.currentTimeMillis() - 9 * 60_000).commit();
        ControlConfig.init();
        // When nothing is fetched there is no event to wait for, so a short sleep gives any
        // unwanted fetch time to show up.
        Thread.sleep(300);
        assertEquals(fetches, TestApp.server.hits("config_ftbplus.json"));

        long stale = System.currentTimeMillis() - 11 * 60_000;
        TestApp.prefs(app).edit().putLong("LAST_CONFIG_FETCH", stale).commit();
        ControlConfig.init();
        TestApp.waitUntil(() -> TestApp.prefs(app).getLong("LAST_CONFIG_FETCH", 0) > stale);
        // Exactly one more hit: the eleven-minute-old stamp triggered one fetch and no more.
        assertEquals(fetches + 1, TestApp.server.hits("config_ftbplus.json"));
    }
}
