/*
 * Robolectric tests shared by the two explained-question screens. Each row of SCREENS holds what
 * differs between them. The cases cover the first load, the bounds of previous and next, jumping,
 * favouring, the resume prompt and the tenth-question donate reminder, all against the sample
 * bank.
 */
package com.galvaza.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;

import org.junit.Test;

/**
 * ZongHeActivity (comprehensive questions, table oprator) and YingYongActivity (application
 * questions, table oprator1): each case runs on both screens.
 */
public class ExplainedQuestionTest extends Screens {

    /**
     * Row layout: activity class, title label, question total, preference key for the saved
     * number, and table name; the code reads these by position.
     */
    static final Object[][] SCREENS = {
        {ZongHeActivity.class, "综合题", 64, "zongheNum", "oprator"},
        {YingYongActivity.class, "应用题", 16, "yingyongNum", "oprator1"},
    };

    static String title(Object[] screen, int number) {
        // Rebuilds the listeners' title with a full-width opening bracket and an ASCII closing
        // one; for example, row 0 and number 2 give 综合题（第2/64题).
        return screen[1] + "（第" + number + "/" + screen[2] + "题)";
    }

    /**
     * escapeHtml shows each space as a space and a no-break space: compare without them.
     */
    static String plain(Activity activity, int id) {
        return text(activity, id).replaceAll("[\\s\u00a0]", "");
    }

    /**
     * SCREENS stores the class as an Object, so the cast back cannot be checked.
     */
    @SuppressWarnings("unchecked")
    static Activity open(Object[] screen) {
        return start((Class<? extends Activity>) screen[0], null);
    }

    @Test
    public void firstQuestionShowsWithItsAnswer() {
        Activity zonghe = open(SCREENS[0]);
        assertEquals(title(SCREENS[0], 1), text(zonghe, R.id.app_title_textview));
        assertEquals("计算子网192.168.1.0/26可用的主机地址数。", plain(zonghe, R.id.opTitle));
        assertEquals("答案：62详细解析:2的6次方减去网络地址和广播地址，得62。", plain(zonghe, R.id.opExplain));
        Activity yingyong = open(SCREENS[1]);
        assertEquals("为一个有50台主机的部门划分子网，给出掩码。", plain(yingyong, R.id.opTitle));
        assertEquals("答案与解析:255.255.255.192，可容纳62台主机。", plain(yingyong, R.id.opExplain));
    }

    @Test
    public void nextAndLastStayInRangeAndSaveTheNumber() {
        for (Object[] screen : SCREENS) {
            Activity activity = open(screen);
            click(activity, R.id.my_last);
            assertEquals("已经是第一题了", toast());
            click(activity, R.id.my_next);
            assertEquals(title(screen, 2), text(activity, R.id.app_title_textview));
            // The expected text comes from the table with spaces removed by SQL replace, which
            // matches what plain strips from the view.
            assertEquals(bank("select replace(title, ' ', '') from " + screen[4] + " where id=2"), plain(activity, R.id.opTitle));
            // The next press wrote 2 under the screen's key, and the last press then writes 1.
            assertEquals(2, prefNumber((String) screen[3]));
            click(activity, R.id.my_last);
            assertEquals(title(screen, 1), text(activity, R.id.app_title_textview));
            assertEquals(1, prefNumber((String) screen[3]));
        }
    }

    @Test
    public void lastQuestionEndsNext() {
        ZongHeActivity zonghe = start(ZongHeActivity.class, null);
        // Setting currentIndex directly puts the screen on its last question without clicking
        // through.
        zonghe.currentIndex = 64;
        click(zonghe, R.id.my_next);
        assertEquals("已经是最后一题了", toast());
        YingYongActivity yingyong = start(YingYongActivity.class, null);
        yingyong.currentIndex = 16;
        click(yingyong, R.id.my_next);
        assertEquals("已经是最后一题了", toast());
        // The refused press leaves the index unchanged.
        assertEquals(16, yingyong.currentIndex);
    }

    @Test
    public void jumpMovesOnlyWithinTheBank() {
        for (Object[] screen : SCREENS) {
            Activity activity = open(screen);
            jump(activity, "2");
            assertEquals(title(screen, 2), text(activity, R.id.app_title_textview));
            // One past the total, 65 or 17, is refused.
            jump(activity, "" + ((int) screen[2] + 1));
            assertEquals("请输入1~" + screen[2] + "之间的数！", toast());
            // This value is too large for an int, so parsing fails and it counts as 0, which is
            // out of range.
            jump(activity, "99999999999");
            assertEquals("请输入1~" + screen[2] + "之间的数！", toast());
            // Empty input changes nothing, so the title still shows 2.
            jump(activity, "");
            assertEquals(title(screen, 2), text(activity, R.id.app_title_textview));
        }
    }

    @Test
    public void favouriteMarksTheQuestion() {
        for (Object[] screen : SCREENS) {
            Activity activity = open(screen);
            click(activity, R.id.my_next);
            click(activity, R.id.my_shoucang);
            assertEquals("收藏成功", toast());
            // Only row 2, the one shown after next, is marked; row 1 stays 0.
            assertEquals("1", bank("select shoucang from " + screen[4] + " where id=2"));
            assertEquals("0", bank("select shoucang from " + screen[4] + " where id=1"));
        }
    }

    @Test
    public void resumePromptMovesToTheSavedNumber() {
        for (Object[] screen : SCREENS) {
            // Writing a saved number of 2 before the start makes the screen open with the resume
            // prompt.
            setPref((String) screen[3], 2);
            Activity activity = open(screen);
            assertTrue(dialog().isShowing());
            press(DialogInterface.BUTTON_POSITIVE);
            assertEquals(title(screen, 2), text(activity, R.id.app_title_textview));
            assertEquals(bank("select replace(title, ' ', '') from " + screen[4] + " where id=2"), plain(activity, R.id.opTitle));
        }
    }

    /**
     * The sample bank holds two questions a table: the test adds the tenth.
     */
    @Test
    public void donateReminderOnTheTenthWhileNotDonated() {
        // The two tables have different columns, so each gets its own insert.
        bankUpdate("insert into oprator (id, title, explain, explain1) values (?, ?, ?, ?)", 10, "q10", "a", "b");
        bankUpdate("insert into oprator1 (id, title, explain) values (?, ?, ?)", 10, "q10", "a");
        ZongHeActivity zonghe = start(ZongHeActivity.class, null);
        // From 9, one next press reaches 10, and 10 % 10 is 0, which triggers the reminder for a
        // user who has not donated.
        zonghe.currentIndex = 9;
        click(zonghe, R.id.my_next);
        assertEquals("我要打赏", dialog().getButton(DialogInterface.BUTTON_POSITIVE).getText());
        press(DialogInterface.BUTTON_POSITIVE);
        assertEquals(JuanZengActivity.class.getName(), started(zonghe));
        YingYongActivity yingyong = start(YingYongActivity.class, null);
        yingyong.currentIndex = 9;
        click(yingyong, R.id.my_next);
        assertTrue(dialog().isShowing());
        press(DialogInterface.BUTTON_NEGATIVE);

        // The yingyongNum of 10 saved by the earlier press is reset to 0 before the new screen
        // starts.
        setPref("donation", "open");
        setPref("yingyongNum", 0);
        yingyong = start(YingYongActivity.class, null);
        yingyong.currentIndex = 9;
        click(yingyong, R.id.my_next);
        assertEquals("q10", text(yingyong, R.id.opTitle));
        // Reaching 10 again loads q10, but now that the user has donated, no reminder shows.
        assertFalse(dialog().isShowing());
    }
}
