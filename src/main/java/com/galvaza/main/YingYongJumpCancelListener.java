/*
 * Cancel button of YingYongActivity's jump dialog.
 */
package com.galvaza.main;

import android.content.DialogInterface;

// YingYongActivity 跳转对话框的取消按钮
class YingYongJumpCancelListener implements DialogInterface.OnClickListener {

    final YingYongActivity activity;

    YingYongJumpCancelListener(YingYongActivity activity) {

        this.activity = activity;

    }

    @Override

    public void onClick(DialogInterface dialog, int which) {

    }

}
