/*
 * Opens the question bank database and runs SQL for the screens through one handle, db. The first
 * open of the database file calls onCreate, which fills the tables from the bundled script.
 * Callers must call openDatabase before query, execute or execSQL, since those use db directly and
 * it is null until then. Callers create a helper per action and close it when done.
 */
package com.galvaza.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * The question bank: SelectItem, oprator and oprator1. On first creation the database is filled
 * from assets/questions.sql, one statement a line.
 */
public class DatabaseHelper extends SQLiteOpenHelper {

	static final String NAME = "questions.db";
	static final String DATA = "questions.sql";

	final Context context;
	SQLiteDatabase db;

	public DatabaseHelper(Context context) {
		// Schema version 1 with the default cursor factory; onCreate runs only when the database
		// file does not exist yet.
		super(context, NAME, null, 1);
		this.context = context;
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		try {
			BufferedReader reader = new BufferedReader(new InputStreamReader(
					context.getAssets().open(DATA), "UTF-8"));
			// Lines that are empty or only whitespace are skipped, and every other line is run on
			// its own, so a statement that spans lines would be split.
			for (String line; (line = reader.readLine()) != null;) {
				if (line.trim().length() > 0) {
					db.execSQL(line);
				}
			}
			reader.close();
		} catch (IOException e) {
			// onCreate runs inside the helper's transaction, so throwing here rolls back the
			// partial fill and leaves the version unset for the next open.
			throw new IllegalStateException("question bank " + DATA + " unreadable", e);
		}
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}

	public void openDatabase() {
		// Sets the handle that every query and execute method below reads.
		db = getWritableDatabase();
	}

	public void closeDatabase() {
		close();
	}

	public Cursor query(String sql, String[] args) {
		return db.rawQuery(sql, args);
	}

	public void execute(String sql, Object[] args) {
		db.execSQL(sql, args);
	}

	public void execSQL(String sql) {
		db.execSQL(sql);
	}

	/**
	 * Its callers read the row at once, so the cursor comes back on its first row.
	 */
	public Cursor query(boolean distinct, String table, String[] columns, String selection,
			String[] selectionArgs, String groupBy, String having, String orderBy, String limit) {
		Cursor cursor = db.query(distinct, table, columns, selection, selectionArgs, groupBy,
				having, orderBy, limit);
		cursor.moveToFirst();
		return cursor;
	}
}
