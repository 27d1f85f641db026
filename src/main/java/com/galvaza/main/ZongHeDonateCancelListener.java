/*
 * Decline button of the donate reminder: the handler is empty, so the press only closes the dialog
 * and the user stays on the question.
 */
package com.galvaza.main;

import android.content.DialogInterface;

// ZongHeActivity 打赏提醒的拒绝按钮
class ZongHeDonateCancelListener implements DialogInterface.OnClickListener {

    final ZongHeActivity activity;

    ZongHeDonateCancelListener(ZongHeActivity activity) {

        this.activity = activity;

    }

    @Override

    public void onClick(DialogInterface dialog, int which) {

    }

}
