/*
 * Marks the application question on screen as a favorite in the oprator1 table.
 */
package com.galvaza.main;

import android.view.View;
import android.widget.Toast;

import com.galvaza.db.DatabaseHelper;

// YingYongActivity 收藏监听
class YingYongFavoriteListener implements View.OnClickListener {

    final YingYongActivity activity;

    YingYongFavoriteListener(YingYongActivity activity) {

        this.activity = activity;

    }

    @Override

    public void onClick(View v) {

        DatabaseHelper dbUtil = new DatabaseHelper(activity);

        dbUtil.openDatabase();

        // The row whose id equals currentIndex gets shoucang set to 1; marking it again changes
        // nothing.
        dbUtil.execute("update oprator1 set shoucang=1 where id=?",
                new String[]{String.valueOf(activity.currentIndex)});

        // This is the helper's own close, the same one closeDatabase calls.
        dbUtil.close();

        Toast.makeText(activity, "收藏成功", Toast.LENGTH_SHORT).show();

    }

}
