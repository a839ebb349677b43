/*
 * Turns incoming push messages that carry a notification body into a local system notification
 * that opens HomeActivity when tapped. onMessageReceived drops messages that lack a notification
 * part or a body. sendNotification then builds the notification on the default channel id, creates
 * that channel on Android 8.0 and later, and posts it under one fixed id.
 */
package com.zendavan.brasileirao.common;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.zendavan.brasileirao.R;
import com.zendavan.brasileirao.ui.activities.HomeActivity;

public class AppFirebaseMessagingService extends FirebaseMessagingService {

    private static final String TAG = "AppFirebaseMessagingService";

    /**
     * Only getNotification() is inspected, so a message with just a data payload produces no
     * notification.
     */
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        String msg = "";
        if (remoteMessage.getNotification() != null) {
            msg = remoteMessage.getNotification().getBody();
            if (remoteMessage.getNotification().getBody() != null) {
                sendNotification(msg);
            }
        }
    }

    @Override
    public void onNewToken(String token) {

    }

    /**
     * Each call posts with id 1, so a new message replaces the one already shown instead of adding
     * another.
     */
    private void sendNotification(String messageBody) {
        String channelId = this.getString(R.string.default_notification_channel_id);

        Intent intent = new Intent(this, HomeActivity.class);
        // CLEAR_TOP means that if HomeActivity is already in the task, the activities above it are
        // closed rather than another copy being stacked on top.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Request code 0 with no update flag means all these notifications reuse the same
        // PendingIntent. FLAG_IMMUTABLE stops the receiver from changing the wrapped intent.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0 /* Request code */, intent, PendingIntent.FLAG_IMMUTABLE);


        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationCompat.Builder notificationBuilder =
                new NotificationCompat.Builder(this, channelId)
                        .setSmallIcon(R.drawable.ic_stat_name)
                        .setContentTitle(this.getString(R.string.app_name))
                        .setContentText(messageBody)
                        .setAutoCancel(true)
                        .setSound(defaultSoundUri)
                        .setContentIntent(pendingIntent);

        NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // Notification channels only exist from API 26. Calling create again with an existing id
        // keeps that channel, so repeating it on every message does no harm.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(channelId,
                    "Notificações", NotificationManager.IMPORTANCE_HIGH);
            notificationManager.createNotificationChannel(channel);
        }

        notificationManager.notify(/*ID of notification*/1, notificationBuilder.build());
    }

}
