/*
 * Saves and restores the fragment's autoUpdate flag through the state Bundle. save lets the
 * superclass write first and then adds the flag. restore reads the flag and then lets the
 * superclass restore. A null bundle, as on a first creation, leaves the field at its declared
 * value of false.
 */
package com.zendavan.brasileirao.ui.fragments;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class DashboardFragment$$Icepick<T extends DashboardFragment> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<String, Bundler<?>>();
  private static final Injector.Helper H = new Injector.Helper("com.zendavan.brasileirao.ui.fragments.DashboardFragment$$Icepick.", BUNDLERS);

  @Override
  public void restore(T target, Bundle state) {
    // Returning early also skips super.restore, so nothing is restored when there is no saved
    // state.
    if (state == null) {
      return;
    }
    target.autoUpdate = H.getBoolean(state, "autoUpdate");
    super.restore(target, state);
  }

  @Override
  public void save(T target, Bundle state) {
    super.save(target, state);
    H.putBoolean(state, "autoUpdate", target.autoUpdate);
  }
}
