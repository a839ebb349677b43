/*
 * Immutable list row holding a type code, a name and a Team. All three are fixed in the
 * constructor.
 */
package com.zendavan.brasileirao.model;

import java.io.Serializable;

public class TeamRowItem implements Serializable {

    private int type;
    private String name;
    private Team team;

    public TeamRowItem(int type, String name, Team team) {
        this.type = type;
        this.name = name;
        this.team = team;
    }

    public String getName() {
        return name;
    }

    public Team getTeam() {
        return team;
    }

    public int getType() {
        return type;
    }
}
