/*
 * Shows a single web page in a WebView under a titled header, with JavaScript and zoom enabled.
 * The back key walks the page history before it leaves the activity.
 */
package com.galvaza.main;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

public class PCActivity extends Activity {
	private TextView titleView;
	private ImageView backButton;
	private WebView webView;
	Dialog dialog = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_jiqiao);
		// initViews must run first, because setListeners and initWebView both use the views it
		// looks up and would fail on null otherwise.
		initViews();
		setListeners();
		initWebView();
	}

	private void initViews() {
		backButton = (ImageView) findViewById(R.id.app_title_back_but);
		titleView = (TextView) findViewById(R.id.app_title_textview);
		webView = (WebView) findViewById(R.id.activity_finance_web);
		titleView.setText("电脑端模拟软件下载地址");
	}

	private void setListeners() {
		webView.setWebViewClient(new PcWebViewClient(PCActivity.this));
		webView.setWebChromeClient(new  PcChromeClient(PCActivity.this));
		backButton.setOnClickListener(new PcBackClickListener(PCActivity.this));
	}

	private void initWebView() {
		WebSettings webSettings = webView.getSettings();
		webSettings.setJavaScriptEnabled(true);
		// 设置支持缩放
		webSettings.setSupportZoom(true);
		webSettings.setBuiltInZoomControls(true);
		webView.loadUrl("https://203.0.113.10/net3.html");
	}
	
	
	@Override
	public void onBackPressed() {
		System.out.println("－－－后退－－－");
		// Back steps through the WebView's history first, and the activity closes only when no
		// earlier page remains.
		if (webView.canGoBack()) {
			webView.goBack();
		} else {
			finish();
			super.onBackPressed();
		}
	}
}
