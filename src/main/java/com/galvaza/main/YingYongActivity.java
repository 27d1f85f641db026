/*
 * Shows one applied question at a time from the "oprator1" table, rendering its text and
 * explanation as HTML with inline asset images. onCreate calls loadState, which reads preferences
 * and the intent, finds the views and loads the current question. bindListeners then attaches the
 * back, favorite, previous, next and chooser listeners, each given this activity. A resume prompt
 * appears when saved progress exists and the screen was opened without an item extra. Jump and
 * donation dialogs are built here with their own listeners.
 */
package com.galvaza.main;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Bundle;
import android.text.Html;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.galvaza.db.DatabaseHelper;
import com.galvaza.util.AppSettings;
import com.galvaza.util.ConfirmDialog;

public class YingYongActivity extends Activity  {

	Activity activity = this;
	private TextView questionView;
	private TextView explainView;
	private TextView lastButton;
	private TextView nextButton;
	private TextView chooseButton;
	private TextView favoriteButton;
	private ImageView backButton;
	private ScrollView scrollView;
	TextView titleView;
	EditText jumpInput;

	/**
	 * pageSize and totalCount both equal 16, the same total shown in the title.
	 */
	int pageSize = 16;
	long wrongCount = 0;
	boolean flagged = false;
	int totalCount = 16;
	/**
	 * Id of the question to show. It starts at 1 and is replaced by AppSettings.favoriteIndex when
	 * the screen is opened with the "ShouCanag" extra.
	 */
	int currentIndex = 1;
	int startIndex = 1;

	/**
	 * Becomes true only when the stored donation entry equals "open".
	 */
	boolean isDonated = false;
	/**
	 * Replaced in loadState by the stored "yingyongNum" value, which is 0 when absent.
	 */
	int savedProgress = 1;
	/**
	 * Every img tag in rendered HTML is resolved through this getter.
	 */
	Html.ImageGetter imageGetter = new YingYongImageGetter(this);

	/**
	 * Escapes first and only then turns the @## and $$@ markers into an img tag, so the tag
	 * survives escaping: @##q1.png$$@ becomes <img src=q1.png>. String.replace is literal, which
	 * matters because $ is an anchor in a regex pattern.
	 */
	private void setHtmlText(String raw, TextView view) {
		raw = escapeHtml(raw);
		raw = raw.replace("@##", "<img src=");
		raw = raw.replace("$$@", ">");
		view.setText(Html.fromHtml(raw, imageGetter, null));
	}

	/**
	 * loadState must run first because it assigns the views that bindListeners attaches to; in the
	 * other order the listeners would be set on null fields.
	 */
	@Override protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView( R.layout.activity_not_select);
		loadState();
		bindListeners();
	}

	@Override
	protected void onDestroy() {
		  super.onDestroy();

	}
   /**
    * Preferences and the intent set currentIndex before the title and question are built, and the
    * views are found before loadQuestion writes into them.
    */
   private void loadState() {
		SharedPreferences sharedPrefs = getSharedPreferences("fc", Context.MODE_PRIVATE);
		String donation = sharedPrefs.getString("donation", "");
		savedProgress = sharedPrefs.getInt("yingyongNum", 0);
		if (donation != null && donation.equals("open")) {
			isDonated = true;
		}

		Intent intent = getIntent();
		String item = intent.getStringExtra("item");
		// Only the exact extra "ShouCanag" switches to the favorite index; any other value keeps
		// currentIndex at 1.
		if (item != null && item.equals("ShouCanag")) {
			currentIndex = AppSettings.favoriteIndex;
		}

		questionView = (TextView) findViewById(R.id.opTitle);
		backButton = (ImageView) findViewById(R.id.app_title_back_but);
		titleView = (TextView) findViewById(R.id.app_title_textview);
		chooseButton = (TextView) findViewById(R.id.app_title_chouti);
		chooseButton.setVisibility(View.VISIBLE);
		lastButton = (TextView) findViewById(R.id.my_last);
		nextButton = (TextView) findViewById(R.id.my_next);
		scrollView = (ScrollView) findViewById(R.id.scrollView0001);
		explainView = (TextView) findViewById(R.id.opExplain);
		favoriteButton = (TextView) findViewById(R.id.my_shoucang);

		titleView.setText("应用题（第" + currentIndex + "/16题)");
		loadQuestion();
		// 恢复上次进度提示
		if (savedProgress > 1 && item == null) {
			// Shown only when saved progress exceeds 1 and there is no item extra, so screens
			// opened with an extra skip the prompt.
			showResumeDialog();
		}
	}
	private void bindListeners() {
		backButton.setOnClickListener(new YingYongBackListener(this));
		favoriteButton.setOnClickListener(new YingYongFavoriteListener(this));
		lastButton.setOnClickListener(new YingYongLastListener(this));
		nextButton.setOnClickListener(new YingYongNextListener(this));
		chooseButton.setOnClickListener(new YingYongChooseListener(this));
	}

	/**
	 * 根据屏幕宽度和图片数实际宽度计算合适的缩放倍数，保证图片能放得下
	 * 
	 * @param imgWidth
	 *            图片实际宽度
	 * @param imgHeight
	 *            图片实际高度
	 * 
	 * @return 缩放倍数
	 */

	public int calcImageScale(int imgWidth, int imgHeight) {

		// Only width matters: imgHeight never changes the result. The factor is capped
		// at 5, and anything of 2 or less becomes 1. For a 1080 px screen, a 200 px image gives
		// 1065/200 = 5, while a 400 px image gives 2, which becomes 1. An imgWidth of 0 throws
		// ArithmeticException.
		int scale = 1;

		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);

		int cWidth = dm.widthPixels - 15; // 减掉margin

		// 最大允许的放大倍数
		int maxCntPerLine = 5;

		// 计算最大允许放大的倍数
		int scW = cWidth / imgWidth;

		// 超过最大允许倍数时，取最大允许倍数
		if (scW <= maxCntPerLine) {
			scale = scW;
		} else {
			scale = maxCntPerLine;
		}

		if (scale <= 2) {
			scale = 1;
		}
		return scale;
	}

	/**
	 * Null gives "". "&" is replaced first so that entities added later are not escaped again. A
	 * tab ends up as a space and two &nbsp;, because the space replacement also hits the space
	 * added for the tab. Literal "<br>" and "<br/>" in the input come back as line breaks.
	 */
	public String escapeHtml(String inStr) {
		if (inStr == null) {
			return "";
		}
		inStr = inStr.replaceAll("&", "&amp;");
		inStr = inStr.replaceAll(">", "&gt;");
		inStr = inStr.replaceAll("<", "&lt;");
		inStr = inStr.replaceAll("\t", " &nbsp;");
		inStr = inStr.replaceAll(" ", " &nbsp;");
		inStr = inStr.replaceAll("\"", "&quot;");
		inStr = inStr.replaceAll("\n", "<br>");
		inStr = inStr.replaceAll("&lt;br&gt;", "<br>");
		inStr = inStr.replaceAll("\"", "&#39;");
		inStr = inStr.replaceAll("&lt;br/&gt;", "<br>");
		return inStr;
	}
	/**
	 * 加载题目内容
	 */
	protected void loadQuestion() {
		// The database is opened for this one lookup and closed again at the end of the method.
		DatabaseHelper dbUtil = new DatabaseHelper(this);

		dbUtil.openDatabase();
		Cursor cursor = null;

		// Only this local copy advances when a query returns null, so currentIndex keeps its value
		// even if a later id is shown.
		int tmpIndex = currentIndex;

		while (true) {
			String where = "id = " + tmpIndex;
			cursor = dbUtil.query(false, "oprator1", new String[] {
					"id", "title", "explain" }, where,
					null, null, null, "id desc", null);
			// Any non-null cursor ends the search.
			if (cursor != null) {
				break;
			}
			// 没有取到问题相关信息，向后取下一个
			tmpIndex++;
		}
		String title = cursor.getString(cursor.getColumnIndex("title"));
		String answer = cursor.getString(cursor.getColumnIndex("explain"));
		setHtmlText(title, questionView);
		// The "<br>" in the prefix survives escapeHtml because its escaped form &lt;br&gt; is
		// turned back into <br>.
		setHtmlText("答案与解析:<br>"  + answer, explainView);
		cursor.close();
		dbUtil.close();
	}
	/**
	 * 展示跳转对话框
	 */
	protected void showJumpDialog() {
		// The inflated view is passed to the confirm listener, so that listener reads the jump
		// input from the same view the dialog shows.
		View view = getLayoutInflater().inflate(R.layout.dialog,
				(ViewGroup) findViewById(R.id.dialog));
		AlertDialog.Builder builder = new AlertDialog.Builder(this,
				R.style.AlertDialog);
		builder.setTitle("跳转试题");
		builder.setView(view);
		builder.setPositiveButton("确认", new YingYongJumpConfirmListener(this, view));
		builder.setNegativeButton("取消", new YingYongJumpCancelListener(this));
		// Not cancelable, so the dialog closes only through its two buttons.
		builder.setCancelable(false);
		builder.show();
	}
	protected void showDonateDialog() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle("友情打赏提醒");
		builder.setMessage("打赏成功后，提醒君会快乐的消失……");
		builder.setPositiveButton("我要打赏",  new YingYongDonateConfirmListener(this));
		builder.setNegativeButton("残忍拒绝",  new YingYongDonateCancelListener(this));
		// Also not cancelable: the user must pick one of the two buttons.
		builder.setCancelable(false);
		builder.show();
	}

	// 上次做保存题提示
	public void showResumeDialog() {

		ConfirmDialog dialog = new ConfirmDialog(this);
		dialog.setTitle("提醒");

		// savedProgress is the "yingyongNum" value read in loadState.
		dialog.setMessage("您上次已经做到第" + savedProgress + "套，你是否接着上次位置开始做题");
		dialog.setPositiveButton("是",new YingYongResumeYesListener(this));
		dialog.setNegativeButton("否",new YingYongResumeNoListener(this));
		dialog.create().show();
	}

}
