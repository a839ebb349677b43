/*
 * Fetches the grouped team list and keeps the user's chosen team and followed teams in the
 * "Futebol Plus" shared preferences, which all of these methods read and write. Saving a team also
 * moves the Firebase Messaging subscription from the previously saved team's topic to the new one.
 * restoreTeam and restoreFollowTeams read back what saveTeam and saveFollowTeam wrote.
 */
package com.zendavan.brasileirao.control;

import android.content.SharedPreferences;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.zendavan.brasileirao.AppApplication;
import com.zendavan.brasileirao.listener.ControlResponseListener;
import com.zendavan.brasileirao.model.Team;
import com.zendavan.brasileirao.model.TeamGroup;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class ControlTeams extends Control {

    public static void getAll(final ControlResponseListener listener) {
        Type listType = new TypeToken<ArrayList<TeamGroup>>(){}.getType();
        // The TypeToken keeps the TeamGroup element type so Gson decodes the list items correctly.
        getZippedData("all_teams_v2.zip", listType, new ControlResponseListener() {
            @Override
            public void success(Object response) {
                ArrayList<TeamGroup> teams = (ArrayList<TeamGroup>)response;
                listener.success(teams);
            }

            @Override
            public void fail(Error error) {
                listener.fail(error);
            }
        });
    }

    public static void saveTeam(Team team) {
        SharedPreferences.Editor preferences = AppApplication.getInstance().getAppContext().getSharedPreferences("Futebol Plus", AppApplication.getInstance().getAppContext().MODE_PRIVATE).edit();
        // A null team is ignored entirely: nothing is written and no subscription changes.
        if (team != null) {
            // The old team must be read before putString overwrites "TEAM"; otherwise its topic
            // could not be unsubscribed.
            Team teamOld = ControlTeams.restoreTeam();
            if(teamOld != null) {
                FirebaseMessaging.getInstance().unsubscribeFromTopic("team_" + teamOld.getId());
            }
            preferences.putString("TEAM", new Gson().toJson(team));
            // commit writes synchronously, so a restoreTeam call right after this sees the new
            // team.
            preferences.commit();
            // A team with id "9" subscribes to topic "team_9".
            FirebaseMessaging.getInstance().subscribeToTopic("team_" + team.getId());
        }
    }

    public static Team restoreTeam() {
        SharedPreferences preferences = AppApplication.getInstance().getAppContext().getSharedPreferences("Futebol Plus", AppApplication.getInstance().getAppContext().MODE_PRIVATE);
        // Returns null when no team was ever saved; ControlNews relies on this to pick
        // championship news.
        if (preferences.contains("TEAM")) {
            return new Gson().fromJson(preferences.getString("TEAM", ""), Team.class);
        }
        return null;
    }


    public static JsonObject restoreFollowTeams() {

        JsonObject data = new JsonObject();
        SharedPreferences preferences = AppApplication.getInstance().getAppContext().getSharedPreferences("Futebol Plus", AppApplication.getInstance().getAppContext().MODE_PRIVATE);
        if (preferences.contains("FOLLOWED_TEAMS")) {
            try {
                JsonParser parser = new JsonParser();
                // If the stored text is not a JSON object, the parse or getAsJsonObject throws,
                // and the empty object created above is returned instead.
                data = parser.parse(preferences.getString("FOLLOWED_TEAMS", "{}")).getAsJsonObject();
            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        }
        return data;
    }

    public static void saveFollowTeam(JsonObject followedTeams) {
        SharedPreferences.Editor preferences = AppApplication.getInstance().getAppContext().getSharedPreferences("Futebol Plus", AppApplication.getInstance().getAppContext().MODE_PRIVATE).edit();
        if (followedTeams != null) {
            // The whole object is stored as JSON text and replaces any earlier value; a null
            // argument leaves the stored value untouched.
            preferences.putString("FOLLOWED_TEAMS", followedTeams.toString());
            preferences.commit();
        }
    }
}
