/*
 * Donate button of the reminder shown every tenth question: it starts JuanZengActivity on top of
 * ZongHeActivity, which is not finished and stays in the back stack.
 */
package com.galvaza.main;

import android.content.DialogInterface;
import android.content.Intent;

// ZongHeActivity 打赏提醒的打赏按钮
class ZongHeDonateConfirmListener implements DialogInterface.OnClickListener {

    final ZongHeActivity activity;

    ZongHeDonateConfirmListener(ZongHeActivity activity) {

        this.activity = activity;

    }

    @Override

    public void onClick(DialogInterface dialog, int which) {

        activity.startActivity(new Intent(activity, JuanZengActivity.class));

    }

}
