/*
 * Saves and restores the settings adapter's group list and its flattened row list through an
 * Android Bundle. save lets the superclass write first and then stores items and rows under their
 * own keys; restore reads both fields back before calling the superclass.
 */
package com.zendavan.brasileirao.ui.adapter;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class DashboardSettingsAdapter$$Icepick<T extends DashboardSettingsAdapter> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
  private static final Injector.Helper H = new Injector.Helper("com.zendavan.brasileirao.ui.adapter.DashboardSettingsAdapter$$Icepick.", BUNDLERS);

  public void restore(T target, Bundle state) {
    if (state == null) {
      return;
    }
    target.items = H.getParcelableArrayList(state, "items");
    // The row list is written as a Serializable, so it comes back as a raw ArrayList and is cast.
    target.rows = (ArrayList) H.getSerializable(state, "rows");
    super.restore(target, state);
  }

  public void save(T target, Bundle state) {
    super.save(target, state);
    H.putParcelableArrayList(state, "items", target.items);
    H.putSerializable(state, "rows", target.rows);
  }
}
