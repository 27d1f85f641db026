/*
 * Starts MainActivity and finishes at once, so going back from the main menu does not return to
 * this screen.
 */
package com.galvaza.main;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * Launcher screen, also started by MyReceiver when a notification is opened. It opens the main
 * menu and finishes.
 */
public class AppStart extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		startActivity(new Intent(this, MainActivity.class));
		finish();
	}
}
