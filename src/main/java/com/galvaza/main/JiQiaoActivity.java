/*
 * Shows an HTML page from the app's assets in a WebView under a title bar with a back button. The
 * title and page fields are package-private and non-final, so a subclass can change them in its
 * constructor.
 */
package com.galvaza.main;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * 应试技巧: a page from the app's assets under the title bar. DaGangActivity shows its own page
 * the same way.
 */
public class JiQiaoActivity extends Activity {
	private TextView titleView;
	private ImageView backButton;
	private WebView webView;
	/**
	 * onCreate reads these defaults, so a subclass must change them before onCreate runs.
	 */
	String title = "应试技巧";
	String page = "file:///android_asset/jiqiao.html";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_jiqiao);
		backButton = (ImageView) findViewById(R.id.app_title_back_but);
		titleView = (TextView) findViewById(R.id.app_title_textview);
		webView = (WebView) findViewById(R.id.activity_finance_web);
		titleView.setText(title);
		backButton.setOnClickListener(new JiQiaoBackListener(this));
		// This only starts the load of the asset page; the WebView shows it when loading finishes.
		webView.loadUrl(page);
	}
}
