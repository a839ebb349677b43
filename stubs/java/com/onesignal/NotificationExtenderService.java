// Stand-in for the OneSignal 3.x SDK: a push service that can't be had here (the published 3.x
// AAR types OverrideSettings.extender with the old support library; no run may reach OneSignal).
package com.onesignal;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * A started service that receives one push per intent (extras "title", "body" and "custom", the
 * additional data as a JSON string), passes it to onNotificationProcessing and stops itself.
 * If that returns false without having called displayNotification, the push is shown as is.
 */
public abstract class NotificationExtenderService extends Service {

    public static final String CHANNEL_ID = "onesignal_default";

    private static final AtomicInteger NEXT_ID = new AtomicInteger(1000);

    private OSNotificationReceivedResult current;
    private boolean displayed;

    public static class OverrideSettings {
        public NotificationCompat.Extender extender;
    }

    protected abstract boolean onNotificationProcessing(OSNotificationReceivedResult receivedResult);

    protected final OSNotificationDisplayedResult displayNotification(OverrideSettings overrideSettings) {
        OSNotificationPayload payload = current != null ? current.payload : new OSNotificationPayload();
        NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(
                    new NotificationChannel(CHANNEL_ID, "Notificações", NotificationManager.IMPORTANCE_DEFAULT));
        }
        int icon = getApplicationInfo().icon != 0 ? getApplicationInfo().icon : android.R.drawable.ic_dialog_info;
        String title = payload.title != null ? payload.title : String.valueOf(getApplicationInfo().loadLabel(getPackageManager()));
        int id = NEXT_ID.incrementAndGet();
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(icon)
                .setContentTitle(title)
                .setContentText(payload.body)
                .setAutoCancel(true);
        Intent launch = getPackageManager().getLaunchIntentForPackage(getPackageName());
        if (launch != null) {
            builder.setContentIntent(PendingIntent.getActivity(this, id, launch,
                    PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT));
        }
        if (overrideSettings != null && overrideSettings.extender != null) {
            builder.extend(overrideSettings.extender);
        }
        manager.notify(id, builder.build());
        displayed = true;
        OSNotificationDisplayedResult result = new OSNotificationDisplayedResult();
        result.androidNotificationId = id;
        return result;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        try {
            if (intent != null) {
                current = new OSNotificationReceivedResult();
                current.payload = payloadOf(intent.getExtras());
                displayed = false;
                // onNotificationProcessing runs here on the main thread, inside onStartCommand,
                // while OneSignal's own extender service hands each push to a background worker
                // thread, so slow work in an override blocks the UI in this stub.
                boolean handled = onNotificationProcessing(current);
                if (!handled && !displayed) {
                    displayNotification(null);
                }
            }
        } finally {
            current = null;
            stopSelf(startId);
        }
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    private static OSNotificationPayload payloadOf(Bundle extras) {
        OSNotificationPayload payload = new OSNotificationPayload();
        if (extras == null) {
            return payload;
        }
        payload.title = extras.getString("title");
        payload.body = extras.getString("body");
        String custom = extras.getString("custom");
        if (custom != null) {
            try {
                payload.additionalData = new JSONObject(custom);
            } catch (JSONException e) {
                Log.w("OneSignal", "custom is not a JSON object: " + custom, e);
            }
        }
        return payload;
    }
}
