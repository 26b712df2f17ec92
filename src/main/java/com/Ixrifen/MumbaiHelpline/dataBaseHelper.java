/*
 * Builds the app's SQLite database once by running a bundled SQL script inside one transaction,
 * and does nothing on later calls. createDataBase has to run before anything reads contactDb_4,
 * which is why mainClass calls it first in onCreate.
 */
package com.Ixrifen.MumbaiHelpline;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;

/**
 * Makes contactDb_4 from the SQL script assets/contactDb_4.sql when the app has no such database
 * yet; an existing one is kept as it is.
 */
public class dataBaseHelper {

	private static final String DB_NAME = "contactDb_4";

	private final Context context;

	public dataBaseHelper(Context context) {
		this.context = context;
	}

	public void createDataBase() throws IOException {
		File dbFile = context.getDatabasePath(DB_NAME);
		// This existence check is the only version rule: once the file is there, a changed script
		// is never run against it.
		if (dbFile.exists())
			return;

		// The script is read whole before the file is made, so a failed read leaves no database.
		String script = readAsset(DB_NAME + ".sql");
		// On a first run the directory that getDatabasePath points into may not exist yet, and
		// openOrCreateDatabase needs it to be there.
		dbFile.getParentFile().mkdirs();
		SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(dbFile.getPath(), null);
		try {
			db.beginTransaction();
			// One statement per execSQL: each ends with a semicolon at the end of its line.
			for (String statement : script.split(";\\s*\n"))
				if (statement.trim().length() > 0)
					db.execSQL(statement);
			// Without this mark, endTransaction rolls back, so a statement that throws leaves none
			// of the script's tables or rows behind.
			db.setTransactionSuccessful();
		} finally {
			db.endTransaction();
			db.close();
		}
	}

	private String readAsset(String name) throws IOException {
		InputStream in = context.getAssets().open(name);
		try {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buffer = new byte[8192];
			int n;
			while ((n = in.read(buffer)) != -1)
				out.write(buffer, 0, n);
			// The bytes are decoded only after the whole asset is read, so a multi-byte UTF-8
			// character split across two 8192-byte reads still comes out whole.
			return out.toString("UTF-8");
		} finally {
			in.close();
		}
	}
}
