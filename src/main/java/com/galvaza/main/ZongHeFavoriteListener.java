/*
 * Favourite button of ZongHeActivity: it marks the current question in table oprator by setting
 * shoucang to 1, then confirms with a toast. The row is picked by an id equal to currentIndex, so
 * question numbers and row ids must match.
 */
package com.galvaza.main;

import android.view.View;
import android.widget.Toast;

import com.galvaza.db.DatabaseHelper;

// ZongHeActivity 收藏监听
class ZongHeFavoriteListener implements View.OnClickListener {

    final ZongHeActivity activity;

    ZongHeFavoriteListener(ZongHeActivity activity) {

        this.activity = activity;

    }

    @Override

    public void onClick(View v) {

        // A new helper is opened and closed on each press, so no connection outlives the click.
        DatabaseHelper dbUtil = new DatabaseHelper(activity);

        dbUtil.openDatabase();

        dbUtil.execute("update oprator set shoucang=1 where id=?",
                new String[]{String.valueOf(activity.currentIndex)});

        dbUtil.close();

        Toast.makeText(activity, "收藏成功", Toast.LENGTH_SHORT).show();

    }

}
