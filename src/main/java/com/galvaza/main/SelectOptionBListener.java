/*
 * Handles choice B in SelectActivity. It shows the result panel and unchecks the other choices,
 * then records whether the question was answered right.
 */
package com.galvaza.main;

import android.view.View;

// SelectActivity 选项B监听
class SelectOptionBListener implements View.OnClickListener {

    final SelectActivity activity;

    SelectOptionBListener(SelectActivity activity) {

        this.activity = activity;

    }

    /**
     * Handles choice B, as SelectOptionDListener handles D.
     */
    @Override

    public void onClick(View arg0) {

        activity.resultLayout.setVisibility(View.VISIBLE);
        activity.optionA.setChecked(false);
        activity.optionC.setChecked(false);
        activity.optionD.setChecked(false);

        // The match is exact and case-sensitive against the stored answer, so "b" counts as wrong.
        if (activity.answer.equals("B")) {

            activity.resultView.setText("正确");

            // The wrong list is keyed by the question id as a string.
            activity.removeFromWrong(String.valueOf(activity.currentId));

        } else {

            activity.resultView.setText("错误，正确答案为：" + activity.answer);

            activity.addToWrong(String.valueOf(activity.currentId));

        }

    }

}
