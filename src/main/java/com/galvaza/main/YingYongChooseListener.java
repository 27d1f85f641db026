/*
 * Opens YingYongActivity's dialog for jumping to a question number.
 */
package com.galvaza.main;

import android.view.View;

// YingYongActivity 跳转监听
class YingYongChooseListener implements View.OnClickListener {

    final YingYongActivity activity;

    YingYongChooseListener(YingYongActivity activity) {

        this.activity = activity;

    }

    @Override

    public void onClick(View v) {

        activity.showJumpDialog();

    }

}
