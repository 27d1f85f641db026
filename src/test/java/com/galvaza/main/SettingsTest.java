package com.galvaza.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;

import java.io.InputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * SetActivity and what it opens: the pages, the links and the update check; and the PC page.
 */
public class SettingsTest extends Screens {

    static void tap(Activity activity, String label) {
        // Only direct children of the content view's first child are searched, so a deeper entry
        // is not found and fails with an AssertionError naming the label. Unlike click, this does
        // not idle the looper.
        ViewGroup root = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        for (int i = 0; i < root.getChildCount(); i++) {
            View child = root.getChildAt(i);
            if (child instanceof TextView && label.equals(((TextView) child).getText().toString())) {
                child.performClick();
                return;
            }
        }
        throw new AssertionError("no entry " + label);
    }

    static String viewed(Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        // Fails unless the next started intent is a view action; returns its data URI as a string.
        assertEquals(Intent.ACTION_VIEW, next.getAction());
        return next.getDataString();
    }

    @Test
    public void entriesOpenTheirScreens() {
        SetActivity set = start(SetActivity.class, null);
        tap(set, "应试技巧");
        // follow consumes each started intent, so each later tap is checked against its own
        // intent.
        JiQiaoActivity jiqiao = follow(set);
        assertEquals("应试技巧", text(jiqiao, R.id.app_title_textview));
        tap(set, "打赏作者");
        assertEquals(JuanZengActivity.class.getName(), started(set));
        tap(set, "关于程序");
        AboutActivity about = follow(set);
        assertEquals("考试练习\n版本 1.0", text(about, R.id.about_text));
        click(about, R.id.app_title_back_but);
        assertTrue(about.isFinishing());
        click(set, R.id.app_title_back_but);
        assertTrue(set.isFinishing());
    }

    @Test
    public void contactAndExamLinks() {
        SetActivity set = start(SetActivity.class, null);
        click(set, R.id.settings_qq_context);
        // contactUrl is read from the activity itself, so the test follows whatever address the
        // screen holds.
        assertEquals(set.contactUrl, viewed(set));
        int[] ids = {R.id.index_home_MS1, R.id.index_home_MS2, R.id.index_home_C2,
                R.id.index_home_Access2, R.id.index_home_VB2, R.id.index_home_Net3};
        String[] apps = {"ms1", "ms2", "c2", "access2", "vb2", "net3"};
        // Each exam button must open the store page of its own app, in the order of both arrays.
        for (int i = 0; i < ids.length; i++) {
            click(set, ids[i]);
            assertEquals("market://details?id=com.galvaza." + apps[i], viewed(set));
        }
    }

    @Test
    public void tipsAndSyllabusLoadTheirPages() throws Exception {
        // DaGangActivity extends JiQiaoActivity, so both load an asset page into the same WebView
        // id.
        for (Class<? extends JiQiaoActivity> screen : new Class[] {JiQiaoActivity.class, DaGangActivity.class}) {
            JiQiaoActivity page = start(screen, null);
            WebView web = page.findViewById(R.id.activity_finance_web);
            String url = shadowOf(web).getLastLoadedUrl();
            // Removing the android_asset prefix leaves the asset's name; its HTML must hold the
            // screen's title as an h3 heading.
            InputStream asset = page.getAssets().open(url.substring("file:///android_asset/".length()));
            assertTrue(new String(asset.readAllBytes(), "UTF-8").contains("<h3>" + text(page, R.id.app_title_textview) + "</h3>"));
            click(page, R.id.app_title_back_but);
            assertTrue(page.isFinishing());
        }
        // Checks the syllabus screen's title by value, which the loop only compares with its own
        // page.
        assertEquals("考试大纲", text(start(DaGangActivity.class, null), R.id.app_title_textview));
    }

    /**
     * Robolectric's WebView loads nothing: the test adds each page to its history as a page load
     * would.
     */
    @Test
    public void pcPageBackStepsThroughHistory() {
        PCActivity pc = start(PCActivity.class, null);
        WebView web = pc.findViewById(R.id.activity_finance_web);
        String first = web.getUrl();
        assertTrue(first.startsWith("https://"));
        shadowOf(web).pushEntryToHistory(first);
        // The screen's client handles the asset link itself, so the asset opens in the same
        // WebView. Back then returns to the first page, and only a second back finishes.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "file:///android_asset/jiqiao.html");
        shadowOf(web).pushEntryToHistory(web.getUrl());
        assertEquals("file:///android_asset/jiqiao.html", web.getUrl());
        pc.onBackPressed();
        assertEquals(first, web.getUrl());
        assertFalse(pc.isFinishing());
        pc.onBackPressed();
        assertTrue(pc.isFinishing());
        // The title's back button starts MainActivity instead of relying on the back stack.
        PCActivity again = start(PCActivity.class, null);
        click(again, R.id.app_title_back_but);
        assertEquals(MainActivity.class.getName(), started(again));
    }

    /**
     * Waits for the check's answer: a toast, or the dialog as the latest one.
     */
    static void check(SetActivity set) throws InterruptedException {
        tap(set, "检查更新");
        // Polls up to 250 times, 20 ms apart (about five seconds), idling each time so that work
        // posted back from another thread reaches the UI. It stops early once any toast or dialog
        // exists, so one left from an earlier step ends the wait at once.
        for (int i = 0; i < 250 && toast() == null && dialog() == null; i++) {
            Thread.sleep(20);
            idle();
        }
    }

    static HttpServer serve(byte[] file) throws Exception {
        // The port is fixed, so a second server or a busy port makes create throw; each test stops
        // its server in finally. Every request to /update.json gets status 200 and exactly the
        // given bytes.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 8765), 0);
        server.createContext("/update.json", exchange -> {
            exchange.sendResponseHeaders(200, file.length);
            exchange.getResponseBody().write(file);
            exchange.close();
        });
        server.start();
        return server;
    }

    @Test
    public void updateCheckOffersANewerVersion() throws Exception {
        // The test expects this file to name a newer version whose download is app.apk on the same
        // server, opened by the download button.
        HttpServer server = serve(Files.readAllBytes(Paths.get("stubs/update/update.json")));
        try {
            SetActivity set = start(SetActivity.class, null);
            check(set);
            assertEquals("下载", dialog().getButton(DialogInterface.BUTTON_POSITIVE).getText());
            press(DialogInterface.BUTTON_POSITIVE);
            assertEquals("http://127.0.0.1:8765/app.apk", viewed(set));
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void updateCheckSameVersionAndNoServer() throws Exception {
        // The test expects versionCode 1 to count as not newer than the installed app.
        HttpServer server = serve("{\"versionCode\": 1}".getBytes("UTF-8"));
        SetActivity set = start(SetActivity.class, null);
        try {
            check(set);
            assertEquals("已是最新版本", toast());
        } finally {
            server.stop(0);
        }
        // Clearing toasts makes check wait for a new one. With the server stopped, the same
        // request must fail and give the failure toast.
        org.robolectric.shadows.ShadowToast.reset();
        check(set);
        assertEquals("检查更新失败", toast());
    }
}
