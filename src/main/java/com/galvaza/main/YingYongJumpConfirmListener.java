/*
 * Reads the number typed in the jump dialog and, when it is in range, moves YingYongActivity to
 * that question and reloads it.
 */
package com.galvaza.main;

import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

// YingYongActivity 跳转对话框的确认按钮
class YingYongJumpConfirmListener implements DialogInterface.OnClickListener {

    final YingYongActivity activity;

    /**
     * This is the dialog's content view; the number field is looked up in it on each click.
     */
    final View view;

    YingYongJumpConfirmListener(YingYongActivity activity, View view) {

        this.activity = activity;

        this.view = view;

    }

    /**
     * Empty input does nothing; only 1 to totalCount moves, anything else shows a toast.
     */
    @Override

    public void onClick(DialogInterface dialog, int which) {

        String choice = ((EditText) view.findViewById(R.id.editTextNum)).getText().toString();

        if (choice.length() == 0) {

            return;

        }

        int number;

        try {

            // Text that is not a number, for example "abc", becomes 0 here and falls into the
            // range check below.
            number = Integer.parseInt(choice);

        } catch (NumberFormatException e) {

            number = 0;

        }

        // With totalCount 20, "7" loads question 7, while "0" or "25" only shows the toast.
        if (number < 1 || number > activity.totalCount) {

            Toast.makeText(activity, "请输入1~" + activity.totalCount + "之间的数！",
                    Toast.LENGTH_SHORT).show();

            return;

        }

        // The index is set before the title and the load, because loadQuestion and the title both
        // read it.
        activity.currentIndex = number;

        activity.titleView.setText("应用题（第" + activity.currentIndex + "/" + activity.totalCount + "题)");

        activity.loadQuestion();

    }

}
