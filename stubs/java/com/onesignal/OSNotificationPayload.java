// Stand-in for the OneSignal 3.x SDK: a push service that can't be had here (the published 3.x
// AAR types OverrideSettings.extender with the old support library; no run may reach OneSignal).
package com.onesignal;

import org.json.JSONObject;

/** The content of a push. */
public class OSNotificationPayload {
    public String title;
    public String body;
    public JSONObject additionalData;
}
