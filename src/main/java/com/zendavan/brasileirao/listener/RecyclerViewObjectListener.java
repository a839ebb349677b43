/*
 * Reports a click by passing an object instead of a position.
 */
package com.zendavan.brasileirao.listener;

public interface RecyclerViewObjectListener {
    void onClick(Object object);
}
