/*
 * Chrome client for PCActivity's web view. Its JavaScript alert hook defers entirely to
 * WebChromeClient, so alerts behave as they do with the stock client.
 */
package com.galvaza.main;

import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

// PCActivity WebChromeClient
class PcChromeClient extends WebChromeClient {

    final PCActivity activity;

    PcChromeClient(PCActivity activity) {

        this.activity = activity;

    }

    @Override
    public boolean onJsAlert(WebView view, String url,

                             String message, JsResult result) {

        return super.onJsAlert(view, url, message, result);

    }

}
