/*
 * Lets the user choose a favorite team from a list loaded through ControlTeams, with a search box
 * that filters by name while ignoring case and accents. Typing reruns the filter and swaps the
 * adapter's data. Tapping a row moves the three alert topic subscriptions from the stored team to
 * the tapped one, saves the team and its alert flags, logs the choice and finishes with RESULT_OK.
 * teams holds the full list and filteredTeams the last search result, and the click handler picks
 * between them to match what the list shows.
 */
package com.zendavan.brasileirao.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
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
import com.zendavan.brasileirao.AppApplication;
import com.zendavan.brasileirao.R;
import com.zendavan.brasileirao.control.ControlAd;
import com.zendavan.brasileirao.control.ControlAlerts;
import com.zendavan.brasileirao.control.ControlTeams;
import com.zendavan.brasileirao.listener.ControlResponseListener;
import com.zendavan.brasileirao.listener.RecyclerViewListener;
import com.zendavan.brasileirao.model.News;
import com.zendavan.brasileirao.model.Team;
import com.zendavan.brasileirao.model.TeamGroup;
import com.zendavan.brasileirao.ui.adapter.TeamAdapter;

import java.text.Normalizer;
import java.util.ArrayList;

public class SetupTeamSelectActivity extends BaseActivity {

    @BindView(R.id.recyclerView) RecyclerView recyclerView;
    @BindView(R.id.txtSearch) EditText txtSearch;
    @BindView(R.id.adView) AdView adView;
    /**
     * Starts empty and is replaced wholesale on each successful load.
     */
    ArrayList<Team> teams = new ArrayList<>();
    /**
     * Null before the first keystroke; after that it holds the last search's matches, and it is
     * empty when the query was blank.
     */
    ArrayList<Team> filteredTeams;
    private TeamAdapter teamAdapter;
    News news;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_setupselectteam);

        ButterKnife.bind(this);

        adView.loadAd(ControlAd.build());
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                logEvent("BANNER_BOTTOM_IMPRESSION",null);
            }
        });

        txtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every change reruns the filter, including clearAction setting empty text.
                performSearch();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        getData();

        logEvent("TELA_SELECAO_TIME",null);

        AppApplication.getInstance().showAds(this);
    }

    @OnClick(R.id.btnClear)
    public void clearAction(){
        txtSearch.setText("");
    }

    private void getData() {
        // Both callbacks hide the loader, so it never stays up after a reply.
        showLoading();
        ControlTeams.getAll(new ControlResponseListener() {
            @Override
            public void success(Object object) {
                hideLoading();
                // The result is a list of team groups; their teams make one flat list.
                teams = new ArrayList<>();
                // The unchecked cast expects an ArrayList of TeamGroup; groups are appended in the
                // order received.
                for (TeamGroup group : (ArrayList<TeamGroup>) object) {
                    teams.addAll(group.getTeams());
                }
                loadData();
            }

            @Override
            public void fail(Error error) {
                hideLoading();
                showDialogMessage(error.getMessage());
            }
        });
    }

    private void loadData() {
        teamAdapter = new TeamAdapter(teams, new RecyclerViewListener() {
            @Override
            public void onClick(int position) {

                // The previous team's three alert topics are dropped first; picking the same team
                // again unsubscribes and then resubscribes it.
                Team currentTeam      = ControlTeams.restoreTeam();
                if (currentTeam != null) {
                    FirebaseMessaging.getInstance().unsubscribeFromTopic(("alert_news_" + currentTeam.getId()));
                    FirebaseMessaging.getInstance().unsubscribeFromTopic(("alert_games_"+ currentTeam.getId()));
                    FirebaseMessaging.getInstance().unsubscribeFromTopic(("alert_goals_"+ currentTeam.getId()));
                }

                // Positions refer to the list the adapter shows: the matches when the last search
                // found any, otherwise the full list. Example: teams A, B, C and query b give
                // filteredTeams [B], so position 0 picks B.
                final Team team = (filteredTeams != null && filteredTeams.size() > 0) ? filteredTeams.get(position) : teams.get(position);

                ControlTeams.saveTeam(team);
                Bundle bundle = new Bundle();
                bundle.putString("TEAM",team.getName());
                logEvent("SELECIONOU_TIME", bundle);

                // Each alert topic is paired with saving that alert as on for the new team id.
                FirebaseMessaging.getInstance().subscribeToTopic(("alert_news_" + team.getId()));
                ControlAlerts.saveNewsAlert(true, team.getId());
                FirebaseMessaging.getInstance().subscribeToTopic(("alert_games_"+ team.getId()));
                ControlAlerts.saveGameAlert(true, team.getId());
                FirebaseMessaging.getInstance().subscribeToTopic(("alert_goals_"+ team.getId()));
                ControlAlerts.saveGolAlert(true, team.getId());

                Intent returnIntent = new Intent();

                // RESULT_OK tells the caller a team was chosen.
                setResult(RESULT_OK, returnIntent);
                // Goes through the overridden finish below.
                finish();
            }
        }, 1);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(teamAdapter);
    }

    /**
     * NFD splits an accented letter into its base letter plus a combining mark, and dropping every
     * non-ASCII character then leaves the base, so Grêmio becomes Gremio.
     */
    private static String unaccent(String src) {
        return Normalizer
                .normalize(src, Normalizer.Form.NFD)
                .replaceAll("[^\\p{ASCII}]", "");
    }

    private void performSearch() {

        // A fresh list each call means a blank query leaves it empty, which makes the click
        // handler fall back to teams.
        filteredTeams = new ArrayList<>();

        // With no teams loaded, nothing is swapped, shown or hidden.
        if (teams != null && teams.size() > 0) {
            if (txtSearch.getText().toString().trim().length() > 0) {
                for (Team team : teams) {
                    // Both sides are trimmed, lowercased and unaccented before a substring test,
                    // so the query gre matches Grêmio.
                    if ((unaccent(team.getName().trim().toLowerCase())).contains(unaccent(txtSearch.getText().toString().trim().toLowerCase()))) {
                        filteredTeams.add(team);
                    }
                }

                teamAdapter.swap(filteredTeams);

                // No matches hides the list but keeps its space in the layout.
                if (filteredTeams.size() == 0) {
                    recyclerView.setVisibility(View.INVISIBLE);
                } else {
                    recyclerView.setVisibility(View.VISIBLE);
                }
            } else {
                // A blank query puts the full list back.
                teamAdapter.swap(teams);

                if (teams.size() == 0) {
                    recyclerView.setVisibility(View.INVISIBLE);
                } else {
                    recyclerView.setVisibility(View.VISIBLE);
                }
            }
        }
    }


    @OnClick(R.id.btnBack)
    public void backAction(){
        // Routed through finish so the home check there also applies to this button.
        finish();
    }

    /** Leaving a screen a push opened, with or without a team picked, goes on to home. */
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
