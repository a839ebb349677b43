/*
 * Saves and restores the items list of a ScorerAdapter in a Bundle as a parcelable array list
 * under the key "items". save writes the superclass state and then the list. restore skips a null
 * Bundle; otherwise it sets items and then restores the superclass state.
 */
package com.zendavan.brasileirao.ui.adapter;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class ScorerAdapter$$Icepick<T extends ScorerAdapter> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<String, Bundler<?>>();

  private static final Injector.Helper H = new Injector.Helper("com.zendavan.brasileirao.ui.adapter.ScorerAdapter$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    if (state == null) {
      return;
    }
    // Storing items as a parcelable list requires Player to be Parcelable. The restored list
    // replaces the adapter's list without a change notification.
    target.items = H.getParcelableArrayList(state, "items");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putParcelableArrayList(state, "items", target.items);
  }
}
