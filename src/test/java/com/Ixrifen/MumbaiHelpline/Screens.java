package com.Ixrifen.MumbaiHelpline;

import android.app.Activity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;

/** What the tests read off a screen and tap on it, as a user would. */
class Screens {

	static ListView list(Activity activity) {
		return (ListView) activity.findViewById(R.id.listView3);
	}

	static View row(AdapterView<?> list, int position) {
		return list.getAdapter().getView(position, null, list);
	}

	static String rowText(AdapterView<?> list, int position, int textViewId) {
		return ((TextView) row(list, position).findViewById(textViewId)).getText().toString();
	}

	/** Taps a row and gives it back, so that its icons can be tapped next. */
	static View tapRow(AdapterView<?> list, int position) {
		View row = row(list, position);
		list.performItemClick(row, position, 0);
		return row;
	}

	/** The first view that shows the text, or null. */
	static View withText(Activity activity, String text) {
		ArrayList<View> found = new ArrayList<View>();
		activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
		return found.isEmpty() ? null : found.get(0);
	}
}
