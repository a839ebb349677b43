/*
 * Shows one MundoBolaItem passed in the launching intent: its channel as a header and either its
 * URL or its HTML description in a WebView, above a banner ad. Links the page opens stay in the
 * WebView when they are http or https, while other schemes may be handed to an outside app.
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

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.zendavan.brasileirao.AppApplication;
import com.zendavan.brasileirao.R;
import com.zendavan.brasileirao.control.ControlAd;
import com.zendavan.brasileirao.model.MundoBolaItem;

public class MundoBolaDetailActivity extends BaseActivity {
    @BindView(R.id.btnBack)
    ImageView btnBack;
    @BindView(R.id.txtChannel)
    TextView txtChannel;
    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.adView)
    AdView adView;

    /**
     * Read from the intent extra "mundoBolaItem" in onCreate; its channel and URL are read
     * straight away, so the extra must be present.
     */
    MundoBolaItem mundoBolaItem;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mundoboladetail);
        ButterKnife.bind(this);

        adView.loadAd(ControlAd.build());
        // Logs a banner impression event each time an ad finishes loading.
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                logEvent("BANNER_BOTTOM_IMPRESSION", null);
            }
        });

        mundoBolaItem = getIntent().getParcelableExtra("mundoBolaItem");

        txtChannel.setText(mundoBolaItem.getChannel());


        // An alpha byte of zero makes the WebView background transparent, so the layout shows
        // behind the page.
        webView.setBackgroundColor(0x00FFFFFF);
        webView.setWebViewClient(new WebViewClient());
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.clearCache(true);
        // Replaces the plain client set above; only this client's URL handling applies.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(final WebView view, final String url) {
                // http and https links return false so the WebView loads them itself; any other
                // scheme returns true, so the WebView never loads it, and it opens in an outside
                // app only when appInstalledOrNot accepts the URL.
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

        if (mundoBolaItem.getUrl() != null) {
            webView.loadUrl(mundoBolaItem.getUrl());
        } else {
            // Without a URL, the description itself is rendered as the page content. Unlike
            // loadData, this takes the HTML as it is, so a '#' or '%' in it is not read as URL syntax.
            webView.loadDataWithBaseURL(null, mundoBolaItem.getDescription(), "text/html", "UTF-8", null);
        }

        logEvent("TELA_DETALHE_MUNDOBOLA", null);

        AppApplication.getInstance().showAds(this);
    }

    @OnClick(R.id.btnBack)
    public void menuAction() {
        finish();
    }
}
