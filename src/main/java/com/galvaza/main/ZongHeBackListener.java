/*
 * Back button of ZongHeActivity: finishing the activity returns the user to the screen below it in
 * the back stack.
 */
package com.galvaza.main;

import android.view.View;

// ZongHeActivity 返回监听
class ZongHeBackListener implements View.OnClickListener {

    final ZongHeActivity activity;

    ZongHeBackListener(ZongHeActivity activity) {

        this.activity = activity;

    }

    @Override

    public void onClick(View v) {

        activity.finish();

    }

}
