/*
 * Hosts three child fragments (games, standings, top scorers) in three stacked containers and
 * switches between them like tabs. Each child is created the first time its tab opens; after that,
 * switching only changes visibility, so a child keeps its loaded state. Loading broadcasts from
 * BaseFragment.showLoading and hideLoading toggle the shared spinner, and a championship-changed
 * broadcast refreshes the title. The opening tab comes from the "tab" argument, and every tab
 * switch also updates HomeActivity's menu selection.
 */
package com.zendavan.brasileirao.ui.fragments;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.ybq.android.spinkit.SpinKitView;
import com.zendavan.brasileirao.R;
import com.zendavan.brasileirao.control.ControlChampionship;
import com.zendavan.brasileirao.model.Championship;
import com.zendavan.brasileirao.ui.activities.HomeActivity;

public class ChampionshipDetailFragment extends BaseFragment {

    @BindView(R.id.txtChampionship)
    TextView txtChampionship;

    @BindView(R.id.containerFragmentGames)
    RelativeLayout containerFragmentGames;

    @BindView(R.id.containerFragmentStandings)
    RelativeLayout containerFragmentStandings;

    @BindView(R.id.containerFragmentTopScorer)
    RelativeLayout containerFragmentTopScorer;

    @BindView(R.id.selectedGames)
    RelativeLayout selectedGames;

    @BindView(R.id.selectedStandings)
    RelativeLayout selectedStandings;

    @BindView(R.id.selectedTopScorer)
    RelativeLayout selectedTopScorer;

    @BindView(R.id.progress)
    SpinKitView progress;

    /**
     * Each field stays null until its tab is first opened and is then reused for the life of this
     * fragment instance.
     */
    private GamesFragment gamesFragment;
    private ClassificationFragment classificationFragment;
    private ScorerFragment scorerFragment;

    private final BroadcastReceiver receiverGamesStartUpdating = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Any child's showLoading lands here, so the spinner shows while at least the latest
            // start has no matching stop.
            progress.setVisibility(View.VISIBLE);
        }
    };

    private final BroadcastReceiver receiverGamesStopUpdating = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            progress.setVisibility(View.INVISIBLE);
        }
    };

    private final BroadcastReceiver receiverChampionshipChanged = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The label is read again from the stored current championship, not from the intent.
            Championship championship = ControlChampionship.restoreCurrentChampionship();
            txtChampionship.setText(championship.getLabel());
        }
    };


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The parent's null return is discarded; this layout supplies the view.
        View view = inflater.inflate(R.layout.fragment_championship_detail, container, false);

        ButterKnife.bind(this, view);

        // Receivers are registered after binding because they touch bound views. They stay
        // registered until onDestroy, not onDestroyView, so an earlier view's are dropped first.
        progress.setVisibility(View.INVISIBLE);
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(receiverGamesStartUpdating);
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(receiverGamesStopUpdating);
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(receiverChampionshipChanged);
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(receiverGamesStartUpdating, new IntentFilter("NOTIFICATION_DATA_START_UPDATING"));
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(receiverGamesStopUpdating, new IntentFilter("NOTIFICATION_DATA_STOP_UPDATING"));
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(receiverChampionshipChanged, new IntentFilter("CHAMPIONSHIP_CHANGED"));
        // Sets the title before any change broadcast has arrived.
        Championship championship = ControlChampionship.restoreCurrentChampionship();
        txtChampionship.setText(championship.getLabel());

        // Defaults to the games tab. A value other than 0, 1 or 2 matches no case, so no child
        // fragment is created and no tab is marked.
        int tab = 0;

        if (getArguments() != null) {
            tab = getArguments().getInt("tab", 0);
        }

        switch (tab) {
            case 0:
                gamesAction();
                break;
            case 1:
                standingsAction();
                break;
            case 2:
                topScorerAction();
                break;
        }

        return view;
    }

    @OnClick(R.id.tabGames)
    void gamesAction() {
        // Everything is hidden first, so exactly one container and one indicator are visible
        // afterwards.
        menuSelect();
        // The cast assumes the host is HomeActivity; selectMenu keeps the drawer's highlighted
        // entry in step with the tab.
        HomeActivity activity = (HomeActivity) getActivity();
        activity.selectMenu(activity.txtGames);

        if (gamesFragment == null) {
            FragmentManager fragmentManager = getChildFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            gamesFragment = new GamesFragment();
            transaction.replace(R.id.containerFragmentGames, gamesFragment);
            // The commit is asynchronous, but the container can be shown at once; the child fills
            // it when the transaction runs.
            transaction.commit();
        }
        containerFragmentGames.setVisibility(View.VISIBLE);
        selectedGames.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.tabStandings)
    void standingsAction() {
        menuSelect();
        HomeActivity activity = (HomeActivity) getActivity();
        activity.selectMenu(activity.txtClassification);

        if (classificationFragment == null) {
            FragmentManager fragmentManager = getChildFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            classificationFragment = new ClassificationFragment();
            transaction.replace(R.id.containerFragmentStandings, classificationFragment);
            transaction.commit();
        }
        containerFragmentStandings.setVisibility(View.VISIBLE);
        selectedStandings.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.tabTopScorer)
    void topScorerAction() {
        menuSelect();
        HomeActivity activity = (HomeActivity) getActivity();
        activity.selectMenu(activity.txtTopScorer);

        if (scorerFragment == null) {
            FragmentManager fragmentManager = getChildFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            scorerFragment = new ScorerFragment();
            transaction.replace(R.id.containerFragmentTopScorer, scorerFragment);
            transaction.commit();
        }

        containerFragmentTopScorer.setVisibility(View.VISIBLE);
        selectedTopScorer.setVisibility(View.VISIBLE);
    }

    /**
     * Indicators use INVISIBLE so they keep their layout space, while containers use GONE so
     * hidden pages take none.
     */
    private void menuSelect() {

        selectedGames.setVisibility(View.INVISIBLE);
        selectedStandings.setVisibility(View.INVISIBLE);
        selectedTopScorer.setVisibility(View.INVISIBLE);

        containerFragmentGames.setVisibility(View.GONE);
        containerFragmentStandings.setVisibility(View.GONE);
        containerFragmentTopScorer.setVisibility(View.GONE);

    }

    @OnClick(R.id.btnMenu)
    public void menuAction() {
        if (getActivity() != null)
            ((HomeActivity) getActivity()).drawerLayout.openDrawer(Gravity.LEFT);
    }

    /**
     * Opens the drawer and asks the activity to start its championship picker.
     */
    @OnClick(R.id.txtChampionship)
    void championshipAction() {
        if (getActivity() != null) {
            ((HomeActivity) getActivity()).drawerLayout.openDrawer(Gravity.LEFT);
            ((HomeActivity) getActivity()).changeChampionshipAction();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the three registrations made in onCreateView; the activity is still available
        // during onDestroy.
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(receiverGamesStartUpdating);
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(receiverGamesStopUpdating);
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(receiverChampionshipChanged);
    }
}
