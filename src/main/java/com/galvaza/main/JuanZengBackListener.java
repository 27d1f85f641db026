/*
 * Closes the donate screen without paying when its back button is tapped.
 */
package com.galvaza.main;

import android.view.View;

// JuanZengActivity 返回监听
class JuanZengBackListener implements View.OnClickListener {

    final JuanZengActivity activity;

    JuanZengBackListener(JuanZengActivity activity) {

        this.activity = activity;

    }

    @Override

    public void onClick(View v) {

        activity.finish();

    }

}
