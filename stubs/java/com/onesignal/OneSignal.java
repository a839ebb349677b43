// Stand-in for the OneSignal 3.x SDK: a push service that can't be had here (the published 3.x
// AAR types OverrideSettings.extender with the old support library; no run may reach OneSignal).
package com.onesignal;

import android.content.Context;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class OneSignal {

    /** The handler given to the last startInit(..).init(); null before any init. */
    public static volatile NotificationOpenedHandler openedHandler;

    /** The context given to the last startInit(..) that was init()ed. */
    public static volatile Context initContext;

    /** Tags sent with sendTag and not deleted since. */
    public static final Map<String, String> tags = Collections.synchronizedMap(new LinkedHashMap<String, String>());

    public interface NotificationOpenedHandler {
        void notificationOpened(OSNotificationOpenResult result);
    }

    public static Builder startInit(Context context) {
        return new Builder(context);
    }

    /** An empty or null value deletes the tag. */
    public static void sendTag(String key, String value) {
        if (value == null || value.isEmpty()) {
            tags.remove(key);
        } else {
            tags.put(key, value);
        }
    }

    public static void deleteTag(String key) {
        tags.remove(key);
    }

    public static class Builder {
        private final Context context;
        private NotificationOpenedHandler handler;

        Builder(Context context) {
            this.context = context;
        }

        public Builder setNotificationOpenedHandler(NotificationOpenedHandler handler) {
            this.handler = handler;
            return this;
        }

        public void init() {
            initContext = context;
            openedHandler = handler;
        }
    }
}
