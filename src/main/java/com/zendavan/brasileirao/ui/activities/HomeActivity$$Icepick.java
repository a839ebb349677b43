/*
 * Copies three HomeActivity fields to and from a Bundle through Icepick's Injector.Helper, under
 * keys prefixed with this injector's qualified class name. The restore method returns at once on a
 * null bundle, sets the fields, then calls the superclass injector. The save method calls the
 * superclass first, then writes the fields.
 */
package com.zendavan.brasileirao.ui.activities;

import android.os.Bundle;

import com.zendavan.brasileirao.common.CurrentMenuSelected;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class HomeActivity$$Icepick<T extends HomeActivity> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
  private static final Injector.Helper H = new Injector.Helper("com.zendavan.brasileirao.ui.activities.HomeActivity$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    // A first launch has no bundle, so the fields keep their initial values and startScreen stays
    // "dashboard".
    if (state == null) return;
    target.championshipGroups = H.getParcelableArrayList(state, "championshipGroups");
    target.currentMenuSelected = (CurrentMenuSelected) H.getSerializable(state, "currentMenuSelected");
    target.startScreen = H.getString(state, "startScreen");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putParcelableArrayList(state, "championshipGroups", target.championshipGroups);
    H.putSerializable(state, "currentMenuSelected", target.currentMenuSelected);
    H.putString(state, "startScreen", target.startScreen);
  }
}
