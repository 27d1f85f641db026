/*
 * Cancel button of ZongHeActivity's resume prompt: the handler is empty, so the screen keeps the
 * question it opened on.
 */
package com.galvaza.main;

import android.content.DialogInterface;

// ZongHeActivity 恢复进度提示的取消按钮
class ZongHeResumeNoListener implements DialogInterface.OnClickListener {

    final ZongHeActivity activity;

    ZongHeResumeNoListener(ZongHeActivity activity) {

        this.activity = activity;

    }

    @Override

    public void onClick(DialogInterface dialog, int which) {

    }

}
