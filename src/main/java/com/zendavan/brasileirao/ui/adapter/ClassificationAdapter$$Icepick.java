/*
 * Saves and restores ClassificationAdapter's state in a Bundle through Icepick. save stores the
 * table rows and the highlighted team under the keys "items" and "team", and restore reads both
 * back into the target.
 */
package com.zendavan.brasileirao.ui.adapter;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.Map;

public class ClassificationAdapter$$Icepick<T extends ClassificationAdapter> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new java.util.HashMap<String, icepick.Bundler<?>>();
  private static final icepick.Injector.Helper H = new icepick.Injector.Helper("com.zendavan.brasileirao.ui.adapter.ClassificationAdapter$$Icepick.", BUNDLERS);

  @java.lang.Override public void restore(T target, Bundle state) {
    // Without a saved Bundle the target keeps its constructor and field-initializer values.
    if (state == null) return;
    target.items = (java.util.ArrayList<com.zendavan.brasileirao.model.ClassificationItem>) H.getParcelableArrayList(state, "items");
    target.team = (com.zendavan.brasileirao.model.Team) H.getParcelable(state, "team");
    super.restore(target, state);
  }

  @java.lang.Override public void save(T target, Bundle state) {
    // The superclass state is written first, and then this class's two fields.
    super.save(target, state);
    H.putParcelableArrayList(state, "items", target.items);
    H.putParcelable(state, "team", target.team);
  }
}
