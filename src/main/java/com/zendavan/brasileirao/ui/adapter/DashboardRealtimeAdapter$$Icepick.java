/*
 * Saves and restores the realtime adapter's game list through an Android Bundle, under the key
 * "items". save lets the superclass write first and then stores target.items; restore reads
 * target.items back first and then calls the superclass.
 */
package com.zendavan.brasileirao.ui.adapter;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class DashboardRealtimeAdapter$$Icepick<T extends DashboardRealtimeAdapter> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
  private static final Injector.Helper H = new Injector.Helper("com.zendavan.brasileirao.ui.adapter.DashboardRealtimeAdapter$$Icepick.", BUNDLERS);

  public void restore(T target, Bundle state) {
    // A null bundle leaves items untouched and skips the superclass restore as well.
    if (state == null) {
      return;
    }
    target.items = H.getParcelableArrayList(state, "items");
    super.restore(target, state);
  }

  public void save(T target, Bundle state) {
    super.save(target, state);
    H.putParcelableArrayList(state, "items", target.items);
  }
}
