/*
 * Builds the about page: a title bar whose back button finishes the screen, and a text naming the
 * app followed by its manifest version.
 */
package com.galvaza.main;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * About page: the app's name and the version its manifest gives.
 */
public class AboutActivity extends Activity {
	private TextView titleView;
	private ImageView backButton;
	private TextView aboutView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_about);
		backButton = (ImageView) findViewById(R.id.app_title_back_but);
		titleView = (TextView) findViewById(R.id.app_title_textview);
		aboutView = (TextView) findViewById(R.id.about_text);
		titleView.setText("关于程序");
		backButton.setOnClickListener(new AboutBackListener(this));
		try {
			// The versionName comes from the package info of this app's own package name.
			String version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
			aboutView.setText(getString(R.string.app_name) + "\n版本 " + version);
		} catch (PackageManager.NameNotFoundException e) {
			// If the package lookup fails, only the app name is shown, with no version line.
			aboutView.setText(R.string.app_name);
		}
	}
}
