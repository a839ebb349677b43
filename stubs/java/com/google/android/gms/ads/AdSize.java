// Stand-in for Google Mobile Ads: an ad service that can't be had here (not on the registry,
// and no run may reach Google); it never fills.
package com.google.android.gms.ads;

import android.content.Context;

/** A banner size in dp. */
public final class AdSize {

    public static final AdSize BANNER = new AdSize(320, 50);
    public static final AdSize LARGE_BANNER = new AdSize(320, 100);
    public static final AdSize MEDIUM_RECTANGLE = new AdSize(300, 250);
    public static final AdSize FULL_BANNER = new AdSize(468, 60);
    public static final AdSize LEADERBOARD = new AdSize(728, 90);

    private final int width;
    private final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    /** A full-width anchored banner: 50 dp high on phones, 90 dp from tablet widths (728 dp) up. */
    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int widthDp) {
        int width = Math.max(widthDp, 0);
        return new AdSize(width, width >= 728 ? 90 : 50);
    }

    /** Parses an XML adSize value: a constant name such as "BANNER", or "width,height". */
    static AdSize parse(String value) {
        if (value == null) {
            return null;
        }
        String v = value.trim();
        if (v.equals("BANNER")) return BANNER;
        if (v.equals("LARGE_BANNER")) return LARGE_BANNER;
        if (v.equals("MEDIUM_RECTANGLE")) return MEDIUM_RECTANGLE;
        if (v.equals("FULL_BANNER")) return FULL_BANNER;
        if (v.equals("LEADERBOARD")) return LEADERBOARD;
        String[] parts = v.split(",");
        if (parts.length == 2) {
            try {
                return new AdSize(Integer.parseInt(parts[0].trim()), Integer.parseInt(parts[1].trim()));
            } catch (NumberFormatException ignored) {
                // not a size
            }
        }
        return null;
    }

    @Override
    public String toString() {
        return width + "x" + height + "_as";
    }
}
