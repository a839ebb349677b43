/*
 * Lists team groups fetched through ControlTeams and lets the user follow or unfollow a team.
 * Following both saves the followed set and subscribes the device to a push topic for that team.
 * onCreate binds the views, loads the banner ad, wires the search box and starts the fetch. The
 * fetch callback stores the groups and builds the adapter. After that, each edit rebuilds a
 * filtered copy of the groups for the adapter, and taps on a team go back to followAction.
 */
package com.zendavan.brasileirao.ui.activities;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.JsonObject;
import com.zendavan.brasileirao.AppApplication;
import com.zendavan.brasileirao.R;
import com.zendavan.brasileirao.control.ControlAd;
import com.zendavan.brasileirao.control.ControlTeams;
import com.zendavan.brasileirao.listener.ControlResponseListener;
import com.zendavan.brasileirao.model.News;
import com.zendavan.brasileirao.model.Team;
import com.zendavan.brasileirao.model.TeamGroup;
import com.zendavan.brasileirao.ui.adapter.FollowTeamAdapter;

import java.text.Normalizer;
import java.util.ArrayList;

public class FollowTeamsActivity extends BaseActivity {

    @BindView(R.id.adView)
    AdView adView;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.txtSearch)
    EditText txtSearch;

    ArrayList<Team> teams = new ArrayList<>();
    ArrayList<Team> filteredTeams;
    FollowTeamAdapter followTeamAdapter;
    ArrayList<TeamGroup> groups;

    News news;
    /**
     * Maps each followed team's id to true. It starts empty and is replaced by the saved set in
     * loadData, and the adapter is given this same object.
     */
    private JsonObject follows = new JsonObject();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_followteams);
        ButterKnife.bind(this);

        adView.loadAd(ControlAd.build());
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                logEvent("BANNER_BOTTOM_IMPRESSION", null);
            }
        });

        txtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs on every edit, including the programmatic clear in clearAction, so clearing
                // restores the full list.
                performSearch();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            @Override
            public void afterTextChanged(Editable s) {}
        });
        getData();

        logEvent("TELA_SEGUIR_TIME", null);

        AppApplication.getInstance().showAds(this);
    }

    private void getData() {
        showLoading();
        ControlTeams.getAll(new ControlResponseListener() {
            @Override
            public void success(Object response) {
                hideLoading();
                // groups must be set before loadData runs, because performSearch treats a null
                // groups as meaning the adapter does not exist yet.
                groups = (ArrayList<TeamGroup>) response;
                loadData();
            }

            @Override
            public void fail(Error responseError) {
                hideLoading();
                showDialogMessage(responseError.getMessage());
            }
        });
    }

    private void loadData() {
        follows = ControlTeams.restoreFollowTeams();
        followTeamAdapter = new FollowTeamAdapter(groups, follows, item -> followAction((Team) item));

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(followTeamAdapter);
    }

    /**
     * NFD splits an accented letter into its base letter plus a combining mark, and the regex then
     * drops every non-ASCII char, so "Ávila" becomes "Avila". Letters with no ASCII base are
     * removed entirely.
     */
    private static String unaccent(String src) {
        return Normalizer
                .normalize(src, Normalizer.Form.NFD)
                .replaceAll("[^\\p{ASCII}]", "");
    }

    /**
     * Follows or unfollows the team: saved in FOLLOWED_TEAMS and on the topic follow_team_<id>.
     */
    private void followAction(Team team) {
        if (follows.has(team.getId())) {
            follows.remove(team.getId());
            FirebaseMessaging.getInstance().unsubscribeFromTopic("follow_team_" + team.getId());
        } else {
            follows.addProperty(team.getId(), true);
            FirebaseMessaging.getInstance().subscribeToTopic("follow_team_" + team.getId());
        }
        // The whole follows object is saved on every toggle, and notifyDataSetChanged lets the
        // adapter redraw from the same object it was built with.
        ControlTeams.saveFollowTeam(follows);
        followTeamAdapter.notifyDataSetChanged();
    }

    /**
     * Keeps, in each group, the teams whose unaccented name contains the query; a blank query
     * keeps them all.
     */
    private void performSearch() {
        if (groups == null) return;

        // Lower-casing and unaccenting both the query and the names makes the match ignore case
        // and accents, so query "avi" matches a team named "Ávila".
        String query = unaccent(txtSearch.getText().toString().trim().toLowerCase());
        ArrayList<TeamGroup> filteredGroups = new ArrayList<>();
        for (TeamGroup group : groups) {
            ArrayList<Team> found = new ArrayList<>();
            for (Team team : group.getTeams()) {
                if (unaccent(team.getName().trim().toLowerCase()).contains(query)) {
                    found.add(team);
                }
            }
            // A group with no matching team is dropped instead of shown empty; the rebuilt group
            // keeps its name and highlight.
            if (found.size() > 0) {
                filteredGroups.add(new TeamGroup(group.getName(), found, group.getHighlight()));
            }
        }
        followTeamAdapter.setItems(filteredGroups);
    }

    @OnClick(R.id.btnClear)
    public void clearAction() {
        txtSearch.setText("");
    }

    @OnClick(R.id.btnBack)
    public void backAction() {
        finish();
    }

}
