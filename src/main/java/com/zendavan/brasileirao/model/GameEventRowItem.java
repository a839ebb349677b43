/*
 * Wraps a GameEvent with an int type so one list can mix two kinds of rows, TYPE_AD and TYPE_ROW.
 */
package com.zendavan.brasileirao.model;

public class GameEventRowItem {

    private int type;
    private GameEvent gameEvent;

    public static final int TYPE_AD = 0;
    public static final int TYPE_ROW = 1;

    /**
     * The type is stored as given; nothing checks it against the two constants.
     */
    public GameEventRowItem(int type, GameEvent gameEvent) {
        this.type = type;
        this.gameEvent = gameEvent;
    }

    public GameEvent getGameEvent() {
        return gameEvent;
    }

    public void setGameEvent(GameEvent gameEvent) {
        this.gameEvent = gameEvent;
    }

    public int getType() {

        return type;
    }

    public static int getTypeRow() {
        return TYPE_ROW;
    }

    public void setType(int type) {
        this.type = type;
    }
}
