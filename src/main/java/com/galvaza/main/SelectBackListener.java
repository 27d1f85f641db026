/*
 * Closes the choice-question screen when its back button is tapped.
 */
package com.galvaza.main;

import android.view.View;

// SelectActivity 返回监听
class SelectBackListener implements View.OnClickListener {

    final SelectActivity activity;

    SelectBackListener(SelectActivity activity) {

        this.activity = activity;

    }

    @Override

    public void onClick(View v) {

        activity.finish();

    }

}
