/*
 * Saves and restores the activity's teams, news and filteredTeams fields in the state Bundle
 * through the Icepick helper, each under its own string key. restore does nothing for a null
 * Bundle, so a fresh start keeps the field initializers. restore fills this class's fields before
 * calling the parent injector, while save calls the parent first.
 */
package com.zendavan.brasileirao.ui.activities;

import android.os.Bundle;

import com.zendavan.brasileirao.model.News;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class FollowTeamsActivity$$Icepick<T extends FollowTeamsActivity> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();

  private static final Injector.Helper H = new Injector.Helper("com.zendavan.brasileirao.ui.activities.FollowTeamsActivity$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    if (state == null) return;
    target.teams = H.getParcelableArrayList(state, "teams");
    target.news = (News) H.getParcelable(state, "news");
    target.filteredTeams = H.getParcelableArrayList(state, "filteredTeams");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putParcelableArrayList(state, "teams", target.teams);
    H.putParcelable(state, "news", target.news);
    H.putParcelableArrayList(state, "filteredTeams", target.filteredTeams);
  }
}
