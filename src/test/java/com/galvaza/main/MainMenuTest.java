/*
 * Robolectric tests for the launch path and MainActivity's menu. AppStart hands over to the menu
 * and finishes, and each grid item on the two pages opens its screen. The PC item waits for the
 * donation preference, and cancelling the exit dialog keeps the app running.
 */
package com.galvaza.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.GridView;

import org.junit.Test;
import org.robolectric.Robolectric;

public class MainMenuTest extends Screens {

    @Test
    public void startOpensTheMainMenu() {
        AppStart start = Robolectric.setupActivity(AppStart.class);
        Intent next = shadowOf(start).getNextStartedActivity();
        // The next started activity is the menu, and the start screen finishes so that back does
        // not return to it.
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(start.isFinishing());
        // Building the menu from the captured intent checks it exactly as AppStart launches it.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        GridView grid = main.findViewById(R.id.main_grid);
        assertEquals(6, grid.getAdapter().getCount());
        assertEquals("选择题", grid.getAdapter().getItem(0));
        assertEquals("设置", text(main, R.id.app_title_chouti));
    }

    @Test
    public void eachMenuItemOpensItsScreen() {
        MainActivity main = start(MainActivity.class, null);
        GridView grid = main.findViewById(R.id.main_grid);
        // Page 0's items, in grid position order.
        Class<?>[] page0 = {SelectActivity.class, ZongHeActivity.class, YingYongActivity.class,
                DaGangActivity.class, ReDoActivity.class, ShouCangActivity.class};
        for (int i = 0; i < page0.length; i++) {
            grid.performItemClick(null, i, i);
            assertEquals(page0[i].getName(), started(main));
        }
        click(main, R.id.main_page1);
        // The page button switches the same grid to page 1, which holds two items.
        assertEquals(1, main.currentPage);
        assertEquals(2, grid.getAdapter().getCount());
        grid.performItemClick(null, 0, 0);
        assertEquals(JuanZengActivity.class.getName(), started(main));
        // The title bar's chouti button, labelled 设置, opens SetActivity.
        click(main, R.id.app_title_chouti);
        assertEquals(SetActivity.class.getName(), started(main));
    }

    @Test
    public void pcItemOpensOnlyAfterADonation() {
        MainActivity main = start(MainActivity.class, null);
        GridView grid = main.findViewById(R.id.main_grid);
        click(main, R.id.main_page1);
        grid.performItemClick(null, 1, 1);
        // Without a donation, the PC item starts nothing and explains why in a toast.
        assertNull(started(main));
        assertTrue(toast().startsWith("手机端打赏成功后"));
        // Storing "open" under donation is enough, and the same grid unlocks without restarting
        // the activity.
        setPref("donation", "open");
        grid.performItemClick(null, 1, 1);
        assertEquals(PCActivity.class.getName(), started(main));
    }

    /**
     * 确定 calls System.exit, which would end the test JVM: only 取消 is pressed here.
     */
    @Test
    public void exitDialogCancelKeepsTheApp() {
        MainActivity main = start(MainActivity.class, null);
        click(main, R.id.app_title_back_but);
        assertTrue(dialog().isShowing());
        assertEquals("确定", dialog().getButton(DialogInterface.BUTTON_POSITIVE).getText());
        press(DialogInterface.BUTTON_NEGATIVE);
        assertFalse(dialog().isShowing());
        assertFalse(main.isFinishing());
    }
}
