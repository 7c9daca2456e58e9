/*
 * Opens a per-user SQLite database at schema version 5, named from the current username plus
 * "_demo.db". onCreate builds all four tables for a new file, and onUpgrade brings an older file
 * forward one step at a time. The helper is a process-wide singleton. closeDb discards it, so the
 * next getInstance builds a fresh helper and reads the username again.
 */
package com.norrarix.dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * demo sqlhelper
 */
public class DemoDbHelper extends SQLiteOpenHelper {
	private static final int DATABASE_VERSION = 5;
	/**
	 * Plain static field with no locking; two threads calling getInstance at once could each
	 * create a helper.
	 */
	private static DemoDbHelper instance;

	private DemoDbHelper(Context context) {
		super(context, getDbName(), null, DATABASE_VERSION);
	}

    /**
     * 单例模式
     */
	public static DemoDbHelper getInstance(Context cxt) {
		if (instance == null) {
			// Uses the application context so the singleton does not hold a shorter-lived context
			// such as an activity.
			instance = new DemoDbHelper(cxt.getApplicationContext());
		}
		return instance;
	}

	private static String getDbName() {
		// Read once per helper; after a username change the old file stays in use until closeDb
		// clears the instance.
		return DaoManager.getInstance().getCurrentUsername() + "_demo.db";
	}
	
	public void closeDb(){
		if(instance != null){
			try{
				SQLiteDatabase db = instance.getWritableDatabase();
				db.close();
			}catch (Exception e) {
				e.printStackTrace();
			}
			// Cleared even when the close throws, so the next getInstance always starts over.
			instance = null;
		}
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		String sql = "CREATE TABLE uers (nick TEXT, avatar TEXT, username TEXT PRIMARY KEY);";
		db.execSQL(sql);
		sql = "CREATE TABLE new_friends_msgs (id INTEGER PRIMARY KEY , username TEXT, groupid TEXT, groupname TEXT, reason TEXT, head TEXT, nick TEXT, status INTEGER, isInviteFromMe INTEGER, unreadMsgCount INTEGER, time TEXT); ";
		db.execSQL(sql);
		sql = "CREATE TABLE pref (disabled_groups TEXT, disabled_ids TEXT);";
	    db.execSQL(sql);
	    sql = "CREATE TABLE robots (username TEXT PRIMARY KEY, nick TEXT, avatar TEXT);";
        db.execSQL(sql);
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// The checks are cumulative and run in order. A file at version 3 skips the first two
		// steps, then creates robots and adds unreadMsgCount.
		if (oldVersion < 2) {
			String sql = "ALTER TABLE uers ADD COLUMN avatar TEXT ;";
			db.execSQL(sql);
		}
		if (oldVersion < 3) {
			String sql = "CREATE TABLE pref (disabled_groups TEXT, disabled_ids TEXT);";
		    db.execSQL(sql);
		}
		if (oldVersion < 4) {
	        String sql = "CREATE TABLE robots (username TEXT PRIMARY KEY, nick TEXT, avatar TEXT);";
	        db.execSQL(sql);
        }
        if (oldVersion < 5) {
			String sql = "ALTER TABLE new_friends_msgs ADD COLUMN unreadMsgCount INTEGER ;";
			db.execSQL(sql);
		}
	}
}
