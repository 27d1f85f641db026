/*
 * Handles choice C in SelectActivity. It shows the result panel and unchecks the other choices,
 * then records whether the question was answered right.
 */
package com.galvaza.main;

import android.view.View;

// SelectActivity 选项C监听
class SelectOptionCListener implements View.OnClickListener {

    final SelectActivity activity;

    SelectOptionCListener(SelectActivity activity) {

        this.activity = activity;

    }

    /**
     * Handles choice C, as SelectOptionDListener handles D.
     */
    @Override

    public void onClick(View arg0) {

        activity.resultLayout.setVisibility(View.VISIBLE);
        activity.optionA.setChecked(false);
        activity.optionB.setChecked(false);
        activity.optionD.setChecked(false);

        // The match is exact and case-sensitive against the stored answer, so "c" counts as wrong.
        if (activity.answer.equals("C")) {

            activity.resultView.setText("正确");

            // The wrong list is keyed by the question id as a string.
            activity.removeFromWrong(String.valueOf(activity.currentId));

        } else {

            activity.resultView.setText("错误，正确答案为：" + activity.answer);

            activity.addToWrong(String.valueOf(activity.currentId));

        }

    }

}
