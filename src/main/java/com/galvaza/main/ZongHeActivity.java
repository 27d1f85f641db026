/*
 * Shows one comprehensive question at a time from the "oprator" table. Each question shows its
 * title, then its answer and a detailed explanation, rendered as HTML with asset images resolved
 * by ZongHeImageGetter. onCreate calls loadState, which reads preferences and the intent, finds
 * the views and loads the current question. bindListeners then gives this activity to the back,
 * favorite, previous, next and chooser listeners. Saved progress comes from "zongheNum" and
 * triggers a resume prompt only when the screen is opened without an item extra.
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

public class ZongHeActivity extends Activity  {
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
	 * pageSize and totalCount both equal 64, the same total shown in the title text.
	 */
	int pageSize = 64;
	long wrongCount = 0;
	boolean flagged = false;
	int totalCount = 64;
	/**
	 * Id of the question to load, taken from AppSettings.favoriteIndex when the "ShouCanag" extra
	 * is present.
	 */
	int currentIndex = 1;
	int startIndex = 1;
	int groupIndex = 1;
	/**
	 * Set in loadState only when the stored donation entry is exactly "open".
	 */
	boolean isDonated = false;
	/**
	 * Overwritten in loadState by the stored "zongheNum" value, which is 0 when absent.
	 */
	int savedProgress = 1;
	Html.ImageGetter imageGetter = new ZongHeImageGetter(this);

	/**
	 * The image markers are swapped for a real tag after escaping, since escaping first would turn
	 * the tag's < and > into entities. Literal replace is used because $ is a regex anchor.
	 */
	private void setHtmlText(String raw, TextView view) {
		raw = escapeHtml(raw);
		raw = raw.replace("@##", "<img src=");
		raw = raw.replace("$$@", ">");
		view.setText(Html.fromHtml(raw, imageGetter, null));
	}

	/**
	 * loadState runs before bindListeners because it assigns the views that the listeners attach
	 * to.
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
		
	}	private void loadState() {
		// The preferences and intent are read first so that currentIndex is final before the title
		// and question are produced from it.
		SharedPreferences sharedPrefs = getSharedPreferences("fc", Context.MODE_PRIVATE);
		String donation = sharedPrefs.getString("donation", "");
		savedProgress = sharedPrefs.getInt("zongheNum", 0);
		if (donation != null && donation.equals("open")) {
			isDonated = true;
		}

		Intent intent = getIntent();
		String item = intent.getStringExtra("item");
		// Any extra other than "ShouCanag" leaves currentIndex at 1.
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

		titleView.setText("综合题（第" + currentIndex + "/64题)");
		loadQuestion();
		// 恢复上次进度提示
		if (savedProgress > 1 && item == null) {
			// The prompt is skipped whenever an item extra is present, even if saved progress
			// exists.
			showResumeDialog();
		}
	}
	private void bindListeners() {
		backButton.setOnClickListener(new ZongHeBackListener(this));
		favoriteButton.setOnClickListener(new ZongHeFavoriteListener(this));
		lastButton.setOnClickListener(new ZongHeLastListener(this));
		nextButton.setOnClickListener(new ZongHeNextListener(this));
		chooseButton.setOnClickListener(new ZongHeChooseListener(this));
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

		// Only imgWidth is used. On a 720 px screen the usable width is 705: a 100 px image gives
		// 7, capped to 5; a 230 px image gives 3, which is kept; a 300 px image gives 2, which
		// drops to 1. An imgWidth of 0 throws ArithmeticException.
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
	 * Returns "" for null. "&" is escaped before the other entities are inserted, so those are not
	 * escaped a second time. "a b" becomes "a &nbsp;b", and a newline becomes <br>. Literal <br>
	 * and <br/> in the data are turned back into tags after < and > were escaped.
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
		// The database stays open only for this lookup and is closed after the cursor.
		DatabaseHelper dbUtil = new DatabaseHelper(this);

		dbUtil.openDatabase();
		Cursor cursor = null;

		// The loop advances this local copy when a query returns null; currentIndex itself is not
		// changed.
		int tmpIndex = currentIndex;
		while (true) {
			String where = "id = " + tmpIndex;
			cursor = dbUtil.query(false, "oprator", new String[] {
					"id", "title", "explain",
					"explain1" }, where, null,
					null, null, "id desc", null);
			// Any non-null cursor stops the search.
			if (cursor != null) {
				break;
			}
			// 没有取到问题相关信息，向后取下一个
			tmpIndex++;
		}
		String title = cursor.getString(cursor.getColumnIndex("title"));
		String answer = cursor.getString(cursor.getColumnIndex("explain"));
		String detail = cursor.getString(cursor.getColumnIndex("explain1"));
		setHtmlText(title, questionView);
		// The labels, answer and detail all pass through escapeHtml together, so the "<br>"
		// separators come back as line breaks.
		setHtmlText("答案："+"<br>"+ answer +"<br>"+"详细解析:<br>"  + detail, explainView);
		cursor.close();
		dbUtil.close();
	}

	/**
	 * 展示跳转对话框
	 */
	protected void showJumpDialog() {
		// The same inflated view goes to the confirm listener, which reads the jump input from it.
		View view = getLayoutInflater().inflate(R.layout.dialog,
				(ViewGroup) findViewById(R.id.dialog));
		AlertDialog.Builder builder = new AlertDialog.Builder(this,
				R.style.AlertDialog);
		builder.setTitle("跳转试题");
		builder.setView(view);
		builder.setPositiveButton("确认", new ZongHeJumpConfirmListener(this, view));
		builder.setNegativeButton("取消", new ZongHeJumpCancelListener(this));
		// Not cancelable, so only the two buttons close the dialog.
		builder.setCancelable(false);
		builder.show();
	}

	protected void showDonateDialog() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle("友情打赏提醒");
		builder.setMessage("打赏成功后，提醒君会快乐的消失……");
		builder.setPositiveButton("我要打赏",  new ZongHeDonateConfirmListener(this));
		builder.setNegativeButton("残忍拒绝",  new ZongHeDonateCancelListener(this));
		builder.setCancelable(false);
		builder.show();
	}	// 上次做保存题提示
	public void showResumeDialog() {

		ConfirmDialog dialog = new ConfirmDialog(this);
		dialog.setTitle("提醒");

		// savedProgress holds the "zongheNum" value read in loadState.
		dialog.setMessage("您上次已经做到第" + savedProgress + "套，你是否接着上次位置开始做题");
		dialog.setPositiveButton("是",new ZongHeResumeYesListener(this));
		dialog.setNegativeButton("否",new ZongHeResumeNoListener(this));
		dialog.create().show();
	}

}
