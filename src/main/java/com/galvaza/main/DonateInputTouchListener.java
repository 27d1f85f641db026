/*
 * On every touch, makes the custom amount field focusable in touch mode.
 */
package com.galvaza.main;

import android.view.MotionEvent;
import android.view.View;

// JuanZengActivity 自定义金额输入框触摸监听
class DonateInputTouchListener implements View.OnTouchListener {

    final JuanZengActivity activity;

    DonateInputTouchListener(JuanZengActivity activity) {

        this.activity = activity;

    }

    @Override

    public boolean onTouch(View v, MotionEvent event) {

        activity.customAmountInput.setFocusableInTouchMode(true);

        // Returning false leaves the event unconsumed, so the field still handles the touch
        // itself.
        return false;

    }

}
