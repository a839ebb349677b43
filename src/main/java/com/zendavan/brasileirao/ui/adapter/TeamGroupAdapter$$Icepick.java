/*
 * Saves and restores both the group list and the flattened row list of a TeamGroupAdapter through
 * a Bundle. items is stored as a parcelable list and rows as a serializable value, each under its
 * own key. Superclass state is written before these fields on save and read after them on restore.
 */
package com.zendavan.brasileirao.ui.adapter;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class TeamGroupAdapter$$Icepick<T extends TeamGroupAdapter> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<String, Bundler<?>>();
  private static final Injector.Helper H = new Injector.Helper("com.zendavan.brasileirao.ui.adapter.TeamGroupAdapter$$Icepick.", BUNDLERS);

  public void restore(T target, Bundle state) {
    // A null Bundle returns early and keeps both fields as they are, including the rows the
    // constructor built.
    if (state == null) return;
    target.items = (ArrayList<com.zendavan.brasileirao.model.TeamGroup>) H.getParcelableArrayList(state, "items");
    target.rows = (ArrayList<com.zendavan.brasileirao.model.TeamRowItem>) H.getSerializable(state, "rows");
    super.restore(target, state);
  }

  public void save(T target, Bundle state) {
    super.save(target, state);
    H.putParcelableArrayList(state, "items", (ArrayList) target.items);
    H.putSerializable(state, "rows", target.rows);
  }
}
