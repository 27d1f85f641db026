package com.galvaza.main;

import android.content.DialogInterface;

// YingYongActivity 跳转对话框的取消按钮
class JumpCancelListener implements DialogInterface.OnClickListener {

    final YingYongActivity activity;

    JumpCancelListener(YingYongActivity activity) {

        this.activity = activity;

    }

    @Override

    public void onClick(DialogInterface dialog, int which) {

    }

}
