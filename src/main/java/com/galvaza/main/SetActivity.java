/*
 * Builds the settings screen: it sets the header title and binds a contact text and six image
 * buttons to their own listener classes. It also offers four public handlers that each take a
 * View; three open another activity, and the fourth runs an update check.
 */
package com.galvaza.main;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.galvaza.util.UpdateChecker;

public class SetActivity extends Activity {
	private TextView titleView;
	private ImageView backButton;
	
	// QQ
	private TextView qqView;
final String contactUrl="mqqwpa://im/chat?chat_type=wpa&uin=123456789";
	
	
	private ImageView homeMs1Button,homeMs2Button,homeC2Button,homeAccess2Button,homeVb2Button,homeNet3Button;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_set);
		// initViews must run before setListeners, which attaches listeners to the views it finds.
		initViews();
		setListeners();
	}

	private void initViews() {
		backButton = (ImageView) findViewById(R.id.app_title_back_but);
		titleView = (TextView) findViewById(R.id.app_title_textview);
		titleView.setText("设置");

		qqView = (TextView) findViewById(R.id.settings_qq_context);
	    homeMs1Button = (ImageView) findViewById(R.id.index_home_MS1);
	    homeMs2Button = (ImageView) findViewById(R.id.index_home_MS2);
	    homeC2Button = (ImageView) findViewById(R.id.index_home_C2);
	    homeAccess2Button = (ImageView) findViewById(R.id.index_home_Access2);
	    homeVb2Button = (ImageView) findViewById(R.id.index_home_VB2);
	    homeNet3Button = (ImageView) findViewById(R.id.index_home_Net3);
	}

	private void setListeners() {
		// Each listener is built with this activity, which gives it a context to act from.
		backButton.setOnClickListener(new SetBackListener(this));
		qqView.setOnClickListener(new SetQqClickListener(this));
		homeMs1Button.setOnClickListener(new SetMs1Listener(this));
		homeMs2Button.setOnClickListener(new SetMs2Listener(this));
		homeC2Button.setOnClickListener(new SetC2Listener(this));
		homeAccess2Button.setOnClickListener(new SetAccess2Listener(this));
		homeVb2Button.setOnClickListener(new  SetVb2Listener(this));
		homeNet3Button.setOnClickListener(new  SetNet3Listener(this));
	}

	
	
	
	/**
	 * Takes a View, matching the android:onClick handler form, and opens JiQiaoActivity with no
	 * extras.
	 */
	public void setting_yszc(View view) {
		Intent intent = new Intent(SetActivity.this, JiQiaoActivity.class);
		startActivity(intent);
	}

	/**
	 * 打赏作者
	 */
	public void setting_money(View view) {
		Intent intent = new Intent(SetActivity.this, JuanZengActivity.class);
		startActivity(intent);
	}

	/**
	 * 检测更新
	 */
	public void setting_update(View view) {
	 	// A new UpdateChecker bound to this activity is created each time the handler runs.
	 	UpdateChecker chk = new UpdateChecker(SetActivity.this);
	 	chk.checkForUpdate();
	}

	/**
	 * 关于程序
	 */
	public void setting_about(View view) {
		Intent intent = new Intent(SetActivity.this, AboutActivity.class);
		startActivity(intent);
	}
}
