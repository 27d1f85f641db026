/*
 * Marks the question on screen as a favorite in the SelectItem table. The listener opens its own
 * helper for the update and closes it afterwards.
 */
package com.galvaza.main;

import android.view.View;
import android.widget.Toast;

import com.galvaza.db.DatabaseHelper;

// SelectActivity 收藏监听
class SelectFavoriteListener implements View.OnClickListener {

    final SelectActivity activity;

    SelectFavoriteListener(SelectActivity activity) {

        this.activity = activity;

    }

    @Override

    public void onClick(View v) {

        DatabaseHelper dbhelper = new DatabaseHelper(activity);

        dbhelper.openDatabase();

        // The id is bound as a string argument; the row whose id equals currentId gets shoucang
        // set to 1, and doing it again does nothing new.
        dbhelper.execute("update SelectItem set shoucang=1 where id=?",
                new String[]{String.valueOf(activity.currentId)});

        // It closes straight after the update, since no cursor has to stay open.
        dbhelper.closeDatabase();

        Toast.makeText(activity, "收藏成功", Toast.LENGTH_SHORT).show();

    }

}
