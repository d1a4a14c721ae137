package com.domain.MSM;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.Toast;

import java.io.FileOutputStream;
import java.util.Properties;

public class Activity00 extends Activity {

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.main);

		final DatePicker dp = (DatePicker) findViewById(R.id.widget37);
		final EditText hour = (EditText) findViewById(R.id.widget43);
		final EditText minute = (EditText) findViewById(R.id.widget42);
		final EditText second = (EditText) findViewById(R.id.widget41);
		Button ok = (Button) findViewById(R.id.widget44);
		Button back = (Button) findViewById(R.id.widget45);

		ok.setOnClickListener(new Button.OnClickListener() {

			public void onClick(View v) {

				int h = 0, m = 0, s = 0;
				boolean flag = true;
				try {
					h = Integer.parseInt(hour.getText().toString());
					m = Integer.parseInt(minute.getText().toString());
					s = Integer.parseInt(second.getText().toString());
				} catch (Exception e) {
					flag = false;
				}
				if (flag) {
					// Bounds are inclusive: hour 0–23, minute and second 0–59. Any other value
					// shows a toast and stays on this screen.
					if ((h <= 23 & h >= 0) && (m >= 0 & m <= 59)
							&& (s >= 0 & s <= 59)) {

						// Uses the raw field text, not the parsed ints, and adds 1 because
						// DatePicker months start at 0. Month index 0, day 5 and fields "7", "5",
						// "9" give "2012-1-5 7:5:9". Activity02 parses this with "yyyy-MM-dd
						// HH:mm:ss", so keep the separators.
						String str = dp.getYear() + "-" + (dp.getMonth() + 1)
								+ "-" + dp.getDayOfMonth() + " "
								+ hour.getText() + ":" + minute.getText() + ":"
								+ second.getText();
						Intent intent = new Intent();
						// Must be saved before Activity02 starts, because its onCreate reads this
						// file back.
						saveTime(str);
						intent.setClass(Activity00.this, Activity02.class);
						startActivity(intent);
						finish();
					} else {
						CharSequence ch = "请输入时间范围内整数";
						Toast toast = Toast.makeText(Activity00.this, ch, ch
								.length());
						toast.show();
					}
				} else {
					CharSequence ch = "请输入整数";
					Toast toast = Toast.makeText(Activity00.this, ch, ch
							.length());
					toast.show();
				}
			}
		});

		back.setOnClickListener(new Button.OnClickListener() {

			public void onClick(View v) {
				Intent intent = new Intent();
				intent.setClass(Activity00.this, Activity01.class);
				startActivity(intent);
				finish();
			}

		});
	}

	@Override
	public void onBackPressed() {
		Intent intent = new Intent();
		intent.setClass(this, Activity01.class);
		startActivity(intent);
		finish();
	}

	/**
	 * Replaces time_Activity.cfg with a single "time" entry. Returns false if the write fails.
	 */
	public boolean saveTime(String content) {
		Properties properties = new Properties();
		properties.put("time", content);
		boolean saved = false;
		try {
			FileOutputStream stream = openFileOutput("time_Activity.cfg",
					Context.MODE_PRIVATE);
			properties.store(stream, "");
			stream.close();
			saved = true;
		} catch (Exception exception) {
		}
		return saved;
	}
}
