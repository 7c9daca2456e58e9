/*
 * Stores a username and password under fixed keys in the app's private "config" preferences,
 * overwriting any earlier values.
 */
package com.norrarix.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class AccountStorage {
	private static SharedPreferences prefs;

	/**
	 * 保存相关的登录信息，包括登录账户和密码
	 */
	public static void saveCredentials(Context context, String username,
			String password) {
		prefs = context.getSharedPreferences("config",
				Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = prefs.edit();

		editor.putString("username", username);
		editor.putString("password", password);
		// commit writes synchronously before returning.
		editor.commit();
	}
}
