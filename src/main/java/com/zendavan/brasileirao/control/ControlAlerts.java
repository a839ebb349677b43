/*
 * Keeps three on/off notification settings (goals, games, news), each stored as one boolean in the
 * app's shared preferences and mirrored by a Firebase Cloud Messaging topic subscription. Each
 * save writes the flag and then subscribes to or unsubscribes from the topic named by its prefix
 * plus championshipTopic; for example, true with seriea subscribes alert_goals_seriea. The stored
 * flags are global rather than per championship, so the getters take no topic and return the last
 * saved value whichever championship it was saved for.
 */
package com.zendavan.brasileirao.control;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.firebase.messaging.FirebaseMessaging;
import com.zendavan.brasileirao.AppApplication;

public class ControlAlerts extends Control {

    public static void saveGolAlert(boolean value, String championshipTopic) {
        SharedPreferences sharedPref = AppApplication.getInstance().getAppContext().getSharedPreferences("Futebol Plus", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();

        editor.putBoolean("alert_goals", value);
        if(value) {
            // The subscription request completes asynchronously, and the flag is committed below
            // whatever its result.
            FirebaseMessaging.getInstance().subscribeToTopic("alert_goals_" + championshipTopic);
        } else {
            FirebaseMessaging.getInstance().unsubscribeFromTopic("alert_goals_" + championshipTopic);
        }
        editor.commit();
    }

    public static boolean getGolAlert() {
        SharedPreferences sharedPref = AppApplication.getInstance().getAppContext().getSharedPreferences("Futebol Plus", Context.MODE_PRIVATE);

        // Returns false when the user has never saved this setting; the other two getters behave
        // the same way.
        return sharedPref.getBoolean("alert_goals", false);
    }

    public static void saveGameAlert(boolean value, String championshipTopic) {
        SharedPreferences sharedPref = AppApplication.getInstance().getAppContext().getSharedPreferences("Futebol Plus", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();

        editor.putBoolean("alert_games", value);
        if(value) {
            // Same pattern as the goals alert, but using the alert_games key and the alert_games_
            // topic prefix.
            FirebaseMessaging.getInstance().subscribeToTopic("alert_games_" + championshipTopic);
        } else {
            FirebaseMessaging.getInstance().unsubscribeFromTopic("alert_games_" + championshipTopic);
        }
        editor.commit();
    }

    public static boolean getGameAlert() {
        SharedPreferences sharedPref = AppApplication.getInstance().getAppContext().getSharedPreferences("Futebol Plus", Context.MODE_PRIVATE);

        return sharedPref.getBoolean("alert_games", false);
    }

    public static void saveNewsAlert(boolean value, String championshipTopic) {
        SharedPreferences sharedPref = AppApplication.getInstance().getAppContext().getSharedPreferences("Futebol Plus", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();

        editor.putBoolean("alert_news", value);
        if(value) {
            // Same pattern again, using the alert_news key and the alert_news_ topic prefix.
            FirebaseMessaging.getInstance().subscribeToTopic("alert_news_" + championshipTopic);
        } else {
            FirebaseMessaging.getInstance().unsubscribeFromTopic("alert_news_" + championshipTopic);
        }
        editor.commit();
    }

    public static boolean getNewsAlert() {
        SharedPreferences sharedPref = AppApplication.getInstance().getAppContext().getSharedPreferences("Futebol Plus", Context.MODE_PRIVATE);

        return sharedPref.getBoolean("alert_news", false);
    }
}
