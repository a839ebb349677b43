/*
 * Mutable dashboard row for upcoming games. It starts empty and is filled through setters with a
 * type code, a group name, a championship, a game and a future flag.
 */
package com.zendavan.brasileirao.model;

import java.io.Serializable;

public class DashboardNextGamesRowItem implements Serializable {

    /**
     * Each field keeps its default, 0, false or null, until its setter runs. A row can therefore
     * carry just a group or just a game.
     */
    private int type;
    private String group;
    private boolean future;
    private Championship championship;
    private Game game;

    public DashboardNextGamesRowItem() {

    }

    public Championship getChampionship() {
        return championship;
    }

    public Game getGame() {
        return game;
    }

    public String getGroup() {
        return group;
    }

    public int getType() {
        return type;
    }

    public void setChampionship(Championship championship) {
        this.championship = championship;
    }

    public void setFuture(boolean future) {
        this.future = future;
    }

    public void setGame(Game game) {
        this.game = game;
    }

    public void setGroup(String group) {
        this.group = group;
    }

    public void setType(int type) {
        this.type = type;
    }
}
