/*
 * Saves the game field into the state Bundle and restores it, in the same order as
 * FollowTeamsActivity's injector: save calls the parent first, and restore fills this field before
 * calling the parent. A null Bundle leaves the field untouched.
 */
package com.zendavan.brasileirao.ui.activities;

import android.os.Bundle;

import com.zendavan.brasileirao.model.Game;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class GameDetailActivity$$Icepick<T extends GameDetailActivity> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();

  private static final Injector.Helper H = new Injector.Helper("com.zendavan.brasileirao.ui.activities.GameDetailActivity$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    if (state == null) return;
    target.game = (Game) H.getParcelable(state, "game");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putParcelable(state, "game", target.game);
  }
}
