/*
 * Saves ClassificationFragment's classification as a Parcelable and its autoUpdate flag into the
 * instance-state Bundle, under keys prefixed with this class name, and restores them in the same
 * way, chaining to the superclass injector.
 */
package com.zendavan.brasileirao.ui.fragments;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class ClassificationFragment$$Icepick<T extends ClassificationFragment> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<String, Bundler<?>>();
  private static final Injector.Helper H = new Injector.Helper("com.zendavan.brasileirao.ui.fragments.ClassificationFragment$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    // On first creation there is no state, so the fields keep their declared defaults.
    if (state == null) return;
    target.classification = H.getParcelable(state, "classification");
    target.autoUpdate = H.getBoolean(state, "autoUpdate");

    // Superclass fields are restored after this class's own fields, in the reverse order of save.
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putParcelable(state, "classification", target.classification);
    H.putBoolean(state, "autoUpdate", target.autoUpdate);

  }
}
