/*
 * Clears every wrong-answer mark in the database and resets ReDoActivity's list to a single
 * placeholder row.
 */
package com.galvaza.main;

import android.view.View;
import android.widget.Toast;

import com.galvaza.db.DatabaseHelper;

import java.util.HashMap;

// ReDoActivity clear-all button listener
class ReDoClearListener implements View.OnClickListener {

    final ReDoActivity activity;

    ReDoClearListener(ReDoActivity activity) {

        this.activity = activity;

    }

    @Override

    public void onClick(View arg0) {

        // 清除错题数据

        DatabaseHelper dbUtil = new DatabaseHelper(activity);

        dbUtil.openDatabase();

        // Sets flag to 0 on every SelectItem row, since there is no where clause, so all marked
        // questions are cleared at once.
        dbUtil.execSQL("update "
                + "SelectItem" + " set flag=0");

        // 提示并刷新列表

        Toast.makeText(activity, "错误试题全部清除", Toast.LENGTH_SHORT)

                .show();

        activity.items.clear();

        HashMap<String, Object> map = new HashMap<String, Object>();

        map.put("title", "暂无错题记录......!");

        activity.items.add(map);

        // With itemCount at 0, ReDoItemClickListener shows a notice instead of opening the
        // placeholder row.
        activity.itemCount = 0;

        // The adapter is notified only after items has been rebuilt, so the list redraws with the
        // placeholder row in place.
        activity.adapter.notifyDataSetChanged();

        dbUtil.close();

    }

}
