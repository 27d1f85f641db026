/*
 * Handles choice A in SelectActivity. It shows the result panel and unchecks the other choices,
 * then records whether the question was answered right.
 */
package com.galvaza.main;

import android.view.View;

// SelectActivity 选项A监听
class SelectOptionAListener implements View.OnClickListener {

    final SelectActivity activity;

    SelectOptionAListener(SelectActivity activity) {

        this.activity = activity;

    }

    /**
     * Handles choice A, as SelectOptionDListener handles D.
     */
    @Override

    public void onClick(View arg0) {

        activity.resultLayout.setVisibility(View.VISIBLE);
        activity.optionB.setChecked(false);
        activity.optionC.setChecked(false);
        activity.optionD.setChecked(false);

        // The match is exact and case-sensitive against the stored answer, so "a" counts as wrong.
        if (activity.answer.equals("A")) {

            activity.resultView.setText("正确");

            // The wrong list is keyed by the question id as a string.
            activity.removeFromWrong(String.valueOf(activity.currentId));

        } else {

            activity.resultView.setText("错误，正确答案为：" + activity.answer);

            activity.addToWrong(String.valueOf(activity.currentId));

        }

    }

}
