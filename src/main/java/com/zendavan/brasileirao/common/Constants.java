/*
 * Holds fixed values shared across the app: the display name, the date pattern, the default
 * championship, the network timeout, string keys that signal championship and data changes, push
 * message type codes, classification layout codes, ad unit ids and the share text. Each one is a
 * compile-time constant, so a changed value only takes effect where the code that uses it is
 * rebuilt.
 */
package com.zendavan.brasileirao.common;

public class Constants {

    public static final String APP_NAME = "Futebol Plus";

    /**
     * HH is the 24-hour field, so three in the afternoon formats as 15:00:00. Parsing text with
     * this pattern needs the seconds part present.
     */
    public static final String FULL_DATE_FORMAT = "yyyy-MM-dd HH:mm:ss";

    public static final String CHAMPIONSHIP_DEFAULT_ID = "seriea";
    public static final String CHAMPIONSHIP_DEFAULT_LABEL = "BRASILEIRÃO SÉRIE A";
    public static final String CHAMPIONSHIP_DEFAULT_NAME = "BRASILEIRÃO SÉRIE A";

    /**
     * The unit is seconds. ApiClient uses it for the connect, read and write timeouts.
     */
    public static final int DEFAULT_TIMEOUT = 40;

    /**
     * The value of each key is the same as its name, so the keys can be told apart by their text
     * alone.
     */
    public static final String CHAMPIONSHIP_CHANGED = "CHAMPIONSHIP_CHANGED";
    public static final String CHAMPIONSHIP_FOLLOW_CHANGED = "CHAMPIONSHIP_FOLLOW_CHANGED";

    public static final String NOTIFICATION_UPDATE_DASHBOARD = "NOTIFICATION_UPDATE_DASHBOARD";

    public static final String NOTIFICATION_DATA_START_UPDATING = "NOTIFICATION_DATA_START_UPDATING";
    public static final String NOTIFICATION_DATA_STOP_UPDATING = "NOTIFICATION_DATA_STOP_UPDATING";

    /**
     * 60 * 10 evaluates to 600.
     */
    public static final int CONFIG_FETCH_INTERVAL = 60 * 10;

    public static final String PUSH_TYPE_NEWS = "NEWS";
    public static final String PUSH_TYPE_GAME_DETAIL = "GAME_DETAIL";
    public static final String PUSH_TYPE_EXTERNAL_LINK = "EXTERNAL_LINK";
    public static final String PUSH_TYPE_INTERNAL_LINK = "INTERNAL_LINK";
    public static final String PUSH_TYPE_FOLLOW_CHAMPIONSHIP = "FOLLOW_CHAMPIONSHIP";
    public static final String PUSH_TYPE_UPDATE = "UPDATE";
    public static final String PUSH_TYPE_INTRO = "INTRO";
    public static final String PUSH_TYPE_FRAGMENT = "FRAGMENT";

    public static final String UPDATE_DATA = "UPDATE_DATA";

    /**
     * Integer codes for the classification layout: 1 for a grouped table and 0 for a single table.
     */
    public static final int CLASSIFICATION_TYPE_GROUP = 1;
    public static final int CLASSIFICATION_TYPE_SINGLE = 0;

    // ADD MOB IDS

    public static final String ADMOB_APP_OPEN_ID_TEST = "ca-app-pub-3940256099942544/3419835294";
    /**
     * Each _TEST id has a counterpart without the suffix below, one for each ad format: app open,
     * interstitial and small banner.
     */
    public static final String ADMOB_INTERSTITIAL_ID_TEST = "ca-app-pub-3940256099942544/1033173712";
    public static final String ADMOB_BANNER_SMALL_ID_TEST = "ca-app-pub-3940256099942544/9214589741";

    public static final String ADMOB_APP_OPEN_ID = "YOUR_ADMOB_APP_OPEN_ID";
    public static final String ADMOB_INTERSTITIAL_ID = "YOUR_ADMOB_INTERSTITIAL_ID";
    public static final String ADMOB_BANNER_SMALL_ID = "YOUR_ADMOB_BANNER_SMALL_ID";



    /**
     * Portuguese invitation text that the app shares, including the download link.
     */
    public static final String TEXT_SHARE_WHATSAPP = "E aí, tudo bem? Estou usando o App Futebol Plus. É grátis! Baixe agora você também clicando no link http://link.example/app";

}
