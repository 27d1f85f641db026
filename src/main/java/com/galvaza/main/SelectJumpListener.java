/*
 * Opens SelectActivity's dialog for jumping to a question number.
 */
package com.galvaza.main;

import android.view.View;

// SelectActivity 跳转监听
class SelectJumpListener implements View.OnClickListener {

    final SelectActivity activity;

    SelectJumpListener(SelectActivity activity) {

        this.activity = activity;

    }

    @Override

    public void onClick(View v) {

        activity.showJumpDialog();

    }

}
