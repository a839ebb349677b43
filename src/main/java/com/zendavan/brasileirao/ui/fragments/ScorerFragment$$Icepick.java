/*
 * Saves and restores ScorerFragment's players list and autoUpdate flag through a Bundle, keying
 * each entry under this class-name prefix. save calls the superclass first and then writes both
 * fields. restore returns at once on a null Bundle, leaving the fields unchanged, and otherwise
 * reads both fields before calling the superclass.
 */
package com.zendavan.brasileirao.ui.fragments;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class ScorerFragment$$Icepick<T extends ScorerFragment> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
  private static final Injector.Helper H = new Injector.Helper("com.zendavan.brasileirao.ui.fragments.ScorerFragment$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    if (state == null) return;
    target.players = H.getParcelableArrayList(state, "players");
    target.autoUpdate = H.getBoolean(state, "autoUpdate");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putParcelableArrayList(state, "players", target.players);
    H.putBoolean(state, "autoUpdate", target.autoUpdate);
  }
}
