/*
 * Opens tab_namewise, all contacts of one type, after building the database. It checks the order
 * of the list, the address search, that a new search lets go of the old cursor and database,
 * calling through the picker, sharing, and back.
 */
package com.Ixrifen.MumbaiHelpline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class TabNamewiseTest {

	private tab_namewise open(String typeid) throws Exception {
		return Screens.startAfterDatabase(tab_namewise.class, new Intent().putExtra("typeid", typeid));
	}

	@Test
	public void listsTheWholeTypeByNameAndSearchesTheAddress() throws Exception {
		tab_namewise activity = open("7");
		ListView list = Screens.list(activity);
		// Type 7 has two contacts across its areas, and they come in this order. That is what a
		// plain byte comparison of the names gives, since 'S' sorts before 'h'.
		assertEquals(2, list.getAdapter().getCount());
		assertEquals("Railway Enquiry CSMT", Screens.rowText(list, 0, R.id.txtViewId));
		assertEquals("Railway Enquiry Churchgate", Screens.rowText(list, 1, R.id.txtViewId));

		((EditText) activity.findViewById(R.id.EditText01)).setText("Station");
		// Here the search does reach the address: "Station" matches only the address Churchgate
		// Station.
		assertEquals(1, list.getAdapter().getCount());
		assertEquals("Churchgate Station", Screens.rowText(list, 0, R.id.txtconNameArea));
	}

	@Test
	public void searchLeavesNoEarlierCursorOrDatabaseOpen() throws Exception {
		tab_namewise activity = open("7");
		// The activity's field c is read directly, so this depends on c always holding the current
		// result.
		Cursor before = activity.c;
		SQLiteDatabase beforeDb = ((SQLiteCursor) before).getDatabase();

		((EditText) activity.findViewById(R.id.EditText01)).setText("C");
		assertTrue(before.isClosed());
		// Either the new cursor uses the same database object or the old database has been closed;
		// either way no earlier connection stays open.
		assertTrue(beforeDb == ((SQLiteCursor) activity.c).getDatabase() || !beforeDb.isOpen());
	}

	@Test
	public void callsThroughThePickerAndShares() throws Exception {
		tab_namewise activity = open("1");
		View row = Screens.tapRow(Screens.list(activity), 0);

		row.findViewById(R.id.imageView1).performClick();
		// Item 0 of the picker is the first stored number, 100.
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
		assertEquals("tel:100", shadowOf(activity).getNextStartedActivity().getDataString());

		row.findViewById(R.id.imageView2).performClick();
		// The chooser wraps the send intent in EXTRA_INTENT, and the text matches what
		// list_by_area shares for the same contact.
		Intent send = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals("Police Control Room\nAddress:-Mumbai Police Headquarters, Crawford Market\nPh No:-100,112",
				send.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void backStartsTheStartScreen() throws Exception {
		tab_namewise activity = open("7");
		// Back starts mainClass here, not tab_layout as list_by_area does.
		activity.onBackPressed();
		assertEquals(mainClass.class.getName(),
				shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
	}
}
