/*
 * Confirm button of the exit dialog built by ExitClickListener.
 */
package com.galvaza.main;

import android.content.DialogInterface;

// MainActivity 退出对话框的确定按钮
class ExitConfirmListener implements DialogInterface.OnClickListener {

    final ExitClickListener listener;

    ExitConfirmListener(ExitClickListener listener) {

        this.listener = listener;

    }

    @Override

    public void onClick(DialogInterface dialog, int which) {

        dialog.dismiss();

        // System.exit(0) ends the whole process once the dialog is dismissed, not just this
        // activity.
        System.exit(0);

    }

}
