/*
 * Lists the menu sections the app can mark as currently selected.
 */
package com.zendavan.brasileirao.common;

public enum CurrentMenuSelected {

    GAMES,
    CHAMPIONSHIP_DETAIL,
    CLASSIFICATIONS,
    PLAYERS,
    SOCCERWORLD,
    NEWS,
    SETUP,
    DASHBOARD,
    TRANSACTION

}
