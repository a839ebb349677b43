/*
 * Copies the six @State fields of GamesFragment into a Bundle on save and back out on restore,
 * reading and writing each one under its field name through one shared Icepick helper. Superclass
 * state is written before these fields and restored after them.
 */
package com.zendavan.brasileirao.ui.fragments;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class GamesFragment$$Icepick<T extends GamesFragment> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
  private static final Injector.Helper HELPER = new Injector.Helper("com.zendavan.brasileirao.ui.fragments.GamesFragment$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    // A null Bundle means nothing was saved, so the fields keep their initial values and
    // super.restore is skipped as well.
    if (state == null) {
      return;
    }
    target.games = HELPER.getParcelable(state, "games");
    target.currentPhase = HELPER.getInt(state, "currentPhase");
    target.retries = HELPER.getInt(state, "retries");
    target.position = HELPER.getInt(state, "position");
    target.autoUpdate = HELPER.getBoolean(state, "autoUpdate");
    target.pullToRefresh = HELPER.getBoolean(state, "pullToRefresh");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    HELPER.putParcelable(state, "games", target.games);
    HELPER.putInt(state, "currentPhase", target.currentPhase);
    HELPER.putInt(state, "retries", target.retries);
    HELPER.putInt(state, "position", target.position);
    HELPER.putBoolean(state, "autoUpdate", target.autoUpdate);
    HELPER.putBoolean(state, "pullToRefresh", target.pullToRefresh);
  }
}
