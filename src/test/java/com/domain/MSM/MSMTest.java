package com.domain.MSM;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Looper;
import android.provider.ContactsContract;
import android.telephony.SmsManager;
import android.telephony.TelephonyManager;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import com.android.internal.telephony.ISms;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.lang.reflect.Proxy;
import java.util.List;
import java.util.Properties;
import java.util.function.BooleanSupplier;
import java.util.concurrent.CopyOnWriteArrayList;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSmsManager;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = MSMTest.SentSms.class)
public class MSMTest {

	/** The host's SmsManager, recording every send (Robolectric keeps only the last). */
	@Implements(SmsManager.class)
	public static class SentSms extends ShadowSmsManager {
		static final List<String> sent = new CopyOnWriteArrayList<>();

		@Implementation
		protected void sendTextMessage(String to, String sc, String text, PendingIntent s, PendingIntent d) {
			sent.add(to + ":" + text);
		}
	}

	/** The phone's contacts provider, serving CommonDataKinds.Phone rows from SQLite. */
	public static class Contacts extends ContentProvider {
		SQLiteDatabase db;

		public boolean onCreate() {
			db = SQLiteDatabase.create(null);
			db.execSQL("CREATE TABLE phones (_id INTEGER PRIMARY KEY, display_name TEXT, data1 TEXT)");
			db.execSQL("INSERT INTO phones VALUES (1, 'Zhang San', '13800000001'), (2, 'Li Si', '13800000002'), (3, 'Zhang Wei', '13800000003')");
			return true;
		}

		public Cursor query(Uri u, String[] p, String s, String[] a, String o) {
			return db.query("phones", p, s, a, null, null, o);
		}

		public String getType(Uri u) { return null; }
		public Uri insert(Uri u, ContentValues v) { return null; }
		public int delete(Uri u, String s, String[] a) { return 0; }
		public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }
	}

	Context app = RuntimeEnvironment.getApplication();

	@Before
	public void giveHostSms() {
		// Robolectric's host has no SMS service handle: divideMessage needs one.
		Object iSms = Proxy.newProxyInstance(ISms.class.getClassLoader(), new Class<?>[] { ISms.class },
				(proxy, m, args) -> m.getReturnType() == int.class ? 0 : m.getReturnType() == boolean.class ? false : null);
		ReflectionHelpers.setStaticField(TelephonyManager.class, "sServiceHandleCacheEnabled", true);
		ReflectionHelpers.setStaticField(TelephonyManager.class, "sISms", iSms);
		SentSms.sent.clear();
	}

	void write(String file, String key, String value) throws Exception {
		Properties p = new Properties();
		p.put(key, value);
		try (FileOutputStream out = app.openFileOutput(file, Context.MODE_PRIVATE)) {
			p.store(out, "");
		}
	}

	String read(String file, String key) throws Exception {
		Properties p = new Properties();
		try (FileInputStream in = app.openFileInput(file)) {
			p.load(in);
		}
		return p.getProperty(key);
	}

	static String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	static void type(Activity a, int id, String s) {
		((EditText) a.findViewById(id)).setText(s);
	}

	static String next(Activity a) {
		return shadowOf(a).getNextStartedActivity().getComponent().getClassName();
	}

	/** Waits for a worker thread of the app, handling what it posts to the main looper. */
	static boolean waitUntil(BooleanSupplier done, long ms) throws InterruptedException {
		for (long end = System.currentTimeMillis() + ms; System.currentTimeMillis() < end; Thread.sleep(50)) {
			shadowOf(Looper.getMainLooper()).idle();
			if (done.getAsBoolean()) {
				return true;
			}
		}
		return false;
	}

	@Test
	public void startScreenEmptiesContentAndOpensBothModes() throws Exception {
		write("content.cfg", "content", "old text");
		Activity01 a = Robolectric.buildActivity(Activity01.class).setup().get();
		assertNotNull(a.findViewById(R.id.ad));
		assertEquals("", read("content.cfg", "content"));
		a.findViewById(R.id.ok).performClick();
		assertEquals(Activity00.class.getName(), next(a));
		a = Robolectric.buildActivity(Activity01.class).setup().get();
		a.findViewById(R.id.lianfa).performClick();
		assertEquals(lianfaTimeCon.class.getName(), next(a));
	}

	@Test
	public void sendTimeIsStoredFromTheRawFields() throws Exception {
		Activity00 a = Robolectric.buildActivity(Activity00.class).setup().get();
		((DatePicker) a.findViewById(R.id.widget37)).updateDate(2030, 0, 5);
		type(a, R.id.widget43, "07");
		type(a, R.id.widget42, "5");
		type(a, R.id.widget41, "9");
		a.findViewById(R.id.widget44).performClick();
		assertEquals("2030-1-5 07:5:9", read("time_Activity.cfg", "time"));
		assertEquals(Activity02.class.getName(), next(a));
	}

	@Test
	public void sendTimeRejectsBadFieldsAndGoesBack() {
		Activity00 a = Robolectric.buildActivity(Activity00.class).setup().get();
		type(a, R.id.widget43, "x");
		a.findViewById(R.id.widget44).performClick();
		assertEquals("请输入整数", ShadowToast.getTextOfLatestToast());
		type(a, R.id.widget43, "24");
		type(a, R.id.widget42, "0");
		type(a, R.id.widget41, "0");
		a.findViewById(R.id.widget44).performClick();
		assertEquals("请输入时间范围内整数", ShadowToast.getTextOfLatestToast());
		type(a, R.id.widget43, "23");
		type(a, R.id.widget41, "60");
		a.findViewById(R.id.widget44).performClick();
		assertEquals("请输入时间范围内整数", ShadowToast.getTextOfLatestToast());
		assertFalse(a.isFinishing());
		a.onBackPressed();
		assertEquals(Activity01.class.getName(), next(a));
	}

	@Test
	public void composeStoresTimeNumberAndContent() throws Exception {
		write("time_Activity.cfg", "time", "2030-1-5 7:5:9");
		write("content.cfg", "content", "kept");
		Activity02 a = Robolectric.buildActivity(Activity02.class).setup().get();
		assertEquals("时间:2030-1-5 7:5:9", text(a, R.id.widget59));
		assertEquals("kept", text(a, R.id.content));
		type(a, R.id.phoneNumber, "10086");
		type(a, R.id.content, "hello");
		a.findViewById(R.id.ok).performClick();
		long expected = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse("2030-01-05 07:05:09").getTime();
		assertEquals(String.valueOf(expected), read("time.cfg", "timeState"));
		assertEquals("10086", read("phoneNumber.cfg", "phoneNumber"));
		assertEquals("hello", read("content.cfg", "content"));
		assertEquals(Activity03.class.getName(), next(a));
		a = Robolectric.buildActivity(Activity02.class).setup().get();
		a.findViewById(R.id.back).performClick();
		assertEquals(Activity00.class.getName(), next(a));
	}

	Activity03 timedSend(long at) throws Exception {
		String time = new java.text.SimpleDateFormat("yyyy-M-d H:m:s").format(new java.util.Date(at));
		write("time_Activity.cfg", "time", time);
		write("time.cfg", "timeState", String.valueOf(at / 1000 * 1000));
		write("phoneNumber.cfg", "phoneNumber", "10086");
		write("content.cfg", "content", "hello");
		return Robolectric.buildActivity(Activity03.class).setup().get();
	}

	@Test
	public void timedSendWaitsForTheTimeThenSendsAndReports() throws Exception {
		List<ShadowMediaPlayer> players = new CopyOnWriteArrayList<>();
		ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://com.domain.MSM/" + R.raw.bg),
				new ShadowMediaPlayer.MediaInfo(200, 0));
		// No number file: the screen and the service start, send nothing and do not crash.
		List<Throwable> crashes = new CopyOnWriteArrayList<>();
		Thread.setDefaultUncaughtExceptionHandler((t, e) -> crashes.add(e));
		write("time_Activity.cfg", "time", "2030-1-5 7:5:9");
		write("content.cfg", "content", "hi");
		Activity03 first = Robolectric.buildActivity(Activity03.class).setup().get();
		ServiceController<backCont> none = Robolectric.buildService(backCont.class, shadowOf(first).getNextStartedService()).create();
		assertFalse(waitUntil(() -> !crashes.isEmpty() || !SentSms.sent.isEmpty(), 500));
		none.destroy();
		Thread.setDefaultUncaughtExceptionHandler(null);
		Activity03 a = timedSend(System.currentTimeMillis() + 3000);
		assertEquals("10086", text(a, R.id.widget33));
		assertEquals("hello", text(a, R.id.widget35));
		assertTrue(text(a, R.id.widget45).startsWith("设定时间:"));
		Intent service = shadowOf(a).getNextStartedService();
		assertEquals(backCont.class.getName(), service.getComponent().getClassName());
		Robolectric.buildService(backCont.class, service).create();
		assertFalse(waitUntil(() -> !SentSms.sent.isEmpty(), 500));
		assertTrue(waitUntil(() -> text(a, R.id.sendState).equals("发送状态:已发送"), 5000));
		assertEquals(List.of("10086:hello"), SentSms.sent);
		assertEquals(service, shadowOf(a).getNextStoppedService());
		assertTrue(players.get(players.size() - 1).getState() == ShadowMediaPlayer.State.STARTED);
		NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
		assertEquals(1, shadowOf(nm).size());
	}

	@Test
	public void stopCloseAndBackStopTheTimer() throws Exception {
		Activity03 a = timedSend(System.currentTimeMillis() + 1000);
		ServiceController<backCont> service = Robolectric.buildService(backCont.class, shadowOf(a).getNextStartedService()).create();
		a.findViewById(R.id.widget42).performClick();
		assertEquals("定时已停止", ShadowToast.getTextOfLatestToast());
		assertNotNull(shadowOf(a).getNextStoppedService());
		service.destroy();
		assertFalse("a stopped timer sends nothing", waitUntil(() -> !SentSms.sent.isEmpty(), 2500));
		a.findViewById(R.id.widget44).performClick();
		assertNotNull(shadowOf(a).getNextStoppedService());
		assertTrue(a.isFinishing());
		a = timedSend(System.currentTimeMillis() + 60000);
		a.onBackPressed();
		assertNotNull(shadowOf(a).getNextStoppedService());
		assertEquals(Activity02.class.getName(), next(a));
	}

	@Test
	public void searchPicksTheNumberFromTheContacts() throws Exception {
		Robolectric.setupContentProvider(Contacts.class, ContactsContract.AUTHORITY);
		write("time_Activity.cfg", "time", "2030-1-5 7:5:9");
		write("content.cfg", "content", "");
		Activity02 a = Robolectric.buildActivity(Activity02.class).setup().get();
		type(a, R.id.phoneNumber, "zhang");
		a.findViewById(R.id.search).performClick();
		Intent toSearch = shadowOf(a).getNextStartedActivity();
		searchCon s = Robolectric.buildActivity(searchCon.class, toSearch).setup().get();
		ListView list = s.getListView();
		assertEquals(2, list.getAdapter().getCount());
		list.performItemClick(null, 1, list.getAdapter().getItemId(1));
		Intent back = shadowOf(s).getNextStartedActivity();
		a = Robolectric.buildActivity(Activity02.class, back).setup().get();
		assertEquals("13800000003", text(a, R.id.phoneNumber));
	}

	@Test
	public void lianfaSendsCountTimesAndRejectsNonIntegers() throws Exception {
		Activity01 start = Robolectric.buildActivity(Activity01.class).setup().get();
		start.findViewById(R.id.lianfa).performClick();
		lianfaTimeCon a = Robolectric.buildActivity(lianfaTimeCon.class, shadowOf(start).getNextStartedActivity()).setup().get();
		type(a, R.id.phoneNumber, "10086");
		type(a, R.id.content, "hi");
		type(a, R.id.count, "two");
		type(a, R.id.interval, "1");
		a.findViewById(R.id.start).performClick();
		assertEquals("请输入整数", ShadowToast.getTextOfLatestToast());
		assertFalse(waitUntil(() -> !SentSms.sent.isEmpty(), 300));
		type(a, R.id.count, "2");
		a.findViewById(R.id.start).performClick();
		assertTrue(waitUntil(() -> text(a, R.id.sendState).equals("发送状态:已发送 2 条"), 5000));
		assertEquals(List.of("10086:hi", "10086:hi"), SentSms.sent);
	}
}
