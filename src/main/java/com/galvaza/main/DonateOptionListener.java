/*
 * Handles a tap on one of JuanZengActivity's four preset amounts. It marks only the tapped option
 * as selected and red, turns the own-amount input blue, and stores the preset as the amount to
 * pay.
 */
package com.galvaza.main;

import android.view.View;
import android.widget.TextView;

// JuanZengActivity 预设金额监听
class DonateOptionListener implements View.OnClickListener {

    final JuanZengActivity activity;

    final int amount;

    DonateOptionListener(JuanZengActivity activity, int amount) {

        this.activity = activity;

        this.amount = amount;

    }

    /**
     * Highlights the tapped preset as DonateAmountWatcher highlights the own amount.
     */
    @Override

    public void onClick(View v) {

        TextView[] options = {activity.firstAmountOption, activity.secondAmountOption,
                activity.thirdAmountOption, activity.fourthAmountOption};

        for (TextView option : options) {

            // Compares by reference, so exactly one of the four options ends up selected.
            option.setSelected(option == v);

            option.setTextColor(activity.getResources()
                    .getColor(option == v ? R.color.red : R.color.blue_500));

        }

        // Turning the input blue shows that the typed amount is no longer the one that will be
        // paid.
        activity.customAmountInput.setTextColor(activity.getResources().getColor(R.color.blue_500));

        activity.amount = amount;

        // The button label is rebuilt from the stored amount; for the fourth option it shows 18.
        activity.payButton.setText("立即打赏\t" + activity.amount + "元");

    }

}
