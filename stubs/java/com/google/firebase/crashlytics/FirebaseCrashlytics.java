// Stand-in for Firebase Crashlytics: the Firebase SDK can't be had here (not on the registry,
// and no run may reach Google). Logs each recorded exception and keeps the last few for tests.
package com.google.firebase.crashlytics;

import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FirebaseCrashlytics {

    /** How many recorded exceptions are kept. */
    public static final int KEEP = 20;

    /** The last KEEP exceptions passed to recordException, oldest first. */
    public static final List<Throwable> recorded = Collections.synchronizedList(new ArrayList<Throwable>());

    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    private FirebaseCrashlytics() {
    }

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public void recordException(Throwable throwable) {
        if (throwable == null) {
            return;
        }
        Log.w("FirebaseCrashlytics", "recordException", throwable);
        synchronized (recorded) {
            recorded.add(throwable);
            while (recorded.size() > KEEP) {
                recorded.remove(0);
            }
        }
    }
}
