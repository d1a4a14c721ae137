package com.domain.MSM;

import android.app.ListActivity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.view.View;
import android.widget.ListView;
import android.widget.SimpleCursorAdapter;

/**
 * Lists the contacts whose name or number contains the text Activity02 passes under "search",
 * and hands the chosen number back to Activity02 under "search".
 */
public class searchCon extends ListActivity {

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		String like = "%" + this.getIntent().getStringExtra("search") + "%";
		Cursor cursor = managedQuery(Phone.CONTENT_URI,
				new String[] { Phone._ID, Phone.DISPLAY_NAME, Phone.NUMBER },
				Phone.DISPLAY_NAME + " LIKE ? OR " + Phone.NUMBER + " LIKE ?",
				new String[] { like, like }, Phone.DISPLAY_NAME);
		setListAdapter(new SimpleCursorAdapter(this,
				android.R.layout.simple_list_item_2, cursor, new String[] {
						Phone.DISPLAY_NAME, Phone.NUMBER }, new int[] {
						android.R.id.text1, android.R.id.text2 }));
	}

	@Override
	protected void onListItemClick(ListView l, View v, int position, long id) {
		Cursor cursor = (Cursor) getListAdapter().getItem(position);
		Intent intent = new Intent();
		intent.putExtra("search",
				cursor.getString(cursor.getColumnIndex(Phone.NUMBER)));
		intent.setClass(searchCon.this, Activity02.class);
		startActivity(intent);
		finish();
	}

	@Override
	public void onBackPressed() {
		Intent intent = new Intent();
		intent.setClass(this, Activity02.class);
		startActivity(intent);
		finish();
	}
}
