package com.domain.MSM;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.telephony.SmsManager;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

/**
 * 连发: sends one message to one number several times in a row, a set number of seconds apart.
 */
public class lianfaTimeCon extends Activity {

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.main04);
		final EditText mobileNumber = (EditText) findViewById(R.id.phoneNumber);
		final EditText content = (EditText) findViewById(R.id.content);
		final EditText count = (EditText) findViewById(R.id.count);
		final EditText interval = (EditText) findViewById(R.id.interval);
		final TextView sendState = (TextView) findViewById(R.id.sendState);
		Button start = (Button) findViewById(R.id.start);
		Button back = (Button) findViewById(R.id.back);

		// arg1 is how many have been sent so far.
		final Handler myHandler = new Handler() {
			public void handleMessage(Message msg) {
				sendState.setText("发送状态:已发送 " + msg.arg1 + " 条");
			}
		};

		start.setOnClickListener(new Button.OnClickListener() {

			public void onClick(View v) {

				int c = 0, s = 0;
				boolean flag = true;
				try {
					c = Integer.parseInt(count.getText().toString());
					s = Integer.parseInt(interval.getText().toString());
				} catch (Exception e) {
					flag = false;
				}
				if (flag) {
					final int times = c;
					final long wait = s * 1000L;
					final String phoneNu = mobileNumber.getText().toString();
					final String co = content.getText().toString();
					new Thread(new Runnable() {
						public void run() {
							SmsManager sms = SmsManager.getDefault();
							for (int i = 1; i <= times; i++) {
								if (i > 1) {
									SystemClock.sleep(wait);
								}
								for (String text : sms.divideMessage(co)) {
									sms.sendTextMessage(phoneNu, null, text, null, null);
								}
								myHandler.obtainMessage(1, i, 0).sendToTarget();
							}
						}
					}).start();
				} else {
					CharSequence ch = "请输入整数";
					Toast toast = Toast.makeText(lianfaTimeCon.this, ch, ch
							.length());
					toast.show();
				}
			}
		});

		back.setOnClickListener(new Button.OnClickListener() {

			public void onClick(View v) {
				Intent intent = new Intent();
				intent.setClass(lianfaTimeCon.this, Activity01.class);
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
}
