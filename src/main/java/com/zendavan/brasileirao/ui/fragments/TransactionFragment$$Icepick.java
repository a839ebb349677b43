/*
 * Saves and restores a TransactionFragment's transactions list through a Bundle so it survives
 * state loss, and chains to the superclass injector on both paths.
 */
package com.zendavan.brasileirao.ui.fragments;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

// Injector for com.zendavan.brasileirao.ui.fragments.TransactionFragment
public class TransactionFragment$$Icepick<T extends TransactionFragment> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();

  private static final Injector.Helper H = new Injector.Helper("com.zendavan.brasileirao.ui.fragments.TransactionFragment$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    // A null bundle, as on first creation, leaves the field and the superclass state untouched.
    if (state == null) {
      return;
    }
    target.transactions = H.getParcelableArrayList(state, "transactions");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putParcelableArrayList(state, "transactions", target.transactions);
  }
}
