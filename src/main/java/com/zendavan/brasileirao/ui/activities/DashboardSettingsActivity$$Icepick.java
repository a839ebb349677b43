/*
 * Saves and restores DashboardSettingsActivity's championships list in a Bundle, under a key that
 * starts with this class's full name. restore returns at once on a null bundle. Both directions
 * also run the superclass injector for any inherited state.
 */
package com.zendavan.brasileirao.ui.activities;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class DashboardSettingsActivity$$Icepick<T extends DashboardSettingsActivity> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();

  private static final Injector.Helper H = new Injector.Helper("com.zendavan.brasileirao.ui.activities.DashboardSettingsActivity$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    if (state == null) {
      return;
    }
    // save writes under the same key, so the value read here is the one last saved.
    target.championships = H.getParcelableArrayList(state, "championships");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putParcelableArrayList(state, "championships", target.championships);
  }
}
