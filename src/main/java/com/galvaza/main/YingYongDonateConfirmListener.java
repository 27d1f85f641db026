/*
 * Button on YingYongActivity's donation reminder that opens the donate screen.
 */
package com.galvaza.main;

import android.content.DialogInterface;
import android.content.Intent;

// YingYongActivity 打赏提醒的打赏按钮
class YingYongDonateConfirmListener implements DialogInterface.OnClickListener {

    final YingYongActivity activity;

    YingYongDonateConfirmListener(YingYongActivity activity) {

        this.activity = activity;

    }

    @Override

    public void onClick(DialogInterface dialog, int which) {

        // The donate screen opens on top, so finishing it returns to the same question.
        activity.startActivity(new Intent(activity, JuanZengActivity.class));

    }

}
