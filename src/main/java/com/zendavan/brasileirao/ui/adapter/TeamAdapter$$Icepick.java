/*
 * Saves and restores a TeamAdapter's items list through an Android Bundle, using Icepick's helper
 * under the key "items" prefixed by this class's name. save writes the superclass state before
 * items, and restore reads items before the superclass state.
 */
package com.zendavan.brasileirao.ui.adapter;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class TeamAdapter$$Icepick<T extends TeamAdapter> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<String, Bundler<?>>();
  private static final Injector.Helper H = new Injector.Helper("com.zendavan.brasileirao.ui.adapter.TeamAdapter$$Icepick.", BUNDLERS);

  /**
   * A null Bundle returns early, so items keeps whatever value it already had.
   */
  public void restore(T target, Bundle state) {
    if (state == null) return;
    target.items = (java.util.ArrayList<com.zendavan.brasileirao.model.Team>) H.getParcelableArrayList(state, "items");
    super.restore(target, state);
  }

  public void save(T target, Bundle state) {
    super.save(target, state);
    H.putParcelableArrayList(state, "items", (java.util.ArrayList) target.items);
  }
}
