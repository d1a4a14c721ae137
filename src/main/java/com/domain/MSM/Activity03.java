package com.domain.MSM;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import java.io.FileInputStream;
import java.util.Properties;

public class Activity03 extends Activity {
	
	/**
	 * These statics let the static handler reach the most recent instance. The handler runs on the
	 * main looper, so message 1 cannot be handled until onCreate has set context, it and
	 * sendState.
	 */
	static Context context; 
	static Intent it;
	static TextView sendState;
	static Handler myHandler = new Handler(){  
	    public void handleMessage(Message msg) {  
	    switch (msg.what) {  
	    // Sent by backCont after it sends a part. Updates the label and stops the service through
	    // the saved intent.
	    case 1:
	    	sendState.setText("发送状态:已发送");
	    	context.stopService(it);
	    	
	    	break;  
	    default:  
	    	break;  
	    }  
	    super.handleMessage(msg);  
	    }     
	}; 
	
	public void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		context = this;
		it = new Intent(this, backCont.class);
		
		// backCont reads the phone number, content and time once, when it is created. Those files
		// must already be written.
		startService(it);// 程序开始启动服务
		
		setContentView(R.layout.main03);
		TextView pNumber = (TextView) findViewById(R.id.widget33);
		pNumber.setText(loadPhoneNu());
		TextView pContent = (TextView) findViewById(R.id.widget35);
		pContent.setText(loadContent());
		Button button_Back = (Button) findViewById(R.id.widget41);
		TextView preTime = (TextView) findViewById(R.id.widget45);
		String time = load();
		preTime.setText("设定时间:" + time);
		TextView button_Stop = (TextView) findViewById(R.id.widget42);
		TextView button_Close = (TextView) findViewById(R.id.widget44);
		sendState = (TextView) findViewById(R.id.sendState);

		button_Back.setOnClickListener(new Button.OnClickListener() {

			public void onClick(View v) {
				Activity03.this.stopService(it);// 结束服务
				Intent intent = new Intent();
				intent.setClass(Activity03.this, Activity02.class);
				startActivity(intent);
				finish();
				Activity03.this.stopService(it);
			}
		});

		// Stop keeps this screen open. Close stops the service and finishes without opening
		// another screen.
		button_Stop.setOnClickListener(new Button.OnClickListener() {
			public void onClick(View v) {
				Activity03.this.stopService(it);
				CharSequence ch = "定时已停止";
				Toast toast = Toast.makeText(
						Activity03.this, ch, ch.length());
				toast.show();
			}
		});

		button_Close.setOnClickListener(new Button.OnClickListener() {
			public void onClick(View v) {
				Activity03.this.stopService(it);
				finish();
			}
		});
	}	

	@Override
	public void onBackPressed() {
		this.stopService(it);
		Intent intent = new Intent();
		intent.setClass(this, Activity02.class);
		startActivity(intent);
		finish();
	}
	/**
	 * load throws if time_Activity.cfg lacks "time"; the other two return null for a missing key.
	 */
	public String loadPhoneNu() {
		Properties properties = new Properties();
		try {
			FileInputStream stream = openFileInput("phoneNumber.cfg");
			properties.load(stream);
			stream.close();
		} catch (Exception exception) {

		}
		return properties.getProperty("phoneNumber");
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
}
