/*
 * Keeps NewsDetailActivity's news field across state loss, saving it as a Parcelable under "news"
 * and reading it back, with keys prefixed by this class's qualified name.
 */
package com.zendavan.brasileirao.ui.activities;

import android.os.Bundle;

import com.zendavan.brasileirao.model.News;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class NewsDetailActivity$$Icepick<T extends NewsDetailActivity> extends Injector.Object<T> {
    private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<String, Bundler<?>>();
    private static final Injector.Helper H = new Injector.Helper("com.zendavan.brasileirao.ui.activities.NewsDetailActivity$$Icepick.", BUNDLERS);

    @Override public void restore(T target, Bundle state) {
        // A null bundle means the activity starts fresh, so restore does nothing.
        if (state == null) return;
        target.news = H.getParcelable(state, "news");
        super.restore(target, state);
    }

    @Override public void save(T target, Bundle state) {
        super.save(target, state);
        H.putParcelable(state, "news", target.news);
    }
}
