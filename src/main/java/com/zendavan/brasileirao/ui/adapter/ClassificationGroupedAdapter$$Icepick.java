/*
 * Saves and restores the adapter's items and rows fields in an Android Bundle through an Icepick
 * helper keyed by this class's name. The superclass state is written first and read back last, and
 * restore does nothing when there is no saved bundle.
 */
package com.zendavan.brasileirao.ui.adapter;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ClassificationGroupedAdapter$$Icepick<T extends ClassificationGroupedAdapter> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
  private static final Injector.Helper H = new Injector.Helper("com.zendavan.brasileirao.ui.adapter.ClassificationGroupedAdapter$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    if (state == null) {
      return;
    }
    target.items = H.getParcelableArrayList(state, "items");
    // Rows are stored as a Serializable, so the restored value needs this unchecked cast back to a
    // list of row items.
    target.rows = (ArrayList<com.zendavan.brasileirao.model.ClassificationRowItem>) H.getSerializable(state, "rows");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putParcelableArrayList(state, "items", target.items);
    H.putSerializable(state, "rows", target.rows);
  }
}
