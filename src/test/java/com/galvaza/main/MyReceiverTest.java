/*
 * Sends push broadcasts through the application under Robolectric and checks which activity, if
 * any, MyReceiver starts in answer. The opened helper broadcasts a notification-opened intent,
 * drains the main looper so the receiver runs, and returns the next activity the application
 * started. The tests then check that intent's target, flags and extras.
 */
package com.galvaza.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import cn.jpush.android.api.JPushInterface;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/**
 * Push broadcasts reach MyReceiver through its manifest intent-filter.
 */
public class MyReceiverTest extends Screens {

    /**
     * Notification id 7 is fixed so the test can check that it is copied into the started intent;
     * the result is null if nothing was started.
     */
    static Intent opened(Application app, String extra) {
        app.sendBroadcast(new Intent(JPushInterface.ACTION_NOTIFICATION_OPENED)
                .putExtra(JPushInterface.EXTRA_NOTIFICATION_ID, 7)
                .putExtra(JPushInterface.EXTRA_EXTRA, extra));
        // Broadcast delivery is posted to the main looper, so without idling the receiver would
        // not yet have run.
        idle();
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void openedNotificationStartsTheAppWithItsExtras() {
        Application app = RuntimeEnvironment.getApplication();
        // The test expects a well-formed JSON extra and a malformed one to be handled alike: the
        // same start of AppStart, with the raw string passed on unchanged.
        for (String extra : new String[] {"{\"page\":\"select\"}", "{not json"}) {
            Intent start = opened(app, extra);
            assertEquals(AppStart.class.getName(), start.getComponent().getClassName());
            // The flags must match exactly: NEW_TASK, which a start from a non-activity context
            // needs, plus CLEAR_TOP and nothing else.
            assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP, start.getFlags());
            assertEquals(7, start.getIntExtra(JPushInterface.EXTRA_NOTIFICATION_ID, 0));
            assertEquals(extra, start.getStringExtra(JPushInterface.EXTRA_EXTRA));
        }
    }

    @Test
    public void otherBroadcastsStartNothing() {
        Application app = RuntimeEnvironment.getApplication();
        app.sendBroadcast(new Intent(JPushInterface.ACTION_REGISTRATION_ID)
                .putExtra(JPushInterface.EXTRA_REGISTRATION_ID, "reg-1"));
        // An opened broadcast that carries no extras must also start nothing.
        app.sendBroadcast(new Intent(JPushInterface.ACTION_NOTIFICATION_OPENED));
        idle();
        // Confirms that a receiver is registered for the opened action, so the null below means
        // the intent was ignored rather than never delivered.
        assertEquals(1, shadowOf(app).getReceiversForIntent(new Intent(JPushInterface.ACTION_NOTIFICATION_OPENED)).size());
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
