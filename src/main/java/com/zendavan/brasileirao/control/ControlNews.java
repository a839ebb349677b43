/*
 * Loads news for the saved favourite team and falls back to the current championship's news when
 * no team is saved or the team fetch fails. The decoded list or the final error reaches the
 * caller's listener.
 */
package com.zendavan.brasileirao.control;

import com.google.gson.reflect.TypeToken;
import com.zendavan.brasileirao.listener.ControlResponseListener;
import com.zendavan.brasileirao.model.News;
import com.zendavan.brasileirao.model.Team;

import java.util.ArrayList;

public class ControlNews extends Control {

    public static void getNewsZipped(final ControlResponseListener listener) {
        // The fallback key comes from the championship that ControlChampionship restores, so
        // championship "5" gives "5_news.zip".
        final String keyChampionship = String.format("%s_news.zip", ControlChampionship.restoreCurrentChampionship().getId());
        Team team = ControlTeams.restoreTeam();
        // The key stays null when restoreTeam finds no saved team, which sends the request
        // straight to championship news.
        String key = null;
        if (team != null) {
            key = String.format("%s_news.zip", team.getId());
        }
        if (key != null) {
            getZippedData(key, new TypeToken<ArrayList<News>>(){}.getType(), new ControlResponseListener() {
                @Override
                public void success(Object response) {
                    ArrayList<News> news = (ArrayList<News>) response;
                    listener.success(news);
                }

                // The team error is discarded here, so the caller only sees the championship
                // fetch's error if that attempt also fails.
                @Override
                public void fail(Error errorTeam) {
                    getZippedData(keyChampionship, new TypeToken<ArrayList<News>>(){}.getType(), new ControlResponseListener() {
                        @Override
                        public void success(Object response) {
                            ArrayList<News> news = (ArrayList<News>) response;
                            listener.success(news);
                        }

                        @Override
                        public void fail(Error error) {
                            listener.fail(error);
                        }
                    });
                }
            });
        } else {
            getZippedData(keyChampionship, new TypeToken<ArrayList<News>>(){}.getType(), new ControlResponseListener() {
                @Override
                public void success(Object response) {
                    ArrayList<News> news = (ArrayList<News>) response;
                    listener.success(news);
                }

                @Override
                public void fail(Error error) {
                    listener.fail(error);
                }
            });
        }


    }
}
