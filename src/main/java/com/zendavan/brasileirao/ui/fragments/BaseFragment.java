/*
 * Base class for the app's fragments: it saves and restores annotated fields through Icepick, logs
 * analytics events, and signals loading state with local broadcasts. showLoading and hideLoading
 * send the actions that ChampionshipDetailFragment listens for to toggle its spinner, so a child
 * fragment can drive a spinner in its parent without holding a reference to it. Only the most
 * recent dialog from showDialogMessage is tracked, and onPause dismisses it.
 */
package com.zendavan.brasileirao.ui.fragments;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.zendavan.brasileirao.R;
import com.zendavan.brasileirao.ui.activities.BaseActivity;

import icepick.Icepick;

public class BaseFragment extends Fragment {

    boolean isUpdating = false;
    private AlertDialog alertDialog;
    private FirebaseAnalytics mFirebaseAnalytics;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A null bundle on first creation is allowed; the restore step returns early and fields
        // keep their defaults.
        Icepick.restoreInstanceState(this, savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Subclasses call this only for this side effect; they ignore the returned view and
        // inflate their own layout.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Icepick.saveInstanceState(this, outState);
    }

    void showLoading() {
        // This action string must match the IntentFilter registered by ChampionshipDetailFragment,
        // or no spinner reacts.
        Intent intent = new Intent("NOTIFICATION_DATA_START_UPDATING");
        LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(intent);
    }

    void hideLoading() {
        Intent intent = new Intent("NOTIFICATION_DATA_STOP_UPDATING");
        LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(intent);
    }

    void showDialogMessage(String msg) {
        // getString needs an attached fragment, so a call after detach is skipped instead of
        // throwing.
        if (isAdded()) {
            BaseActivity activity = (BaseActivity) getActivity();
            if (activity != null) {
                // Kept in a field so onPause can dismiss it; a later call overwrites the
                // reference.
                alertDialog = new AlertDialog.Builder(activity).create();
                alertDialog.setTitle(getString(R.string.app_name));
                alertDialog.setMessage(msg);
                // The listener is empty because the button's default behaviour already closes the
                // dialog.
                alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, "OK",
                        (dialog, which) -> {
                        });
                alertDialog.show();
            }

        }
    }

    void logEvent(String name, Bundle bundle) {
        // Events can arrive before onCreateView has set the instance, so it is fetched lazily from
        // the activity or, failing that, the context; with neither, the event is dropped.
        if (mFirebaseAnalytics == null) {
            if (getActivity() != null) {
                mFirebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());
                mFirebaseAnalytics.logEvent(name, bundle);
            } else if (getContext() != null) {
                mFirebaseAnalytics = FirebaseAnalytics.getInstance(getContext());
                mFirebaseAnalytics.logEvent(name, bundle);
            }
        } else {
            mFirebaseAnalytics.logEvent(name, bundle);
        }
    }

    void logEvent(String name) {
        logEvent(name, null);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Dismissing on pause keeps a showing dialog from outliving its window; the field is
        // cleared whether or not it was showing.
        if (alertDialog != null) {
            if (alertDialog.isShowing()) {
                alertDialog.dismiss();
            }
        }

        alertDialog = null;
    }

    /**
     * Returns true when the package manager knows the given package name; getActivity() must be
     * non-null here.
     */
    protected boolean appInstalledOrNot(String uri) {
        PackageManager pm = getActivity().getPackageManager();
        boolean app_installed;
        try {
            pm.getPackageInfo(uri, PackageManager.GET_ACTIVITIES);
            app_installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            app_installed = false;
        }
        return app_installed;
    }
}
