/*
 * Previous-question button of ZongHeActivity: at question 1 or below it only shows a toast;
 * otherwise it decrements currentIndex, rewrites the title, reloads and stores the number under
 * zongheNum for the resume prompt.
 */
package com.galvaza.main;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

// ZongHeActivity 上一题监听
class ZongHeLastListener implements View.OnClickListener {

    final ZongHeActivity activity;

    ZongHeLastListener(ZongHeActivity activity) {

        this.activity = activity;

    }

    @Override

    public void onClick(View v) {

        if (activity.currentIndex <= 1) {

            Toast.makeText(activity, "已经是第一题了", Toast.LENGTH_SHORT).show();

            return;

        }

        // The title line reads currentIndex, so the decrement must come first.
        activity.currentIndex--;

        activity.titleView.setText("综合题（第" + activity.currentIndex + "/" + activity.totalCount + "题)");

        activity.loadQuestion();

        activity.getSharedPreferences("fc", Context.MODE_PRIVATE).edit()
                .putInt("zongheNum", activity.currentIndex).apply();

    }

}
