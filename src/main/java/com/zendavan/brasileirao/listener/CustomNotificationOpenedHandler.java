/*
 * Routes a tapped OneSignal push to a screen. The payload's "type" picks the destination, and most
 * types also parse a JSON string under "additional_data" into a model or JsonObject whose values
 * become Intent extras. Each branch only builds an Intent, and the single launch at the end adds
 * task flags and starts it. A branch that throws or lacks required keys leaves the Intent null, so
 * nothing opens. Absent data or an unknown type falls back to the home screen.
 */
package com.zendavan.brasileirao.listener;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.onesignal.OSNotificationAction;
import com.onesignal.OSNotificationOpenResult;
import com.onesignal.OneSignal;
import com.zendavan.brasileirao.AppApplication;
import com.zendavan.brasileirao.control.ControlChampionship;
import com.zendavan.brasileirao.model.Game;
import com.zendavan.brasileirao.model.News;
import com.zendavan.brasileirao.ui.activities.GameDetailActivity;
import com.zendavan.brasileirao.ui.activities.HomeActivity;
import com.zendavan.brasileirao.ui.activities.InternalLinkActivity;
import com.zendavan.brasileirao.ui.activities.IntroFollowChampionshipActivity;
import com.zendavan.brasileirao.ui.activities.NewsDetailActivity;
import com.zendavan.brasileirao.ui.activities.PushActivity;
import com.zendavan.brasileirao.ui.activities.SetupTeamSelectActivity;

import org.json.JSONObject;

public class CustomNotificationOpenedHandler implements OneSignal.NotificationOpenedHandler {

    /**
     * Application context used both to build explicit Intents and to start them, since no Activity
     * is at hand when a notification is opened.
     */
    private final Application application;

    public CustomNotificationOpenedHandler(AppApplication application) {
        this.application = application;
    }

    @Override
    public void notificationOpened(OSNotificationOpenResult result) {

        Intent intent = null;
        JSONObject data = result.notification.payload.additionalData;

        // Null, empty or type-less data skips the switch and opens the home screen through the
        // else branch.
        if (data != null && data.length() > 0 && data.has("type")) {
            // Date fields inside additional_data must match this pattern; any other format makes
            // fromJson throw, so the branch is recorded and abandoned.
            Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create();
            // Matching is case-sensitive, so any value not listed here, including lower-case
            // forms, falls to default and opens home.
            switch (data.optString("type")) {
                case "GAME_DETAIL":
                    try {
                        // getString throws when additional_data is absent; the catch reports it to
                        // Crashlytics and intent stays null, so the tap opens nothing.
                        Game game = gson.fromJson(data.getString("additional_data"), Game.class);
                        intent = new Intent(application, GameDetailActivity.class);
                        intent.putExtra("game", game);
                    } catch (Exception e) {
                        FirebaseCrashlytics.getInstance().recordException(e);
                    }
                    break;
                case "NEWS":
                    try {
                        News news = gson.fromJson(data.getString("additional_data"), News.class);
                        intent = new Intent(application, NewsDetailActivity.class);
                        intent.putExtra("news", news);
                    } catch (Exception e) {
                        FirebaseCrashlytics.getInstance().recordException(e);
                    }
                    break;
                case "FRAGMENT":
                    try {
                        JsonObject fragment = gson.fromJson(data.getString("additional_data"), JsonObject.class);
                        // Both keys are required; with either missing, intent stays null and no
                        // screen opens.
                        if (fragment.has("fragment") && fragment.has("title")) {
                            intent = new Intent(application, PushActivity.class);
                            intent.putExtra("title", fragment.get("title").getAsString());
                            intent.putExtra("fragment", fragment.get("fragment").getAsString());
                        }
                    } catch (Exception e) {
                        FirebaseCrashlytics.getInstance().recordException(e);
                    }
                    break;
                case "INTERNAL_LINK":
                    try {
                        JsonObject link = gson.fromJson(data.getString("additional_data"), JsonObject.class);
                        if (link.has("link") && link.has("title")) {
                            intent = new Intent(application, InternalLinkActivity.class);
                            intent.putExtra("title", link.get("title").getAsString());
                            intent.putExtra("link", link.get("link").getAsString());
                        }
                    } catch (Exception e) {
                        FirebaseCrashlytics.getInstance().recordException(e);
                    }
                    break;
                case "EXTERNAL_LINK":
                    try {
                        JsonObject link = gson.fromJson(data.getString("additional_data"), JsonObject.class);
                        if (link.has("link")) {
                            // ACTION_VIEW with the parsed URI lets the system pick an app outside
                            // this one, such as a browser, to show the link.
                            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link.get("link").getAsString()));
                        }
                    } catch (Exception e) {
                        FirebaseCrashlytics.getInstance().recordException(e);
                    }
                    break;
                case "INTRO":
                    try {
                        intent = new Intent(application, SetupTeamSelectActivity.class);
                    } catch (Exception e) {
                        FirebaseCrashlytics.getInstance().recordException(e);
                    }
                    break;
                case "FOLLOW_CHAMPIONSHIP":
                    try {
                        // ActionTaken means an action button on the notification was pressed; a
                        // tap on the body takes the else path to the follow-championship intro.
                        OSNotificationAction.ActionType actionType = result.action.type;
                        // Parsed before the action check, so a missing additional_data throws even
                        // on the body-tap path and nothing opens.
                        JsonObject followChampionship = gson.fromJson(data.getString("additional_data"), JsonObject.class);
                        if (actionType == OSNotificationAction.ActionType.ActionTaken) {
                            if (followChampionship != null && followChampionship.has("id")) {
                                // Loads the saved id-to-flag map, marks this id true and saves it
                                // back; a repeated id just overwrites the same key.
                                JsonObject followedChampionships = ControlChampionship.restoreFollowChampionships();
                                followedChampionships.addProperty(followChampionship.get("id").getAsString(), true);
                                // For id "12" this sends tag "follow_championship_12" with value
                                // "true".
                                OneSignal.sendTag("follow_championship_" + followChampionship.get("id").getAsString(), "true");
                                ControlChampionship.saveFollowChampionship(followedChampionships);
                                // Sent only after the save, so the stored list already holds the
                                // new id when the broadcast goes out.
                                Intent changedIntent = new Intent("CHAMPIONSHIP_FOLLOW_CHANGED");
                                LocalBroadcastManager.getInstance(application).sendBroadcast(changedIntent);
                                intent = new Intent(application, HomeActivity.class);
                            }
                        } else {
                            intent = new Intent(application, IntroFollowChampionshipActivity.class);
                        }
                    } catch (Exception e) {
                        FirebaseCrashlytics.getInstance().recordException(e);
                    }
                    break;
                default:
                    intent = new Intent(application, HomeActivity.class);
                    break;
            }
        } else {
            intent = new Intent(application, HomeActivity.class);
        }
        if (intent != null) {
            // NEW_TASK is needed to start an activity from a non-Activity context; CLEAR_TASK
            // discards the app's existing task so the target becomes its only screen.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            application.startActivity(intent);
        }
    }
}
