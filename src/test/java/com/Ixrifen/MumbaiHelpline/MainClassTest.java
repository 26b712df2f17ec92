/*
 * Starts the real start screen, which builds contactDb_4 from the asset, and checks the category
 * grid and its three ways out: a grid tap, the About button and the PNR Status control.
 */
package com.Ixrifen.MumbaiHelpline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.GridView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainClassTest {

	/**
	 * setup runs onCreate, so every test gets a fresh activity that has already made the database
	 * and run the Type query.
	 */
	private final mainClass activity = Robolectric.buildActivity(mainClass.class).setup().get();

	@Test
	public void listsTheCategoriesAndOpensTheTappedOne() {
		GridView grid = (GridView) activity.findViewById(R.id.gridview);
		// The script's Type table has 15 rows; in typeid order, position 6 is the seventh,
		// Railways with id 7.
		assertEquals(15, grid.getAdapter().getCount());
		assertEquals("Railways", Screens.rowText(grid, 6, R.id.txtViewArea));

		// A null view still reaches the item click listener, which uses only the position.
		grid.performItemClick(null, 6, 0);
		Intent next = shadowOf(activity).getNextStartedActivity();
		assertEquals(tab_layout.class.getName(), next.getComponent().getClassName());
		assertEquals("7", next.getStringExtra("typeid"));
		assertEquals("Railways", next.getStringExtra("category"));
	}

	@Test
	public void aboutOpensTheAboutScreen() {
		activity.findViewById(R.id.About).performClick();
		Intent next = shadowOf(activity).getNextStartedActivity();
		assertEquals(about_us.class.getName(), next.getComponent().getClassName());

		// The About intent is fed back into Robolectric to start about_us and show that it
		// displays the app name.
		Activity about = Robolectric.buildActivity(about_us.class, next).setup().get();
		assertNotNull(Screens.withText(about, "Mumbai Helpline"));
	}

	@Test
	public void pnrControlOpensPnrStatus() {
		// The control is found by its visible text, as a user would find it, and clicking it runs
		// its android:onClick handler.
		Screens.withText(activity, "PNR Status").performClick();
		assertEquals(pnr_status.class.getName(),
				shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
	}
}
