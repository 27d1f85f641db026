/*
 * Drives SelectActivity against the bundled bank of 640 questions: answering, moving, jumping,
 * favourites, the resume prompt, the donation reminder and inline images. Checks read both the
 * views and the bank's SelectItem rows, plus the position saved under the "selectNum" preference.
 * Each test starts a fresh activity with no item extra.
 */
package com.galvaza.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;

public class SelectActivityTest extends Screens {

    @Test
    public void answersShowTheResultAndKeepTheWrongList() {
        SelectActivity select = start(SelectActivity.class, null);
        assertTrue(text(select, R.id.queTextView).startsWith("下列哪一个是 IPv4 的私有地址"));
        // Question 1's answer is A. A wrong pick shows the result panel with the correct letter
        // and sets the row's flag to -1; the right pick then changes it to 0.
        click(select, R.id.buttonB);
        assertEquals(View.VISIBLE, select.findViewById(R.id.linearLayoutResult).getVisibility());
        assertEquals("错误，正确答案为：A", text(select, R.id.textViewResult));
        assertEquals("-1", bank("select flag from SelectItem where id=1"));
        click(select, R.id.buttonA);
        assertEquals("正确", text(select, R.id.textViewResult));
        assertEquals("0", bank("select flag from SelectItem where id=1"));
        // Questions 2 and 3 have answers C and D in the bank, so each pick must show the correct
        // result.
        click(select, R.id.my_next);
        click(select, R.id.buttonC);
        assertEquals("正确", text(select, R.id.textViewResult));
        click(select, R.id.my_next);
        click(select, R.id.buttonD);
        assertEquals("正确", text(select, R.id.textViewResult));
    }

    @Test
    public void nextAndPreviousStayInRangeAndSaveTheNumber() {
        SelectActivity select = start(SelectActivity.class, null);
        // Going back from question 1 only shows a toast. Each move stores the new number under
        // selectNum.
        click(select, R.id.my_last);
        assertEquals("已经是第一题了", toast());
        click(select, R.id.my_next);
        assertEquals("第 2题(共640题)", text(select, R.id.app_title_textview));
        assertEquals(2, prefNumber("selectNum"));
        click(select, R.id.my_last);
        assertEquals("第 1题(共640题)", text(select, R.id.app_title_textview));
        assertEquals(1, prefNumber("selectNum"));
        // Setting currentId directly reaches the last question without 639 clicks; next must then
        // show a toast and leave it at 640.
        select.currentId = 640;
        click(select, R.id.my_next);
        assertEquals("已经是最后一题了", toast());
        assertEquals(640, select.currentId);
    }

    @Test
    public void jumpMovesOnlyWithinTheBank() {
        SelectActivity select = start(SelectActivity.class, null);
        // 641 is one past the end, so it is refused with a toast and question 3 stays shown.
        jump(select, "3");
        assertEquals("第 3题(共640题)", text(select, R.id.app_title_textview));
        jump(select, "641");
        assertEquals("请输入1~640之间的数！", toast());
        assertEquals("第 3题(共640题)", text(select, R.id.app_title_textview));
        assertEquals(3, select.currentId);
        // The test expects an 11-digit number, too big for an int, to be refused the same way
        // rather than throw.
        jump(select, "99999999999");
        assertEquals("请输入1~640之间的数！", toast());
        assertEquals(3, select.currentId);
    }

    @Test
    public void favouriteMarksTheQuestion() {
        SelectActivity select = start(SelectActivity.class, null);
        // Marks question 2; the check on row 1 shows the mark lands only on the question shown.
        click(select, R.id.my_next);
        click(select, R.id.my_shoucang);
        assertEquals("收藏成功", toast());
        assertEquals("1", bank("select shoucang from SelectItem where id=2"));
        assertEquals("0", bank("select shoucang from SelectItem where id=1"));
    }

    @Test
    public void resumePromptMovesToTheSavedNumber() {
        // A saved position of 3 makes the screen ask on start whether to resume; confirming moves
        // there.
        setPref("selectNum", 3);
        SelectActivity select = start(SelectActivity.class, null);
        assertTrue(dialog().isShowing());
        press(DialogInterface.BUTTON_POSITIVE);
        assertEquals("第 3题(共640题)", text(select, R.id.app_title_textview));
        assertEquals(3, select.currentId);
    }

    @Test
    public void donateReminderOnlyWhileNotDonated() {
        SelectActivity select = start(SelectActivity.class, null);
        // With currentId 9, next goes to question 10, where the reminder appears while donation is
        // not "open"; its positive button starts JuanZengActivity.
        select.currentId = 9;
        click(select, R.id.my_next);
        assertEquals("我要打赏", dialog().getButton(DialogInterface.BUTTON_POSITIVE).getText());
        press(DialogInterface.BUTTON_POSITIVE);
        assertEquals(JuanZengActivity.class.getName(), started(select));

        // selectNum 0 keeps the resume prompt away. dialog() then still returns the earlier
        // dismissed dialog, which is why the check is isShowing rather than null.
        setPref("donation", "open");
        setPref("selectNum", 0);
        SelectActivity donated = start(SelectActivity.class, null);
        donated.currentId = 9;
        click(donated, R.id.my_next);
        assertEquals(10, donated.currentId);
        assertFalse(dialog().isShowing());
    }

    @Test
    public void imageMarkerShowsItsImage() {
        SelectActivity select = start(SelectActivity.class, null);
        // Question 3 holds an image marker. The test expects it to become one ImageSpan whose
        // drawable has bounds set to a non-zero width.
        select.currentId = 2;
        click(select, R.id.my_next);
        CharSequence question = ((TextView) select.findViewById(R.id.queTextView)).getText();
        ImageSpan[] images = ((Spanned) question).getSpans(0, question.length(), ImageSpan.class);
        assertEquals(1, images.length);
        assertNotNull(images[0].getDrawable());
        assertTrue(images[0].getDrawable().getBounds().width() > 0);
    }
}
