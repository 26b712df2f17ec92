/*
 * Opens tab_layout for type 7, Railways, and checks the title and both tabs. Each tab's content
 * intent names its screen and passes the typeid on, and each indicator shows its tag as its label.
 */
package com.Ixrifen.MumbaiHelpline;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TabHost;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TabLayoutTest {

	private final tab_layout activity = Robolectric.buildActivity(tab_layout.class,
			new Intent().putExtra("typeid", "7").putExtra("category", "Railways")).setup().get();

	@Test
	public void titleIsTheCategoryAndBothTabsGetTheType() {
		assertEquals("Railways", activity.getTitle());
		TabHost tabs = activity.getTabHost();
		assertTab(tabs, "AREA WISE", tab_arealistClass.class, View.VISIBLE);
		// Only the tab that starts out selected shows its divider: AREA WISE is VISIBLE and NAME
		// WISE is GONE.
		assertTab(tabs, "NAME WISE", tab_namewise.class, View.GONE);
	}

	private static void assertTab(TabHost tabs, String tag, Class<?> screen, int divider) {
		// Tabs are looked up by tag, and the same tag is the label text checked below.
		TabHost.TabSpec spec = shadowOf(tabs).getSpecByTag(tag);
		// Each tab's content is an intent, so each tab runs its own activity, which gets the
		// typeid through that intent.
		Intent content = shadowOf(spec).getContentAsIntent();
		assertEquals(screen.getName(), content.getComponent().getClassName());
		assertEquals("7", content.getStringExtra("typeid"));
		View indicator = shadowOf(spec).getIndicatorAsView();
		assertEquals(tag, ((TextView) indicator.findViewById(R.id.tabLabel)).getText());
		assertEquals(divider, indicator.findViewById(R.id.tabSelectedDivider).getVisibility());
	}

	@Test
	public void backStartsTheStartScreen() {
		activity.onBackPressed();
		assertEquals(mainClass.class.getName(),
				shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
	}
}
