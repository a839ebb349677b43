/*
 * Loads the current championship's game list and per-game detail (events, stats, lineup, summary)
 * through the inherited getZippedData, keyed by a ".zip" name. Each callback casts the decoded
 * response to its model type and hands it to the caller's listener, while failures pass through
 * unchanged. Only the game list is stored offline, under the same key that getListOffline reads
 * back. As a result, the offline read can only find data after getListZipped has succeeded for
 * that championship.
 */
package com.zendavan.brasileirao.control;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.reflect.TypeToken;
import com.zendavan.brasileirao.AppApplication;
import com.zendavan.brasileirao.listener.ControlResponseListener;
import com.zendavan.brasileirao.model.Game;
import com.zendavan.brasileirao.model.GameDetailEvent;
import com.zendavan.brasileirao.model.GameLineupItem;
import com.zendavan.brasileirao.model.GameStats;
import com.zendavan.brasileirao.model.GameSummary;
import com.zendavan.brasileirao.model.Games;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class ControlGames extends Control {

    public static void getListZipped(final ControlResponseListener listener) {
        // The key is derived from the current championship id, so id "12" gives "12_games.zip";
        // getListOffline builds the identical string and must stay in step with it.
        final String  key = AppApplication.getInstance().getCurrentChampionship().getId()+"_games.zip";
        getZippedData(key, Games.class, new ControlResponseListener() {
            @Override
            public void success(Object response) {
                Games games = (Games)response;
                // The list is stored offline before the caller is notified, under the key
                // getListOffline later reads.
                saveDataOffline(games, key);
                listener.success(games);
            }

            @Override
            public void fail(Error error) {
                listener.fail(error);
            }
        });
    }

    public static void getListOffline(final ControlResponseListener listener) {
        try{
            String  key = AppApplication.getInstance().getCurrentChampionship().getId()+"_games.zip";
            listener.success(retrieveDataOffline(Games.class, key));
        }catch (Exception e){
            FirebaseCrashlytics.getInstance().recordException(e);
            listener.fail(new Error("Não foi possível completar sua requisição. Verifique sua internet."));
        }
    }

    public static void getGameEventsZipped(Game game, final ControlResponseListener listener){
        // Each game's detail lives under its own key, so a game with id "77" loads
        // "gameevents_77.zip"; the other detail methods follow the same pattern with their own
        // prefix.
        getZippedData(String.format("gameevents_%s.zip", game.getId()), GameDetailEvent.class, new ControlResponseListener() {
            @Override
            public void success(Object response) {
                GameDetailEvent events = (GameDetailEvent)response;
                listener.success(events);
            }

            @Override
            public void fail(Error error) {
                listener.fail(error);
            }
        });
    }

    public static void getGameStatsZipped(Game game, final ControlResponseListener listener){
        // Gson needs the anonymous TypeToken subclass to keep the ArrayList<GameStats> element
        // type, which is erased at runtime.
        Type listType = new TypeToken<ArrayList<GameStats>>(){}.getType();
        getZippedData(String.format("gamestats_%s.zip", game.getId()), listType, new ControlResponseListener() {
            @Override
            public void success(Object response) {
                // This unchecked cast is sound only because getZippedData decoded the response
                // with listType.
                ArrayList<GameStats> list = (ArrayList<GameStats>)response;
                listener.success(list);
            }

            @Override
            public void fail(Error error) {
                listener.fail(error);
            }
        });
    }

    public static void getGameLineupZipped(Game game, final ControlResponseListener listener){
        getZippedData(String.format("gamelineup_%s.zip", game.getId()), GameLineupItem.class, new ControlResponseListener() {
            @Override
            public void success(Object response) {
                GameLineupItem lineup = (GameLineupItem) response;
                listener.success(lineup);
            }

            @Override
            public void fail(Error error) {
                listener.fail(error);
            }
        });
    }

    public static void getGameSummaryZipped(Game game, final ControlResponseListener listener){
        getZippedData(String.format("gamesummary_%s.zip", game.getId()), GameSummary.class, new ControlResponseListener() {
            @Override
            public void success(Object response) {
                GameSummary summary = (GameSummary) response;
                listener.success(summary);
            }

            @Override
            public void fail(Error error) {
                listener.fail(error);
            }
        });
    }
}
