/*
 * Saves and restores the adapter's items and rows through an Android Bundle, using one helper
 * whose key prefix is this class's name. Both methods use the same two keys, "items" and "rows",
 * so they must stay in step.
 */
package com.zendavan.brasileirao.ui.adapter;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class DashboardNextGamesAdapter$$Icepick<T extends DashboardNextGamesAdapter> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
  private static final Injector.Helper H = new Injector.Helper("com.zendavan.brasileirao.ui.adapter.DashboardNextGamesAdapter$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    // With no Bundle, both fields keep their current values and the superclass restore is skipped.
    if (state == null) {
      return;
    }
    target.items = H.getParcelableArrayList(state, "items");
    target.rows = (ArrayList<com.zendavan.brasileirao.model.DashboardNextGamesRowItem>) H.getSerializable(state, "rows");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putParcelableArrayList(state, "items", target.items);
    H.putSerializable(state, "rows", target.rows);
  }
}
