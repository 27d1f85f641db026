/*
 * Keeps JuanZengActivity's two payment options mutually exclusive and records the choice in
 * payType.
 */
package com.galvaza.main;

import android.widget.CompoundButton;

// JuanZengActivity 选项切换监听，两个选项互斥
class DonateCheckListener implements CompoundButton.OnCheckedChangeListener {

    final JuanZengActivity activity;

    DonateCheckListener(JuanZengActivity activity) {

        this.activity = activity;

    }

    @Override

    public void onCheckedChanged(CompoundButton b1, boolean isChecked) {

        // Checked gives payType 1 with the second option ticked; unchecked gives 0 with the first
        // ticked, so the two options are always set opposite to each other.
        if (isChecked == true) {

            activity.payType = 1;

            activity.secondPayOption.setChecked(true);

            activity.firstPayOption.setChecked(false);

        } else {

            activity.payType = 0;

            activity.firstPayOption.setChecked(true);

            activity.secondPayOption.setChecked(false);

        }

    }

}
