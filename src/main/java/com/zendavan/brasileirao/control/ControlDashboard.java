/*
 * Loads the dashboard data from dashboard_v2.zip, either by downloading it and caching it under
 * the key dashboard_v2 or by returning the cached copy.
 */
package com.zendavan.brasileirao.control;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.zendavan.brasileirao.listener.ControlResponseListener;
import com.zendavan.brasileirao.model.Dashboard;

import java.lang.reflect.Type;

public class ControlDashboard extends Control {

    public static void getDashboardZipped(ControlResponseListener responseListener) {

        Type valueType = Dashboard.class;
        String filename = "dashboard_v2.zip";

        getZippedData(filename, valueType, new ControlResponseListener() {
            @Override
            public void success(Object result) {

                Dashboard resultData = (Dashboard) result;

                // Cached before notifying the listener, so getDashboardOffline can return it
                // later, including after a failed download.
                saveDataOffline(resultData, filename);

                responseListener.success(resultData);
            }

            @Override
            public void fail(Error error) {
                responseListener.fail(error);
            }
        });
    }

    public static void getDashboardOffline(ControlResponseListener responseListener) {

        try {
            Class<Dashboard> valueType = Dashboard.class;
            String filename = "dashboard_v2.zip";

            // A null result here means no dashboard has been cached yet; that case still arrives
            // through success, not fail.
            responseListener.success(retrieveDataOffline(valueType, filename));
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);

            Error error = new Error("N\u00e3o foi poss\u00edvel completar sua requisi\u00e7\u00e3o. Verifique sua internet.");
            responseListener.fail(error);
        }
    }
}
