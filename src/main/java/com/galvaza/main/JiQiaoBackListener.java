/*
 * Closes the page screen when its title-bar back button is tapped.
 */
package com.galvaza.main;

import android.view.View;

// JiQiaoActivity 与 DaGangActivity 返回监听
class JiQiaoBackListener implements View.OnClickListener {

    final JiQiaoActivity activity;

    JiQiaoBackListener(JiQiaoActivity activity) {

        this.activity = activity;

    }

    @Override

    public void onClick(View v) {

        activity.finish();

    }

}
