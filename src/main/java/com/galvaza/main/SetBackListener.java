/*
 * Closes the settings screen when its back button is tapped.
 */
package com.galvaza.main;

import android.view.View;

// SetActivity 返回监听
class SetBackListener implements View.OnClickListener {

    final SetActivity activity;

    SetBackListener(SetActivity activity) {

        this.activity = activity;

    }

    @Override

    public void onClick(View v) {

        activity.finish();

    }

}
