/*
 * Cancel button of the jump dialog: the empty handler leaves currentIndex as it was, and the
 * dialog closes on its own.
 */
package com.galvaza.main;

import android.content.DialogInterface;

// ZongHeActivity 跳转对话框的取消按钮
class ZongHeJumpCancelListener implements DialogInterface.OnClickListener {

    final ZongHeActivity activity;

    ZongHeJumpCancelListener(ZongHeActivity activity) {

        this.activity = activity;

    }

    @Override

    public void onClick(DialogInterface dialog, int which) {

    }

}
