/*
 * Reports a click on a list item by its int position.
 */
package com.zendavan.brasileirao.listener;

public interface RecyclerViewListener {
    void onClick(int position);
}
