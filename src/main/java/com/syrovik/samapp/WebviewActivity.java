/*
 * Shows the page named by the launching intent's "url" extra in a WebView with JavaScript, plugins
 * and a wide viewport enabled, and keeps every followed link inside the same WebView.
 */
package com.syrovik.samapp;

import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import be.telenet.safespot.R;

public class WebviewActivity extends AppCompatActivity   {

    /**
     * Stays null unless the intent carries a url extra; in that case nothing is loaded.
     */
    private String url = null;
    private WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_webview);

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            url = extras.getString("url");
        }

        // Fetch webview
        webView = findViewById(R.id.webview);
        // Enable javascript
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setPluginState(WebSettings.PluginState.ON);
        webView.getSettings().setUseWideViewPort(true);

        // Compares the last four characters case-insensitively, so "doc.PDF" matches; such a URL
        // is loaded here, before the client is set, and once more below.
        if (url != null && url.substring(url.length() - 4, url.length()).toLowerCase().equals(".pdf")) {
            webView.loadUrl(url);
        }

        // Returning true after loading the link in the same view keeps navigation inside this
        // WebView.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            }
        });

        // Every non-null URL is loaded here, whether or not it is a PDF.
        if (url != null) {
            webView.loadUrl(url);
        }
    }
}
