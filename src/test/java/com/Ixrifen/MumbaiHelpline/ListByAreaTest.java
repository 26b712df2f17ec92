/*
 * Drives list_by_area, the contacts of one type in one area, the way a user would: rows and
 * header, call icon, number picker, share, search and back. In the asset data, type 7 in area 4
 * has one railway contact with one number, and type 1 in area 4 has a police contact with the two
 * numbers "100,112".
 */
package com.Ixrifen.MumbaiHelpline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class ListByAreaTest {

	/** The contacts of a type in an area, as tab_arealistClass opens them. */
	private static list_by_area open(String typeid, String areaid, String areaname) throws Exception {
		// These are the three extras TabArealistClassTest sees tab_arealistClass send: the type,
		// the area's id and the area name shown on screen.
		return Screens.startAfterDatabase(list_by_area.class, new Intent().putExtra("typeid", typeid)
				.putExtra("areaid", areaid).putExtra("areaname", areaname));
	}

	@Test
	public void listsTheContactsAndCallsTheOneNumber() throws Exception {
		list_by_area activity = open("7", "4", "Fort");
		ListView list = Screens.list(activity);
		assertEquals(1, list.getAdapter().getCount());
		assertEquals("Railway Enquiry CSMT", Screens.rowText(list, 0, R.id.txtViewId));
		assertEquals("139", Screens.rowText(list, 0, R.id.txtViewArea));
		assertEquals("Chhatrapati Shivaji Maharaj Terminus", Screens.rowText(list, 0, R.id.txtconNameArea));
		assertEquals(View.VISIBLE, Screens.withText(activity, "Fort").getVisibility());

		// The call icon is clicked on the same row view that tapRow passed to performItemClick, so
		// the click reaches that row's listener.
		Screens.tapRow(list, 0).findViewById(R.id.imageView1).performClick();
		Intent call = shadowOf(activity).getNextStartedActivity();
		// A single number goes straight to ACTION_CALL with a tel: URI, with no picker in between.
		assertEquals(Intent.ACTION_CALL, call.getAction());
		assertEquals("tel:139", call.getDataString());
	}

	@Test
	public void twoNumbersArePickedFromAndCancelCallsNone() throws Exception {
		list_by_area activity = open("1", "4", "Fort");
		View row = Screens.tapRow(Screens.list(activity), 0);

		row.findViewById(R.id.imageView1).performClick();
		AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Select Number to Call", shadowOf(picker).getTitle());
		// With two numbers the call icon opens a picker instead. clickOnItem(1) picks the second
		// entry, 112, out of the stored "100,112".
		shadowOf(picker).clickOnItem(1);
		assertEquals("tel:112", shadowOf(activity).getNextStartedActivity().getDataString());

		row.findViewById(R.id.imageView1).performClick();
		// The earlier call intent was already taken off the queue above, so a null here means
		// Cancel started nothing.
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		assertNull(shadowOf(activity).getNextStartedActivity());
	}

	@Test
	public void shareOpensAChooserWithTheContact() throws Exception {
		list_by_area activity = open("1", "4", "Fort");
		Screens.tapRow(Screens.list(activity), 0).findViewById(R.id.imageView2).performClick();

		Intent chooser = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		// The shared text joins name, address and the raw number field with newlines and fixed
		// labels, and both numbers go out as stored, comma included.
		assertEquals("Police Control Room\nAddress:-Mumbai Police Headquarters, Crawford Market\nPh No:-100,112",
				send.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void searchMatchesTypeOrNameAndItsShareGoesBySms() throws Exception {
		list_by_area activity = open("7", "4", "Fort");
		EditText search = (EditText) activity.findViewById(R.id.EditText01);
		ListView list = Screens.list(activity);
		// The filter matches the type description and the contact name but not the address.
		// "Terminus" appears only in the address and finds nothing, while "Railways" (the type)
		// and "CSMT" (part of the name) each keep the one row.
		search.setText("Terminus");
		assertEquals(0, list.getAdapter().getCount());
		search.setText("Railways");
		assertEquals(1, list.getAdapter().getCount());
		search.setText("CSMT");
		assertEquals(1, list.getAdapter().getCount());

		// After this search the share icon starts an SMS view intent with the text in sms_body
		// instead of a chooser, and the text has the same layout.
		Screens.tapRow(list, 0).findViewById(R.id.imageView2).performClick();
		Intent sms = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, sms.getAction());
		assertEquals("vnd.android-dir/mms-sms", sms.getType());
		assertEquals("Railway Enquiry CSMT\nAddress:-Chhatrapati Shivaji Maharaj Terminus\nPh No:-139",
				sms.getStringExtra("sms_body"));
	}

	@Test
	public void backOpensTheTabsOfTheType() throws Exception {
		list_by_area activity = open("7", "4", "Fort");
		// Back starts tab_layout again with the same typeid, so the user lands on that type's
		// tabs.
		activity.onBackPressed();
		Intent back = shadowOf(activity).getNextStartedActivity();
		assertEquals(tab_layout.class.getName(), back.getComponent().getClassName());
		assertEquals("7", back.getStringExtra("typeid"));
	}
}
