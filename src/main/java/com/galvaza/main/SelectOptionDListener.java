/*
 * Handles a tap on choice D in SelectActivity. It reads and updates the activity's shared state:
 * the answer, the current id, the option buttons and the result views.
 */
package com.galvaza.main;

import android.view.View;

// SelectActivity answer button listener
class SelectOptionDListener implements View.OnClickListener {

    final SelectActivity activity;

    SelectOptionDListener(SelectActivity activity) {

        this.activity = activity;

    }

    /**
     * Handles choice D: the answer counts as correct only when it is "D". A right answer removes
     * the question from the wrong list; any other stored answer adds it.
     */
    @Override

    public void onClick(View arg0) {

        // The result panel is shown, and A, B and C are unchecked, so only this choice looks
        // selected.
        activity.resultLayout.setVisibility(View.VISIBLE);
        activity.optionB.setChecked(false);
        activity.optionC.setChecked(false);
        activity.optionA.setChecked(false);

        // 判断答案

        if (activity.answer.equals("D")) {

            // Answering right again after an earlier mistake takes the question back off the wrong
            // list.
            activity.resultView.setText("正确");

            // 标记状态为不是错误的状态

            activity.removeFromWrong(String.valueOf(activity.currentId));

        } else {

            // The message shows the stored answer letter, for example B, so the user sees which
            // choice was right.
            activity.resultView.setText("错误，正确答案为：" + activity.answer);

            // 标记为错误状态

            activity.addToWrong(String.valueOf(activity.currentId));

        }

    }

}
