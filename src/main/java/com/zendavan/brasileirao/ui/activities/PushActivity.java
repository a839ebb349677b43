/*
 * Opens a single screen chosen by a push message: the intent's "title" extra becomes the header,
 * and its "fragment" extra, a class's simple name, selects one of eight fragments shown in the
 * container. A missing extra, an unknown name or any exception while building the fragment ends
 * the activity. Leaving, by the back button or the system back key, always starts HomeActivity on
 * a cleared task rather than returning to an earlier screen.
 */
package com.zendavan.brasileirao.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.zendavan.brasileirao.AppApplication;
import com.zendavan.brasileirao.R;
import com.zendavan.brasileirao.ui.fragments.ClassificationFragment;
import com.zendavan.brasileirao.ui.fragments.DashboardFragment;
import com.zendavan.brasileirao.ui.fragments.GamesFragment;
import com.zendavan.brasileirao.ui.fragments.MundoDaBolaFragment;
import com.zendavan.brasileirao.ui.fragments.NewsFragment;
import com.zendavan.brasileirao.ui.fragments.ScorerFragment;
import com.zendavan.brasileirao.ui.fragments.SetupFragment;
import com.zendavan.brasileirao.ui.fragments.TransactionFragment;

import icepick.Icepick;

public class PushActivity extends BaseActivity {
    @BindView(R.id.txtTitle)
    TextView txtTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the save in onSaveInstanceState.
        Icepick.restoreInstanceState(this, savedInstanceState);
        setContentView(R.layout.activity_push);
        ButterKnife.bind(this);

        // Both extras must be present, and the name match below is exact and case-sensitive.
        if (getIntent().hasExtra("title") && getIntent().hasExtra("fragment")) {
            try {
                String title = getIntent().getStringExtra("title");
                String fragment = getIntent().getStringExtra("fragment");
                txtTitle.setText(title);

                logEvent("TELA_LINK_PUSH", null);

                // newInstance needs a public no-argument constructor; if it throws, the catch
                // below records the exception and closes the screen. A null "fragment" value fails
                // on equals and takes the same path.
                if (fragment.equals("TransactionFragment")) {
                    changeFragment(TransactionFragment.class.newInstance());
                } else if (fragment.equals("SetupFragment")) {
                    changeFragment(SetupFragment.class.newInstance());
                } else if (fragment.equals("NewsFragment")) {
                    changeFragment(NewsFragment.class.newInstance());
                } else if (fragment.equals("ClassificationFragment")) {
                    changeFragment(ClassificationFragment.class.newInstance());
                } else if (fragment.equals("GamesFragment")) {
                    changeFragment(GamesFragment.class.newInstance());
                } else if (fragment.equals("DashboardFragment")) {
                    changeFragment(DashboardFragment.class.newInstance());
                } else if (fragment.equals("MundoDaBolaFragment")) {
                    changeFragment(MundoDaBolaFragment.class.newInstance());
                } else if (fragment.equals("ScorerFragment")) {
                    changeFragment(ScorerFragment.class.newInstance());
                } else {
                    // An unrecognised name closes the activity without showing any fragment.
                    finish();
                }

                AppApplication.getInstance().showAds(this);


            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().recordException(e);
                finish();
            }
        } else {
            finish();
        }

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Icepick.saveInstanceState(this, outState);
    }

    private void changeFragment(Fragment fragment) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        // replace removes whatever fragment is already in the container before adding this one.
        ft.replace(R.id.containerFragment, fragment);
        // Retaining the instance keeps the fragment object across configuration changes instead of
        // rebuilding it.
        fragment.setRetainInstance(true);
        ft.commit();
    }

    @OnClick(R.id.btnBack)
    public void menuAction() {
        back();
    }

    @Override
    public void onBackPressed() {
        back();
    }

    private void back() {
        // NEW_TASK with CLEAR_TASK empties the task so HomeActivity is the only screen left, and
        // finish then ends this one.
        Intent intent = new Intent(PushActivity.this, HomeActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }
}
