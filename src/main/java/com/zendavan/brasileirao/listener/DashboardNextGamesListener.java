/*
 * Receives taps on one game or on a championship's see-all action.
 */
package com.zendavan.brasileirao.listener;

import com.zendavan.brasileirao.model.Championship;
import com.zendavan.brasileirao.model.Game;

public interface DashboardNextGamesListener {
    void onClick(Game game);
    void onSeeAllClick(Championship championship);

}
