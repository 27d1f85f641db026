/*
 * Opens SetActivity from MainActivity with an explicit intent each time the settings control is
 * clicked.
 */
package com.galvaza.main;

import android.content.Intent;
import android.view.View;

// MainActivity 打开设置页面
class SetClickListener implements View.OnClickListener {

    final MainActivity activity;

    SetClickListener(MainActivity activity) {

        this.activity = activity;

    }

    @Override

    public void onClick(View v) {

        Intent i = new Intent();			//设置按钮监听

        i.setClass(activity, SetActivity.class);

        activity.startActivity(i);

    }

}
