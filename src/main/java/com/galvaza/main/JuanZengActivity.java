/*
 * Sets up the donate screen. The screen shares its view fields and the amount and payType state
 * with its listeners. Amount listeners write amount, the pay-way listener sets payType, and the
 * pay listener reads both.
 */
package com.galvaza.main;

import android.app.Activity;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

/**
 * Donate screen: a preset or own amount, one of two pay ways, and the pay button. A paid donation
 * is stored as "donation" = "open" in the "fc" preferences.
 */
public class JuanZengActivity extends Activity {
	private TextView titleView;
	private ImageView backButton;
	TextView firstAmountOption, secondAmountOption, thirdAmountOption, fourthAmountOption;
	EditText customAmountInput;
	RadioButton firstPayOption, secondPayOption;
	TextView payButton;
	/**
	 * Starts at 8, the third preset, which initViews also marks as selected so the screen and the
	 * state agree.
	 */
	int amount = 8;
	/**
	 * 0 for the first pay way, 1 for the second.
	 */
	int payType = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_juanzeng);
		initViews();
		setListeners();
	}

	private void initViews() {
		backButton = (ImageView) findViewById(R.id.app_title_back_but);
		titleView = (TextView) findViewById(R.id.app_title_textview);
		titleView.setText("打赏作者");
		firstAmountOption = (TextView) findViewById(R.id.firstAmountOption);
		secondAmountOption = (TextView) findViewById(R.id.secondAmountOption);
		thirdAmountOption = (TextView) findViewById(R.id.thirdAmountOption);
		fourthAmountOption = (TextView) findViewById(R.id.fourthAmountOption);
		customAmountInput = (EditText) findViewById(R.id.customAmountInput);
		firstPayOption = (RadioButton) findViewById(R.id.firstPayOption);
		secondPayOption = (RadioButton) findViewById(R.id.secondPayOption);
		payButton = (TextView) findViewById(R.id.payButton);
		thirdAmountOption.setSelected(true);
		// The label starts as the default amount and is rebuilt each time a listener changes the
		// amount.
		payButton.setText("立即打赏\t" + amount + "元");
	}

	private void setListeners() {
		backButton.setOnClickListener(new JuanZengBackListener(this));
		// The presets are 2, 5, 8 and 18; each listener carries its own amount to store on a tap.
		firstAmountOption.setOnClickListener(new DonateOptionListener(this, 2));
		secondAmountOption.setOnClickListener(new DonateOptionListener(this, 5));
		thirdAmountOption.setOnClickListener(new DonateOptionListener(this, 8));
		fourthAmountOption.setOnClickListener(new DonateOptionListener(this, 18));
		customAmountInput.addTextChangedListener(new DonateAmountWatcher(this));
		customAmountInput.setOnTouchListener(new DonateInputTouchListener(this));
		// Only the second pay button gets a listener; the first pay way matches the default
		// payType of 0.
		secondPayOption.setOnCheckedChangeListener(new DonateCheckListener(this));
		payButton.setOnClickListener(new DonatePayListener(this));
	}
}
