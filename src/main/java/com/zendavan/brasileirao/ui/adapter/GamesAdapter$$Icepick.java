/*
 * Saves a GamesAdapter's items list and team into a Bundle, and restores them from it. They are
 * stored under the keys "items" and "team", prefixed with this class's name.
 */
package com.zendavan.brasileirao.ui.adapter;

import android.os.Bundle;

import com.zendavan.brasileirao.model.Team;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class GamesAdapter$$Icepick<T extends GamesAdapter> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
  private static final Injector.Helper H = new Injector.Helper("com.zendavan.brasileirao.ui.adapter.GamesAdapter$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    // A null bundle means nothing was saved, so the target keeps its current values and the parent
    // restore is skipped as well.
    if (state == null) {
      return;
    }
    target.items = H.getParcelableArrayList(state, "items");
    target.team = (Team) H.getParcelable(state, "team");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putParcelableArrayList(state, "items", target.items);
    H.putParcelable(state, "team", target.team);
  }
}
