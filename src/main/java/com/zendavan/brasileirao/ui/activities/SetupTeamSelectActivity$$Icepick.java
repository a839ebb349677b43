/*
 * Saves and restores the team-selection screen's state across recreation with Icepick: save writes
 * the full team list, the news item and the filtered list into the Bundle, and restore reads them
 * back into the same fields under the same keys.
 */
package com.zendavan.brasileirao.ui.activities;

import android.os.Bundle;

import com.zendavan.brasileirao.model.News;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class SetupTeamSelectActivity$$Icepick<T extends SetupTeamSelectActivity> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
  /**
   * The helper gets this class's qualified name and the shared bundler map; save and restore must
   * use matching key strings for each field to come back.
   */
  private static final Injector.Helper H = new Injector.Helper("com.zendavan.brasileirao.ui.activities.SetupTeamSelectActivity$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    if (state == null) {
      return; // If no state is being restored, there's nothing to do
    }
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
