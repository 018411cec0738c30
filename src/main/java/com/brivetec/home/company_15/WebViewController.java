package com.brivetec.home.company_15;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Loads every link inside the same WebView and reports it as handled.
 */
public class WebViewController
        extends WebViewClient {

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        /** Indicates that we have handled this url */
        return(true);
    }
}
