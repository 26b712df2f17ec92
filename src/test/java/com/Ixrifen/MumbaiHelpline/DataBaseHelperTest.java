/*
 * Checks dataBaseHelper against the real asset script under Robolectric. A first call builds the
 * database with its rows, and a later call keeps whatever the file already holds. Each test starts
 * with fresh app storage, which the first test relies on when it asserts that the file is absent.
 */
package com.Ixrifen.MumbaiHelpline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class DataBaseHelperTest {

	private final Context context = RuntimeEnvironment.getApplication();

	@Test
	public void createsTheDatabaseFromTheAsset() throws Exception {
		File file = context.getDatabasePath("contactDb_4");
		assertFalse(file.exists());

		new dataBaseHelper(context).createDataBase();
		SQLiteDatabase db = SQLiteDatabase.openDatabase(file.getPath(), null, SQLiteDatabase.OPEN_READONLY);
		// The expected six is the number of ContactInfo rows the asset script inserts.
		assertEquals(6, db.rawQuery("select * from ContactInfo", null).getCount());
		db.close();
	}

	@Test
	public void keepsAnExistingDatabase() throws Exception {
		new dataBaseHelper(context).createDataBase();
		String path = context.getDatabasePath("contactDb_4").getPath();
		SQLiteDatabase db = SQLiteDatabase.openDatabase(path, null, SQLiteDatabase.OPEN_READWRITE);
		// A row with areaid 99 marks this file as changed after creation. If the second call
		// rebuilt the database, the row would be gone and the count below would be 0.
		db.execSQL("insert into Area values (?, ?)", new Object[] { 99, "Test Area" });
		db.close();

		new dataBaseHelper(context).createDataBase();
		db = SQLiteDatabase.openDatabase(path, null, SQLiteDatabase.OPEN_READONLY);
		assertEquals(1, db.rawQuery("select * from Area where areaid = 99", null).getCount());
		db.close();
	}
}
