/*
 * Closes AboutActivity when its back control is clicked, by finishing the activity this listener
 * was built with.
 */
package com.galvaza.main;

import android.view.View;

// AboutActivity 返回按钮监听
class AboutBackListener implements View.OnClickListener {

    final AboutActivity activity;

    AboutBackListener(AboutActivity activity) {

        this.activity = activity;

    }

    @Override

    public void onClick(View v) {

        activity.finish();//关闭activity的页面
    }

}
