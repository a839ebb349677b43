/*
 * Settings screen: it shows the chosen team's crest and name, three alert switches and a
 * start-screen choice, plus buttons for team selection, support email, privacy policy and followed
 * teams. onCreateView binds the views, adds a banner, fills the team area through loadData and
 * wires the radio group to AppApplication's start-screen setting. loadData detaches the switch
 * listeners, sets each switch from ControlAlerts or turns it off and disables it when no team is
 * stored, then reattaches the listeners, so only user toggles save alerts. Coming back from a
 * started activity reloads the team area through onActivityResult.
 */
package com.zendavan.brasileirao.ui.fragments;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.ads.AdView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.zendavan.brasileirao.AppApplication;
import com.zendavan.brasileirao.R;
import com.zendavan.brasileirao.common.GlideApp;
import com.zendavan.brasileirao.control.ControlAd;
import com.zendavan.brasileirao.control.ControlAlerts;
import com.zendavan.brasileirao.control.ControlConfig;
import com.zendavan.brasileirao.control.ControlTeams;
import com.zendavan.brasileirao.model.Team;
import com.zendavan.brasileirao.ui.activities.FollowTeamsActivity;
import com.zendavan.brasileirao.ui.activities.SetupTeamSelectActivity;

public class SetupFragment extends BaseFragment {

    AdView adView;
    @BindView(R.id.containerAdView) RelativeLayout containerAdView;
    @BindView(R.id.btnTeam) RelativeLayout btnTeam;
    @BindView(R.id.imgTeam) ImageView imgTeam;
    @BindView(R.id.txtTeam) TextView txtTeam;
    @BindView(R.id.switchGols) Switch switchGols;
    @BindView(R.id.switchGames) Switch switchGames;
    @BindView(R.id.switchNews) Switch switchNews;
    @BindView(R.id.radioGroup) RadioGroup radioGroup;
    @BindView(R.id.rdoDashboard) RadioButton rdoDashboard;
    @BindView(R.id.rdoGames) RadioButton rdoGames;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        View view = inflater.inflate(R.layout.fragment_setup, container, false);
        ButterKnife.bind(this, view);

        //AdView
        adView = ControlAd.buildAdaptativeBanner();
        containerAdView.addView(adView);
        adView.loadAd(ControlAd.build());

        loadData();
        this.logEvent("TELA_CONFIGURACOES");

        //Tenta mostrar anuncial intersticial ao entrar
        AppApplication.getInstance().showAds((AppCompatActivity)getActivity());

        // Both buttons are set from the stored value before the listener is attached, so this
        // first check is neither logged nor saved; any value other than the two strings leaves
        // both unchecked.
        rdoDashboard.setChecked(AppApplication.getInstance().getStartScreen().equals("dashboard"));
        rdoGames.setChecked(AppApplication.getInstance().getStartScreen().equals("games"));

        // Each change logs TROCOU_TELA_INICIAL with the chosen screen, then stores games or
        // dashboard as the start screen.
        radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.rdoGames) {
                Bundle params = new Bundle();
                params.putString("TELA", "GAMES");
                logEvent("TROCOU_TELA_INICIAL", params);
                AppApplication.getInstance().setStartScreen("games");
            } else if (checkedId == R.id.rdoDashboard) {
                Bundle params = new Bundle();
                params.putString("TELA", "DASHBOARD");
                logEvent("TROCOU_TELA_INICIAL", params);
                AppApplication.getInstance().setStartScreen("dashboard");
            }
        });

        return view;
    }

    /**
     * Runs at creation and after every activity result, so the team area follows the currently
     * stored team.
     */
    private void loadData() {

        Team team = ControlTeams.restoreTeam();

        // Listeners are removed so the setChecked calls below don't fire them, which would save
        // the same alert again or show the no-team dialog.
        switchGols.setOnCheckedChangeListener(null);
        switchGames.setOnCheckedChangeListener(null);
        switchNews.setOnCheckedChangeListener(null);

        if (team != null) {
            // The crest URL is the media_url config value followed by the team id and .png; for
            // example, a base of m/ and id 42 give m/42.png. The placeholder shows while loading
            // and on error.
            GlideApp.with(getActivity())
                    .load(ControlConfig.getConfig("media_url").getAsString() + team.getId() + ".png")
                    .placeholder(R.drawable.ic_team_placeholder)
                    .error(R.drawable.ic_team_placeholder)
                    .into(imgTeam);

            txtTeam.setText(team.getName());

            switchGols.setEnabled(true);
            switchGames.setEnabled(true);
            switchNews.setEnabled(true);

            switchGols.setChecked(ControlAlerts.getGolAlert());
            switchGames.setChecked(ControlAlerts.getGameAlert());
            switchNews.setChecked(ControlAlerts.getNewsAlert());

            // Records the team name as an analytics user property each time a team is shown.
            FirebaseAnalytics.getInstance(getActivity()).setUserProperty("user_team", team.getName());
        } else {
            // Without a team the switches are turned off and disabled, because each listener needs
            // a team id to save an alert.
            switchGols.setEnabled(false);
            switchGames.setEnabled(false);
            switchNews.setEnabled(false);

            switchGols.setChecked(false);
            switchGames.setChecked(false);
            switchNews.setChecked(false);
        }

        switchGols.setOnCheckedChangeListener(golsListener);
        switchGames.setOnCheckedChangeListener(gamesListener);
        switchNews.setOnCheckedChangeListener(newsListener);
    }

    @OnClick(R.id.btnTeam)
    public void teamAction() {
        Intent i = new Intent(getActivity(), SetupTeamSelectActivity.class);
        // Request code 1 is never checked; onActivityResult reloads for any result.
        startActivityForResult(i, 1);
    }

    @OnClick(R.id.btnSupport)
    public void supportAction() {

        // The model alone is used when it already starts with the manufacturer; for example,
        // manufacturer ABC and model ABC 10 give ABC 10 rather than ABC ABC 10.
        String manufacturer = Build.MANUFACTURER.toUpperCase();
        String model = Build.MODEL.toUpperCase();
        // Release plus API level in parentheses, for example 13(33).
        String androidOS = Build.VERSION.RELEASE + "(" + Build.VERSION.SDK_INT + ")";
        String deviceName = model.startsWith(manufacturer) ? model : String.format("%s %s", manufacturer, model);

        PackageInfo packageInfo = null;
        // Kept when the package lookup throws NameNotFoundException.
        String appVersion = "Indeterminada";

        try {
            packageInfo = AppApplication.getInstance().getAppContext().getPackageManager().getPackageInfo(AppApplication.getInstance().getAppContext().getPackageName(), PackageManager.GET_META_DATA);
            appVersion = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException ignored) { }

        String msgBody = "";

        // The body begins with two line breaks, then the version text, then Android and
        // Dispositivo lines, all separated by the platform line separator.
        msgBody += String.format("%s%s%s %SAndroid: %s%sDispositivo: %s", System.getProperty("line.separator"), System.getProperty("line.separator"), String.format("Futebol Plus Android - Versão: %s", appVersion), System.getProperty("line.separator"), androidOS, System.getProperty("line.separator"), deviceName);

        // ACTION_SENDTO with a mailto URI offers only apps that handle mailto; subject and body
        // are filled in beforehand.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", "contato@support.example", null));
        intent.putExtra(Intent.EXTRA_SUBJECT, "Contato - App Futebol Plus");
        intent.putExtra(Intent.EXTRA_TEXT, msgBody);
        startActivity(Intent.createChooser(intent, "Fale conosco"));
    }

    @OnClick(R.id.btnPrivacyPolicy)
    public void privacyAction() {
        // Opens the policy page in whichever app handles the URL.
        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.policy.example/policy/privacy_policy_br.html"));
        startActivity(i);
    }

    @OnClick(R.id.btnFollowTeam)
    public void followTeamAction() {
        Intent i = new Intent(getActivity(), FollowTeamsActivity.class);
        startActivity(i);
    }

    /**
     * Each switch listener reads the stored team again on every toggle and saves that alert for
     * the team's id; with no team it shows a dialog and saves nothing.
     */
    private final CompoundButton.OnCheckedChangeListener gamesListener = (buttonView, isChecked) -> {
        Team team = ControlTeams.restoreTeam();
        if (team != null) {
            ControlAlerts.saveGameAlert(isChecked, team.getId());
        } else {
            showDialogMessage("Você deve selecionar um time antes de poder receber os alertas.");
        }
    };

    /**
     * Same pattern as the games listener, for news alerts.
     */
    private final CompoundButton.OnCheckedChangeListener newsListener = (buttonView, isChecked) -> {
        Team team = ControlTeams.restoreTeam();
        if (team != null) {
            ControlAlerts.saveNewsAlert(isChecked, team.getId());
        } else {
            showDialogMessage("Você deve selecionar um time antes de poder receber os alertas.");
        }
    };

    /**
     * Same pattern as the games listener, for goal alerts.
     */
    private final CompoundButton.OnCheckedChangeListener golsListener = (buttonView, isChecked) -> {
        Team team = ControlTeams.restoreTeam();
        if (team != null) {
            ControlAlerts.saveGolAlert(isChecked, team.getId());
        } else {
            showDialogMessage("Você deve selecionar um time antes de poder receber os alertas.");
        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        loadData();
    }

    @Override
    public void onDestroyView() {
        // The banner belongs to this view; a recreated view builds its own.
        adView.destroy();
        super.onDestroyView();
    }
}
