/*
 * Closes the application-question screen when its back button is tapped.
 */
package com.galvaza.main;

import android.view.View;

// YingYongActivity 返回监听
class YingYongBackListener implements View.OnClickListener {

    final YingYongActivity activity;

    YingYongBackListener(YingYongActivity activity) {

        this.activity = activity;

    }

    @Override

    public void onClick(View v) {

        activity.finish();

    }

}
