/*
 * Hosts one WebView for a page whose address and title come from the launching intent, and
 * releases the view when the activity is destroyed.
 */
package com.valnerix.clgshops.ui.web;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;

import com.valnerix.clgshops.R;

/**
 * Shows the web page of the "url" extra under the title of the "title" extra. Links open in the
 * same view, and Back goes back in the page history before it closes the screen.
 */
public class MyWebActivity extends AppCompatActivity {

    private WebView mWebView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_web);
        AppCompatTextView titleView = findViewById(R.id.my_web_title);
        // A missing title extra gives null, which leaves the title empty.
        titleView.setText(getIntent().getStringExtra("title"));
        // The on-screen back button closes the screen at once. The system Back key, handled in
        // onBackPressed, first walks back through the page history.
        findViewById(R.id.my_web_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mWebView = findViewById(R.id.my_web_view);
        WebSettings settings = mWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // another app.
        mWebView.setWebViewClient(new WebViewClient());
        String url = getIntent().getStringExtra("url");
        // Without a url extra the view stays blank.
        if (url != null) {
            mWebView.loadUrl(url);
        }
    }

    @Override
    public void onBackPressed() {
        if (mWebView != null && mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        if (mWebView != null) {
            // Destroying the WebView frees its resources before the activity goes.
            mWebView.destroy();
        }
        super.onDestroy();
    }
}
