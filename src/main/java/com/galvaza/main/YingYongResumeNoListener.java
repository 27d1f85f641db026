/*
 * Cancel button of the resume prompt: the handler is empty, so the activity stays on the question
 * it opened with.
 */
package com.galvaza.main;

import android.content.DialogInterface;

// YingYongActivity 恢复进度提示的取消按钮
class YingYongResumeNoListener implements DialogInterface.OnClickListener {

    final YingYongActivity activity;

    YingYongResumeNoListener(YingYongActivity activity) {

        this.activity = activity;

    }

    @Override

    public void onClick(DialogInterface dialog, int which) {

    }

}
