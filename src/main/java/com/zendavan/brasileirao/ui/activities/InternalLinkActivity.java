/*
 * Reuses the news detail layout: the header shows the title extra, the date row is hidden, and a
 * WebView with JavaScript enabled loads the link extra. The header's back button and system back
 * both go through back().
 */
package com.zendavan.brasileirao.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.zendavan.brasileirao.R;

/**
 * In-app browser opened by an INTERNAL_LINK push: shows the "title" extra and loads the "link"
 * extra. Leaving restarts HomeActivity, since the push cleared the task.
 */
public class InternalLinkActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_newsdetail);

        ((TextView) findViewById(R.id.txtTitle)).setText(getIntent().getStringExtra("title"));
        findViewById(R.id.txtDate).setVisibility(View.GONE);
        findViewById(R.id.btnBack).setOnClickListener(view -> back());

        WebView webView = findViewById(R.id.webView);
        // With a WebViewClient set, pages opened from links load inside this WebView instead of
        // being handed to another app.
        webView.setWebViewClient(new WebViewClient());
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl(getIntent().getStringExtra("link"));
    }

    @Override
    public void onBackPressed() {
        back();
    }

    private void back() {
        Intent intent = new Intent(this, HomeActivity.class);
        // CLEAR_TASK together with NEW_TASK drops every activity in the task, so the new
        // HomeActivity is its only one.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }
}
