/*
 * Opens the favorite tapped in ShouCangActivity's list. It passes the question's id through static
 * AppSettings fields and marks the intent as coming from favorites.
 */
package com.galvaza.main;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.galvaza.util.AppSettings;

import java.util.Map;

// ShouCangActivity list item click listener
class ShouCangItemClickListener implements AdapterView.OnItemClickListener {

    final ShouCangActivity activity;

    ShouCangItemClickListener(ShouCangActivity activity) {

        this.activity = activity;

    }

    /**
     * The row's "type" picks the screen; each reads the id through AppSettings and the extra
     * "ShouCanag".
     */
    @Override

    public void onItemClick(AdapterView<?> parent, View view, int position,

                            long id) {

        // The placeholder row has no "type", so this check must come before the lookup below.
        if (activity.count <= 0) {

            Toast.makeText(activity, "你暂时还没有收藏试题", Toast.LENGTH_SHORT)

                    .show();

            return;

        }

        // Each row map carries a "type" of "select", "zonghe" or something else, which picks the
        // screen to open.
        String type = (String) ((Map) activity.items.get(position)).get("type");

        Intent intent = new Intent();

        if (type.equals("select")) {

            // favoriteIds lines up with the list rows by position, so position 2 takes the id of
            // the third row.
            AppSettings.favoriteId = AppSettings.favoriteIds[position];

            intent.setClass(activity, SelectActivity.class);

        } else {

            AppSettings.favoriteIndex = AppSettings.favoriteIds[position];

            // Any type other than "select" or "zonghe" goes to YingYongActivity.
            intent.setClass(activity, type.equals("zonghe") ? ZongHeActivity.class
                    : YingYongActivity.class);

        }

        intent.putExtra("item", "ShouCanag");

        activity.startActivity(intent);

    }

}
