/*
 * Immutable list row holding a type code, a name and a championship. All three are fixed in the
 * constructor, and none is checked.
 */
package com.zendavan.brasileirao.model;

import java.io.Serializable;

public class ChampionshipRowItem implements Serializable {

    /**
     * Stored exactly as given. Nothing here limits its range.
     */
    private int type;
    private String name;
    private Championship championship;

    public ChampionshipRowItem(int type, String name, Championship championship) {
        this.type = type;
        this.name = name;
        this.championship = championship;
    }

    public Championship getChampionship() {
        return championship;
    }

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }
}
