/*
 * On click, shows a confirmation dialog over MainActivity. Its positive button ends the process
 * through ExitConfirmListener, and its negative button only dismisses it through
 * ExitCancelListener.
 */
package com.galvaza.main;

import android.app.AlertDialog;
import android.view.View;

// MainActivity 退出确认对话框
class ExitClickListener implements View.OnClickListener {

    final MainActivity activity;

    ExitClickListener(MainActivity activity) {

        this.activity = activity;

    }

    @Override

    public void onClick(View v) {

        new AlertDialog.Builder(activity)

                .setTitle("您确定要退出吗？")

                .setPositiveButton("确定", new ExitConfirmListener(this))

                .setNegativeButton("取消", new ExitCancelListener(this))

                .create().show();

    }

}
