/*
 * Button that declines the donation reminder in YingYongActivity.
 */
package com.galvaza.main;

import android.content.DialogInterface;

// YingYongActivity 打赏提醒的拒绝按钮
class YingYongDonateCancelListener implements DialogInterface.OnClickListener {

    final YingYongActivity activity;

    YingYongDonateCancelListener(YingYongActivity activity) {

        this.activity = activity;

    }

    /**
     * Nothing is done; the dialog's own button dismisses it.
     */
    @Override

    public void onClick(DialogInterface dialog, int which) {

    }

}
