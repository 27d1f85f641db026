/*
 * Lists the questions marked wrong as title and text rows in a ListView: these are rows with flag
 * -1 in SelectItem, the value SelectActivity.addToWrong sets. Loading also records each listed id
 * in AppSettings.wrongIds in list order, so a row's position indexes its question id there. The
 * item click, clear-all and back listeners are each constructed with this activity.
 */
package com.galvaza.main;

import android.app.Activity;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.galvaza.db.DatabaseHelper;
import com.galvaza.util.AppSettings;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ReDoActivity extends Activity {
	private TextView titleView;
	private ImageView backButton;
	private TextView clearAllButton;
	private ListView listView;
     int itemCount=0;
	 ArrayList items =null;

	SimpleAdapter adapter;
	static boolean redoFlag =false;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_redo);
		// The list view is looked up before setListeners, which attaches the item click listener
		// to it.
		listView = (ListView) this.findViewById(R.id.ListView01);
		initViews();
		setListeners();
		adapter = new SimpleAdapter(this, 
				loadWrongQuestions(),
				R.layout.itemlist, 
				new String[] { "title", "info" }, 
				new int[] { R.id.ItemTitle, R.id.ItemText } );
		
   
		listView.setAdapter(adapter);

	}

	private void initViews() {
		backButton = (ImageView) findViewById(R.id.app_title_back_but);
		titleView = (TextView) findViewById(R.id.app_title_textview);
		titleView.setText("错题重做");
		clearAllButton = (TextView) findViewById(R.id.app_title_chouti);
		clearAllButton.setVisibility(View.VISIBLE);
		clearAllButton.setText("全部清除");
	}

	private void setListeners() {
		clearAllButton.setOnClickListener(new ReDoClearListener(
				ReDoActivity.this));
		listView.setOnItemClickListener(new ReDoItemClickListener(
				ReDoActivity.this));
		
		backButton.setOnClickListener(new ReDoBackListener(
				ReDoActivity.this));
	
	}
	
	
	/**
	 * Reads all wrong questions in one query and walks the cursor row by row. For each row it
	 * builds a map with "title" (the question number from the id) and "info" (the problem text),
	 * which the adapter maps to ItemTitle and ItemText.
	 */
	private List loadWrongQuestions(){
		items =new ArrayList();
		DatabaseHelper dbhelper = new DatabaseHelper(this);
		dbhelper.openDatabase();
		String sql = "select id,problem,sel_a,sel_b,sel_c,sel_d,answer,explain from SelectItem where flag=-1";
		Cursor cur = dbhelper.query(sql, null);
		itemCount=cur.getCount();
		// With no wrong questions, the list holds a single placeholder row that has a title but no
		// info, and wrongIds is left untouched.
		if(itemCount<=0)
		{
			HashMap<String,String> row = new HashMap<String,String>();
			row.put("title","暂无错题记录......!");
		    items.add(row);
		}else
		{
			cur.moveToFirst();
			int id=0;
			for(int i=0;i<itemCount;i++)
			{
			  String idText = cur.getString(cur.getColumnIndex("id"));
			  id = Integer.parseInt(idText);
			  // Index i matches list position i, so rows with ids 7 and 12 give wrongIds[0]=7 and
			  // wrongIds[1]=12.
			  AppSettings.wrongIds[i]=id;//错题
			  String problem = cur.getString( cur.getColumnIndex("problem"));
			  HashMap<String,String> row = new HashMap<String,String>();
			  row.put("title", "第"+idText+"题");
			  row.put("info",problem);
			  items.add(row);
			  cur.moveToNext();
			}
		}
		cur.close();
		dbhelper.closeDatabase();		
		return items;
	}

	

}
