/*
 * Checks for a newer release: checkForUpdate starts a background thread that runs run, which
 * downloads and parses the JSON version file and posts an UpdateResult to the main looper. All
 * network work stays off the UI thread, and all UI work waits for the post.
 */
package com.galvaza.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.galvaza.main.R;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URL;

/**
 * Reads the update server's version file off the main thread, then answers on it: a dialog for a
 * newer versionCode, else a toast. The file's address is the string resource update_url.
 */
public class UpdateChecker implements Runnable {

	final Context context;

	final Handler handler = new Handler(Looper.getMainLooper());

	public UpdateChecker(Context context) {
		this.context = context;
	}

	public void checkForUpdate() {
		new Thread(this).start();
	}

	/**
	 * A failed read hands on null, which the result shows as a failure.
	 */
	@Override
	public void run() {
		JSONObject version = null;
		try {
			InputStream in = new URL(context.getString(R.string.update_url)).openStream();
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buffer = new byte[1024];
			// read returns -1 at the end of the stream, which ends the loop; each pass copies only
			// the n bytes just read.
			for (int n; (n = in.read(buffer)) > 0;) {
				out.write(buffer, 0, n);
			}
			in.close();
			// The bytes are gathered first and decoded as UTF-8 once, so a multi-byte character
			// split across two reads still decodes correctly.
			version = new JSONObject(out.toString("UTF-8"));
		} catch (Exception e) {
			e.printStackTrace();
		}
		handler.post(new UpdateResult(context, version));
	}
}
