/*
 * Fetches the betting odds for one game's summary screen and hands the decoded Odds, or the fetch
 * error, to the caller.
 */
package com.zendavan.brasileirao.control;

import com.zendavan.brasileirao.listener.ControlResponseListener;
import com.zendavan.brasileirao.model.Game;
import com.zendavan.brasileirao.model.Odds;

public class ControlOdds extends Control {
    public static void getOddsGameDetailSummary(Game game, final ControlResponseListener listener){

        // A game with id "77" loads "gamesummaryodds_77.zip".
        getZippedData("gamesummaryodds_"+game.getId()+".zip", Odds.class, new ControlResponseListener() {
            @Override
            public void success(Object response) {
                Odds odds = (Odds) response;
                listener.success(odds);
            }

            @Override
            public void fail(Error error) {
                listener.fail(error);
            }
        });
    }
}
