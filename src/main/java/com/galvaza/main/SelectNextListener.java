/*
 * Moves SelectActivity to the next question, saves the position, and may show a donation reminder.
 */
package com.galvaza.main;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

// SelectActivity 下一题监听
class SelectNextListener implements View.OnClickListener {

    final SelectActivity activity;

    SelectNextListener(SelectActivity activity) {

        this.activity = activity;

    }

    /**
     * The number reached is stored as "selectNum", which the resume prompt reads. Every tenth
     * question reminds a user who has not donated.
     */
    @Override

    public void onClick(View v) {

        // Ids run from 1 to totalCount, so there is no move from the last question.
        if (activity.currentId >= activity.totalCount) {

            Toast.makeText(activity, "已经是最后一题了", Toast.LENGTH_SHORT).show();

            return;

        }

        // The id is raised before loading, so loadQuestion, the stored position and the reminder
        // check all see the new number.
        activity.currentId++;

        activity.loadQuestion(activity.currentId + "");

        activity.getSharedPreferences("fc", Context.MODE_PRIVATE).edit()
                .putInt("selectNum", activity.currentId).apply();

        // For example, going from 19 to 20 shows the reminder, and going from 20 to 21 does not.
        if (!activity.donated && activity.currentId % 10 == 0) {

            activity.showDonateDialog();

        }

    }

}
