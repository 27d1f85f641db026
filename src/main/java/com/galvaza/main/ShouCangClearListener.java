/*
 * Clears every favorite in the database, then resets the list on screen to a single placeholder
 * row.
 */
package com.galvaza.main;

import android.view.View;
import android.widget.Toast;

import com.galvaza.db.DatabaseHelper;

import java.util.HashMap;

// ShouCangActivity clear-all button listener
class ShouCangClearListener implements View.OnClickListener {

    final ShouCangActivity activity;

    ShouCangClearListener(ShouCangActivity activity) {

        this.activity = activity;

    }

    /**
     * Resets shoucang to 0 in all three tables, as ReDoClearListener resets the wrong flags.
     */
    @Override

    public void onClick(View arg0) {

        DatabaseHelper dbUtil = new DatabaseHelper(activity);

        dbUtil.openDatabase();

        // There is no WHERE clause, so every row in each table is reset, favorite or not.
        dbUtil.execSQL("update SelectItem set shoucang=0");

        dbUtil.execSQL("update oprator set shoucang=0");

        dbUtil.execSQL("update oprator1 set shoucang=0");

        Toast.makeText(activity, "收藏试题全部清除", Toast.LENGTH_SHORT)

                .show();

        // The on-screen list is rebuilt in place, so the adapter that already holds the list only
        // needs a notify.
        activity.items.clear();

        HashMap<String, Object> map = new HashMap<String, Object>();

        map.put("title", "暂无试题收藏记录");

        activity.items.add(map);

        // A count of 0 makes ShouCangItemClickListener treat a tap on the placeholder as an empty
        // list.
        activity.count = 0;

        activity.adapter.notifyDataSetChanged();

        dbUtil.close();

    }

}
