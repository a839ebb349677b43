/*
 * Shared base for the app's screens. It restores and saves @State fields through Icepick and keeps
 * a Firebase Analytics handle for event logging. It also offers helpers for a message dialog, a
 * full-screen loading overlay, drawing a view to a bitmap, and checking whether a package is
 * installed. Subclasses set their own content view and bind views; the loading helpers add views
 * to and remove them from rootLayout, so it must be bound first.
 */
package com.zendavan.brasileirao.ui.activities;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.zendavan.brasileirao.R;

import icepick.Icepick;

public class BaseActivity extends AppCompatActivity {

    /**
     * Bound as optional, so it stays null in a layout without this id; showLoading and hideLoading
     * should only be used on screens whose layout has it.
     */
    @BindView(R.id.rootLayout)
    RelativeLayout rootLayout;

    /**
     * The overlay container, built on the first showLoading and reused after that.
     */
    RelativeLayout relativeLayoutProgress;
    private ProgressBar progressBar;
    private FirebaseAnalytics mFirebaseAnalytics;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the subclass's @State fields from the bundle; on first creation the bundle is null
        // and nothing is restored.
        Icepick.restoreInstanceState(this, savedInstanceState);

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Writes the subclass's @State fields into the bundle that a later onCreate passes back to
        // restoreInstanceState.
        Icepick.saveInstanceState(this, outState);
    }

    void showDialogMessage(String text) {
        AlertDialog dialog = new AlertDialog.Builder(this).create();
        dialog.setTitle(getString(R.string.app_name));
        dialog.setMessage(text);
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, "OK",
                (dialogInterface, i) -> {});
        // A message that arrives while the activity is finishing is dropped instead of being shown
        // on a window that is going away.
        if (!isFinishing()) dialog.show();
    }

    void showLoading() {
        // progressBar doubles as the built-once flag: the overlay and its children are created
        // only while it is still null.
        if (progressBar == null) {
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
            relativeLayoutProgress = new RelativeLayout(this);
            relativeLayoutProgress.setLayoutParams(layoutParams);
            // A clickable full-screen layer takes all touches, so the views under the overlay
            // cannot be used while loading.
            relativeLayoutProgress.setClickable(true);

            RelativeLayout relativeLayoutAlpha = new RelativeLayout(this);
            relativeLayoutAlpha.setLayoutParams(layoutParams);
            relativeLayoutAlpha.setBackgroundColor(Color.parseColor("#000000"));
            // An alpha of 0.7 lets the screen show dimly behind the spinner.
            relativeLayoutAlpha.setAlpha(0.7f);

            progressBar = new ProgressBar(this, null, android.R.attr.progressBarStyleLarge);
            progressBar.setIndeterminate(true);
            progressBar.getIndeterminateDrawable().
                    setColorFilter(Color.parseColor("#eece00"), PorterDuff.Mode.MULTIPLY);
            progressBar.setVisibility(View.VISIBLE);

            RelativeLayout.LayoutParams layoutParambar =
                    new RelativeLayout.LayoutParams(100, 100);
            layoutParambar.addRule(RelativeLayout.CENTER_IN_PARENT);

            relativeLayoutProgress.addView(relativeLayoutAlpha);
            relativeLayoutProgress.addView(progressBar, layoutParambar);
        }
        // Calls must alternate with hideLoading: after one show the overlay already has rootLayout
        // as its parent, and adding a view that has a parent throws IllegalStateException.
        rootLayout.addView(relativeLayoutProgress);
    }

    void hideLoading() {
        // Removing an overlay that is not attached leaves the layout unchanged.
        rootLayout.removeView(relativeLayoutProgress);
    }

    /**
     * A push opens some screens as the root of a cleared task: leaving one then goes on to home
     * instead of closing the app.
     */
    void startHomeIfTaskRoot() {
        // NEW_TASK together with CLEAR_TASK discards every activity in the current task, this one
        // included, and starts HomeActivity as the new root.
        if (isTaskRoot()) {
            Intent intent = new Intent(this, HomeActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        }
    }

    void logEvent(String eventName, Bundle eventBundle) {
        // Fetches the instance again if a call arrives before onCreate has set it.
        if (mFirebaseAnalytics == null) {
            mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        }
        mFirebaseAnalytics.logEvent(eventName, eventBundle);
    }

    /**
     * Draws the given view, over its background or white, into a new bitmap.
     * @param view view to draw
     * @return Bitmap
     */
    Bitmap getBitmapFromView(View view) {
        // The view must already be laid out: a width or height of 0 makes createBitmap throw
        // IllegalArgumentException.
        Bitmap returnedBitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(returnedBitmap);
        Drawable bgDrawable = view.getBackground();
        if (bgDrawable != null) {
            // The background is drawn first so it sits under the view's content; with no
            // background, white fills the bitmap so transparent parts do not stay clear.
            bgDrawable.draw(canvas);
        } else {
            canvas.drawColor(Color.WHITE);
        }
        view.draw(canvas);

        return returnedBitmap;
    }

    protected boolean appInstalledOrNot(String uri) {
        PackageManager pm = getPackageManager();
        boolean app_installed ;
        try {
            // Only whether the lookup succeeds matters here; NameNotFoundException means no
            // package with this name is installed. The parameter uri is passed as a package name.
            pm.getPackageInfo(uri, PackageManager.GET_ACTIVITIES);
            app_installed = true;
        }
        catch (PackageManager.NameNotFoundException e) {
            app_installed = false;
        }
        return app_installed ;
    }
}
