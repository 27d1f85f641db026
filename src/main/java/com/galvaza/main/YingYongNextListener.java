/*
 * Handles the next-question button of YingYongActivity: at totalCount it only shows a toast;
 * otherwise it advances currentIndex, rewrites the title, reloads, saves the number and may open
 * the donate dialog. It works on the same activity fields as YingYongLastListener.
 */
package com.galvaza.main;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

// YingYongActivity 下一题监听
class YingYongNextListener implements View.OnClickListener {

    final YingYongActivity activity;

    YingYongNextListener(YingYongActivity activity) {

        this.activity = activity;

    }

    /**
     * The number reached is stored as "yingyongNum", which the resume prompt reads. Every tenth
     * question reminds a user who has not donated.
     */
    @Override

    public void onClick(View v) {

        if (activity.currentIndex >= activity.totalCount) {

            Toast.makeText(activity, "已经是最后一题了", Toast.LENGTH_SHORT).show();

            return;

        }

        activity.currentIndex++;

        activity.titleView.setText("应用题（第" + activity.currentIndex + "/" + activity.totalCount + "题)");

        activity.loadQuestion();

        activity.getSharedPreferences("fc", Context.MODE_PRIVATE).edit()
                .putInt("yingyongNum", activity.currentIndex).apply();

        // Checked after the increment: from 9 the user reaches 10, and 10 % 10 is 0, so the dialog
        // opens; reaching 11 gives 1 and does not.
        if (!activity.isDonated && activity.currentIndex % 10 == 0) {

            activity.showDonateDialog();

        }

    }

}
