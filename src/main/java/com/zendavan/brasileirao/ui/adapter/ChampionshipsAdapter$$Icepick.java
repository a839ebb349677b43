/*
 * Saves and restores the ChampionshipsAdapter's state fields in a Bundle through Icepick's
 * Injector helper. save writes the group list, the current championship and the flattened rows
 * under fixed keys. restore reads them back into the same fields of the target.
 */
package com.zendavan.brasileirao.ui.adapter;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.Map;

public class ChampionshipsAdapter$$Icepick<T extends ChampionshipsAdapter> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new java.util.HashMap<String, icepick.Bundler<?>>();
  /**
   * H is built with this class's name as the key prefix, together with the shared, empty BUNDLERS
   * map.
   */
  private static final icepick.Injector.Helper H = new icepick.Injector.Helper("com.zendavan.brasileirao.ui.adapter.ChampionshipsAdapter$$Icepick.", BUNDLERS);

  @java.lang.Override public void restore(T target, Bundle state) {
    // A null Bundle means there is nothing saved, so the target keeps the values it was built
    // with.
    if (state == null) return;
    target.items = (java.util.ArrayList<com.zendavan.brasileirao.model.ChampionshipGroup>) H.getParcelableArrayList(state, "items");
    target.currentChampionship = (com.zendavan.brasileirao.model.Championship) H.getParcelable(state, "currentChampionship");
    // rows is stored as a Serializable entry, while items and currentChampionship use Parcelable
    // entries.
    target.rows = (java.util.ArrayList<com.zendavan.brasileirao.model.ChampionshipRowItem>) H.getSerializable(state, "rows");
    super.restore(target, state);
  }

  @java.lang.Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putParcelableArrayList(state, "items", target.items);
    H.putParcelable(state, "currentChampionship", target.currentChampionship);
    H.putSerializable(state, "rows", target.rows);
  }
}
