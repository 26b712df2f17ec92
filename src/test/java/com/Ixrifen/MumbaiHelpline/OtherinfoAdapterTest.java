/*
 * Builds otherinfo_listviewCustomAdapter on a bare activity with two parallel arrays and reads the
 * second row back.
 */
package com.Ixrifen.MumbaiHelpline;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OtherinfoAdapterTest {

	@Test
	public void fillsOtherinfoRows() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		ListView list = new ListView(activity);
		// The first array fills txtViewId and the second fills txtViewArea at the same position,
		// so row 1 shows Police and 100.
		list.setAdapter(new otherinfo_listviewCustomAdapter(activity,
				new String[] { "Railways", "Police" }, new String[] { "139", "100" }));
		assertEquals("Police", Screens.rowText(list, 1, R.id.txtViewId));
		assertEquals("100", Screens.rowText(list, 1, R.id.txtViewArea));
	}
}
