package com.domain.MSM;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;

import java.io.FileOutputStream;
import java.util.Properties;

import net.youmi.android.AdListener;
import net.youmi.android.AdManager;
import net.youmi.android.AdView;

public class Activity01 extends Activity {

	AdView ad, adView;
	Button button,button2;
	Handler myHandler;
	boolean show = false;

	static {

		// Runs once, when the class loads, before any instance inflates an AdView.
		AdManager.init("YOUR_APP_ID", "YOUR_APP_SECRET", 20, false, "1.00");
	}

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.mian00);
		button = (Button) findViewById(R.id.ok);
		button2 = (Button) findViewById(R.id.lianfa);
		// Both buttons start out visible, so message 1 only sets VISIBLE again.
		button.setVisibility(View.VISIBLE);
		button2.setVisibility(View.VISIBLE);

		ad = (AdView) findViewById(R.id.ad);

		ad.setAdListener(new AdListener() {

			@Override
			public void onReceiveAd() {
				// myHandler is only assigned further down in onCreate. This callback reads the
				// field at the moment it fires.
				myHandler.sendEmptyMessage(1);

			}

			@Override
			public void onConnectFailed() {
			}

		});

		button.setOnClickListener(new Button.OnClickListener() {
			public void onClick(View v) {
				Intent intent = new Intent();
				intent.setClass(Activity01.this, Activity00.class);
				startActivity(intent);
				finish();
			}
		});
		
		button2.setOnClickListener(new Button.OnClickListener() {
			public void onClick(View v) {
				Intent intent = new Intent();
				intent.setClass(Activity01.this, lianfaTimeCon.class);
				startActivity(intent);
				finish();
			}
		});

		// 初始化Handler
		myHandler = new Handler() {

			public void handleMessage(Message msg) {
				// 如果有消息发过来
				switch (msg.what) {
				// 当要求显示button时
				case 1:
					// 显示button
					button.setVisibility(View.VISIBLE);
					button2.setVisibility(View.VISIBLE);
					break;
				}
			}
		};
		
		// Every time this screen is created, content.cfg is overwritten with an empty "content"
		// entry. This clears the text Activity02 preloads.
		Properties properties = new Properties();
		properties.put("content", "");
		try {
			
			FileOutputStream stream = openFileOutput("content.cfg", Context.MODE_PRIVATE);
			properties.store(stream, "");
			stream.close();
		} catch (Exception exception) {
		}
	}
}
