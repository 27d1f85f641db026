/*
 * Opens SelectActivity in redo mode for the tapped wrong-answer row, or shows a notice when the
 * list holds only the placeholder.
 */
package com.galvaza.main;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.galvaza.util.AppSettings;

// ReDoActivity list item click listener
class ReDoItemClickListener implements AdapterView.OnItemClickListener {

    final ReDoActivity activity;

    ReDoItemClickListener(ReDoActivity activity) {

        this.activity = activity;

    }

    @Override

    public void onItemClick(AdapterView<?> parent, View view, int position,

                            long id) {

        // The id is looked up by list position and stored in the static AppSettings.redoId before
        // the count check, so it is written even when the list holds only the placeholder.
        AppSettings.redoId = AppSettings.wrongIds[position];

        if (activity.itemCount > 0) {

            Intent intent = new Intent(activity, SelectActivity.class);

            // The chosen id travels through AppSettings.redoId; the intent carries only
            // "ReDo".
            intent.putExtra("item", "ReDo");

            activity.startActivity(intent);

        } else {

            Toast.makeText(activity, "你暂时还没有错误试题", Toast.LENGTH_SHORT)

                    .show();

        }

    }

}
