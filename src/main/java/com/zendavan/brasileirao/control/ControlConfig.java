/*
 * Keeps the app's remote configuration in a static JsonObject backed by shared preferences and
 * refreshes it from config_ftbplus.json. init seeds built-in defaults on first run and loads the
 * stored config into memory. It then fetches a new one if none was ever fetched or the last fetch
 * is older than the configured interval. getConfig reads from memory, so init must run before any
 * lookup, including the web_host lookup that every download in Control makes.
 */
package com.zendavan.brasileirao.control;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.zendavan.brasileirao.AppApplication;
import com.zendavan.brasileirao.common.Constants;
import com.zendavan.brasileirao.listener.ControlResponseListener;

import java.util.Calendar;

public class ControlConfig extends Control {

    /**
     * Null until init runs, and replaced by each successful fetch.
     */
    private static JsonObject config;

    public static void init() {

        String jsonDefault = "{ \"media_url\": \"https://media.example/\", \"web_host\": \"http://api.example/data/\", \"web_host_auth_user\": \"API_USER_PLACEHOLDER\", \"web_host_auth_pass\": \"API_PASSWORD_PLACEHOLDER\", \"show_ad_gamedetail_summary\": true, \"show_odds\": false, \"days_free_interstitial\": 0, \"insterstitial_interval\": 300, \"show_worldball_menu\": false, \"show_transactions_menu\": false, \"show_news_menu\": false }";

        SharedPreferences sharedPref = AppApplication.getInstance().getAppContext().getSharedPreferences("Futebol Plus", Context.MODE_PRIVATE);

        if(!sharedPref.contains("app_config"))
            saveConfig(jsonDefault);

        // Loaded before the fetch check because fetchConfig downloads through getJsonData, which
        // itself reads web_host from this object.
        if(config == null) {
            Gson gson = new Gson();
            config = gson.fromJson(sharedPref.getString("app_config", ""), JsonObject.class);
        }

        long lastConfigFetch = getLastConfigFetch();

        if(lastConfigFetch == 0) {
            fetchConfig();
        } else {
            long now = Calendar.getInstance().getTimeInMillis();

            // Elapsed time in seconds: a last fetch at 1,000,000 ms with now at 1,700,000 ms gives
            // 700. A fetch happens only if that is above CONFIG_FETCH_INTERVAL.
            long interval = (now - lastConfigFetch) / 1000;

            if(interval > Constants.CONFIG_FETCH_INTERVAL) { // 10 minutes
                fetchConfig();
            }
        }
    }

    private static void fetchConfig() {

        getJsonData("config_ftbplus.json", new ControlResponseListener() {
            @Override
            public void success(Object result) {

                JsonObject jsonObject = (JsonObject) result;

                saveConfig(jsonObject.toString());
                // The fetch time is recorded only on success, so after a failure the next init
                // tries again.
                setLastConfigFetch(Calendar.getInstance().getTimeInMillis());

                SharedPreferences sharedPref = AppApplication.getInstance().getAppContext().getSharedPreferences("Futebol Plus", Context.MODE_PRIVATE);
                Gson gson = new Gson();
                // Reloaded from preferences, so the in-memory config matches exactly what was
                // stored.
                config = gson.fromJson(sharedPref.getString("app_config", ""), JsonObject.class);
            }

            // On failure, the previously loaded config, or the defaults, stay in use.
            @Override
            public void fail(Error error) {

            }
        });
    }

    private static void saveConfig(String json) {

        SharedPreferences sharedPref = AppApplication.getInstance().getAppContext().getSharedPreferences("Futebol Plus", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();

        editor.putString("app_config", json);
        editor.commit();

    }

    public static JsonElement getConfig(String key) {

        // Returns null for an absent key, and throws if init has not loaded the config yet.
        return config.get(key);
    }

    private static void setLastConfigFetch(long value) {
        SharedPreferences sharedPref = AppApplication.getInstance().getAppContext().getSharedPreferences("Futebol Plus", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();

        editor.putLong("LAST_CONFIG_FETCH", value);
        editor.commit();
    }

    private static long getLastConfigFetch() {
        SharedPreferences sharedPref = AppApplication.getInstance().getAppContext().getSharedPreferences("Futebol Plus", Context.MODE_PRIVATE);
        // A value of 0 means no successful fetch has happened yet.
        return sharedPref.getLong("LAST_CONFIG_FETCH", 0);
    }
}
