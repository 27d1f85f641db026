/*
 * Jump button of ZongHeActivity: it holds no logic of its own and only calls showJumpDialog on the
 * activity.
 */
package com.galvaza.main;

import android.view.View;

// ZongHeActivity 跳转监听
class ZongHeChooseListener implements View.OnClickListener {

    final ZongHeActivity activity;

    ZongHeChooseListener(ZongHeActivity activity) {

        this.activity = activity;

    }

    @Override

    public void onClick(View v) {

        activity.showJumpDialog();

    }

}
