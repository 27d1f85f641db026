/*
 * Confirm button of the resume prompt: it sets currentIndex to savedProgress, rebuilds the
 * comprehensive-question title and reloads, and writes no preference itself.
 */
package com.galvaza.main;

import android.content.DialogInterface;

// ZongHeActivity 恢复进度提示的确认按钮
class ZongHeResumeYesListener implements DialogInterface.OnClickListener {

    final ZongHeActivity activity;

    ZongHeResumeYesListener(ZongHeActivity activity) {

        this.activity = activity;

    }

    @Override

    public void onClick(DialogInterface dialog, int which) {

        activity.currentIndex = activity.savedProgress;

        activity.titleView.setText("综合题（第" + activity.currentIndex + "/" + activity.totalCount + "题)");

        activity.loadQuestion();

    }

}
