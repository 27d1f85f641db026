/*
 * Reacts to edits in JuanZengActivity's custom donation amount field. Before each change it
 * deselects the four preset amount options, paints them blue and paints the custom field red.
 * After each change it recomputes the activity's amount and rewrites the pay button label. It
 * writes straight into the activity's fields, so the option views, the input and the pay button
 * must be assigned before the watcher fires.
 */
package com.galvaza.main;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Toast;

// JuanZengActivity 自定义金额监听器
class DonateAmountWatcher implements TextWatcher {

    final JuanZengActivity activity;

    DonateAmountWatcher(JuanZengActivity activity) {

        this.activity = activity;

    }

    @Override

    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
// 输入自定义金额时，取消其他金额选项并高亮自定义项
        activity.secondAmountOption.setSelected(false);

        activity.firstAmountOption.setSelected(false);

        activity.thirdAmountOption.setSelected(false);

        activity.fourthAmountOption.setSelected(false);

        activity.secondAmountOption.setTextColor(activity.getResources().getColor(R.color.blue_500));

        activity.firstAmountOption.setTextColor(activity.getResources().getColor(R.color.blue_500));

        activity.thirdAmountOption.setTextColor(activity.getResources().getColor(R.color.blue_500));

        activity.fourthAmountOption.setTextColor(activity.getResources().getColor(R.color.blue_500));

        activity.customAmountInput.setTextColor(activity.getResources().getColor(R.color.red));

    }

    @Override

    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override

    public void afterTextChanged(Editable s) {

        // An empty field shows a prompt and resets amount to 8. Otherwise the text is parsed as an
        // int, so "12" gives a label ending "12元". Text that is not a valid int, including one too
        // large, makes parseInt throw NumberFormatException.
        if (activity.customAmountInput.getText().toString().length() > 0) {

            activity.amount = Integer
                    .parseInt(activity.customAmountInput
                            .getText()
                            .toString());

        } else {

            Toast.makeText(activity, "请自定义打赏金额，谢谢", Toast.LENGTH_LONG)
                    .show();

            activity.amount = 8;

        }

        activity.payButton.setText("立即打赏\t" + activity.amount + "元");

    }

}
