/*
 * Runs the donation with the chosen pay way and amount. It records success in the "fc" preferences
 * and closes the screen.
 */
package com.galvaza.main;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import billing.PayService;

// JuanZengActivity 打赏按钮监听
class DonatePayListener implements View.OnClickListener {

    final JuanZengActivity activity;

    DonatePayListener(JuanZengActivity activity) {

        this.activity = activity;

    }

    /**
     * Only a paid answer stores the donation that unlocks the PC page and ends the reminders.
     */
    @Override

    public void onClick(View v) {

        // When pay returns false, nothing is stored and the screen stays open, so the user can try
        // again.
        if (!PayService.pay(activity, activity.payType, activity.amount)) {

            Toast.makeText(activity, "打赏未完成", Toast.LENGTH_SHORT).show();

            return;

        }

        // apply() writes in the background, so this call does not wait for the disk before the
        // screen finishes.
        activity.getSharedPreferences("fc", Context.MODE_PRIVATE).edit().putString("donation", "open").apply();

        Toast.makeText(activity, "感谢您的打赏！", Toast.LENGTH_LONG).show();

        activity.finish();

    }

}
