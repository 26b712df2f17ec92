/*
 * onCreate does everything in order: it makes the database, reads Type once into the parallel
 * arrays idArray and TypeList, then wires the grid and buttons. The arrays share indexes, so the
 * position a user taps picks both the id and the description sent on. Any Exception along the way
 * ends setup early and only shows its message as a toast.
 */
package com.Ixrifen.MumbaiHelpline;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.Toast;

import java.io.IOException;
import java.util.ArrayList;

/**
 * Start screen: the helpline categories (table Type) in a grid. Tapping one opens tab_layout with
 * its "typeid" and "category"; the buttons below open about_us and pnr_status.
 */
public class mainClass extends Activity {

	final Context context = this;

	GridView gv;
	String[] idArray;
	String[] TypeList;

	public void onCreate(Bundle savedInstanceState) {
		try {
		// requestWindowFeature has to come before setContentView, because Android refuses it once
		// content has been added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);

		try {
			new dataBaseHelper(context).createDataBase();
		} catch (IOException ioe) {
			// An Error is not an Exception, so the catch at the end of onCreate does not turn this
			// into a toast; a failed create stops the screen.
			throw new Error("Unable to create database");
		}

		// The database is opened only for this one query and closed again; afterwards the grid
		// uses only the copied arrays.
		SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(
				context.getDatabasePath("contactDb_4").getPath(), null);
		Cursor c = db.rawQuery("select typeid, typedesc from Type order by typeid", null);

		ArrayList<String> _id = new ArrayList<String>();
		ArrayList<String> Type = new ArrayList<String>();
		// Column 0 is typeid and column 1 is typedesc, in the order of the select; rows arrive
		// sorted by typeid.
		while (c.moveToNext()) {
			_id.add(c.getString(0));
			Type.add(c.getString(1));
		}
		c.close();
		db.close();

		idArray = _id.toArray(new String[_id.size()]);
		TypeList = Type.toArray(new String[Type.size()]);

		gv = (GridView) findViewById(R.id.gridview);
		gv.setAdapter(new ListViewCustomAdapter(this, idArray, TypeList));
		gv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> a, View v, int i, long id) {
				Intent intent = new Intent(context, tab_layout.class);
				// Position i indexes both arrays. In the shipped data, tapping position 6 sends
				// typeid "7" and category "Railways".
				intent.putExtra("typeid", idArray[i]);
				intent.putExtra("category", TypeList[i]);
				startActivity(intent);
			}
		});

		findViewById(R.id.About).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				startActivity(new Intent(context, about_us.class));
			}
		});
		} catch (Exception ioe) {
			// Any Exception during setup lands here, and the screen stays as far as setup got.
			Toast.makeText(this, ioe.getMessage().toString(), Toast.LENGTH_SHORT).show();
		}
	}

	/** The "PNR Status" button of layout main names this method in its android:onClick. */
	public void openPnrStatus(View v) {
		startActivity(new Intent(context, pnr_status.class));
	}
}
