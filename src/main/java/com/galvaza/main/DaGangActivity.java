/*
 * Reuses JiQiaoActivity; the constructor sets title and page before onCreate reads them.
 */
package com.galvaza.main;

/**
 * 考试大纲: the syllabus page, shown as JiQiaoActivity shows its own.
 */
public class DaGangActivity extends JiQiaoActivity {

	public DaGangActivity() {
		title = "考试大纲";
		page = "file:///android_asset/dagang.html";
	}
}
