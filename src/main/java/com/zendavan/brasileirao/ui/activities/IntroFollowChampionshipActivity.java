/*
 * Reuses the dashboard settings layout. A spinner shows while the championship groups load; then
 * an adapter lists them with the stored follow set and calls followAction on each tap.
 * followAction flips one id in that set, mirrors the change as a OneSignal tag, saves the set and
 * broadcasts the change locally. Closing, whether by button or by system back, goes through
 * finish().
 */
package com.zendavan.brasileirao.ui.activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.onesignal.OneSignal;
import com.zendavan.brasileirao.R;
import com.zendavan.brasileirao.control.ControlChampionship;
import com.zendavan.brasileirao.listener.ControlResponseListener;
import com.zendavan.brasileirao.model.Championship;
import com.zendavan.brasileirao.model.ChampionshipGroup;
import com.zendavan.brasileirao.ui.adapter.FollowChampionshipAdapter;

import java.util.ArrayList;

import butterknife.ButterKnife;

/**
 * Lists the championship groups with a check per championship. Tapping one follows or unfollows
 * it, as the FOLLOW_CHAMPIONSHIP push action does for one id.
 */
public class IntroFollowChampionshipActivity extends BaseActivity {

    /**
     * Follow set keyed by championship id with the value true. It is read from storage once, when
     * the activity is constructed. This is the object passed to the adapter and the one saved
     * after each toggle.
     */
    private final JsonObject follows = ControlChampionship.restoreFollowChampionships();
    private FollowChampionshipAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dashboard_settings);
        // Binds BaseActivity's rootLayout, which showLoading needs.
        ButterKnife.bind(this);

        findViewById(R.id.btnBack).setOnClickListener(view -> finish());
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        // Each callback below hides the spinner again, whether the load succeeds or fails.
        showLoading();
        ControlChampionship.getChampionshipsWithCache(new ControlResponseListener() {
            @Override
            public void success(Object object) {
                // The success object must be an ArrayList of ChampionshipGroup, and the cast is
                // unchecked. The adapter is created only here, and followAction is reached only
                // from its rows, so adapter is set by then.
                adapter = new FollowChampionshipAdapter((ArrayList<ChampionshipGroup>) object, follows, item -> followAction((Championship) item));
                recyclerView.setAdapter(adapter);
                hideLoading();
            }

            @Override
            public void fail(Error error) {
                hideLoading();
                showDialogMessage(error.getMessage());
            }
        });
    }

    private void followAction(Championship championship) {
        // One tag per championship: id 10, for example, gives follow_championship_10.
        String tag = "follow_championship_" + championship.getId();

        // A present id is removed and its tag deleted. An absent id is added with the value true,
        // and the tag is sent with the value "true".
        if (follows.has(championship.getId())) {
            follows.remove(championship.getId());
            OneSignal.deleteTag(tag);
        } else {
            follows.addProperty(championship.getId(), true);
            OneSignal.sendTag(tag, "true");
        }
        // Saved on every tap, so the stored set matches what the screen shows.
        ControlChampionship.saveFollowChampionship(follows);
        adapter.notifyDataSetChanged();

        // Local broadcasts reach only receivers registered in this app for these two actions.
        LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("CHAMPIONSHIP_FOLLOW_CHANGED"));
        LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("NOTIFICATION_UPDATE_DASHBOARD"));
    }

    /** Leaving a screen a push opened goes on to home. */
    @Override
    public void finish() {
        startHomeIfTaskRoot();
        super.finish();
    }

    /** System back leaves through finish() as well. */
    @Override
    public void onBackPressed() {
        finish();
    }
}
