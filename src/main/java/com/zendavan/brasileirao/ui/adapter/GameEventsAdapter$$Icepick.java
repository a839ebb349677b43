/*
 * Copies a GameEventsAdapter's rows list into a Bundle on save and back out on restore, under the
 * key "rows", through the shared Injector.Helper. The superclass step runs first on save and last
 * on restore.
 */
package com.zendavan.brasileirao.ui.adapter;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class GameEventsAdapter$$Icepick<T extends GameEventsAdapter> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
  private static final Injector.Helper HELPER = new Injector.Helper("com.zendavan.brasileirao.ui.adapter.GameEventsAdapter$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    // With no bundle nothing is restored, so rows keeps the list the adapter already built.
    if (state == null) {
      return;
    }
    target.rows = (ArrayList) HELPER.getSerializable(state, "rows");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    HELPER.putSerializable(state, "rows", target.rows);
  }

}
