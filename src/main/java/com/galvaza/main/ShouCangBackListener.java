/*
 * Closes the favorites list screen when its back button is tapped.
 */
package com.galvaza.main;

import android.view.View;

// ShouCangActivity back button listener
class ShouCangBackListener implements View.OnClickListener {

    final ShouCangActivity activity;

    ShouCangBackListener(ShouCangActivity activity) {

        this.activity = activity;

    }

    @Override

    public void onClick(View v) {

        activity.finish();

    }

}
