/*
 * Switches MainActivity's grid to the page, 0 or 1, that this button was built with.
 */
package com.galvaza.main;

import android.view.View;

// MainActivity 翻页按钮监听
class MainPageClickListener implements View.OnClickListener {

    final MainActivity activity;

    final int page;

    MainPageClickListener(MainActivity activity, int page) {

        this.activity = activity;

        this.page = page;

    }

    @Override

    public void onClick(View v) {

        activity.showPage(page);

    }

}
