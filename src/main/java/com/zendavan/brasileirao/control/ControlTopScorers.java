/*
 * Fetches the current championship's top scorers as a list of Player and stores each successful
 * result offline under the same key. getScorerOffline later reads that copy back, reporting any
 * failure as a generic connectivity error after logging it to Crashlytics.
 */
package com.zendavan.brasileirao.control;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.reflect.TypeToken;
import com.zendavan.brasileirao.AppApplication;
import com.zendavan.brasileirao.listener.ControlResponseListener;
import com.zendavan.brasileirao.model.Player;

import java.util.ArrayList;

public class ControlTopScorers extends Control{

    public static void getScorerZipped(ControlResponseListener listener) {
        final String championshipId = AppApplication.getInstance().getCurrentChampionship().getId();
        // Championship "12" gives "12_players.zip", the same key getScorerOffline rebuilds.
        final String  key = championshipId+"_players.zip";
        getZippedData(key, new TypeToken<ArrayList<Player>>(){}.getType(), new ControlResponseListener() {
            @Override
            public void success(Object response) {
                ArrayList<Player> players = (ArrayList<Player>)response;
                // Saved before notifying the caller, so the offline copy matches what was just
                // shown.
                saveDataOffline(players, key);
                listener.success(players);
            }

            @Override
            public void fail(Error error) {
                listener.fail(error);
            }
        });
    }

    public static void getScorerOffline(final ControlResponseListener listener) {
        try{
            final String  key = AppApplication.getInstance().getCurrentChampionship().getId()+"_players.zip";
            // The list variant of the offline read is used with the same TypeToken so the stored
            // items come back as Player.
            listener.success(retrieveArrayDataOffline(new TypeToken<ArrayList<Player>>(){}.getType(), key));
        }catch (Exception e){
            FirebaseCrashlytics.getInstance().recordException(e);
            listener.fail(new Error("Não foi possível completar sua requisição. Verifique sua internet."));
        }

    }
}
