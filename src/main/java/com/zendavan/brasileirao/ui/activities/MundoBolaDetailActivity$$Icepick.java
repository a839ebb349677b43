/*
 * Saves and restores the detail activity's mundoBolaItem across state loss as a Parcelable under
 * the name "mundoBolaItem", with the helper prefixing keys by this class's qualified name.
 */
package com.zendavan.brasileirao.ui.activities;

import android.os.Bundle;

import com.zendavan.brasileirao.model.MundoBolaItem;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class MundoBolaDetailActivity$$Icepick<T extends MundoBolaDetailActivity> extends Injector.Object<T> {
    private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<String, Bundler<?>>();
    private static final Injector.Helper H = new Injector.Helper("com.zendavan.brasileirao.ui.activities.MundoBolaDetailActivity$$Icepick.", BUNDLERS);

    @Override public void restore(T target, Bundle state) {
        // A null bundle means a fresh start, so nothing is restored and the field keeps its value.
        if (state == null) return;
        target.mundoBolaItem = H.getParcelable(state, "mundoBolaItem");
        super.restore(target, state);
    }

    @Override public void save(T target, Bundle state) {
        super.save(target, state);
        H.putParcelable(state, "mundoBolaItem", target.mundoBolaItem);
    }
}
