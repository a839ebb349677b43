/*
 * Saves and restores the rows list of a MundoBolaAdapter through a Bundle, using serializable
 * storage under the key "rows". save writes the superclass state first and the list after it.
 * restore returns at once on a null Bundle; otherwise it assigns the stored list to the adapter
 * and then restores the superclass state.
 */
package com.zendavan.brasileirao.ui.adapter;

import android.os.Bundle;

import com.zendavan.brasileirao.model.MundodaBolaRowItem;

import icepick.Bundler;
import icepick.Injector;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class MundoBolaAdapter$$Icepick<T extends MundoBolaAdapter> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<String, Bundler<?>>();

  /**
   * H is built from this class's name string and the BUNDLERS map, which nothing here ever fills.
   */
  private static final Injector.Helper H = new Injector.Helper("com.zendavan.brasileirao.ui.adapter.MundoBolaAdapter$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    if (state == null) {
      return;
    }
    target.rows = (ArrayList<MundodaBolaRowItem>) H.getSerializable(state, "rows");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putSerializable(state, "rows", target.rows);
  }
}
