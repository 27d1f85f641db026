/*
 * Cancel button of the exit confirmation dialog built by ExitClickListener; it only dismisses the
 * dialog and leaves the app running.
 */
package com.galvaza.main;

import android.content.DialogInterface;

// MainActivity 退出对话框的取消按钮
class ExitCancelListener implements DialogInterface.OnClickListener {

    final ExitClickListener listener;

    ExitCancelListener(ExitClickListener listener) {

        this.listener = listener;

    }

    @Override

    public void onClick(DialogInterface dialog, int which) {

        dialog.dismiss();

    }

}
