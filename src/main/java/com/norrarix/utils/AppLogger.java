/*
 * Switchable wrappers over android.util.Log, where debug output is tagged with the calling class's
 * simple name.
 */
package com.norrarix.utils;

import android.text.TextUtils;
import android.util.Log;

public class AppLogger
{
	private static boolean enabled=true;
	private static String TAG="JDYG";
	public AppLogger()
	{
	}

	public static String getClassTag(Class class1)
	{
		// A null class gives an empty tag instead of throwing.
		return class1 != null ? class1.getSimpleName() : "";
	}

	public static void logDebug(Class class1, String s)
	{
		if(enabled)
			Log.d(getClassTag(class1), s);
	}

	public static void logError(String tag, String s)
	{
		// Null or empty messages are dropped instead of being logged.
		if(enabled && !TextUtils.isEmpty(s))
			Log.e(tag, s);
	}
}
