/*
 * Supplies the list of championship groups, from the network at most once an hour and from the
 * local cache otherwise, and keeps the user's championship choices in shared preferences.
 * getChampionshipsWithCache picks the source from a stored fetch timestamp. Both paths drop
 * championships whose display flag is off before handing the groups to the listener, while the
 * cache keeps the unfiltered list. The class also restores and saves the current championship,
 * pushing it into AppApplication, and stores a list of user championship ids and a JSON object of
 * followed championships whose keys decide isChampionshipSelected.
 */
package com.zendavan.brasileirao.control;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.zendavan.brasileirao.AppApplication;
import com.zendavan.brasileirao.listener.ControlResponseListener;
import com.zendavan.brasileirao.model.Championship;
import com.zendavan.brasileirao.model.ChampionshipGroup;

import java.lang.reflect.Type;
import java.util.ArrayList;

import org.joda.time.DateTime;
import org.joda.time.Minutes;

public class ControlChampionship extends Control {

    public static void getChampionshipsWithCache(ControlResponseListener responseListener) {

        SharedPreferences sharedPref = AppApplication.getInstance().getAppContext().getSharedPreferences("Futebol Plus", Context.MODE_PRIVATE);

        if(sharedPref.contains("RETRIEVE_CHAMPIONSHIP_DATE_IN_MILLIS")) {

            // The default is never used because contains was checked first. A timestamp more than
            // 60 minutes old triggers a download: stored at 10:00 and now 11:01 gives 61 minutes
            // and fetches, while 11:00 gives 60 and reads the cache.
            long dateInMilliseconds = sharedPref.getLong("RETRIEVE_CHAMPIONSHIP_DATE_IN_MILLIS", new DateTime().getMillis());
            DateTime retrieveDate = new DateTime(dateInMilliseconds);
            DateTime now = new DateTime();
            int minutes = Minutes.minutesBetween(retrieveDate, now).getMinutes();

            if(minutes > 60) {
                getChampionshipsZipped(responseListener);
            } else {
                getChampionshipsOffline(responseListener);
            }
        } else {
            // The timestamp is only written after a successful download, so its absence means the
            // cache has never been filled.
            getChampionshipsZipped(responseListener);
        }
    }

    private static void getChampionshipsZipped(ControlResponseListener responseListener) {

        // TypeToken keeps the generic element type, so Gson builds ChampionshipGroup objects
        // rather than maps.
        Type valueType = new TypeToken<ArrayList<ChampionshipGroup>>(){}.getType();
        // The same filename is used for the download and, without its extension, as the cache key
        // read by getChampionshipsOffline.
        String filename = "championships_v3.zip";

        getZippedData(filename, valueType, new ControlResponseListener() {
            @Override
            public void success(Object result) {

                ArrayList<ChampionshipGroup> groups = (ArrayList<ChampionshipGroup>) result;

                // The groups are serialized before the filter below changes them, so the cache
                // holds every championship and the offline path filters again.
                saveDataOffline(groups, filename);

                ArrayList<ChampionshipGroup> championshipsGroup = new ArrayList<>();

                // groups is null if the parsed JSON is null, in which case the listener receives
                // an empty list.
                if(groups != null) {
                    for (ChampionshipGroup group : groups) {
                        ArrayList<Championship> cList = new ArrayList<>();


                        // Keeps only championships whose isDisplay is true. A group left with none
                        // is still added, with an empty list.
                        for (int i = 0; i < group.getChampionships().size(); i++) {
                            Championship cs = group.getChampionships().get(i);

                            if(cs.isDisplay()) {
                                cList.add(cs);
                            }
                        }

                        // Replaces the group's list in place, so the objects passed on are the
                        // same instances Gson created.
                        group.setChampionships(cList);
                        championshipsGroup.add(group);
                    }
                }

                responseListener.success(championshipsGroup);

                SharedPreferences sharedPref = AppApplication.getInstance().getAppContext().getSharedPreferences("Futebol Plus", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sharedPref.edit();

                // The timestamp is written only after a successful download and after the listener
                // has run. A failed download leaves the old timestamp, so the next call tries the
                // network again.
                long now = new DateTime().getMillis();
                editor.putLong("RETRIEVE_CHAMPIONSHIP_DATE_IN_MILLIS", now);
                editor.commit();
            }

            @Override
            public void fail(Error error) {
                // Failures are passed straight on; the cache is not used as a fallback here.
                responseListener.fail(error);
            }
        });
    }

    private static void getChampionshipsOffline(ControlResponseListener responseListener) {

        try {
            Type valueType = new TypeToken<ArrayList<ChampionshipGroup>>(){}.getType();
            String filename = "championships_v3.zip";

            // Returns null when nothing has been cached, which yields an empty list rather than a
            // failure.
            ArrayList<Object> groups = retrieveArrayDataOffline(valueType, filename);

            ArrayList<ChampionshipGroup> championshipsGroup = new ArrayList<>();

            if(groups != null) {
                for (Object object : groups) {
                    ArrayList<Championship> cList = new ArrayList<>();

                    for (int i = 0; i < ((ChampionshipGroup) object).getChampionships().size(); i++) {
                        Championship cs = ((ChampionshipGroup) object).getChampionships().get(i);

                        if(cs.isDisplay()) {
                            cList.add(cs);
                        }
                    }

                    ((ChampionshipGroup) object).setChampionships(cList);
                    championshipsGroup.add((ChampionshipGroup)object);
                }
            }

            responseListener.success(championshipsGroup);
        } catch (Exception e) {
            // A cast or parse error in the cached data is recorded and reported with the shared
            // connection error.
            FirebaseCrashlytics.getInstance().recordException(e);
            Error error = new Error("N\u00e3o foi poss\u00edvel completar sua requisi\u00e7\u00e3o. Verifique sua internet.");
            responseListener.fail(error);
        }
    }

    public static Championship restoreCurrentChampionship() {
        Championship championship;

        SharedPreferences sharedPref = AppApplication.getInstance().getAppContext().getSharedPreferences("Futebol Plus", Context.MODE_PRIVATE);

        // Without a saved choice, the default is the Série A championship with id seriea. Either
        // way, the result also becomes the application's current championship.
        if (sharedPref.contains("CURRENT_CHAMPIONSHIP")) {
            Gson gson = new Gson();
            championship = gson.fromJson(sharedPref.getString("CURRENT_CHAMPIONSHIP", ""), Championship.class);
        } else {

            championship = new Championship();
            championship.setId("seriea");
            championship.setName("BRASILEIRÃO SÉRIE A");
            championship.setLabel("BRASILEIRÃO SÉRIE A");

        }

        AppApplication.getInstance().setCurrentChampionship(championship);

        return championship;
    }

    public static void saveCurrentChampionship(Championship value) {
        SharedPreferences sharedPref = AppApplication.getInstance().getAppContext().getSharedPreferences("Futebol Plus", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();

        // A null value is ignored, leaving both the saved and the in-memory current championship
        // unchanged.
        if(value != null) {
            AppApplication.getInstance().setCurrentChampionship(value);

            Gson gson = new Gson();
            editor.putString("CURRENT_CHAMPIONSHIP", gson.toJson(value));
            editor.commit();
        }
    }

    public static boolean isChampionshipSelected(String id) {
        JsonObject value = ControlChampionship.restoreFollowChampionships();

        // restoreFollowChampionships never returns null, so only the size test matters. An empty
        // followed map counts as following everything, so every id is selected until at least one
        // championship is followed.
        if(value != null && value.size() > 0) {
            if(value.has(id)) {
                return true;
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    public static JsonArray restoreUserChampionships() {
        SharedPreferences sharedPref = AppApplication.getInstance().getAppContext().getSharedPreferences("Futebol Plus", Context.MODE_PRIVATE);

        // A missing key reads as an empty array. A stored value that is not a JSON array throws to
        // the caller.
        return new JsonParser().parse(sharedPref.getString("USER_CHAMPIONSHIPS", "[]")).getAsJsonArray();
    }

    public static void addUserChampionships(String id) {
        SharedPreferences sharedPref = AppApplication.getInstance().getAppContext().getSharedPreferences("Futebol Plus", Context.MODE_PRIVATE);

        JsonArray list = restoreUserChampionships();

        // There is no duplicate check, so adding an id that is already present stores it twice.
        list.add(id);

        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putString("USER_CHAMPIONSHIPS", list.toString());
        editor.commit();
    }

    public static void removeUserChampionships(String id) {
        SharedPreferences sharedPref = AppApplication.getInstance().getAppContext().getSharedPreferences("Futebol Plus", Context.MODE_PRIVATE);

        JsonArray list = restoreUserChampionships();

        // Only the first matching entry is removed, and the break stops iteration right after the
        // list changes. If the id is absent, the list is saved unchanged.
        for (JsonElement element : list) {
            if(element.getAsString().equals(id)) {
                list.remove(element);
                break;
            }
        }

        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putString("USER_CHAMPIONSHIPS", list.toString());
        editor.commit();
    }

    public static JsonObject restoreFollowChampionships() {
        JsonObject result = new JsonObject();

        SharedPreferences sharedPref = AppApplication.getInstance().getAppContext().getSharedPreferences("Futebol Plus", Context.MODE_PRIVATE);


        if (sharedPref.contains("FOLLOWED_CHAMPIONSHIPS")) {
            try {
                JsonParser parser = new JsonParser();
                String json = sharedPref.getString("FOLLOWED_CHAMPIONSHIPS", "{}");

                // A stored value that is not a JSON object is recorded, and the empty object is
                // returned instead.
                result = parser.parse(json).getAsJsonObject();
            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().recordException(e);
            }

        }

        return result;
    }

    public static void saveFollowChampionship(JsonObject value) {
        SharedPreferences sharedPref = AppApplication.getInstance().getAppContext().getSharedPreferences("Futebol Plus", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();

        // A null value leaves the stored map untouched. Otherwise the whole map is replaced, so
        // callers pass the complete set of followed championships.
        if(value != null) {
            editor.putString("FOLLOWED_CHAMPIONSHIPS", value.toString());
            editor.commit();
        }
    }
}
