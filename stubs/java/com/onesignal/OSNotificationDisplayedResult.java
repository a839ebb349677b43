// Stand-in for the OneSignal 3.x SDK: a push service that can't be had here (the published 3.x
// AAR types OverrideSettings.extender with the old support library; no run may reach OneSignal).
package com.onesignal;

/** The android notification id under which a push was posted. */
public class OSNotificationDisplayedResult {
    public int androidNotificationId;
}
