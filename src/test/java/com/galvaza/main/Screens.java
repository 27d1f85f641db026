/*
 * Static helpers that the screen tests inherit, all run under the Robolectric runner declared
 * here, so subclasses need no annotation of their own. Each helper that causes UI-thread work
 * (starting, following, clicking, pressing) ends by idling the main looper, so a test can read
 * views, dialogs, toasts and started intents right after it. Preferences go to the "fc" file. The
 * question bank is read and written through a DatabaseHelper that is opened and closed on every
 * call.
 */
package com.galvaza.main;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.galvaza.db.DatabaseHelper;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * What the screen tests share: start a screen, tap, read what it shows, read the question bank.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class Screens {

    /**
     * A null item starts the screen without the "item" extra; setup drives the activity through
     * create, start and resume before it is returned.
     */
    static <T extends Activity> T start(Class<T> screen, String item) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        if (item != null) {
            intent.putExtra("item", item);
        }
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        idle();
        return activity;
    }

    /**
     * Starts the screen that the given one asked for, with its intent.
     */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T follow(Activity from) {
        // Takes the intent the activity last started; if it started none, next is null and the
        // line below throws NullPointerException. The class is loaded by the component's name so
        // that the new screen receives exactly that intent.
        Intent next = shadowOf(from).getNextStartedActivity();
        try {
            Class<T> screen = (Class<T>) Class.forName(next.getComponent().getClassName());
            T activity = Robolectric.buildActivity(screen, next).setup().get();
            idle();
            return activity;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    static void idle() {
        // Runs every task queued on the main looper, such as posted clicks, dialog work and
        // delivered broadcasts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    static String text(Activity activity, int id) {
        // Throws ClassCastException if the view with this id is not a TextView.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static AlertDialog dialog() {
        // The latest dialog shown in the test, even if it has since been dismissed; null before
        // any dialog.
        return (AlertDialog) ShadowAlertDialog.getLatestDialog();
    }

    static void press(int which) {
        // which is a DialogInterface button constant such as BUTTON_POSITIVE.
        dialog().getButton(which).performClick();
        idle();
    }

    /**
     * Types the number into the jump dialog and confirms it.
     */
    static void jump(Activity activity, String number) {
        // Tapping app_title_chouti must open the jump dialog, and that dialog must contain
        // editTextNum.
        click(activity, R.id.app_title_chouti);
        ((EditText) dialog().findViewById(R.id.editTextNum)).setText(number);
        press(DialogInterface.BUTTON_POSITIVE);
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    static String started(Activity activity) {
        // Reading the intent consumes it; the result is null when nothing was started.
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    static void setPref(String key, Object value) {
        android.content.SharedPreferences.Editor editor = RuntimeEnvironment.getApplication()
                .getSharedPreferences("fc", Context.MODE_PRIVATE).edit();
        // Only Integer and String values are handled; any other type fails the String cast. commit
        // writes synchronously, so a screen started next sees the value.
        if (value instanceof Integer) {
            editor.putInt(key, (Integer) value).commit();
        } else {
            editor.putString(key, (String) value).commit();
        }
    }

    static int prefNumber(String key) {
        // 0 when the key is absent.
        return RuntimeEnvironment.getApplication().getSharedPreferences("fc", Context.MODE_PRIVATE).getInt(key, 0);
    }

    /**
     * The first column of the first row of a query on the question bank.
     */
    static String bank(String sql, String... args) {
        DatabaseHelper db = new DatabaseHelper(RuntimeEnvironment.getApplication());
        db.openDatabase();
        Cursor cursor = db.query(sql, args);
        // With no row, the value is null rather than an exception.
        String value = cursor.moveToFirst() ? cursor.getString(0) : null;
        db.closeDatabase();
        return value;
    }

    static void bankUpdate(String sql, Object... args) {
        // Same open, use and close pattern as bank, for statements whose result is not read.
        DatabaseHelper db = new DatabaseHelper(RuntimeEnvironment.getApplication());
        db.openDatabase();
        db.execute(sql, args);
        db.closeDatabase();
    }
}
