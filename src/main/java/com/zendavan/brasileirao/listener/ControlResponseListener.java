/*
 * Callback through which control methods deliver a decoded result or an Error.
 */
package com.zendavan.brasileirao.listener;

public interface ControlResponseListener {
    void success(Object response);
    void fail(Error error);
}
