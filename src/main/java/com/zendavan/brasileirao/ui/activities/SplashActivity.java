/*
 * Shows the system splash for about three seconds, asks for the notification permission on newer
 * Android versions, and then opens the home screen. When the countdown ends, the application's
 * showAdIfAvailable step runs if the application is an AppApplication, and home opens once that
 * step completes. Opening home also re-subscribes push topics for a stored team when the last
 * recorded version is 65, records 66, passes push extras on to home, and finishes the splash.
 */
package com.zendavan.brasileirao.ui.activities;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.core.splashscreen.SplashScreen;

import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.JsonObject;
import com.zendavan.brasileirao.AppApplication;
import com.zendavan.brasileirao.control.ControlTeams;
import com.zendavan.brasileirao.model.Team;

public class SplashActivity extends BaseActivity {

    private CountDownTimer countDownTimer;

    // Handles the user's response to the notification permission dialog.
    private final ActivityResultLauncher<String> requestPermissionLauncher =
            registerForActivityResult(new ActivityResultContracts.RequestPermission(), isGranted -> {
                if (isGranted) {
                    // FCM SDK (and your app) can post notifications.
                    FirebaseMessaging.getInstance().subscribeToTopic("broadcast");
                }
            });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        SplashScreen splashScreen = SplashScreen.installSplashScreen(this);
        super.onCreate(savedInstanceState);

        // The condition never turns false, so the system splash stays up until this activity
        // finishes.
        splashScreen.setKeepOnScreenCondition(() -> true);

        createTimer(3);
        askNotificationPermission();
    }

    private void startMainActivity() {

        // Re-subscribe to topics when upgrading from version 65.
        if (AppApplication.getInstance().getLastVersion()==65) {
            Team team = ControlTeams.restoreTeam();

            // Null means no team was chosen, so only the follow topics are restored.
            if (team != null) {
                FirebaseMessaging.getInstance().subscribeToTopic(("team_" + team.getId()));
                FirebaseMessaging.getInstance().subscribeToTopic(("alert_news_" + team.getId()));
                FirebaseMessaging.getInstance().subscribeToTopic(("alert_games_"+ team.getId()));
                FirebaseMessaging.getInstance().subscribeToTopic(("alert_goals_"+ team.getId()));
            }

            JsonObject followTeams = ControlTeams.restoreFollowTeams();

            if (!followTeams.isEmpty()) {
                // Each key of the stored follow object is used as the id in a follow_team_ topic.
                for(String key: followTeams.keySet()) {
                    FirebaseMessaging.getInstance().subscribeToTopic(("follow_team_" + key));
                }
            }
        }

        openHome();

        // Recording 66 after home opens keeps the version-65 block from running on later launches.
        AppApplication.getInstance().setLastVersion(66);

        finish();
    }

    private void createTimer(long seconds) {
        // With createTimer(3) this is a 3000 ms countdown whose 1000 ms ticks do nothing.
        countDownTimer = new CountDownTimer(seconds * 1000, 1000) {
            public void onTick(long millisUntilFinished) {

            }

            public void onFinish() {
                Application application = getApplication();

                // Without AppApplication there is no ad step, so home opens at once.
                if (!(application instanceof AppApplication)) {
                    startMainActivity();
                } else {
                    ((AppApplication) application).showAdIfAvailable(
                            SplashActivity.this,
                            new AppApplication.OnShowAdCompleteListener() {
                                @Override
                                public void onShowAdComplete() {
                                    // Home opens only after the ad step reports completion.
                                    startMainActivity();
                                }
                            });
                }
            }
        };
        countDownTimer.start();
    }

    @Override
    protected void onDestroy() {
        // A splash that is left or recreated opens nothing; a recreated one starts its own timer.
        countDownTimer.cancel();
        super.onDestroy();
    }

    private void openHome() {
        Intent intent = new Intent(this, HomeActivity.class);

        Intent receivedIntent = getIntent();

        // Push extras are forwarded only when both type and additional_data are present; then home
        // starts in a new task that replaces whatever the old task held.
        if (receivedIntent.getExtras() != null && receivedIntent.getExtras().containsKey("additional_data") && receivedIntent.getExtras().containsKey("type")) {

            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                    Intent.FLAG_ACTIVITY_CLEAR_TASK);

            intent.putExtra("type", receivedIntent.getExtras().getString("type"));
            intent.putExtra("additional_data", receivedIntent.getExtras().getString("additional_data"));
        }

        // The start screen is sent every time, with or without push extras.
        intent.putExtra("start_screen",AppApplication.getInstance().getStartScreen());

        startActivity(intent);
    }

    private void askNotificationPermission() {
        // This is only necessary for API level >= 33 (TIRAMISU)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) ==
                    PackageManager.PERMISSION_GRANTED) {
                // FCM SDK (and your app) can post notifications.
                FirebaseMessaging.getInstance().subscribeToTopic("broadcast");
            } else {
                // Directly ask for the permission
                requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS);
            }
        }
    }
}
