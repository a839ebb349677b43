/*
 * Pairs a statistic name with team and visitor values as strings and computes the team's share of
 * the combined total as a whole-number percentage.
 */
package com.zendavan.brasileirao.model;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

class GameStatsItem {
    private final String teamStats;
    private final String visitorStats;
    private final String stats;

    public GameStatsItem(String teamStats, String stats, String visitorStats) {
        this.teamStats = teamStats;
        this.visitorStats = visitorStats;
        this.stats = stats;
    }

    /**
     * Strips "%" and spaces, then returns team / (team + visitor) * 100 truncated; "60%" and "40
     * %" give 60, and 2 and 1 give 66. A null or non-numeric value throws, is reported to
     * Crashlytics and yields 0. Two zeros give NaN, which also converts to 0.
     */
    public int getPercent() {
        try {
            Double valueTeam = Double.parseDouble(teamStats.replace("%", "").replace(" ", ""));
            Double valueVisitor = Double.parseDouble(visitorStats.replace("%", "").replace(" ", ""));
            Double total = valueTeam + valueVisitor;
            double percent = (valueTeam / total) * 100;
            return Double.valueOf(percent).intValue();
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            return 0;
        }
    }

    public String getStats() {
        return stats;
    }

    public String getTeamStats() {
        return teamStats;
    }

    public String getVisitorStats() {
        return visitorStats;
    }
}
