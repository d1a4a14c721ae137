package com.domain.MSM;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ParseException;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Properties;

public class Activity02 extends Activity {

	EditText content;

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.main02);
		final EditText mobileNumber = (EditText) findViewById(R.id.phoneNumber);
		Button ok = (Button) findViewById(R.id.ok);
		Button back = (Button) findViewById(R.id.back);
		Button button_Search = (Button) findViewById(R.id.search);

		Bundle bundle = this.getIntent().getExtras();
		// Needs time_Activity.cfg with a "time" entry; without one, load() throws when it calls
		// toString on null.
		final String time = load();
		String search = "";
		try {
			// If there are no extras or no "search" key, the catch leaves search as "".
			if (bundle.getString("search").length() >= 1) {
				search = bundle.getString("search");
				mobileNumber.setText(search);
			}
		} catch (Exception e) {
		}
		final SimpleDateFormat df = new SimpleDateFormat(
				"yyyy-MM-dd HH:mm:ss");

		TextView tv = (TextView) findViewById(R.id.widget59);
		tv.setText("时间:" + time);
		if(!search.equals("")){
			mobileNumber.setText(search);
		}

		ok.setOnClickListener(new Button.OnClickListener() {

			public void onClick(View v) {

				// If the stored time does not parse, diff stays 0 and "0" is saved. backCont sends
				// once now >= saved time, so 0 means it sends immediately.
				long diff = 0;
				try {
					Date d1 = df.parse(time);
					// Milliseconds since the epoch, read in the device's time zone.
					diff = d1.getTime();
				} catch (ParseException e) {

				} catch (java.text.ParseException e) {
					e.printStackTrace();
				}

				EditText mobileNumber = (EditText) Activity02.this
						.findViewById(R.id.phoneNumber);
				content = (EditText) Activity02.this
						.findViewById(R.id.content);
				String mN = mobileNumber.getText().toString();
				String co = content.getText().toString();
				// All three files must be written before Activity03 starts, because backCont reads
				// each one once when it is created. Each file holds one key: time.cfg/timeState,
				// phoneNumber.cfg/phoneNumber, content.cfg/content.
				saveContent(String.valueOf(diff), "timeState", "time.cfg");// 将时间转化进毫秒，并存入time.cfg
				saveContent(mN, "phoneNumber", "phoneNumber.cfg");
				saveContent(co, "content", "content.cfg");
				Intent intent = new Intent();
				intent.setClass(Activity02.this, Activity03.class);
				startActivity(intent);
				finish();

			}
		});

		back.setOnClickListener(new Button.OnClickListener() {

			public void onClick(View v) {
				Intent intent = new Intent();
				intent.setClass(Activity02.this, Activity00.class);
				startActivity(intent);
				finish();
			}

		});
		
		button_Search.setOnClickListener(new Button.OnClickListener() {
			public void onClick(View v) {
				EditText mobileNumber = (EditText) Activity02.this
						.findViewById(R.id.phoneNumber);
				String mN = mobileNumber.getText().toString();
				Intent intent = new Intent();
				Bundle myBund = new Bundle();
				myBund.putString("search", mN);
				intent.putExtras(myBund);
				intent.setClass(Activity02.this, searchCon.class);
				startActivity(intent);
				finish();
			}
		});
		
		content = (EditText) findViewById(R.id.content);
		// Shows whatever content.cfg holds. Activity01 empties it each time it is created.
		content.setText(loadContent());
	}
	
	@Override
	public void onBackPressed() {
		Intent intent = new Intent();
		intent.setClass(this, Activity00.class);
		startActivity(intent);
		finish();
	}

	/**
	 * Same pattern as the stored time, so the two strings can be compared after parsing.
	 */
	public static String nowTime() {
		Calendar c = Calendar.getInstance();
		c.setTimeInMillis(new Date().getTime());
		SimpleDateFormat dateFormat = new SimpleDateFormat(
				"yyyy-MM-dd HH:mm:ss");
		return dateFormat.format(c.getTime());
	}

	
	/**
	 * Replaces fileName entirely with the single entry labelName=content. Returns false if the
	 * write fails.
	 */
	public boolean saveContent(String content, String labelName, String fileName) {
		Properties properties = new Properties();
		properties.put(labelName, content);
		boolean saved = false;
		try {
			FileOutputStream stream = openFileOutput(fileName,
					Context.MODE_PRIVATE);
			properties.store(stream, "");
			stream.close();
			saved = true;
		} catch (Exception exception) {
		}
		return saved;
	}

	/**
	 * Throws if time_Activity.cfg has no "time" entry.
	 */
	public String load() {
		Properties properties = new Properties();
		try {
			FileInputStream stream = openFileInput("time_Activity.cfg");
			properties.load(stream);
			stream.close();
		} catch (Exception exception) {
		}

		return properties.get("time").toString();
	}
	public String loadContent() {
		Properties properties = new Properties();
		try {
			FileInputStream stream = openFileInput("content.cfg");
			properties.load(stream);
			stream.close();
		} catch (Exception exception) {
		}

		return properties.getProperty("content");
	}
}
