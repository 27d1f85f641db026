/*
 * Moves SelectActivity back one question and saves the new position.
 */
package com.galvaza.main;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

// SelectActivity 上一题监听
class SelectPrevListener implements View.OnClickListener {

    final SelectActivity activity;

    SelectPrevListener(SelectActivity activity) {

        this.activity = activity;

    }

    @Override

    public void onClick(View v) {

        // Ids start at 1, so there is no move from the first question.
        if (activity.currentId <= 1) {

            Toast.makeText(activity, "已经是第一题了", Toast.LENGTH_SHORT).show();

            return;

        }

        activity.currentId--;

        activity.loadQuestion(activity.currentId + "");

        // The earlier position is saved too, so the resume prompt uses the last question viewed,
        // not the furthest one reached.
        activity.getSharedPreferences("fc", Context.MODE_PRIVATE).edit()
                .putInt("selectNum", activity.currentId).apply();

    }

}
