/*
 * Robolectric tests for JuanZengActivity. They check how the amount choices and pay ways set the
 * pay button and payType. They also check how a paid or unpaid answer from PayService decides
 * whether the "donation" preference is stored and whether the PC menu item and the question
 * screens unlock.
 */
package com.galvaza.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.widget.GridView;

import billing.PayService;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class DonateTest extends Screens {

    /**
     * answerPaid is set statically, so the paid answer from paidStoresTheDonation is reset after
     * every test to keep it out of the next one.
     */
    @After
    public void unpaid() {
        PayService.answerPaid(false);
    }

    /**
     * Returns null when the key was never written, which the unpaid test relies on.
     */
    static String donation() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("fc", Context.MODE_PRIVATE).getString("donation", null);
    }

    /**
     * Switches MainActivity to its second menu page and clicks position 1, the PC item.
     */
    static void tapPcItem(MainActivity main) {
        click(main, R.id.main_page1);
        ((GridView) main.findViewById(R.id.main_grid)).performItemClick(null, 1, 1);
    }

    @Test
    public void presetAndOwnAmountsSetThePayButton() {
        JuanZengActivity donate = start(JuanZengActivity.class, null);
        // With no input, the third preset, 8, is selected and shown on the button.
        assertEquals("立即打赏\t8元", text(donate, R.id.payButton));
        assertTrue(donate.thirdAmountOption.isSelected());
        click(donate, R.id.firstAmountOption);
        assertEquals(2, donate.amount);
        assertEquals("立即打赏\t2元", text(donate, R.id.payButton));
        assertTrue(donate.firstAmountOption.isSelected());
        assertFalse(donate.thirdAmountOption.isSelected());
        donate.customAmountInput.setText("30");
        assertEquals("立即打赏\t30元", text(donate, R.id.payButton));
        assertFalse(donate.firstAmountOption.isSelected());
        // Clearing the own amount shows a toast and falls back to the default of 8, not to the 2
        // picked earlier.
        donate.customAmountInput.setText("");
        assertEquals("请自定义打赏金额，谢谢", toast());
        assertEquals("立即打赏\t8元", text(donate, R.id.payButton));
    }

    @Test
    public void payWaysExcludeEachOther() {
        JuanZengActivity donate = start(JuanZengActivity.class, null);
        assertEquals(0, donate.payType);
        click(donate, R.id.secondPayOption);
        assertEquals(1, donate.payType);
        assertFalse(donate.firstPayOption.isChecked());
        click(donate, R.id.firstPayOption);
        assertEquals(0, donate.payType);
        assertFalse(donate.secondPayOption.isChecked());
    }

    @Test
    public void unpaidStoresNothing() {
        JuanZengActivity donate = start(JuanZengActivity.class, null);
        click(donate, R.id.payButton);
        assertEquals("打赏未完成", toast());
        assertNull(donation());
        assertFalse(donate.isFinishing());
        // The unpaid press leaves the PC item locked, so clicking it starts nothing.
        MainActivity main = start(MainActivity.class, null);
        tapPcItem(main);
        assertNull(started(main));
    }

    @Test
    public void paidStoresTheDonation() {
        PayService.answerPaid(true);
        JuanZengActivity donate = start(JuanZengActivity.class, null);
        click(donate, R.id.secondPayOption);
        click(donate, R.id.payButton);
        assertEquals("open", donation());
        assertEquals("感谢您的打赏！", toast());
        assertTrue(donate.isFinishing());
        MainActivity main = start(MainActivity.class, null);
        tapPcItem(main);
        assertEquals(PCActivity.class.getName(), started(main));
        // All three question screens read the stored donation into their flags when they start.
        assertTrue(start(SelectActivity.class, null).donated);
        assertTrue(start(ZongHeActivity.class, null).isDonated);
        assertTrue(start(YingYongActivity.class, null).isDonated);
    }
}
