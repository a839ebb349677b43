package com.zendavan.brasileirao;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.onesignal.OSNotification;
import com.onesignal.OSNotificationAction;
import com.onesignal.OSNotificationOpenResult;
import com.onesignal.OSNotificationPayload;
import com.onesignal.OneSignal;

import com.zendavan.brasileirao.common.Constants;

import java.io.IOException;
import java.net.BindException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

import datahost.DataServer;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The application under test: the real AppApplication, started once the data server of stubs/ is up
 * and the app_config preference points at it, as a user's earlier config fetch would have.
 */
public class TestApp extends AppApplication {

    public static DataServer server;

    @Override
    public void onCreate() {
        // Retrofit delivers callbacks on the main thread only when it sees Android, which it
        // tells by java.vm.name == "Dalvik" once, when its Platform class initializes. On this
        // host the property names the JVM, so it is set for that moment only.
        String vm = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        try {
            new retrofit2.Retrofit.Builder();
        } finally {
            System.setProperty("java.vm.name", vm);
        }
        try {
            if (server == null) {
                server = DataServer.start(8765, Paths.get("stubs/data"), "u", "p");
            }
        } catch (BindException alreadyServing) {
            // another sandbox of this run started it
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        try {
            String config = new String(Files.readAllBytes(Paths.get("stubs/data/config_ftbplus.json")), StandardCharsets.UTF_8);
            prefs(this).edit().putString("app_config", config).commit();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        super.onCreate();
    }

    public static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(Constants.APP_NAME, Context.MODE_PRIVATE);
    }

    /** Runs the main looper until the condition holds; network answers arrive on other threads. */
    public static void waitUntil(BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < deadline) {
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("condition not reached in 10 s", condition.getAsBoolean());
    }

    /** Hands a tapped push to the opened handler AppApplication registered, as OneSignal would. */
    public static void push(String type, String additionalData, OSNotificationAction.ActionType action) {
        try {
            JSONObject data = new JSONObject();
            if (type != null) data.put("type", type);
            if (additionalData != null) data.put("additional_data", additionalData);
            OSNotificationOpenResult result = new OSNotificationOpenResult();
            result.notification = new OSNotification();
            result.notification.payload = new OSNotificationPayload();
            result.notification.payload.additionalData = data;
            result.action = new OSNotificationAction();
            result.action.type = action;
            OneSignal.openedHandler.notificationOpened(result);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Lays the whole list out and returns the row at the position. */
    public static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    public static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }
}
