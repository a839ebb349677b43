/*
 * Wraps a MundoBolaItem with an int type so one list can mix TYPE_AD and TYPE_ROW rows; the static
 * getters return the two constants.
 */
package com.zendavan.brasileirao.model;

public class MundodaBolaRowItem {
    public final static int TYPE_AD = 0;
    public final static int TYPE_ROW = 1;

    private int type;
    private MundoBolaItem mundoBolaItem;

    /**
     * The type is stored unchecked, so any int is accepted.
     */
    public MundodaBolaRowItem(int type, MundoBolaItem mundoBolaItem) {
        this.type = type;
        this.mundoBolaItem = mundoBolaItem;
    }

    public MundoBolaItem getMundoBolaItem() {
        return mundoBolaItem;
    }

    public int getType() {
        return type;
    }

    public static int getTypeRow() {
        return TYPE_ROW;
    }

    public static int getTypeAd() {
        return TYPE_AD;
    }

    public void setMundoBolaItem(MundoBolaItem mundoBolaItem) {
        this.mundoBolaItem = mundoBolaItem;
    }

    public void setType(int type) {
        this.type = type;
    }
}
