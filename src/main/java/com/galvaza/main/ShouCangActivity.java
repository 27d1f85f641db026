/*
 * Lists favorited items in one ListView, drawn from the rows with shoucang=1 in three tables:
 * SelectItem, oprator and oprator1. It reuses the activity_redo layout with the itemlist1 row
 * layout. Loading fills AppSettings.favoriteIds in the same order as the list rows, so a position
 * picked in the list indexes its id there. The click, clear-all and back listeners are each
 * constructed with this activity.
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

public class ShouCangActivity extends Activity {
	private TextView titleView;
	private ImageView backButton;
	private TextView clearAllButton;
	private ListView listView;
    
	
	int count =0;
	 ArrayList items =null;

	SimpleAdapter adapter;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_redo);
		// Looked up before setListeners, which attaches the item click listener to it.
		listView = (ListView) this.findViewById(R.id.ListView01);
		initViews();
		setListeners();
		adapter = new SimpleAdapter(
				ShouCangActivity.this, 
				loadFavorites(),
				R.layout.itemlist1, 
				new String[] { "title", "info" }, 
				new int[] { R.id.ItemTitle, R.id.ItemText } );
		
   
		listView.setAdapter(adapter);

	}

	private void initViews() {
		backButton = (ImageView) findViewById(R.id.app_title_back_but);
		titleView = (TextView) findViewById(R.id.app_title_textview);
		titleView.setText("我的收藏");
		clearAllButton = (TextView) findViewById(R.id.app_title_chouti);
		clearAllButton.setVisibility(View.VISIBLE);
		clearAllButton.setText("全部清除");
	}

	private void setListeners() {
		backButton.setOnClickListener(new ShouCangBackListener(this));
		clearAllButton.setOnClickListener(new ShouCangClearListener(ShouCangActivity.this));
		listView.setOnItemClickListener(new ShouCangItemClickListener(ShouCangActivity.this));
	}
	
	/**
	 * Runs the three queries on one open database and sums their counts into count. It then
	 * appends rows table by table: select questions first, then oprator, then oprator1. Each row
	 * carries a "type" (select, zonghe or yingyong) beside "title" and "info", and only select
	 * rows also carry "page", the id as text.
	 */
	private List loadFavorites(){
		items =new ArrayList();
		DatabaseHelper dbhelper = new DatabaseHelper(ShouCangActivity.this);
		dbhelper.openDatabase();
		String sql = "select id,problem,sel_a,sel_b,sel_c,sel_d,answer,explain from SelectItem where shoucang=1";
		String sql1 = "select id,title,shoucang from oprator where shoucang=1 ";
		String sql2 = "select id,title,shoucang from oprator1 where shoucang=1 ";
		
		Cursor cur = dbhelper.query(sql, null);
		Cursor cur1 = dbhelper.query(sql1, null);
		Cursor cur2 = dbhelper.query(sql2, null);
		int itemCount=cur.getCount();
		int itemCount1=cur1.getCount();
		int itemCount2=cur2.getCount();
		count=itemCount+itemCount1+itemCount2;
		// With no favorites in any table, the list holds one placeholder row with only a title.
		if(count<=0)
		{
			HashMap<String,String> row = new HashMap<String,String>();
			row.put("title","暂无试题收藏记录");
		    items.add(row);
		}else
		{
			int id=0;
			if(itemCount>0){
				cur.moveToFirst();
			  for(int i=0;i<itemCount;i++)
			   {
			  String idText = cur.getString(cur.getColumnIndex("id"));
			  id = Integer.parseInt(idText);
			  AppSettings.favoriteIds[i]=id;
			  String problem = cur.getString( cur.getColumnIndex("problem"));
			  HashMap<String,String> row = new HashMap<String,String>();
			  row.put("type", "select");
	          row.put("page",idText); 
			  row.put("info",problem);
			  row.put("title","选择题第"+idText+"题");
			  items.add(row);
			  cur.moveToNext();
			   }
			}
			if(itemCount1>0){
				cur1.moveToFirst();
				for(int i=0;i<itemCount1;i++)
				{
					String idText = cur1.getString(cur1.getColumnIndex("id"));
					id = Integer.parseInt(idText);
					// Offsets keep the three tables in one array. With 2 select, 3 oprator and 1
					// oprator1 favorites, the ids go to indices 0–1, 2–4 and 5.
					AppSettings.favoriteIds[i+itemCount]=id;
					String problem = cur1.getString( cur1.getColumnIndex("title"));
					HashMap<String,String> row = new HashMap<String,String>();
					row.put("type", "zonghe");
					row.put("title","综合第"+idText+"题");
					row.put("info",problem);
					items.add(row);
					cur1.moveToNext();
				}
			}
			if(itemCount2>0){
				cur2.moveToFirst();
				for(int i=0;i<itemCount2;i++)
				{
					String idText = cur2.getString(cur2.getColumnIndex("id"));
					id = Integer.parseInt(idText);
					// The third block starts after both earlier counts, at itemCount plus
					// itemCount1.
					AppSettings.favoriteIds[i+itemCount+itemCount1]=id;
					String problem = cur2.getString( cur2.getColumnIndex("title"));
					HashMap<String,String> row = new HashMap<String,String>();
					row.put("type", "yingyong");
					row.put("title","应用第"+idText+"题");
					row.put("info",problem);
					items.add(row);
					cur2.moveToNext();
				}
			}
		}
		// All three cursors are closed before the database, whether or not they returned rows.
		cur.close();
		cur1.close();
		cur2.close();
		dbhelper.closeDatabase();	
		return items;
		
	}

	

}
