/*
 * Opens the app-store page for another exam app through a market-scheme view intent.
 */
package com.galvaza.main;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

// SetActivity Ms2 考试软件的应用商店页面
class SetMs2Listener implements View.OnClickListener {

    final SetActivity activity;

    SetMs2Listener(SetActivity activity) {

        this.activity = activity;

    }

    @Override

    public void onClick(View v) {

        // Any app registered for market URIs can handle this intent.
        activity.startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("market://details?id=com.galvaza.ms2")));

    }

}
