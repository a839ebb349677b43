/*
 * Saves and restores the autoUpdate flag of a NewsFragment in a Bundle, using the helper H, which
 * was built with this class's qualified name. restore does nothing when the Bundle is null, so a
 * fresh start keeps the field's default of false.
 */
package com.zendavan.brasileirao.ui.fragments;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class NewsFragment$$Icepick<T extends NewsFragment> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();

  private static final Injector.Helper H = new Injector.Helper("com.zendavan.brasileirao.ui.fragments.NewsFragment$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    if (state == null) return;
    target.autoUpdate = H.getBoolean(state, "autoUpdate");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putBoolean(state, "autoUpdate", target.autoUpdate);
  }

}
