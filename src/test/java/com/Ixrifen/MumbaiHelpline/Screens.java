/*
 * Gives the tests a few shared steps so each test reads like a user's actions. Views are found by
 * id or by visible text, and rows are built straight from an adapter.
 */
package com.Ixrifen.MumbaiHelpline;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

/** What the tests read off a screen and tap on it, as a user would. */
class Screens {

	/**
	 * Starts a screen that reads contactDb_4 without making it, as it runs after tab_arealistClass
	 * has made it.
	 */
	static <T extends Activity> T startAfterDatabase(Class<T> screen, Intent intent) throws Exception {
		// createDataBase returns at once when the file exists, so a test may call this more than
		// once without losing rows it changed.
		new dataBaseHelper(RuntimeEnvironment.getApplication()).createDataBase();
		return Robolectric.buildActivity(screen, intent).setup().get();
	}

	static ListView list(Activity activity) {
		// The list screens under test all keep their list under the id listView3.
		return (ListView) activity.findViewById(R.id.listView3);
	}

	static View row(AdapterView<?> list, int position) {
		// A null convertView makes the adapter build a new row on every call, so two calls for one
		// position give two different views. This is why tapRow hands back the row it tapped.
		return list.getAdapter().getView(position, null, list);
	}

	static String rowText(AdapterView<?> list, int position, int textViewId) {
		return ((TextView) row(list, position).findViewById(textViewId)).getText().toString();
	}

	/** Taps a row and gives it back, so that its icons can be tapped next. */
	static View tapRow(AdapterView<?> list, int position) {
		View row = row(list, position);
		// performItemClick runs the list's item click listener as a real tap would, with this row
		// passed in as the clicked view.
		list.performItemClick(row, position, 0);
		return row;
	}

	/** The first view that shows the text, or null. */
	static View withText(Activity activity, String text) {
		ArrayList<View> found = new ArrayList<View>();
		// findViewsWithText ignores case and matches any view whose text contains the string,
		// searching the whole window from the decor view down.
		activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
		return found.isEmpty() ? null : found.get(0);
	}
}
