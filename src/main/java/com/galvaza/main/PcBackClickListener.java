/*
 * Leaves PCActivity by starting MainActivity with an explicit intent; PCActivity itself is not
 * finished here.
 */
package com.galvaza.main;

import android.content.Intent;
import android.view.View;

// PCActivity 返回主界面监听
class PcBackClickListener implements View.OnClickListener {

    final PCActivity activity;

    PcBackClickListener(PCActivity activity) {

        this.activity = activity;

    }

    @Override

    public void onClick(View v) {

        Intent i = new Intent();

        i.setClass(activity, MainActivity.class);

        activity.startActivity(i);

    }

}
