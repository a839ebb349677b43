// Stand-in for Firebase Cloud Messaging's topic API: the Firebase SDK can't be had here (not on
// the registry, and no run may reach Google). Keeps the set of subscribed topics for tests.
package com.google.firebase.messaging;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public class FirebaseMessaging {

    /** Topics currently subscribed to, in subscription order. */
    public static final Set<String> topics = Collections.synchronizedSet(new LinkedHashSet<String>());

    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();

    private FirebaseMessaging() {
    }

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    public void subscribeToTopic(String topic) {
        topics.add(topic);
    }

    public void unsubscribeFromTopic(String topic) {
        topics.remove(topic);
    }
}
