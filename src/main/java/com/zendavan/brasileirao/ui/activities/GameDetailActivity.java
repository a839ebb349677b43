/*
 * Shows one game passed in the launching intent: a score header drawn twice, in two parallel sets
 * of views whose ids end in 1, plus four tabs that each host a fragment. Every tab handler first
 * hides all containers and selection bars through menuSelect, creates its fragment once with the
 * game as argument, and then reveals its own container. The share button writes a bitmap of
 * shareContainer to a cache file and offers it through a FileProvider. Back navigation may
 * relaunch the home screen, and updateGameDetail refreshes the scores from a live event.
 */
package com.zendavan.brasileirao.ui.activities;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.zendavan.brasileirao.AppApplication;
import com.zendavan.brasileirao.R;
import com.zendavan.brasileirao.common.GlideApp;
import com.zendavan.brasileirao.control.ControlConfig;
import com.zendavan.brasileirao.model.Game;
import com.zendavan.brasileirao.model.GameDetailEvent;
import com.zendavan.brasileirao.ui.fragments.LineupFragment;
import com.zendavan.brasileirao.ui.fragments.RealtimeFragment;
import com.zendavan.brasileirao.ui.fragments.StatsFragment;
import com.zendavan.brasileirao.ui.fragments.SummaryFragment;

import java.io.File;
import java.io.FileOutputStream;

public class GameDetailActivity extends BaseActivity {

    @BindView(R.id.txtNameTeam)
    TextView txtNameTeam;
    @BindView(R.id.txtNameVisitor)
    TextView txtNameVisitor;
    @BindView(R.id.txtNameTeam1)
    TextView txtNameTeam1;
    @BindView(R.id.txtNameVisitor1)
    TextView txtNameVisitor1;
    @BindView(R.id.imgTeam)
    ImageView imgTeam;
    @BindView(R.id.imgTeam1)
    ImageView imgTeam1;
    @BindView(R.id.imgVisitor)
    ImageView imgVisitor;
    @BindView(R.id.imgVisitor1)
    ImageView imgVisitor1;
    @BindView(R.id.txtTime)
    TextView txtTime;
    @BindView(R.id.txtScoreTeam)
    TextView txtScoreTeam;
    @BindView(R.id.txtScoreTeam1)
    TextView txtScoreTeam1;
    @BindView(R.id.txtDate)
    TextView txtDate;
    @BindView(R.id.txtDate1)
    TextView txtDate1;
    @BindView(R.id.txtScorePenaltyTeam)
    TextView txtScorePenaltyTeam;
    @BindView(R.id.txtScorePenaltyTeam1)
    TextView txtScorePenaltyTeam1;
    @BindView(R.id.txtScoreVisitor)
    TextView txtScoreVisitor;
    @BindView(R.id.txtScoreVisitor1)
    TextView txtScoreVisitor1;
    @BindView(R.id.txtScorePenaltyVisitor)
    TextView txtScorePenaltyVisitor;
    @BindView(R.id.txtScorePenaltyVisitor1)
    TextView txtScorePenaltyVisitor1;
    @BindView(R.id.tabOverview)
    RelativeLayout tabOverview;
    @BindView(R.id.tabStats)
    RelativeLayout tabStats;
    @BindView(R.id.tabRealtime)
    RelativeLayout tabRealtime;
    @BindView(R.id.tabLineup)
    RelativeLayout tabLineup;
    @BindView(R.id.selectedOverview)
    RelativeLayout selectedOverview;
    @BindView(R.id.selectedStats)
    RelativeLayout selectedStats;
    @BindView(R.id.selectedRealtime)
    RelativeLayout selectedRealtime;
    @BindView(R.id.selectedLineup)
    RelativeLayout selectedLineup;
    @BindView(R.id.realtimeHighlight)
    RelativeLayout realtimeHighlight;
    @BindView(R.id.containerFragmentOverview)
    RelativeLayout containerFragmentOverview;
    @BindView(R.id.containerFragmentStats)
    RelativeLayout containerFragmentStats;
    @BindView(R.id.containerFragmentRealtime)
    RelativeLayout containerFragmentRealtime;
    @BindView(R.id.containerFragmentLineup)
    RelativeLayout containerFragmentLineup;
    @BindView(R.id.shareContainer)
    RelativeLayout shareContainer;
    @BindView(R.id.btnBack)
    ImageView btnBack;
    @BindView(R.id.txtTabRealtime)
    TextView txtTabRealtime;

    /**
     * Read from the intent in onCreate; it is also what each tab fragment receives as its "game"
     * argument.
     */
    Game game;
    /**
     * False unless the intent sets "from_app" to true; back uses it to decide whether the home
     * screen is relaunched.
     */
    private boolean fromApp;

    /**
     * Each tab fragment is built on its first selection and then reused; after that only its
     * container's visibility changes.
     */
    private SummaryFragment summaryFragment;
    private StatsFragment statsFragment;
    private RealtimeFragment realtimeFragment;
    private LineupFragment lineupFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_gamedetail);
        ButterKnife.bind(this);

        // The intent must carry a "game" parcelable, because loadBaseData and the analytics bundle
        // below dereference it straight away.
        game = getIntent().getParcelableExtra("game");
        fromApp = getIntent().getBooleanExtra("from_app", false);

        loadBaseData();

        Bundle bundle = new Bundle();
        // Logged as the two team names joined by " X ", for example "Home X Away".
        bundle.putString("game", String.format("%s X %s", game.getName_team(), game.getName_visitor()));
        logEvent("TELA_DETALHE_JOGO", bundle);

        AppApplication.getInstance().showAds(this);

    }

    private void loadBaseData() {
        // The logo URL is the media_url config value plus the logo id plus ".png", so a base of
        // "B/" and id 12 give "B/12.png". The placeholder shows while loading and also replaces a
        // failed load.
        GlideApp.with(imgTeam.getContext())
                .load(ControlConfig.getConfig("media_url").getAsString() + game.getTeam_logo_id() + ".png")
                .placeholder(R.drawable.ic_team_placeholder)
                .error(R.drawable.ic_team_placeholder)
                .into(imgTeam);
        txtScoreTeam.setText(game.getScore_team());
        txtNameTeam.setText(game.getName_team());
        GlideApp.with(imgVisitor.getContext())
                .load(ControlConfig.getConfig("media_url").getAsString() + game.getVisitor_logo_id() + ".png")
                .placeholder(R.drawable.ic_team_placeholder)
                .error(R.drawable.ic_team_placeholder)
                .into(imgVisitor);
        txtScoreVisitor.setText(game.getScore_visitor());
        txtNameVisitor.setText(game.getName_visitor());
        // Date and time are joined with " - ", so date D and time T show as "D - T"; this label is
        // only visible before kickoff.
        txtDate.setText(game.getDate() +" - "+game.getTime());

        // Penalty scores appear only when both sides have a non-null, non-empty value, each
        // wrapped in brackets, so "4" shows as "[4]". Otherwise both are hidden, so one side never
        // shows alone.
        if(game.getPenalty_score_team() != null && game.getPenalty_score_visitor() != null && !game.getPenalty_score_team().equals("") && !game.getPenalty_score_visitor().equals("")){
            txtScorePenaltyTeam.setVisibility(View.VISIBLE);
            txtScorePenaltyVisitor.setVisibility(View.VISIBLE);
            txtScorePenaltyTeam.setText(String.format("[%s]", game.getPenalty_score_team()));
            txtScorePenaltyVisitor.setText(String.format("[%s]", game.getPenalty_score_visitor()));
        }else{
            txtScorePenaltyTeam.setVisibility(View.GONE);
            txtScorePenaltyVisitor.setVisibility(View.GONE);
        }
        // Status values are compared ignoring case. A game that has not started shows its date;
        // any other status shows the time label instead.
        if(game.getStatus().equalsIgnoreCase("nao_iniciada")){
            txtTime.setVisibility(View.GONE);
            txtDate.setVisibility(View.VISIBLE);
        }else{
            txtTime.setVisibility(View.VISIBLE);
            txtDate.setVisibility(View.GONE);
        }

        // Only a finished game labels the realtime tab "LANCES"; every other status uses "TEMPO
        // REAL".
        if(game.getStatus().equalsIgnoreCase("finalizada")){
            txtTabRealtime.setText("LANCES");
        }else{
            txtTabRealtime.setText("TEMPO REAL");
        }

        // A game in progress shows the realtime highlight with the realtime animation attached;
        // otherwise the highlight is removed from the layout.
        if(game.getStatus().equalsIgnoreCase("em_andamento")){
            realtimeHighlight.setVisibility(View.VISIBLE);
            Animation animation = AnimationUtils.loadAnimation(realtimeHighlight.getContext(), R.anim.realtime_animation);
            realtimeHighlight.setAnimation(animation);
        }else{
            realtimeHighlight.setVisibility(View.GONE);
        }

        // The second header set repeats the same values as the first.
        GlideApp.with(imgTeam1.getContext())
                .load(ControlConfig.getConfig("media_url").getAsString() + game.getTeam_logo_id() + ".png")
                .placeholder(R.drawable.ic_team_placeholder)
                .error(R.drawable.ic_team_placeholder)
                .into(imgTeam1);
        txtScoreTeam1.setText(game.getScore_team());
        txtNameTeam1.setText(game.getName_team());
        GlideApp.with(imgVisitor1.getContext())
                .load(ControlConfig.getConfig("media_url").getAsString() + game.getVisitor_logo_id() + ".png")
                .placeholder(R.drawable.ic_team_placeholder)
                .error(R.drawable.ic_team_placeholder)
                .into(imgVisitor1);
        txtScoreVisitor1.setText(game.getScore_visitor());
        txtNameVisitor1.setText(game.getName_visitor());
        txtDate1.setText(game.getDate()+" - "+game.getTime());

        if(game.getPenalty_score_team() != null && game.getPenalty_score_visitor() != null && !game.getPenalty_score_team().equals("") && !game.getPenalty_score_visitor().equals("")){
            txtScorePenaltyTeam1.setVisibility(View.VISIBLE);
            txtScorePenaltyVisitor1.setVisibility(View.VISIBLE);
            txtScorePenaltyTeam1.setText(String.format("[%s]", game.getPenalty_score_team()));
            txtScorePenaltyVisitor1.setText(String.format("[%s]", game.getPenalty_score_visitor()));
        }else{
            txtScorePenaltyTeam1.setVisibility(View.GONE);
            txtScorePenaltyVisitor1.setVisibility(View.GONE);
        }

        // Tabs whose data flags are false are hidden, but their handlers still exist, and the
        // realtime fragment is created below either way.
        if(!game.isEvents()){
            tabRealtime.setVisibility(View.GONE);
        }
        if(!game.isStats()){
            tabStats.setVisibility(View.GONE);
        }
        if(!game.isLineup()){
            tabLineup.setVisibility(View.GONE);
        }

        // realtime runs before overviewAction, so the realtime fragment is attached from the
        // start, yet the overview ends up visible because menuSelect hides the realtime container
        // again. Calling realtime rather than realtimeAction skips that tab's analytics event
        // here.
        realtime();
        overviewAction();
    }

    /**
     * Resets every tab to unselected: selection bars become INVISIBLE, which keeps their space,
     * and fragment containers become GONE. Each tab handler calls this before showing its own
     * pair, so exactly one container is visible afterwards.
     */
    private void menuSelect(){
        selectedOverview.setVisibility(View.INVISIBLE);
        selectedRealtime.setVisibility(View.INVISIBLE);
        selectedStats.setVisibility(View.INVISIBLE);
        selectedLineup.setVisibility(View.INVISIBLE);
        containerFragmentOverview.setVisibility(View.GONE);
        containerFragmentRealtime.setVisibility(View.GONE);
        containerFragmentStats.setVisibility(View.GONE);
        containerFragmentLineup.setVisibility(View.GONE);
    }

    @OnClick(R.id.tabOverview)
    void overviewAction() {

        logEvent("TELA_DETALHE_JOGO_RESUMO", null);
        menuSelect();
        // The null check means the fragment transaction happens only on the first selection; later
        // taps just toggle visibility, and the same fragment instance stays in its container.
        if (summaryFragment == null) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            Bundle args = new Bundle();
            args.putParcelable("game", game);
            summaryFragment = new SummaryFragment();
            summaryFragment.setArguments(args);
            transaction.replace(R.id.containerFragmentOverview, summaryFragment);
            // commit is asynchronous, so the fragment attaches after this method returns; the
            // container is made visible right away either way.
            transaction.commit();
        }
        containerFragmentOverview.setVisibility(View.VISIBLE);
        selectedOverview.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.tabRealtime)
    void realtimeAction() {

        logEvent("TELA_DETALHE_JOGO_TEMPO_REAL", null);
        realtime();
    }

    void realtime(){
        menuSelect();
        if (realtimeFragment == null) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            Bundle args = new Bundle();
            args.putParcelable("game", game);
            realtimeFragment = new RealtimeFragment();
            realtimeFragment.setArguments(args);
            transaction.replace(R.id.containerFragmentRealtime, realtimeFragment);
            transaction.commit();
        }
        containerFragmentRealtime.setVisibility(View.VISIBLE);
        selectedRealtime.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.btnShare)
    public void shareAction() {
        // The shareContainer view is rendered to a bitmap and written as game.png in the external
        // cache dir, replacing any earlier share.
        Bitmap bitmap = getBitmapFromView(shareContainer);
        try {
            File file = new File(this.getExternalCacheDir(), "game.png");
            try (FileOutputStream fOut = new FileOutputStream(file)) {
                // PNG is lossless, so the quality argument of 100 has no effect.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fOut);
                fOut.flush();
            }
            // Makes the cache file readable by all users, not only the owner.
            file.setReadable(true, false);
            final Intent intent = new Intent(android.content.Intent.ACTION_SEND);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // The authority is the package name plus ".com.zendavan.brasileirao.provider", so
            // package "p" gives "p.com.zendavan.brasileirao.provider". It must match a declared
            // FileProvider, or getUriForFile throws.
            intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(this, getApplicationContext().getPackageName()+".com.zendavan.brasileirao.provider", file));
            intent.setType("image/png");
            // Lets the app picked in the chooser read the content URI that the FileProvider
            // returned.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivity(Intent.createChooser(intent, "Compartilhar"));

        } catch (Exception e) {
            // Any failure, such as a write error or an authority with no matching provider, is
            // only recorded to Crashlytics; the user sees no message.
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    @OnClick(R.id.tabStats)
    public void statsAction() {
        logEvent("TELA_DETALHE_JOGO_ESTATISTICA", null);
        menuSelect();
        if (statsFragment == null) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            Bundle args = new Bundle();
            args.putParcelable("game", game);
            statsFragment = new StatsFragment();
            statsFragment.setArguments(args);
            transaction.replace(R.id.containerFragmentStats, statsFragment);
            transaction.commit();
        }
        containerFragmentStats.setVisibility(View.VISIBLE);
        selectedStats.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.tabLineup)
    public void lineupAction() {
        logEvent("TELA_DETALHE_JOGO_ESCALACAO", null);
        menuSelect();
        if (lineupFragment == null) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            Bundle args = new Bundle();
            args.putParcelable("game", game);
            lineupFragment = new LineupFragment();
            lineupFragment.setArguments(args);
            transaction.replace(R.id.containerFragmentLineup, lineupFragment);
            transaction.commit();
        }
        containerFragmentLineup.setVisibility(View.VISIBLE);
        selectedLineup.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.btnBack)
    public void menuAction() {
        back();
    }

    @Override
    public void onBackPressed() {
        back();
    }

    /**
     * Both the back button and the system back key come here. When the screen was not opened from
     * within the app, HomeActivity is started in a fresh, cleared task before this one finishes,
     * so back lands on the home screen.
     */
    private void back(){
        if(!fromApp) {
            Intent intent = new Intent(this, HomeActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        }
        finish();
    }


    public void updateGameDetail(GameDetailEvent event) {
        // The running-time background is set first and replaced only when the period reads
        // "FINALIZADO", ignoring case.
        txtTime.setBackgroundResource(R.drawable.time_background);
        txtTime.setText(event.getPeriod());
        if("FINALIZADO".equalsIgnoreCase(event.getPeriod())){
            txtTime.setBackgroundResource(R.drawable.time_finished_background);
        }
        // Both header sets get the same scores.
        txtScoreTeam.setText(event.getScore_team());
        txtScoreTeam1.setText(event.getScore_team());
        // Penalty text is updated but its visibility is not, so penalties stay hidden if
        // loadBaseData hid them; a null penalty formats as "[null]".
        txtScorePenaltyTeam.setText(String.format("[%s]", event.getPenalty_score_team()));
        txtScorePenaltyTeam1.setText(String.format("[%s]", event.getPenalty_score_team()));
        txtScoreVisitor.setText(event.getScore_visitor());
        txtScoreVisitor1.setText(event.getScore_visitor());
        txtScorePenaltyVisitor.setText(String.format("[%s]", event.getPenalty_score_visitor()));
        txtScorePenaltyVisitor1.setText(String.format("[%s]", event.getPenalty_score_visitor()));
    }
}
