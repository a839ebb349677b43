/*
 * Handles each incoming OneSignal push before display. A push of type UPDATE is never shown and
 * only sends a local "UPDATE_DATA" broadcast when the active network is Wi-Fi. Any other push is
 * displayed with the app's icon, color, auto-cancel and timestamp set through an extender.
 */
package com.zendavan.brasileirao.services;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.core.app.NotificationCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.onesignal.NotificationExtenderService;
import com.onesignal.OSNotificationReceivedResult;
import com.zendavan.brasileirao.R;

import org.json.JSONObject;

public class CustomNotificationExtenderService extends NotificationExtenderService {

    @Override
    protected boolean onNotificationProcessing(OSNotificationReceivedResult receivedResult) {
        boolean connected = false;
        JSONObject data = receivedResult.payload.additionalData;
        // equalsIgnoreCase also accepts "update" or "Update".
        if (data != null && data.length() > 0 && data.has("type") && data.optString("type").equalsIgnoreCase("UPDATE")) {
            boolean isWifi = false;
            ConnectivityManager connectivityManager = (ConnectivityManager) this.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (connectivityManager != null) {
                NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
                if (activeNetwork != null) {
                    // isConnectedOrConnecting also counts a link still being set up.
                    connected = activeNetwork.isConnectedOrConnecting();
                    isWifi = activeNetwork.getType() == ConnectivityManager.TYPE_WIFI;
                }
            }
            // Silent update push: refresh data only over Wi-Fi, never show a notification
            if (connected && isWifi) {
                Intent intent = new Intent("UPDATE_DATA");
                LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
            }
            // Returning true tells the SDK this push is handled, whether or not the broadcast went
            // out.
            return true;
        }
        OverrideSettings overrideSettings = new OverrideSettings();
        overrideSettings.extender = new NotificationCompat.Extender() {
            @Override
            public NotificationCompat.Builder extend(NotificationCompat.Builder builder) {
                return builder
                        .setSmallIcon(R.drawable.ic_stat_name)
                        .setColor(getResources().getColor(R.color.notification))
                        .setAutoCancel(true)
                        .setShowWhen(true);
            }
        };
        // Shows the notification with the extender applied to the SDK's builder.
        displayNotification(overrideSettings);
        return false;
    }
}
