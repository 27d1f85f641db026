/*
 * Shows one multiple-choice question at a time from the SelectItem table and renders the problem,
 * the four options and the explanation as HTML with inline images. readPreferences binds every
 * view and picks the starting id: 1, or the redo or favorite id chosen by the "item" extra.
 * setListeners then attaches the click listeners and loads that id. Click handling lives in
 * separate listener classes constructed with this activity, and fields such as currentId, answer
 * and the option check boxes are package-visible. Wrong-question status is kept in the flag column
 * through addToWrong and removeFromWrong.
 */
package com.galvaza.main;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Bundle;
import android.text.Html;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.galvaza.db.DatabaseHelper;
import com.galvaza.util.AppSettings;
import com.galvaza.util.ConfirmDialog;

public class SelectActivity extends Activity{
	private TextView titleView;
	private ImageView backButton;
	private TextView favoriteButton, nextButton, prevButton, jumpButton;
	private TextView questionView, optionsView;
	CheckBox optionA,optionB,optionC,optionD;
	TextView resultView;
	private ScrollView scrollView;
	LinearLayout resultLayout;
	private TextView explainView;
    String answer;
    private String explain;
    int totalCount=640;
    int currentId=1;
    boolean donated =false;
	int position=1;
	/**
	 * The last question number read from preferences; a value above 1 triggers the resume prompt.
	 */
	int savedNumber=1;  
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_select);
		// readPreferences also looks up every view, so it must run before setListeners, which
		// attaches listeners to those views and loads the first question.
		readPreferences();
		setListeners();
	}
	
	
	/**
	 * 渲染HTML格式的文本
	 */
	Html.ImageGetter imageGetter = new SelectImageGetter(SelectActivity.this);
	
	/**
	 * Turns the stored markup into HTML before rendering. " &nbsp;" is collapsed first, then the
	 * two markers are swapped, so "@##x.png$$@" becomes "<img src=x.png>", whose source
	 * Html.fromHtml hands to imageGetter. A null text renders empty because replaceNbsp returns
	 * "".
	 */
	private void setHtmlText(String text,TextView tv){
		text = replaceNbsp(text);
		text=text.replace("@##", "<img src=");
		text=text.replace("$$@", ">");
        CharSequence htmlText = Html.fromHtml(text, imageGetter, null);
		tv.setText(htmlText);
	}
	
	/**
	 * 从错题里面删除某一题
	*/
	final void  removeFromWrong(String id){
		// Setting flag back to 0 drops the question from the flag=-1 list that ReDoActivity shows.
		DatabaseHelper dbhelper = new DatabaseHelper(this);
		dbhelper.openDatabase();
		dbhelper.execute("update SelectItem set flag=0 where id=?", new String[]{id});
		dbhelper.closeDatabase();
	}
	
   /**
     * 将某题添加到错题
    */
	final void  addToWrong(String id){
		DatabaseHelper dbhelper = new DatabaseHelper(this);
		dbhelper.openDatabase();
		// flag=-1 is the mark ReDoActivity queries for its wrong-question list, and the id is
		// passed as a bound argument.
		dbhelper.execute("update SelectItem set flag=-1 where id=?", new String[]{id});
		dbhelper.closeDatabase();
	     
	}

	/**
	 * 获取上次留下来的数据
	 */
	private void readPreferences() {
		// Reads the private "fc" store. A "donation" value equal to "open" sets donated, and
		// "selectNum" gives the saved question number, which is 0 when it was never stored.
		SharedPreferences sp = this.getSharedPreferences("fc", Context.MODE_PRIVATE);
		String open= sp.getString("donation","");
		savedNumber=sp.getInt("selectNum",0);
		if(!(open==null)&&open.equals("open"))
		{
				donated=true;
		}
	   backButton = (ImageView) findViewById(R.id.app_title_back_but);
       titleView = (TextView) findViewById(R.id.app_title_textview);
       jumpButton = (TextView) findViewById(R.id.app_title_chouti);
       jumpButton.setVisibility(View.VISIBLE);
       questionView = (TextView) findViewById(R.id.queTextView);
   	   optionsView = (TextView) findViewById(R.id.webkitnewsel);
   	   scrollView = (ScrollView) findViewById(R.id.scrollView0001);
	   //选项
	   optionA = (CheckBox) findViewById(R.id.buttonA);		
	   optionB = (CheckBox) findViewById(R.id.buttonB);		
	   optionC = (CheckBox) findViewById(R.id.buttonC);		
	   optionD = (CheckBox) findViewById(R.id.buttonD);
   	   resultLayout = (LinearLayout) findViewById(R.id.linearLayoutResult);
       resultView= (TextView) findViewById(R.id.textViewResult);
       explainView= (TextView) findViewById(R.id.textViewExmplain);
  	   nextButton = (TextView) findViewById(R.id.my_next);
  	   prevButton=(TextView) findViewById(R.id.my_last);
  	   favoriteButton=(TextView) findViewById(R.id.my_shoucang);
   	
  	   String item = getIntent().getStringExtra("item");
  	   // "ReDo" shows only the question in AppSettings.redoId and hides previous, next and jump.
  	   // "ShouCanag" starts at AppSettings.favoriteId and keeps navigation. Any other value leaves
  	   // currentId at 1.
  	   if(item!=null&&(item.equals("ReDo")))
  	   {
  	    currentId = AppSettings.redoId;
  		prevButton.setVisibility(View.INVISIBLE);
  		nextButton.setVisibility(View.INVISIBLE);
  		jumpButton.setVisibility(View.INVISIBLE);
  		
  	   }else if(item!=null&&(item.equals("ShouCanag")))
  	   {
  	    currentId = AppSettings.favoriteId;	
  	   }
  	   
  	   // The resume prompt is offered only when the activity was opened without an "item" extra.
  	   // show() does not block, so setListeners still loads currentId first, and choosing yes
  	   // later replaces it with the saved question.
  	   if(savedNumber>1&&item==null){
  		showResumeDialog();
  	   }
	}
	
	/**
	 * 获取指定ID的试题
	 */
	final void loadQuestion(String id){	
		DatabaseHelper dbhelper = new DatabaseHelper(SelectActivity.this);
		dbhelper.openDatabase();
		String sql = "select problem,sel_a,sel_b,sel_c,sel_d,answer,explain from SelectItem where id=?";
		Cursor cur = dbhelper.query(sql, new String[]{id});
		// An unknown id leaves every view as it was.
		if(cur.getCount()>0){
			cur.moveToFirst();
			String problem= cur.getString(cur.getColumnIndex("problem"));
	     	setHtmlText(problem, questionView);
	     	 String select_a=cur.getString(cur.getColumnIndex("sel_a"));
	     	 String select_b=cur.getString(cur.getColumnIndex("sel_b"));
	     	 String select_c=cur.getString(cur.getColumnIndex("sel_c"));
	     	 String select_d=cur.getString(cur.getColumnIndex("sel_d"));
	    	 String options ="A:"+select_a+"<br>"+"B:"+select_b+"<br>"+"C:"+select_c+"<br>"+"D:"+select_d;	     	
	     	 setHtmlText(options, optionsView);
	    	 answer=cur.getString(cur.getColumnIndex("answer"));
	    	 explain=cur.getString(cur.getColumnIndex("explain"));
	    	 // The result text is filled in advance with the correct answer, and the result layout
	    	 // is hidden, so each newly loaded question starts with its result out of sight.
	    	 resultView.setText("错误，正确答案为："+answer);
	    	 setHtmlText(explain, explainView);
	    	 titleView.setText("第 "+id+"题(共640题)");
			 resultLayout.setVisibility(View.GONE);		
		}
		cur.close();
		dbhelper.closeDatabase();
	}
	

	
	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
	private void setListeners() {
	
		favoriteButton.setOnClickListener(new SelectFavoriteListener(this));
		
		prevButton.setOnClickListener(new SelectPrevListener(this));
		
		nextButton.setOnClickListener(new SelectNextListener(this));
		
		jumpButton.setOnClickListener(new SelectJumpListener(this));
			
		backButton.setOnClickListener(new SelectBackListener(this));
			
	    optionA.setOnClickListener(new SelectOptionAListener(  this));
		    
	    optionB.setOnClickListener(new SelectOptionBListener(this));
			
	    optionC.setOnClickListener(new SelectOptionCListener(this));
		    
	    optionD.setOnClickListener(new SelectOptionDListener(SelectActivity.this));


		loadQuestion(currentId+"");

	}
	
	/**
	 * Divides the screen width in pixels by column_width, caps the result at 5 and turns 2 or less
	 * into 1. On a 1080-pixel screen, width 200 gives 5, and width 400 gives 2, which is returned
	 * as 1.
	 */
	public int calcColumns(int column_width, int padding) 
	{
		int columns = 3;
		DisplayMetrics metric = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(metric);
		int screenWidth = metric.widthPixels;

		columns = screenWidth / column_width;
		if (columns > 5)
			columns = 5;
      if(columns<=2) columns=1;
		return columns;
	}
	
	/**
	 * 将HTML字符串中的nbsp编码替换掉
	 */
	public String replaceNbsp(String txt) {
		if (txt == null) {
			return "";
		}
		// Replaces only " &nbsp;" with a leading space, as one space. For example, "a &nbsp;b"
		// becomes "a b". A bare "&nbsp;" is left for Html.fromHtml.
		return txt.replaceAll(" &nbsp;", " ");
	}
	
	
	protected void showJumpDialog() {
		LayoutInflater inflater = getLayoutInflater();
		// The inflated layout supplies the editTextNum field that is read when the confirm button
		// is pressed.
		final View layout = inflater.inflate(R.layout.dialog, (ViewGroup) findViewById(R.id.dialog));
		AlertDialog.Builder builder = new AlertDialog.Builder(SelectActivity.this,R.style.AlertDialog);
		builder.setTitle("跳转试题");
		builder.setView(layout);
		builder.setPositiveButton("确认", new DialogInterface.OnClickListener() 
		{
			public void onClick(DialogInterface dialog, int id) {
				EditText textFile  =	(EditText) layout.findViewById(R.id.editTextNum);
				String  choice =textFile.getText().toString();
				// Empty input does nothing. Only 1 to totalCount loads a question, and anything
				// else, a number too long for an int included, shows a toast.
				if(choice!=null&&!choice.equals(""))
					{
					int number;
					try {
						number = Integer.parseInt(choice);
					} catch (NumberFormatException e) {
						number = 0;
					}
				    // currentId is assigned before loading, so after a jump it names the question
				    // on screen.
				    if(number>0&&number<=totalCount)
				        loadQuestion((currentId = number)+"");
					else
						Toast.makeText(SelectActivity.this,"请输入1~640之间的数！",Toast.LENGTH_SHORT).show();
					}
			}
		});
		builder.setNegativeButton("取消",new DialogInterface.OnClickListener() 
		{
		   public void onClick(DialogInterface dialog, int id) {
				}
		});
      builder.setCancelable(false);
	  builder.show();  
	}
	
	/**
	 * Offers to open JuanZengActivity, while declining just closes the dialog. Because it is not
	 * cancelable, back or an outside touch cannot dismiss it.
	 */
	protected void showDonateDialog() {
		AlertDialog.Builder builder = new AlertDialog.Builder(SelectActivity.this);    
		builder.setTitle("友情打赏提醒");    
		builder.setMessage("打赏成功后，提醒君会快乐的消失……");  
        builder.setPositiveButton("我要打赏", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
				startActivity(new Intent(SelectActivity.this, JuanZengActivity.class));				
				}
		});
        
        builder.setNegativeButton("残忍拒绝",  new DialogInterface.OnClickListener() {
			
			public void onClick(DialogInterface dialog, int id) {
			
				}
		});
        builder.setCancelable(false);
	    builder.show();  
	}

	/**
	 * 弹出恢复的dialog提示
	 */
	public void showResumeDialog(){
		// Asks whether to continue at savedNumber. Yes sets currentId and loads that question, and
		// no keeps the question already loaded.
		ConfirmDialog dialog = new ConfirmDialog(SelectActivity.this);
		dialog.setTitle("提醒");
		dialog.setMessage("您上次已经做到第"+savedNumber+"题，你是否接着上次位置开始做题");
		dialog.setPositiveButton("是", new DialogInterface.OnClickListener(){
			
			public void onClick(DialogInterface dialogInterface, int which) {	
				    currentId=savedNumber;
				    loadQuestion(savedNumber+"");
			}
		});
		dialog.setNegativeButton("否", new DialogInterface.OnClickListener(){
			public void onClick(DialogInterface dialogInterface, int which) {
			}
		});
      AlertDialog alert = dialog.create();
      alert.show();		
	}
}
