/*
 * Shows the main menu as a grid filled from the main_menu string array, one page at a time, with
 * two page buttons. The title bar's back button exits, and a visible settings button is added.
 * currentPage is shared with MainItemClickListener, which maps a grid position back to the full
 * menu.
 */
package com.galvaza.main;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Arrays;

/**
 * Main menu: a grid of six items a page on two pages, with exit and settings in the title bar.
 */
public class MainActivity extends Activity {
	private TextView titleView;
	private ImageView backButton;
	private TextView setButton;
	private GridView gridView;
	/**
	 * There are two page buttons; their order matches the pages 0 and 1 that showPage takes.
	 */
	private TextView[] pageButtons = new TextView[2];
	/**
	 * The page on screen; MainItemClickListener folds it into the tapped position.
	 */
	int currentPage = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		initViews();
		setListeners();
		// The listeners are in place before the first page is drawn.
		showPage(0);
	}

	private void initViews() {
		backButton = (ImageView) findViewById(R.id.app_title_back_but);
		titleView = (TextView) findViewById(R.id.app_title_textview);
		titleView.setText(R.string.app_name);
		setButton = (TextView) findViewById(R.id.app_title_chouti);
		setButton.setVisibility(View.VISIBLE);
		setButton.setText("设置");
		gridView = (GridView) findViewById(R.id.main_grid);
		pageButtons[0] = (TextView) findViewById(R.id.main_page0);
		pageButtons[1] = (TextView) findViewById(R.id.main_page1);
	}

	private void setListeners() {
		backButton.setOnClickListener(new ExitClickListener(this));
		setButton.setOnClickListener(new SetClickListener(this));
		gridView.setOnItemClickListener(new MainItemClickListener(this));
		pageButtons[0].setOnClickListener(new MainPageClickListener(this, 0));
		pageButtons[1].setOnClickListener(new MainPageClickListener(this, 1));
	}

	/**
	 * Shows the items of one page; page 1 holds the last two of the eight.
	 */
	void showPage(int page) {
		// This is set first so that an item click after the redraw maps to the page now shown.
		currentPage = page;
		String[] items = getResources().getStringArray(R.array.main_menu);
		// With eight items, page 0 covers 0 to 6 (end exclusive) and page 1 covers 6 to min(12, 8)
		// = 8, giving items 6 and 7.
		int end = Math.min(page * 6 + 6, items.length);
		// A new adapter is built on each call, so the grid holds only the chosen page's items.
		gridView.setAdapter(new ArrayAdapter<String>(this, R.layout.main_item,
				Arrays.asList(items).subList(page * 6, end)));
		// The selected state of the page buttons follows the page shown, so only one button is
		// selected.
		pageButtons[0].setSelected(page == 0);
		pageButtons[1].setSelected(page == 1);
	}
}
