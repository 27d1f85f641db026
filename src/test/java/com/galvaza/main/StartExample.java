/*
 * Starts the launcher activity, follows it to MainActivity, and prints the title and chouti texts,
 * then the items of both grid pages, one line per page. It asserts nothing, so it fails only if a
 * screen throws or the launcher starts no activity.
 */
package com.galvaza.main;

import android.widget.GridView;
import android.widget.ListAdapter;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * Starts the app from its launcher under Robolectric and prints the main menu. Not part of the
 * test command: run it with `mvn -q test -Dtest=StartExample`.
 */
public class StartExample extends Screens {

    @Test
    public void start() {
        AppStart launcher = Robolectric.setupActivity(AppStart.class);
        MainActivity main = follow(launcher);
        System.out.println(text(main, R.id.app_title_textview) + " (" + text(main, R.id.app_title_chouti) + ")");
        GridView grid = main.findViewById(R.id.main_grid);
        for (int page = 0; page < 2; page++) {
            // The adapter is read again after each click so the listing matches the page just
            // selected.
            click(main, page == 0 ? R.id.main_page0 : R.id.main_page1);
            ListAdapter items = grid.getAdapter();
            StringBuilder line = new StringBuilder("第" + (page + 1) + "页:");
            for (int i = 0; i < items.getCount(); i++) {
                line.append(' ').append(items.getItem(i));
            }
            System.out.println(line);
        }
    }
}
