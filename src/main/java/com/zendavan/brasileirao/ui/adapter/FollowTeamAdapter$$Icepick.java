/*
 * Saves and restores the team adapter's items list in a Bundle under keys prefixed by the class
 * name. save runs the parent's save first; restore sets items and then passes the bundle to the
 * parent.
 */
package com.zendavan.brasileirao.ui.adapter;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

@SuppressWarnings("unchecked")
public class FollowTeamAdapter$$Icepick<T extends FollowTeamAdapter> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
  private static final Injector.Helper H = new Injector.Helper("com.zendavan.brasileirao.ui.adapter.FollowTeamAdapter$$Icepick.", BUNDLERS);

  public void restore(T target, Bundle state) {
    // With no saved bundle, items is left unchanged.
    if (state == null) return;
    target.items = H.getParcelableArrayList(state, "items");
    super.restore(target, state);
  }

  public void save(T target, Bundle state) {
    super.save(target, state);
    H.putParcelableArrayList(state, "items", target.items);
  }
}
