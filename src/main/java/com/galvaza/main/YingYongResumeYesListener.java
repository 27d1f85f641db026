/*
 * Confirm button of the resume prompt: it moves currentIndex to savedProgress, rewrites the title
 * and reloads the question, and writes no preference itself.
 */
package com.galvaza.main;

import android.content.DialogInterface;

// YingYongActivity 恢复进度提示的确认按钮
class YingYongResumeYesListener implements DialogInterface.OnClickListener {

    final YingYongActivity activity;

    YingYongResumeYesListener(YingYongActivity activity) {

        this.activity = activity;

    }

    @Override

    public void onClick(DialogInterface dialog, int which) {

        activity.currentIndex = activity.savedProgress;

        activity.titleView.setText("应用题（第" + activity.currentIndex + "/" + activity.totalCount + "题)");

        activity.loadQuestion();

    }

}
