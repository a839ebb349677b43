/*
 * Saves and restores the championship adapter's items and rows lists through an Android Bundle.
 * Keys are prefixed with the class name that H holds. save writes the parent's state first and
 * then both fields; restore reads both fields and then passes the bundle to the parent.
 */
package com.zendavan.brasileirao.ui.adapter;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

@SuppressWarnings("unchecked")
public class FollowChampionshipAdapter$$Icepick<T extends FollowChampionshipAdapter> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
  private static final Injector.Helper H = new Injector.Helper("com.zendavan.brasileirao.ui.adapter.FollowChampionshipAdapter$$Icepick.", BUNDLERS);

  public void restore(T target, Bundle state) {
    // A null bundle means nothing was saved, so the target keeps the lists it already has.
    if (state == null) return;
    target.items = H.getParcelableArrayList(state, "items");
    // rows is stored as a Serializable, so it is read back untyped and cast to the list type.
    target.rows = (ArrayList<com.zendavan.brasileirao.model.ChampionshipRowItem>) H.getSerializable(state, "rows");
    super.restore(target, state);
  }

  public void save(T target, Bundle state) {
    super.save(target, state);
    H.putParcelableArrayList(state, "items", target.items);
    H.putSerializable(state, "rows", target.rows);
  }
}
