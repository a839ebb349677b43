/*
 * Shows one News item from the launching intent: its title, its publish date as day/month/year,
 * and its link in a WebView. Back, by button or system key, returns to HomeActivity on a fresh
 * task unless the intent says the screen was opened from inside the app.
 */
package com.zendavan.brasileirao.ui.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.URLUtil;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zendavan.brasileirao.R;
import com.zendavan.brasileirao.model.News;

import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class NewsDetailActivity extends BaseActivity {
    @BindView(R.id.btnBack)
    ImageView btnBack;
    @BindView(R.id.txtTitle)
    TextView txtTitle;
    @BindView(R.id.txtDate)
    TextView txtDate;
    @BindView(R.id.webView)
    WebView webView;

    /**
     * Read from the "from_app" extra; an intent without it counts as false, so back then rebuilds
     * the home screen.
     */
    private boolean fromApp;

    News news;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_newsdetail);
        ButterKnife.bind(this);


        // The news title set below replaces this text, so only the item's own title remains.
        txtTitle.setText(getIntent().getStringExtra("titleContent"));

        news = getIntent().getParcelableExtra("news");
        fromApp = getIntent().getBooleanExtra("from_app", false);

        DateTimeFormatter fmt = DateTimeFormat.forPattern("dd/MM/yyyy");
        // The epoch millis are printed in the device's default time zone as two-digit day,
        // two-digit month and four-digit year.
        String date = fmt.print(news.getDate_publish().getTime());
        txtDate.setText(date);

        txtTitle.setText(news.getTitle());

        webView.setBackgroundColor(0x00FFFFFF);
        webView.setWebViewClient(new WebViewClient());
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.clearCache(true);
        webView.loadUrl(news.getLink());
        // http and https links stay in the WebView, while any other scheme is never loaded there
        // and opens in an outside app only when appInstalledOrNot accepts it.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(final WebView view, final String url) {
                if (URLUtil.isNetworkUrl(url)) {
                    return false;
                }
                if (appInstalledOrNot(url)) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(intent);
                }
                return true;
            }
        });

        logEvent("TELA_DETALHE_NOTICIA", null);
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
        if (!fromApp) {
            Intent intent = new Intent(NewsDetailActivity.this, HomeActivity.class);
            // NEW_TASK with CLEAR_TASK removes every activity in the task, so HomeActivity becomes
            // its only screen.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        }
        finish();
    }
}
