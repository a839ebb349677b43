/*
 * Loads the standings of the current championship, either by downloading and caching them or by
 * reading the cached copy. The filename comes from AppApplication's current championship id:
 * seriea gives seriea_classification.zip and the cache key seriea_classification. A current
 * championship must therefore be set, as restoreCurrentChampionship does, before either method is
 * called.
 */
package com.zendavan.brasileirao.control;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.zendavan.brasileirao.AppApplication;
import com.zendavan.brasileirao.listener.ControlResponseListener;
import com.zendavan.brasileirao.model.Classification;

import java.lang.reflect.Type;

public class ControlClassifications extends Control {

    public static void getClassificationZipped(ControlResponseListener responseListener) {

        Type valueType = Classification.class;
        String filename = AppApplication.getInstance().getCurrentChampionship().getId() + "_classification.zip";

        getZippedData(filename, valueType, new ControlResponseListener() {
            @Override
            public void success(Object result) {

                Classification resultData = (Classification) result;

                // The result is cached before the listener is notified, so a later offline read
                // for the same championship sees it.
                saveDataOffline(resultData, filename);

                responseListener.success(resultData);
            }

            @Override
            public void fail(Error error) {

                responseListener.fail(error);
            }
        });
    }

    public static void getClassificationOffline(ControlResponseListener responseListener) {

        try {
            Class<Classification> valueType = Classification.class;
            String filename = AppApplication.getInstance().getCurrentChampionship().getId() + "_classification.zip";

            // Success may carry null when no copy has been cached for this championship.
            responseListener.success(retrieveDataOffline(valueType, filename));
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);

            Error error = new Error("N\u00e3o foi poss\u00edvel completar sua requisi\u00e7\u00e3o. Verifique sua internet.");
            responseListener.fail(error);
        }
    }
}
