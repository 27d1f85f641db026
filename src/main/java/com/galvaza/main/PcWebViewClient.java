/*
 * Keeps navigation inside PCActivity's web view and dismisses the activity's loading dialog when a
 * page finishes.
 */
package com.galvaza.main;

import android.webkit.WebView;
import android.webkit.WebViewClient;

// PCActivity WebViewClient
class PcWebViewClient extends WebViewClient {

    final PCActivity activity;

    PcWebViewClient(PCActivity activity) {

        this.activity = activity;

    }

    @Override

    public void onPageFinished(WebView view, String url) {

        if (activity.dialog != null) {

            activity.dialog.dismiss();

        }

    }

    @Override

    public boolean shouldOverrideUrlLoading(WebView view, String url) {

        // Loading the URL in the same view and returning true keeps the link inside this view.
        view.loadUrl(url);

        return true;

    }

}
