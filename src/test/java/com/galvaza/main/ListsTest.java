/*
 * Robolectric tests for the wrong-answer and favourite lists: how rows come from flags in the bank
 * tables, how a row opens the matching question screen, and how clearing all rows leaves a
 * placeholder that opens nothing.
 */
package com.galvaza.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;

import org.junit.Test;

/**
 * ReDoActivity (wrong answers) and ShouCangActivity (favourites).
 */
public class ListsTest extends Screens {

    static ListView list(Activity activity) {
        return activity.findViewById(R.id.ListView01);
    }

    /**
     * The adapter's items are maps, and the visible text is read from their "title" entry.
     */
    static String row(Activity activity, int position) {
        return ((java.util.Map<?, ?>) list(activity).getAdapter().getItem(position)).get("title").toString();
    }

    @Test
    public void wrongAnswerIsListedAndOpensInRedoMode() {
        SelectActivity select = start(SelectActivity.class, null);
        click(select, R.id.my_next);
        // Answering A on question 2 records it as wrong, so the redo list gets one row.
        click(select, R.id.buttonA);
        ReDoActivity redo = start(ReDoActivity.class, null);
        assertEquals(1, list(redo).getAdapter().getCount());
        assertEquals("第2题", row(redo, 0));
        list(redo).performItemClick(null, 0, 0);
        SelectActivity again = follow(redo);
        assertEquals(2, again.currentId);
        assertEquals("第 2题(共640题)", text(again, R.id.app_title_textview));
        // When it is opened from the redo list, the choice screen hides its next button.
        assertEquals(View.INVISIBLE, again.findViewById(R.id.my_next).getVisibility());
    }

    @Test
    public void clearingWrongAnswersLeavesThePlaceholder() {
        // flag=-1 marks a choice question as wrong, and the count check below reads the same flag.
        bankUpdate("update SelectItem set flag=-1 where id=?", 3);
        ReDoActivity redo = start(ReDoActivity.class, null);
        assertEquals("第3题", row(redo, 0));
        click(redo, R.id.app_title_chouti);
        assertEquals("错误试题全部清除", toast());
        // After clearing, the only row is the placeholder, and no row in the table keeps flag -1.
        assertEquals("暂无错题记录......!", row(redo, 0));
        assertEquals("0", bank("select count(*) from SelectItem where flag=-1"));
        list(redo).performItemClick(null, 0, 0);
        assertEquals("你暂时还没有错误试题", toast());
        assertNull(started(redo));
    }

    @Test
    public void favouritesOfEachKindOpenTheirOwnScreen() {
        bankUpdate("update SelectItem set shoucang=1 where id=?", 3);
        bankUpdate("update oprator set shoucang=1 where id=?", 2);
        bankUpdate("update oprator1 set shoucang=1 where id=?", 2);
        ShouCangActivity shoucang = start(ShouCangActivity.class, null);
        // One favourite in each table gives three rows, listed as choice, comprehensive, then
        // application; each row opens its own screen at the marked id.
        assertEquals(3, list(shoucang).getAdapter().getCount());
        assertEquals("选择题第3题", row(shoucang, 0));
        list(shoucang).performItemClick(null, 0, 0);
        SelectActivity select = follow(shoucang);
        assertEquals("第 3题(共640题)", text(select, R.id.app_title_textview));
        list(shoucang).performItemClick(null, 1, 1);
        ZongHeActivity zonghe = follow(shoucang);
        // The comprehensive title uses the same format that ZongHeNextListener sets.
        assertEquals("综合题（第2/64题)", text(zonghe, R.id.app_title_textview));
        list(shoucang).performItemClick(null, 2, 2);
        YingYongActivity yingyong = follow(shoucang);
        assertEquals("应用题（第2/16题)", text(yingyong, R.id.app_title_textview));
    }

    @Test
    public void clearingFavouritesLeavesThePlaceholder() {
        bankUpdate("update oprator1 set shoucang=1 where id=?", 1);
        ShouCangActivity shoucang = start(ShouCangActivity.class, null);
        click(shoucang, R.id.app_title_chouti);
        assertEquals("收藏试题全部清除", toast());
        assertEquals("暂无试题收藏记录", row(shoucang, 0));
        // count reads 0 even though the list still shows one placeholder row.
        assertEquals(0, shoucang.count);
        assertEquals("0", bank("select count(*) from oprator1 where shoucang=1"));
        // The placeholder opens nothing, and a toast explains why.
        list(shoucang).performItemClick(null, 0, 0);
        assertEquals("你暂时还没有收藏试题", toast());
        assertNull(started(shoucang));
    }
}
