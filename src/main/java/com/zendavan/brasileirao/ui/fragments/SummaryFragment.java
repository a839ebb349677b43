/*
 * Shows one game's summary: a date and stadium line, the referee, TV channels, attendance and
 * income, goals, yellow and red cards and substitutions, each split into a home-side list and a
 * visitor-side list, plus an optional banner ad and an optional odds panel. onCreateView binds the
 * views, reads the "game" argument, wires eight list adapters, then fires getData and getOdds,
 * whose callbacks each update only their own views. getData renders through setData and, while the
 * game's status is not "finalizada", starts a 30 s poll through the shared handler and runnable.
 * Each poll runs refresh, which reloads the data and reposts that same runnable. isRefreshing and
 * the lifecycle callbacks keep one poll chain going while resumed and stop it when paused or
 * destroyed.
 */
package com.zendavan.brasileirao.ui.fragments;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.zendavan.brasileirao.R;
import com.zendavan.brasileirao.common.GlideApp;
import com.zendavan.brasileirao.control.ControlAd;
import com.zendavan.brasileirao.control.ControlConfig;
import com.zendavan.brasileirao.control.ControlGames;
import com.zendavan.brasileirao.control.ControlOdds;
import com.zendavan.brasileirao.listener.ControlResponseListener;
import com.zendavan.brasileirao.model.Game;
import com.zendavan.brasileirao.model.GameSummary;
import com.zendavan.brasileirao.model.Odds;
import com.zendavan.brasileirao.ui.adapter.GameSummaryAdapter;
import com.zendavan.brasileirao.ui.adapter.GameSummarySubstitutionAdapter;

import java.util.ArrayList;

/**
 * Every view field is filled by ButterKnife.bind in onCreateView, so none may be touched before
 * that call.
 */
public class SummaryFragment extends BaseFragment {

    /**
     * The eight lists come in Team/Visitor pairs. Each Team list gets an adapter built with false
     * and each Visitor list one built with true.
     */
    @BindView(R.id.recyclerViewGolsTeam)
    RecyclerView recyclerViewGolsTeam;

    @BindView(R.id.recyclerViewGolsVisitor)
    RecyclerView recyclerViewGolsVisitor;

    @BindView(R.id.recyclerViewCartoesAmarelosTeam)
    RecyclerView recyclerViewCartoesAmarelosTeam;

    @BindView(R.id.recyclerViewCartoesAmarelosVisitor)
    RecyclerView recyclerViewCartoesAmarelosVisitor;

    @BindView(R.id.recyclerViewCartoesVermelhosTeam)
    RecyclerView recyclerViewCartoesVermelhosTeam;

    @BindView(R.id.recyclerViewCartoesVermelhosVisitor)
    RecyclerView recyclerViewCartoesVermelhosVisitor;

    @BindView(R.id.recyclerViewSubstitutionTeam)
    RecyclerView recyclerViewSubstitutionTeam;

    @BindView(R.id.recyclerViewSubstitutionVisitor)
    RecyclerView recyclerViewSubstitutionVisitor;

    @BindView(R.id.txtReferee)
    TextView txtReferee;

    @BindView(R.id.txtTvChannels)
    TextView txtTvChannels;

    @BindView(R.id.txtPublic)
    TextView txtPublic;

    @BindView(R.id.txtDate)
    TextView txtDate;

    /**
     * containerLoading, containerMain and containerNoData are switched by getData so that only one
     * of the three is visible at a time.
     */
    @BindView(R.id.containerNoData)
    RelativeLayout containerNoData;

    @BindView(R.id.txtNoData)
    TextView txtNoData;

    @BindView(R.id.containerMain)
    NestedScrollView containerMain;

    @BindView(R.id.containerLoading)
    RelativeLayout containerLoading;

    /**
     * Each section container is shown or hidden on every setData call, depending on whether its
     * part of the summary is null.
     */
    @BindView(R.id.containerGoals)
    RelativeLayout containerGoals;

    @BindView(R.id.containerYellowCard)
    RelativeLayout containerYellowCard;

    @BindView(R.id.containerRedCard)
    RelativeLayout containerRedCard;

    @BindView(R.id.containerSubstitutions)
    RelativeLayout containerSubstitutions;

    @BindView(R.id.containerReferee)
    RelativeLayout containerReferee;

    @BindView(R.id.containerTvChannels)
    RelativeLayout containerTvChannels;

    @BindView(R.id.containerPublic)
    RelativeLayout containerPublic;

    /**
     * adSummaryContainer is hidden when the "show_ad_gamedetail_summary" config flag is false. In
     * that case adView never loads.
     */
    @BindView(R.id.adView)
    AdView adView;

    @BindView(R.id.adSummaryContainer)
    RelativeLayout adSummaryContainer;

    // ---- odds layout - start

    @BindView(R.id.oddsContainer)
    RelativeLayout oddsContainer;

    @BindView(R.id.oddsImgLogoPattern)
    ImageView oddsImgLogoPattern;

    /**
     * oddsInternalContainer (three prices) and imgBannerOdds (fallback image) are mutually
     * exclusive; getOdds shows exactly one of them.
     */
    @BindView(R.id.oddsInternalContainer)
    LinearLayout oddsInternalContainer;

    @BindView(R.id.txtOddsHome)
    TextView txtOddsHome;

    @BindView(R.id.txtOddsDraw)
    TextView txtOddsDraw;

    @BindView(R.id.txtOddsVisitor)
    TextView txtOddsVisitor;

    /**
     * oddLink0, oddLink1 and oddLink2 open the team, draw and visitor bet links respectively.
     */
    @BindView(R.id.oddLink0)
    LinearLayout oddLink0;

    @BindView(R.id.oddLink1)
    LinearLayout oddLink1;

    @BindView(R.id.oddLink2)
    LinearLayout oddLink2;

    @BindView(R.id.btnBetNow)
    LinearLayout btnBetNow;

    @BindView(R.id.imgBannerOdds)
    ImageView imgBannerOdds;

    // ---- odds layout - end


    private GameSummaryAdapter adapterGolsTeam;
    /**
     * Each adapter is created once in onCreateView and then refilled in place by setData. The
     * RecyclerViews never get a new adapter.
     */
    private GameSummaryAdapter adapterGolsVisitor;
    private GameSummaryAdapter adapterYellowCardsTeam;
    private GameSummaryAdapter adapterYellowCardsVisitor;
    private GameSummaryAdapter adapterRedCardsTeam;
    private GameSummaryAdapter adapterRedCardsVisitor;

    private GameSummarySubstitutionAdapter adapterSubstitutionsTeam;
    private GameSummarySubstitutionAdapter adapterSubstitutionsVisitor;

    /**
     * Read once from the arguments and never reassigned, so every status check in the poll sees
     * the status the fragment was opened with. Only summary changes on refresh.
     */
    private Game game;
    /**
     * Replaced by each successful response before setData renders it.
     */
    private GameSummary summary;
    /**
     * True while a refresh request is pending. refresh will not start a second request and
     * onResume will not repost while it is set.
     */
    private boolean isRefreshing;
    /**
     * The no-argument Handler binds to the looper of the thread that constructs the fragment.
     * onDestroy sets it to null, and getData, refresh and onResume check for null before posting.
     */
    private Handler handler = new Handler();

    /**
     * Stays null until getData succeeds for a game that is not finished. A null value makes
     * refresh and onResume skip scheduling, so no polling happens.
     */
    private Runnable runnable;
    /**
     * Poll interval in milliseconds, used for every postDelayed call.
     */
    private final int delay = 30000; // 30 seconds


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        View view = inflater.inflate(R.layout.fragment_summary, container, false);
        ButterKnife.bind(this, view);

        // The main content stays hidden until the first summary arrives in getData.
        containerMain.setVisibility(View.GONE);

        // Requires arguments carrying a "game" Parcelable. getArguments() returning null would
        // throw here.
        game = getArguments().getParcelable("game");
        isRefreshing = false;

        // Starting each list with an empty adapter lets the RecyclerView lay out before data
        // exists. setData later swaps in the items.
        adapterGolsTeam = new GameSummaryAdapter(new ArrayList<>(), false);
        recyclerViewGolsTeam.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerViewGolsTeam.setItemAnimator(new DefaultItemAnimator());
        recyclerViewGolsTeam.setAdapter(adapterGolsTeam);

        adapterGolsVisitor = new GameSummaryAdapter(new ArrayList<>(), true);
        recyclerViewGolsVisitor.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerViewGolsVisitor.setItemAnimator(new DefaultItemAnimator());
        recyclerViewGolsVisitor.setAdapter(adapterGolsVisitor);

        adapterYellowCardsTeam = new GameSummaryAdapter(new ArrayList<>(), false);
        recyclerViewCartoesAmarelosTeam.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerViewCartoesAmarelosTeam.setItemAnimator(new DefaultItemAnimator());
        recyclerViewCartoesAmarelosTeam.setAdapter(adapterYellowCardsTeam);

        adapterYellowCardsVisitor = new GameSummaryAdapter(new ArrayList<>(), true);
        recyclerViewCartoesAmarelosVisitor.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerViewCartoesAmarelosVisitor.setItemAnimator(new DefaultItemAnimator());
        recyclerViewCartoesAmarelosVisitor.setAdapter(adapterYellowCardsVisitor);

        adapterRedCardsTeam = new GameSummaryAdapter(new ArrayList<>(), false);
        recyclerViewCartoesVermelhosTeam.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerViewCartoesVermelhosTeam.setItemAnimator(new DefaultItemAnimator());
        recyclerViewCartoesVermelhosTeam.setAdapter(adapterRedCardsTeam);

        adapterRedCardsVisitor = new GameSummaryAdapter(new ArrayList<>(), true);
        recyclerViewCartoesVermelhosVisitor.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerViewCartoesVermelhosVisitor.setItemAnimator(new DefaultItemAnimator());
        recyclerViewCartoesVermelhosVisitor.setAdapter(adapterRedCardsVisitor);

        adapterSubstitutionsTeam = new GameSummarySubstitutionAdapter(new ArrayList<>(), false);
        recyclerViewSubstitutionTeam.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerViewSubstitutionTeam.setItemAnimator(new DefaultItemAnimator());
        recyclerViewSubstitutionTeam.setAdapter(adapterSubstitutionsTeam);

        adapterSubstitutionsVisitor = new GameSummarySubstitutionAdapter(new ArrayList<>(), true);
        recyclerViewSubstitutionVisitor.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerViewSubstitutionVisitor.setItemAnimator(new DefaultItemAnimator());
        recyclerViewSubstitutionVisitor.setAdapter(adapterSubstitutionsVisitor);

        // The listener logs one impression event each time the ad finishes loading.
        if (ControlConfig.getConfig("show_ad_gamedetail_summary").getAsBoolean()){
            adView.loadAd(ControlAd.build());
            adView.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    logEvent("BANNER_GAMEDETAIL_SUMMARY_IMPRESSION");
                }
            });
        } else adSummaryContainer.setVisibility(View.GONE);

        // The two requests are independent and may complete in either order, because getData and
        // getOdds write to separate views.
        getData();
        getOdds();

        return view;
    }

    /**
     * Fills the odds panel from ControlOdds. When the "show_odds" flag is off, the panel is hidden
     * and no request is made.
     */
    private void getOdds() {

        if (!ControlConfig.getConfig("show_odds").getAsBoolean()){
            oddsContainer.setVisibility(View.GONE);
            return;
        }

        ControlOdds.getOddsGameDetailSummary(game, new ControlResponseListener() {
            @Override
            public void success(Object object) {
                // Any exception thrown while filling the panel, such as a failed cast or a null
                // Odds, lands in the catch and hides the whole odds container.
                try {
                    Odds odds = (Odds) object;

                    // "Bet now" opens the no-odds link in both branches below, not one of the
                    // per-outcome links.
                    btnBetNow.setOnClickListener(view -> {
                        logEvent("ODDS_GAMEDETAILSUMMARY_CLICK_BETNOW");
                        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(odds.getNo_odds_link()));
                        startActivity(i);
                    });

                    GlideApp.with(oddsImgLogoPattern.getContext())
                            .load(odds.getPartner_image())
                            .into(oddsImgLogoPattern);

                    // If any one of the three prices is missing, the price row is replaced by the
                    // partner's fallback banner. All three prices must be non-null to show the
                    // row.
                    if (odds.getTeam() == null || odds.getDraw() == null || odds.getVisitor() == null){

                        logEvent("ODDS_GAMEDETAILSUMMARY_SHOW_NOODDSBANNER");

                        oddsInternalContainer.setVisibility(View.GONE);
                        imgBannerOdds.setVisibility(View.VISIBLE);

                        GlideApp.with(imgBannerOdds.getContext())
                                .load(odds.getNo_odds_image())
                                .into(imgBannerOdds);

                        imgBannerOdds.setOnClickListener(view -> {
                            // Failures from parsing the link or launching the viewer are
                            // swallowed, so tapping the banner then does nothing.
                            try{
                                logEvent("ODDS_GAMEDETAILSUMMARY_CLICK_NOODDSBANNER");
                                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(odds.getNo_odds_link()));
                                startActivity(i);
                            }catch (Exception ignored){ }
                        });

                    } else {
                        logEvent("ODDS_GAMEDETAILSUMMARY_SHOW_ODDSBANNER");

                        oddsInternalContainer.setVisibility(View.VISIBLE);
                        imgBannerOdds.setVisibility(View.GONE);

                        oddLink0.setOnClickListener(view -> {
                            logEvent("ODDS_GAMEDETAILSUMMARY_CLICK_TEAMBET");
                            Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(odds.getLink_team()));
                            startActivity(i);
                        });

                        oddLink1.setOnClickListener(view -> {
                            logEvent("ODDS_GAMEDETAILSUMMARY_CLICK_DRAWBET");
                            Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(odds.getLink_draw()));
                            startActivity(i);
                        });

                        oddLink2.setOnClickListener(view -> {
                            logEvent("ODDS_GAMEDETAILSUMMARY_CLICK_VISITORBET");
                            Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(odds.getLink_visitor()));
                            startActivity(i);
                        });

                        // The prices are shown as the strings received, without formatting.
                        txtOddsHome.setText(odds.getTeam());
                        txtOddsDraw.setText(odds.getDraw());
                        txtOddsVisitor.setText(odds.getVisitor());
                    }
                }catch (Exception ex){
                    oddsContainer.setVisibility(View.GONE);
                }
            }

            @Override
            public void fail(Error error) {
                // A failed request hides the panel for the rest of this fragment's life, because
                // getOdds is only called from onCreateView.
                oddsContainer.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Shows the loading state, fetches the summary once, renders it and may start polling. On
     * failure it shows the no-data state.
     */
    private void getData() {
        containerLoading.setVisibility(View.VISIBLE);

        ControlGames.getGameSummaryZipped(game, new ControlResponseListener() {
            @Override
            public void success(Object object) {

                summary = (GameSummary) object;

                setData();

                // Polling runs only while the game has a status and it is not "finalizada"
                // (case-insensitive). A null status never polls. The handler check stops
                // scheduling after onDestroy has nulled it. The first poll is kept in runnable as
                // it is posted, so that refresh() can repost the same instance and
                // onPause/onDestroy can remove it by reference.
                if (game.getStatus() != null && !game.getStatus().equalsIgnoreCase("finalizada") && handler != null)
                    handler.postDelayed(runnable = new Runnable() {
                        public void run() {
                            refresh();
                        }
                    }, delay);

                // The main content is revealed only after setData has filled it, so the user never
                // sees empty sections flash.
                containerMain.setVisibility(View.VISIBLE);
                containerLoading.setVisibility(View.GONE);
                containerNoData.setVisibility(View.GONE);
            }

            @Override
            public void fail(Error error) {

                containerLoading.setVisibility(View.GONE);
                containerNoData.setVisibility(View.VISIBLE);
                containerMain.setVisibility(View.GONE);

                // A fixed Portuguese message shown in place of the content.
                txtNoData.setText("dados não disponíveis no momento");
            }
        });
    }

    /**
     * Recomputes every section from game and summary. Because visibility is set both ways each
     * time, a refresh can show a section that was hidden before, or hide one that was shown.
     */
    private void setData() {

        // With date "D", time "T", stadium "S" and a championship named "cup", the line reads "D -
        // T  |  S - CUP". Without a championship it ends after the stadium.
        if (game.getChampionship() != null)
            txtDate.setText(String.format("%s - %s  |  %s - %s", game.getDate(), game.getTime(), game.getStadium(), game.getChampionship().getName().toUpperCase()));
        else txtDate.setText(String.format("%s - %s  |  %s", game.getDate(), game.getTime(), game.getStadium()));

        // referee

        if (summary.getReferee() != null){
            containerReferee.setVisibility(View.VISIBLE);
            txtReferee.setText(summary.getReferee());
        } else containerReferee.setVisibility(View.GONE);

        // tv channels

        if (summary.getTv_channels() != null) {
            containerTvChannels.setVisibility(View.VISIBLE);
            // A list such as ["A", "B"] is joined into "A, B".
            txtTvChannels.setText(TextUtils.join(", ", summary.getTv_channels()));
        } else containerTvChannels.setVisibility(View.GONE);

        // public

        if (summary.getPublicPresent() != null || summary.getIncome() != null){
            containerPublic.setVisibility(View.VISIBLE);
            if (summary.getPublicPresent() != null && summary.getIncome() != null)
                txtPublic.setText(String.format("%s pagantes - %s", summary.getPublicPresent(), summary.getIncome()));
            else if (summary.getPublicPresent() != null)
                txtPublic.setText(String.format("%s pagantes", summary.getPublicPresent()));
            else txtPublic.setText(String.format("%s", summary.getIncome()));
        } else containerPublic.setVisibility(View.GONE);

        // goals

        if (summary.getGoals() != null) {
            containerGoals.setVisibility(View.VISIBLE);
            // notifyDataSetChanged rebinds the whole list after setItems replaces it, so changed
            // items, new items and removed items all show.
            adapterGolsTeam.setItems(summary.getGoals().getTeam());
            adapterGolsTeam.notifyDataSetChanged();
            adapterGolsVisitor.setItems(summary.getGoals().getVisitor());
            adapterGolsVisitor.notifyDataSetChanged();
        } else containerGoals.setVisibility(View.GONE);

        // cards

        if (summary.getYellowcards() != null) {
            containerYellowCard.setVisibility(View.VISIBLE);
            adapterYellowCardsTeam.setItems(summary.getYellowcards().getTeam());
            adapterYellowCardsTeam.notifyDataSetChanged();
            adapterYellowCardsVisitor.setItems(summary.getYellowcards().getVisitor());
            adapterYellowCardsVisitor.notifyDataSetChanged();
        } else containerYellowCard.setVisibility(View.GONE);

        if (summary.getRedcards() != null) {
            containerRedCard.setVisibility(View.VISIBLE);
            adapterRedCardsTeam.setItems(summary.getRedcards().getTeam());
            adapterRedCardsTeam.notifyDataSetChanged();
            adapterRedCardsVisitor.setItems(summary.getRedcards().getVisitor());
            adapterRedCardsVisitor.notifyDataSetChanged();
        } else containerRedCard.setVisibility(View.GONE);

        // substitutions

        if (summary.getSubstitutions() != null) {
            containerSubstitutions.setVisibility(View.VISIBLE);
            adapterSubstitutionsTeam.setItems(summary.getSubstitutions().getTeam());
            adapterSubstitutionsTeam.notifyDataSetChanged();
            adapterSubstitutionsVisitor.setItems(summary.getSubstitutions().getVisitor());
            adapterSubstitutionsVisitor.notifyDataSetChanged();
        } else containerSubstitutions.setVisibility(View.GONE);
    }

    /**
     * One poll step. It re-fetches the summary and re-renders with setData. Whether the request
     * succeeds or fails, it clears isRefreshing before deciding whether to reschedule, so a failed
     * request does not end the chain.
     */
    private void refresh() {
        // A tap-in from onResume cannot overlap a pending request: while isRefreshing is true,
        // this call does nothing.
        if (!isRefreshing) {
            isRefreshing = true;
            ControlGames.getGameSummaryZipped(game, new ControlResponseListener() {
                @Override
                public void success(Object object) {

                    summary = (GameSummary) object;
                    setData();

                    isRefreshing = false;

                    // Reposts the stored runnable, which keeps the 30 s cycle going one request at
                    // a time. The next poll is only scheduled after this response arrives, and
                    // only while resumed; onResume starts it again.
                    if (game.getStatus() != null && !game.getStatus().equalsIgnoreCase("finalizada") && handler != null && runnable != null && isResumed())
                        handler.postDelayed(runnable, delay);
                }

                @Override
                public void fail(Error error) {
                    // Cleared before the reschedule check, as in success, so a later onResume can
                    // restart the chain if this one stops here.
                    isRefreshing = false;

                    // A failed poll retries after the same 30 s delay, under the same status,
                    // handler, runnable and resumed conditions as a successful one.
                    if (game.getStatus() != null && !game.getStatus().equalsIgnoreCase("finalizada") && handler != null && runnable != null && isResumed())
                        handler.postDelayed(runnable, delay);
                }
            });
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restarts the polling that onPause stopped. A refresh still in flight reposts it when
        // it answers.
        if (handler != null && runnable != null && !isRefreshing) {
            // Removing the callback first ensures at most one pending copy of runnable, even if
            // one was still queued.
            handler.removeCallbacks(runnable);
            handler.postDelayed(runnable, delay);
        }
    }

    @Override
    public void onPause() {
        // Cancels the pending poll. A refresh already in flight still completes, but isResumed()
        // is false then, so it does not reschedule.
        handler.removeCallbacks(runnable);
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // Clearing handler after removing the callback makes any late getData or refresh callback
        // skip scheduling, because each of them checks handler for null.
        if (handler != null){
            handler.removeCallbacks(runnable);
            handler = null;
        }
        super.onDestroy();
    }
}
