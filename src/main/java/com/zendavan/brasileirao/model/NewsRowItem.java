/*
 * Immutable list row that pairs a type code with a News item. Both are set in the constructor and
 * never change.
 */
package com.zendavan.brasileirao.model;

import java.io.Serializable;

public class NewsRowItem implements Serializable {

    private int type;
    private News news;

    public NewsRowItem(int type, News news) {
        this.type = type;
        this.news = news;
    }

    public News getNews() {
        return news;
    }

    public int getType() {
        return type;
    }
}
