/*
 * Opens tab_arealistClass for type 7 and checks its area list, its search box, and where a tap and
 * back lead.
 */
package com.Ixrifen.MumbaiHelpline;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TabArealistClassTest {

	/**
	 * No createDataBase call comes first here, so this screen makes contactDb_4 itself.
	 */
	private final tab_arealistClass activity = Robolectric.buildActivity(tab_arealistClass.class,
			new Intent().putExtra("typeid", "7")).setup().get();
	private final ListView list = Screens.list(activity);

	@Test
	public void listsTheAreasOfTheTypeByName() {
		assertEquals(2, list.getAdapter().getCount());
		// Rows are ordered by area name, so Churchgate comes before Fort.
		assertEquals("Churchgate", Screens.rowText(list, 0, R.id.txtViewArea));
		assertEquals("Fort", Screens.rowText(list, 1, R.id.txtViewArea));
	}

	@Test
	public void searchFiltersByAreaNameAndTheTapOpensThatArea() {
		((EditText) activity.findViewById(R.id.EditText01)).setText("for");
		// The lower-case "for" still keeps Fort.
		assertEquals(1, list.getAdapter().getCount());

		Screens.tapRow(list, 0);
		Intent next = shadowOf(activity).getNextStartedActivity();
		assertEquals(list_by_area.class.getName(), next.getComponent().getClassName());
		assertEquals("7", next.getStringExtra("typeid"));
		// After filtering, position 0 is Fort, and the intent carries Fort's own id 4, not the id
		// of the first row in the unfiltered list.
		assertEquals("4", next.getStringExtra("areaid"));
		assertEquals("Fort", next.getStringExtra("areaname"));
	}

	@Test
	public void backStartsTheStartScreen() {
		// Back starts mainClass anew rather than only closing this screen.
		activity.onBackPressed();
		assertEquals(mainClass.class.getName(),
				shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
	}
}
