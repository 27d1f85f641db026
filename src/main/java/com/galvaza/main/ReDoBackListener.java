/*
 * Finishes ReDoActivity when its back control is clicked.
 */
package com.galvaza.main;

import android.view.View;

// ReDoActivity back button listener
class ReDoBackListener implements View.OnClickListener {

    final ReDoActivity activity;

    ReDoBackListener(ReDoActivity activity) {

        this.activity = activity;

    }

    @Override

    public void onClick(View v) {

        activity.finish();

    }

}
