package com.domain.MSM;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.IBinder;
import android.os.Message;
import android.util.Log;

import java.io.FileInputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Properties;

/**
 * 后台计数服务
 */
public class backCont extends Service {

	private NotificationManager m_nm;
	private Notification m_n;
	private int count = 0;// 计数变量
	private volatile boolean flag = true;// false once sent or stopped

	/**
	 * Cannot be bound; it is only started and stopped through the intent.
	 */
	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public void onCreate() {

		super.onCreate();

		// Polls every 100 ms on a worker thread. The three settings are read only once, so later
		// edits to the cfg files have no effect on this thread.
		new Thread(new Runnable() {
			public void run() {
				// 0 if time.cfg is missing or not numeric, so the first pass already sends.
				long conf = loadTime();
				String phoneNu = loadPhoneNu();
				String content = loadContent();
				m_nm = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
				m_n = new Notification();
				m_n.icon = R.drawable.icon;
				m_n.tickerText = "短信已发出";
				m_n.defaults = Notification.DEFAULT_ALL;
				Intent mIntent = new Intent(backCont.this,
						Activity01.class);
				mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				PendingIntent mContentIntent = PendingIntent.getActivity(
						backCont.this, 0, mIntent, 0);
				m_n.setLatestEventInfo(backCont.this, "通知", "定时短信已发送",
						mContentIntent);
				SimpleDateFormat df = new SimpleDateFormat(
						"yyyy-MM-dd HH:mm:ss");
				Date d = null;
				while (flag) {
					try {
						Thread.sleep(100);
						try {
							// Formatting and then parsing drops the milliseconds. The result is
							// epoch ms, comparable to conf.
							d = df.parse(nowTime());
						} catch (ParseException e) {
							e.printStackTrace();
						}
						long now = d.getTime();

						if (now >= conf) {
							if (content != null && phoneNu != null) {
								android.telephony.SmsManager sms = android.telephony.SmsManager
										.getDefault();
								// 如果字数超过70，需要分隔成多条短信发送出去
								java.util.List<String> texts = sms
										.divideMessage(content);// 因为一条短信有字数限制，因此要用List
								// Every part from divideMessage gets its own send, sound,
								// notification and message 1.
								for (String text : texts) {
									sms.sendTextMessage(phoneNu, null, text,
											null, null);
									MediaPlayer mp = new MediaPlayer();
									mp.reset();
									// 查找并装载音频数据
									try {
										mp.release();
										mp = MediaPlayer.create(backCont.this,
												R.raw.bg);
										mp.prepare();
									} catch (Exception e) {
									}

									mp.start();
									mp
											.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
												@Override
												public void onCompletion(
														MediaPlayer mp) {
													mp.release();
												}
											});
									// Uses id 1 each time, so repeated notifications replace one
									// another.
									m_nm.notify(1, m_n); // 广播通知
									Message msg = new Message();
									msg.what = 1;
									Activity03.myHandler.sendMessage(msg);
									// The for loop still sends the remaining parts. The while loop
									// ends only after the last one.
									flag = false;
								}

							}
						}

					} catch (InterruptedException e) {

					}
					// Also counts the final pass on which the message is sent.
					count++;
					Log.v("CountService", "Count is " + count);
				}
			}
		}).start();

	}

	@Override
	public void onDestroy() {
		// Stopping the service ends the polling thread, so a stopped timer sends nothing.
		flag = false;
		super.onDestroy();
		Log.v("CountService", "on destroy");
	}

	public int getCount() {
		return count;
	}

	/**
	 * 读取配置文件中设定的时间（毫秒）
	 */
	public long loadTime() {
		// Returns 0 on any read or parse failure.
		long conf = 0;
		Properties properties = new Properties();
		try {
			FileInputStream stream = openFileInput("time.cfg");
			properties.load(stream);
			stream.close();
			conf = Long.parseLong(properties.get("timeState").toString());
		} catch (Exception exception) {
		}

		return conf;

	}

	/**
	 * 读取配置文件中的设定号码
	 */
	public String loadPhoneNu() {

		Properties properties = new Properties();
		try {
			FileInputStream stream = openFileInput("phoneNumber.cfg");
			properties.load(stream);
			stream.close();
		} catch (Exception exception) {

		}

		// null if phoneNumber.cfg has no "phoneNumber" entry.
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

	public static String nowTime() {
		Calendar c = Calendar.getInstance();
		c.setTimeInMillis(new Date().getTime());
		SimpleDateFormat dateFormat = new SimpleDateFormat(
				"yyyy-MM-dd HH:mm:ss");
		return dateFormat.format(c.getTime());
	}

}
